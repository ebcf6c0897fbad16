;; Drives the full Ring handler from the server namespace against a fresh in-memory H2 database for
;; each app. Tests send mock GET requests, with an optional X-User-Id header for sign-in, and
;; compare the status with the JSON-decoded body. The shared rows vary source, project, user and
;; date, so each assertion shows which rows a scope and range keep.
(ns ixravan.features.api.routes.safeguards-test
  (:require [cheshire.core :as json]
            [clojure.java.jdbc :as jdbc]
            [clojure.test :refer [deftest is testing]]
            [ixravan.server :as server]
            [ring.mock.request :as mock]))

;; Both ends are inclusive, so rows on 2026-12-01 and 2026-12-31 count and 2027-01-01 does not.
(def ^:private range-query "start_date=2026-12-01&end_date=2026-12-31")

(defn- app
  "The start's handler over a fresh in-memory database holding the given rows."
  ([rows] (app rows true))
  ([rows enabled?]
   ;; gensym gives each app its own database. DB_CLOSE_DELAY=-1 keeps the in-memory data alive
   ;; between connections. The handler is built first because it creates the table the insert
   ;; needs.
   (let [url (str "jdbc:h2:mem:" (gensym "safeguards") ";DB_CLOSE_DELAY=-1")
         handler (server/handler {:jdbc-url url :features {:code-health-safeguards enabled?}})]
     (jdbc/insert-multi! {:connection-uri url} :safeguard_outcomes rows)
     handler)))

(defn- call
  ([handler path] (call handler path nil))
  ([handler path user]
   ;; Returns [status body], with the body's keys as keywords.
   (let [response (handler (cond-> (mock/request :get path) user (mock/header "X-User-Id" user)))]
     [(:status response) (some-> (:body response) (json/parse-string true))])))

(defn- row [source project user date outcome reference]
  {:source source :project_id project :user_id user :outcome_date date :outcome outcome :reference reference})

(def ^:private rows
  [(row "pr" "42" "ann" "2026-12-01" "passed" "PR 1")
   (row "pr" "42" "bob" "2026-12-31" "failed" "PR 2")
   (row "pr" "42" "ann" "2027-01-01" "passed" "PR 3")
   (row "pr" "7" "ann" "2026-12-10" "failed" "other project")
   (row "mcp" "42" "ann" "2026-12-05" "passed" "mcp 1")
   (row "mcp" "7" "ann" "2026-12-06" "failed" "mcp 2")
   (row "mcp" "42" "bob" "2026-12-07" "failed" "other user")])

;; Project 42 PR rows in range are PR 1 (passed) and PR 2 (failed). PR 3 falls after the range, and
;; project 7's row is excluded.
(deftest pr-insights
  (is (= [200 {:total 2 :passed 1 :failed 1}]
         (call (app rows) (str "/code-health/projects/42/safeguards/pr/insights?" range-query)))))

(deftest pr-outcomes
  (is (= [200 {:page 1 :total 2
               :outcomes [{:date "2026-12-31" :outcome "failed" :reference "PR 2"}
                          {:date "2026-12-01" :outcome "passed" :reference "PR 1"}]}]
         (call (app rows) (str "/code-health/projects/42/safeguards/pr/outcomes?" range-query)))))

;; MCP is scoped by user, not project, so ann's rows in projects 42 and 7 both count, while bob's
;; row does not.
(deftest mcp-insights
  (is (= [200 {:total 2 :passed 1 :failed 1}]
         (call (app rows) (str "/code-health/safeguards/mcp/insights?" range-query) "ann"))))

(deftest mcp-outcomes
  (is (= [200 {:page 1 :total 2
               :outcomes [{:date "2026-12-06" :outcome "failed" :reference "mcp 2"}
                          {:date "2026-12-05" :outcome "passed" :reference "mcp 1"}]}]
         (call (app rows) (str "/code-health/safeguards/mcp/outcomes?" range-query) "ann"))))

(deftest error-paths
  (let [handler (app rows)]
    ;; "2026-12" fails the date regex, an empty value fails the non-empty check, and a missing one
    ;; fails string?.
    (testing "a bad or missing date is a 400 naming the parameter"
      (is (= [400 "start_date"]
             (update (call handler "/code-health/projects/42/safeguards/pr/insights?start_date=2026-12&end_date=2026-12-31")
                     1 :parameter)))
      (is (= [400 "end_date"]
             (update (call handler "/code-health/safeguards/mcp/outcomes?start_date=2026-12-01&end_date=" "ann")
                     1 :parameter)))
      (is (= [400 "end_date"]
             (update (call handler "/code-health/projects/42/safeguards/pr/outcomes?start_date=2026-12-01")
                     1 :parameter))))
    (testing "MCP routes need a signed-in user"
      (is (= 401 (first (call handler (str "/code-health/safeguards/mcp/insights?" range-query))))))))

(deftest outcomes-are-paged
  ;; 30 days with 4 rows each gives 120 rows. Newest first, page 1 takes days 30 to 6 (100 rows),
  ;; so page 2 holds 20 rows and starts on day 5.
  (let [handler (app (for [day (range 1 31) n (range 4)]
                       (row "pr" "42" "ann" (format "2026-12-%02d" day) "passed" (str day "-" n))))
        [status body] (call handler (str "/code-health/projects/42/safeguards/pr/outcomes?page=2&" range-query))]
    (is (= [200 2 120 20] [status (:page body) (:total body) (count (:outcomes body))]))
    (is (= "2026-12-05" (:date (first (:outcomes body)))))
    (is (= [1 100] ((juxt :page (comp count :outcomes))
                    (second (call handler (str "/code-health/projects/42/safeguards/pr/outcomes?" range-query))))))))

(deftest feature-flag-off-hides-the-routes
  ;; With the flag off, the request falls through to the server's not-found route.
  (is (= 404 (first (call (app rows false) (str "/code-health/projects/42/safeguards/pr/insights?" range-query))))))
