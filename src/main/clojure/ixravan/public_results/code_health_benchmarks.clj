(ns ixravan.public-results.code-health-benchmarks
  "The Code Health benchmark thresholds, defined once for the public results.")

;; In ascending order of value.
(def benchmarks
  [{:name "unhealthy" :value 1.0}
   {:name "problematic" :value 4.0}
   {:name "healthy" :value 9.0}
   {:name "optimal" :value 10.0}])
