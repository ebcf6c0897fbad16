;; Turns a project's dated Code Health time series into three public payloads: a summary, a trend
;; and the benchmark table. Undated samples are dropped and the rest are sorted by date. The
;; summary compares the newest sample with the oldest: overall, per team and per component, matched
;; by name. It classifies each value against the ascending benchmarks. The trend keeps every dated
;; sample as a point and regroups teams and components by name into their own point series.
(ns ixravan.public-results.create-public-analysis-results
  "For performance reasons, we'd like to minimize the amount of processing in 
   the REST API. Instead we pre-calculate the necessary public data as part of the 
   analysis. The REST API can then serve data directly from existing files on the correct format."
  (:require [clj-time.format :as f]
            [ixravan.public-results.code-health-benchmarks :refer [benchmarks]])
  (:import [org.joda.time DateTimeZone]))

;; The 'Z' in the pattern is a literal character, so the zone must be UTC for the suffix to be
;; true.
(def ^:private date-time-formatter-utc
  (f/with-zone (f/formatter "yyyy-MM-dd'T'HH:mm:ss'Z'") DateTimeZone/UTC))

(defn- project-id-for
  [project]
  (:id project))

;; For example 2026-04-01 12:30 UTC gives "2026-04-01T12:30:00Z".
(defn- as-of-string
  "Formats the analysis timestamp as UTC RFC3339-like string."
  [time-now]
  (f/unparse date-time-formatter-utc time-now))

(defn- dated-samples
  "Returns chronologically sorted samples that have a :date value."
  [time-series]
  ;; Dates are ISO strings such as "2026-03-31", so sorting the strings sorts the days.
  (sort-by :date (filter :date time-series)))

(defn- sub-kpi-value
  [sample sub-kpi-key]
  (get-in sample [:sub-kpis sub-kpi-key]))

;; Rounds to two decimals: 7.4 - 6.9 is 0.5000000000000009, which becomes 50 after scaling and
;; rounding and then 0.5. Math/round rounds halves upward, so -12.5 hundredths becomes -0.12. If
;; either value is nil the result is nil, not 0.
(defn- metric-delta
  "The CH summary includes a high-level delta: how much has CH changed since the 
   start of the time series?"
  [latest-value baseline-value]
  (when (and latest-value baseline-value)
    (/ (Math/round (* 100.0 (- latest-value baseline-value))) 100.0)))

