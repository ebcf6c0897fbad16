;; Exercises the summary, trend and benchmark builders on a shared three-sample series. The series
;; is out of date order and includes one undated sample. Expected numbers trace the baseline
;; (2026-01-31) against the latest (2026-03-31). Team and component cases cover names present on
;; only one side, and edge tests cover empty series and exact benchmark boundaries.
(ns ixravan.public-results.create-public-analysis-results-test
  (:require [clj-time.core :as t]
            [clojure.test :refer [deftest is testing]]
            [ixravan.public-results.create-public-analysis-results :as r]))

;; The undated middle sample holds values of 1.0 that would change every result if it were not
;; dropped. Listing March before January checks the date sort.
(def ^:private series
  [{:date "2026-03-31" :sub-kpis {:averageCodeHealth 7.4 :hotspotCodeHealth 10.0}
    :teams [{:name "Core" :sub-kpis {:averageCodeHealth 7.5}}
            {:name "Web" :sub-kpis {:averageCodeHealth 9.0}}]
    :components [{:name "api" :sub-kpis {:averageCodeHealth 6.5}}]}
   {:sub-kpis {:averageCodeHealth 1.0 :hotspotCodeHealth 1.0}
    :teams [{:name "Core" :sub-kpis {:averageCodeHealth 1.0}}]}
   {:date "2026-01-31" :sub-kpis {:averageCodeHealth 6.9 :hotspotCodeHealth 5.2}
    :teams [{:name "Core" :sub-kpis {:averageCodeHealth 7.0}}
            {:name "Gone" :sub-kpis {:averageCodeHealth 3.0}}]
    :components [{:name "api" :sub-kpis {:averageCodeHealth 6.0}}]}])

(deftest code-health-summary
  (let [summary (r/build-code-health-summary {:id 42} (t/date-time 2026 4 1 12 30) series)]
    (is (= 42 (:projectId summary)))
    ;; The Joda time is 12:30 UTC, formatted with a literal Z.
    (is (= "2026-04-01T12:30:00Z" (:asOf summary)))
    ;; 7.4 minus 6.9 rounds to 0.5, and 7.4 lies between the 4.0 and 9.0 thresholds.
    (is (= {:value 7.4 :delta 0.5 :classification "problematic"} (:averageCodeHealth summary)))
    ;; 10.0 minus 5.2 rounds to 4.8, and 10.0 equals the top threshold.
    (is (= {:value 10.0 :delta 4.8 :classification "optimal"} (:hotspotCodeHealth summary)))
    (is (= {:averageCodeHealth {:interpretation {:name "problematic" :value 4.0}
                                :nextGoal {:name "healthy" :value 9.0}}
            :hotspotCodeHealth {:interpretation {:name "optimal" :value 10.0} :nextGoal nil}}
           (:context summary)))
    (testing "teams of the latest sample only, each against its namesake in the baseline"
      ;; Core is 7.5 against 7.0. Web has no baseline namesake, so its delta is nil, and Gone
      ;; appears only in the baseline, so it is left out.
      (is (= [["Core" 0.5 "problematic"] ["Web" nil "healthy"]]
             (map (juxt :name (comp :delta :averageCodeHealth) (comp :classification :averageCodeHealth))
                  (:teams summary)))))
    (is (= [["api" 0.5]] (map (juxt :name (comp :delta :averageCodeHealth)) (:components summary))))))

(deftest code-health-trend
  (let [trend (r/build-code-health-trend {:id 42} series)]
    (is (= ["averageCodeHealth" "hotspotCodeHealth"] (:metrics trend)))
    (is (= [{:date "2026-01-31" "averageCodeHealth" 6.9 "hotspotCodeHealth" 5.2}
            {:date "2026-03-31" "averageCodeHealth" 7.4 "hotspotCodeHealth" 10.0}]
           (:points trend)))
    ;; Trend series keep teams from every dated sample, unlike the summary, so Gone has its January
    ;; point.
    (is (= {"Core" ["2026-01-31" "2026-03-31"] "Web" ["2026-03-31"] "Gone" ["2026-01-31"]}
           (into {} (map (juxt :name #(mapv :date (:points %)))) (:teams trend))))
    ;; Components carry no hotspot value, so each point holds nil for it.
    (is (= [{:name "api" :points [{:date "2026-01-31" "averageCodeHealth" 6.0 "hotspotCodeHealth" nil}
                                  {:date "2026-03-31" "averageCodeHealth" 6.5 "hotspotCodeHealth" nil}]}]
           (:components trend)))))

(deftest code-health-benchmarks
  (is (= {:benchmarks [{:name "unhealthy" :value 1.0} {:name "problematic" :value 4.0}
                       {:name "healthy" :value 9.0} {:name "optimal" :value 10.0}]}
         (r/build-code-health-benchmarks))))

(deftest samples-grouped-by-name-in-order
  (let [samples [{:date "d1" :teams [{:name "A"} {:name "B"}] :components [{:name "x"}]}
                 {:date "d2" :teams [{:name "A"}] :components [{:name "x"}]}]]
    (is (= {"A" [{:name "A" :date "d1"} {:name "A" :date "d2"}] "B" [{:name "B" :date "d1"}]}
           (r/samples-by-team samples)))
    (is (= {"x" [{:name "x" :date "d1"} {:name "x" :date "d2"}]} (r/samples-by-component samples)))))

(deftest series-without-dated-samples-gives-nil-values
  ;; A sample without :date is dropped, leaving nothing to compare, so every field is empty or nil.
  (let [summary (r/build-code-health-summary {:id 1} (t/now) [{:sub-kpis {:averageCodeHealth 5.0}}])]
    (is (= {:value nil :delta nil :classification nil} (:averageCodeHealth summary)))
    (is (= [{} [] []] ((juxt :context :teams :components) summary)))
    (is (= [] (:points (r/build-code-health-trend {:id 1} [{:sub-kpis {:averageCodeHealth 5.0}}]))))))

(deftest classification-edges
  ;; 4.0 and 9.0 sit exactly on thresholds and take them, 9.99 stays healthy, 3.99 drops to
  ;; unhealthy, and nil has no class.
  (is (= ["problematic" "healthy" "healthy" "optimal" "unhealthy" nil]
         (map #(get-in (r/build-code-health-summary {} (t/now) [{:date "d" :sub-kpis {:averageCodeHealth %}}])
                       [:averageCodeHealth :classification])
              [4.0 9.0 9.99 10.0 3.99 nil]))))
