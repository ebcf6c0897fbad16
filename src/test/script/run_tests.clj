;; Test script for clojure-maven-plugin: runs the test namespaces it lists and prints
;; the count of tests run, which the plugin's bundled script leaves empty.
(require 'clojure.test)

(def props (doto (java.util.Properties.) (.load (java.io.FileInputStream. (first *command-line-args*)))))

(def namespaces (for [[k v] props :when (.startsWith (str k) "ns.")] (symbol v)))

(apply require namespaces)

(let [{:keys [test fail error]} (apply clojure.test/run-tests namespaces)]
  (println (str "Tests run: " test ", Failures: " fail ", Errors: " error ", Skipped: 0"))
  (shutdown-agents)
  (System/exit (+ fail error)))