;; Picks the highest benchmark at or below the score, which relies on benchmarks being in ascending
;; order. 9.99 gives "healthy" and 10.0 gives "optimal". Scores below 1.0 give nil, as does a nil
;; score.
(defn- classification-for
  [code-health-value]
  (when code-health-value
    (->> benchmarks
         (filter #(<= (:value %) code-health-value))
         last
         :name)))

(defn- metric-summary
  "Builds value, delta and classification for one CH KPI (e.g. average, hotspots)"
  [{:keys [latest-sample baseline-sample]} sub-kpi-key]
  ;; A nil sample reads as nil, so a missing latest or baseline gives nil fields rather than an
  ;; error.
  (let [value (sub-kpi-value latest-sample sub-kpi-key)]
    {:value value
     :delta (metric-delta value (sub-kpi-value baseline-sample sub-kpi-key))
     :classification (classification-for value)}))

(defn- metric-context-for-sample
  [sample lens]
  ;; At 7.4 the interpretation is problematic (4.0) and the next goal is healthy (9.0). At 10.0
  ;; nextGoal is nil, and below 1.0 interpretation is nil.
  (when-let [value (sub-kpi-value sample lens)]
    [lens {:interpretation (last (filter #(<= (:value %) value) benchmarks))
           :nextGoal (first (filter #(> (:value %) value) benchmarks))}]))

(defn- context-for-sample
  "Builds benchmark-based interpretation and next-goal context for a time-series sample.

  Returns a map with :averageCodeHealth and/or :hotspotCodeHealth entries when the
  corresponding sub-KPI value is present. Each entry contains the closest benchmark
  at or below the score as :interpretation, and the next higher benchmark as :nextGoal."
  [sample]
  ;; keep drops KPIs without a value, so those keys are absent rather than nil. A nil sample yields
  ;; {}.
  (into {} (keep #(metric-context-for-sample sample %)) [:averageCodeHealth :hotspotCodeHealth]))

(defn- team-summary
  "Builds the public summary for one team at latest compared to baseline."
  [latest-team baseline-team]
  ;; baseline-team is nil when the team is new since the baseline, which makes each delta nil while
  ;; value and classification remain.
  (let [samples {:latest-sample latest-team :baseline-sample baseline-team}]
    {:name (:name latest-team)
     :averageCodeHealth (metric-summary samples :averageCodeHealth)
     :hotspotCodeHealth (metric-summary samples :hotspotCodeHealth)}))

(defn- teams-by-name
  "Indexes sample teams by team name for baseline lookups."
  [sample]
  ;; If two teams share a name, the later one overwrites the earlier in the index.
  (into {} (map (juxt :name identity)) (:teams sample)))

(defn- team-summary-from-baseline
  "Builds one team summary by resolving its baseline team by name."
  [baseline-teams-by-name latest-team]
  (team-summary latest-team (get baseline-teams-by-name (:name latest-team))))

(defn- teams-summary
  "Builds summaries for all teams found in the latest sample."
  [{:keys [latest-sample baseline-sample]}]
  ;; Only teams in the latest sample are summarised, so a team that appears only in the baseline is
  ;; left out.
  (mapv (partial team-summary-from-baseline (teams-by-name baseline-sample))
        (:teams latest-sample)))

(defn- component-summary
  "Builds the public summary for one component at latest compared to baseline."
  [latest-component baseline-component]
  ;; A component carries the same :name and :sub-kpis as a team, so it is summarised alike.
  (team-summary latest-component baseline-component))

(defn- components-by-name
  "Indexes sample components by component name for baseline lookups."
  [sample]
  (into {} (map (juxt :name identity)) (:components sample)))

(defn- component-summary-from-baseline
  "Builds one component summary by resolving its baseline component by name."
  [baseline-components-by-name latest-component]
  (component-summary latest-component (get baseline-components-by-name (:name latest-component))))

(defn- components-summary
  "Builds summaries for all components found in the latest sample."
  [{:keys [latest-sample baseline-sample]}]
  (mapv (partial component-summary-from-baseline (components-by-name baseline-sample))
        (:components latest-sample)))

(defn- comparison-samples
  "Returns named baseline/latest samples from the dated time-series."
  [time-series]
  ;; With a single dated sample, baseline and latest are the same sample, so every delta is 0.0.
  ;; With none, both are nil and all values come out nil.
  (let [dated (dated-samples time-series)]
    {:baseline-sample (first dated)
     :latest-sample (last dated)}))

(defn build-code-health-summary
  "Builds the public code health summary for the latest point in a time-series.

	Deltas are calculated as latest minus the first dated sample."
  [project time-now time-series]
  (let [samples (comparison-samples time-series)]
    {:projectId (project-id-for project)
     :asOf (as-of-string time-now)
     :averageCodeHealth (metric-summary samples :averageCodeHealth)
     :hotspotCodeHealth (metric-summary samples :hotspotCodeHealth)
     :context (context-for-sample (:latest-sample samples))
     :teams (teams-summary samples)
     :components (components-summary samples)}))

;; These strings are the output keys of each trend point, and they are turned into keywords to read
;; :sub-kpis.
(def ^:private code-health-trend-metrics
  ["averageCodeHealth" "hotspotCodeHealth"])

(defn- code-health-trend-series-point
  [sample]
  ;; A metric missing from the sample still appears in the point, with a nil value.
  (into {:date (:date sample)}
        (map (fn [metric] [metric (sub-kpi-value sample (keyword metric))]))
        code-health-trend-metrics))

(defn samples-by-team
  [samples]
  ;; Each team is stamped with its sample's date before grouping. group-by keeps input order within
  ;; each name, so dated input gives chronological points per team.
  (group-by :name (for [{:keys [date teams]} samples
                        team teams]
                    (assoc team :date date))))

(defn samples-by-component
  [samples]
  (group-by :name (for [{:keys [date components]} samples
                        component components]
                    (assoc component :date date))))

(defn build-code-health-trend
  "Builds public code-health trend points from dated factor time-series samples."
  [project time-series]
  (let [dated (dated-samples time-series)
        series (fn [samples-by-name]
                 ;; Each name's vector of stamped samples becomes one {:name :points} entry.
                 (mapv (fn [[name samples]]
                         {:name name :points (mapv code-health-trend-series-point samples)})
                       samples-by-name))]
    {:projectId (project-id-for project)
     :metrics code-health-trend-metrics
     :points (mapv code-health-trend-series-point dated)
     :teams (series (samples-by-team dated))
     :components (series (samples-by-component dated))}))

(defn build-code-health-benchmarks
  "Builds public benchmark thresholds for the code health metric."
  []
  {:benchmarks benchmarks})
