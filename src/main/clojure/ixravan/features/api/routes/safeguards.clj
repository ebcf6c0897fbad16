(ns ixravan.features.api.routes.safeguards
  "REST API routes for Code Health safeguards.
   Provides endpoints for Code Health quality gate insights and outcomes
   from various sources (PR analyses, MCP, IDE integrations).
   
   Route structure:
   - PR (project-scoped): /code-health/projects/:id/safeguards/pr/{insights|outcomes}
   - MCP (user-scoped):   /code-health/safeguards/mcp/{insights|outcomes}"
  (:require [clojure.spec.alpha :as s]
            [compojure.core :refer [GET context routes wrap-routes]]
            [ixravan.features.api.safeguard-queries :as queries]
            [ixravan.features.api.spec.common :as common]
            [ring.util.response :refer [bad-request response status]]))

;; Outcome pages hold at most this many rows; `page` is 1-based and 1 when absent. Both date
;; parameters are required and checked with `::date_type`; a bad one gives a 400 that names it.
;; Each handler below takes the request params and a function of start and end date that reads
;; the scope's rows: PR rows by project, MCP rows by the signed-in user, in any project.
;; Without the feature flag `sub-routes` matches nothing, so every path is a 404.
;; The MCP routes answer 401 when no user is signed in.

(def ^:const outcomes-page-limit 100)
(s/def ::date_type (s/and string? #(not (empty? %)) #(re-matches common/YYYY-MM-DD %)))

(defn pr-safeguards-routes
  "Routes for PR-based Code Health safeguard endpoints.
   Provides insights and outcomes from PR/delta analyses."
  [system project-id]
  (let [db (:db system)
        scope {:source "pr" :project_id project-id}
        dated (fn [{:keys [start_date end_date] :as params} read-rows]
                (if-let [bad (first (remove #(s/valid? ::date_type (get params %))
                                            [:start_date :end_date]))]
                  (bad-request {:error "Expected a YYYY-MM-DD date" :parameter (name bad)})
                  (response (read-rows start_date end_date))))
        page (fn [params] (max 1 (or (some-> (:page params) parse-long) 1)))]
    (routes
     (GET "/insights" {params :params}
       (dated params #(queries/insights db scope %1 %2)))
     (GET "/outcomes" {params :params}
       (dated params #(queries/outcomes db scope %1 %2 (page params) outcomes-page-limit))))))

(defn safeguards-routes
  "Routes for all Code Health safeguard sources.
   PR safeguards are project-scoped, MCP safeguards are user-scoped."
  [system project-id]
  (context "/safeguards/pr" []
    (pr-safeguards-routes system project-id)))

(defn mcp-safeguards-routes
  "Routes for MCP-based Code Health safeguard endpoints.
   User-scoped: returns insights and outcomes for the authenticated user."
  [system]
  (let [db (:db system)
        scope (fn [request] {:source "mcp" :user_id (get-in request [:user :id])})
        dated (fn [{:keys [start_date end_date] :as params} read-rows]
                (if-let [bad (first (remove #(s/valid? ::date_type (get params %))
                                            [:start_date :end_date]))]
                  (bad-request {:error "Expected a YYYY-MM-DD date" :parameter (name bad)})
                  (response (read-rows start_date end_date))))
        page (fn [params] (max 1 (or (some-> (:page params) parse-long) 1)))
        signed-in (fn [handler]
                    (fn [request]
                      (if (get-in request [:user :id])
                        (handler request)
                        (status (response {:error "Not signed in"}) 401))))]
    (-> (routes
         (GET "/insights" {params :params :as request}
           (dated params #(queries/insights db (scope request) %1 %2)))
         (GET "/outcomes" {params :params :as request}
           (dated params #(queries/outcomes db (scope request) %1 %2 (page params)
                                            outcomes-page-limit))))
        (wrap-routes signed-in))))

(defn sub-routes
  "Top-level routes for Code Health safeguards API.
   Feature flag controlled.
   PR safeguards are project-scoped under /projects/:project-id/safeguards/pr/...
   MCP safeguards are user-scoped under /safeguards/mcp/..."
  [system]
  (apply routes
         (when (get-in system [:features :code-health-safeguards])
           [(context "/projects/:project-id" [project-id]
              (safeguards-routes system project-id))
            (context "/safeguards/mcp" []
              (mcp-safeguards-routes system))])))
