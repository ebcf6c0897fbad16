;; Builds and runs the SQL behind the safeguard insights and outcomes endpoints. A shared helper
;; turns a scope map and a date range into a FROM/WHERE fragment plus its parameters. Insights
;; counts the matching rows in one query. Outcomes runs insights again for the total and then reads
;; one page of rows.
(ns ixravan.features.api.safeguard-queries
  "Reads Code Health safeguard outcomes. A scope is a map of column to value,
   e.g. {:source \"pr\" :project_id \"42\"}, and every date range includes both ends."
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.string :as str]))

;; For {:source "pr" :project_id "42"} this gives " FROM safeguard_outcomes WHERE source = ? AND
;; project_id = ? AND outcome_date BETWEEN ? AND ?" and then "pr", "42", start, end. Keys and vals
;; of one map come in the same order, so each ? meets its value. An empty scope filters on dates
;; alone.
(defn- where
  [scope start-date end-date]
  (into [(str " FROM safeguard_outcomes WHERE "
              (str/join (map #(str (name %) " = ? AND ") (keys scope)))
              "outcome_date BETWEEN ? AND ?")]
        (concat (vals scope) [start-date end-date])))

(defn insights
  "Counts the scope's outcomes in the date range: {:total :passed :failed}."
  [db scope start-date end-date]
  (let [[from & params] (where scope start-date end-date)]
    ;; A CASE with no ELSE yields NULL, which COUNT skips, so passed and failed count only their
    ;; own outcome. Other outcomes count toward total alone.
    (first (jdbc/query db (into [(str "SELECT COUNT(*) AS total,"
                                      " COUNT(CASE WHEN outcome = 'passed' THEN 1 END) AS passed,"
                                      " COUNT(CASE WHEN outcome = 'failed' THEN 1 END) AS failed"
                                      from)]
                                params)))))

(defn outcomes
  "Lists one page (1-based) of the scope's outcomes in the date range, newest first."
  [db scope start-date end-date page limit]
  (let [[from & params] (where scope start-date end-date)]
    {:page page
     :total (:total (insights db scope start-date end-date))
     :outcomes (jdbc/query db (into [(str "SELECT CAST(outcome_date AS VARCHAR) AS \"date\", outcome, reference"
                                          from " ORDER BY outcome_date DESC, id DESC LIMIT ? OFFSET ?")]
                                    ;; The offset skips the earlier pages: page 1 gives OFFSET 0,
                                    ;; and page 3 with limit 100 gives OFFSET 200. The id tie-break
                                    ;; keeps the order stable among rows on the same date.
                                    (concat params [limit (* limit (dec page))])))}))
