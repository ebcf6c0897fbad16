(ns ixravan.server
  "Starts the back end: reads settings.edn, creates the safeguard outcomes table when absent
   and serves the Code Health routes under /code-health with Jetty."
  (:require [clojure.edn :as edn]
            [clojure.java.io :as io]
            [clojure.java.jdbc :as jdbc]
            [compojure.core :refer [context routes]]
            [compojure.route :as route]
            [ixravan.features.api.routes.safeguards :as safeguards]
            [ring.adapter.jetty :refer [run-jetty]]
            [ring.middleware.json :refer [wrap-json-response]]
            [ring.middleware.keyword-params :refer [wrap-keyword-params]]
            [ring.middleware.params :refer [wrap-params]]
            [ring.util.response :refer [response]]
            [sign-in.middleware :refer [wrap-sign-in]]))

(defn handler
  "Builds the system from the settings, creates the table and returns the Ring handler."
  [{:keys [jdbc-url features]}]
  ;; The system map carries the JDBC spec under :db and the feature flags under :features; the
  ;; safeguard routes read both.
  (let [system {:db {:connection-uri jdbc-url} :features features}]
    ;; Runs the bundled SQL script each time a handler is built, so the table exists before any
    ;; route queries it.
    (jdbc/db-do-commands (:db system) [(slurp (io/resource "ixravan/features/api/safeguard_outcomes.sql"))])
    ;; not-found comes last, so it answers only what the Code Health routes leave unmatched,
    ;; including every path when the feature flag is off.
    (-> (routes
         (context "/code-health" [] (safeguards/sub-routes system))
         ;; The threading makes wrap-params outermost. Query strings are parsed first, their keys
         ;; become keywords (:start_date), and sign-in sets :user before the routes run. Response
         ;; maps are JSON-encoded on the way out.
         (route/not-found (response {:error "Not found"})))
        wrap-sign-in
        wrap-json-response
        wrap-keyword-params
        wrap-params)))

(defn -main
  [& _]
  ;; settings.edn must supply :jdbc-url, :features and :port.
  (let [settings (edn/read-string (slurp (io/resource "settings.edn")))]
    (run-jetty (handler settings) {:port (:port settings)})))
