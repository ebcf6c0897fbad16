;; Checks the widget definitions API through its public functions. It covers the catalog's types
;; and variants, filtering by product prefix, known-variant and layout checks, and merging
;; overrides into a resolved variant. The last test feeds a custom type table to the binding
;; validation and expects an error when a required binding is missing or an unknown one is present.
(ns ixravan.features.configurable-dashboards.widgets.definitions-test
  (:require [clojure.test :refer [deftest is testing]]
            [ixravan.features.configurable-dashboards.widgets.definitions :as d]))

(deftest widget-catalog-holds-every-type-and-variant
  (let [{:keys [widgetTypes widgetVariants]} (d/widget-catalog)]
    (is (= #{:kpiCard :pseudoWidget} (set (keys widgetTypes))))
    (is (= 6 (count widgetVariants)))
    ;; The first two elements of PublishableWidgetVariants are :map and {:closed true}, so dropping
    ;; them leaves one entry per variant, keyed by its first element.
    (is (= (set (keys widgetVariants)) (set (map first (drop 2 d/PublishableWidgetVariants)))))))

(deftest widgets-filter-by-product-island-prefix
  (is (= 6 (count (d/widgets))))
  ;; Filtering by :analytics returns four variants, which shows the prefix match picks
  ;; Analytics-named variants.
  (is (= #{:AnalyticsAverageCodeHealthKpiCard :AnalyticsAverageCodeHealthKpiCardWithTeams
           :AnalyticsHotspotCodeHealthKpiCard :AnalyticsCodeCoverageKpiCard}
         (set (keys (d/widgets :analytics)))))
  ;; A string prefix in capitals selects the Quality variant as the keyword form selects the
  ;; Analytics ones.
  (is (= [:QualityCodeHealthKpiCard] (keys (d/widgets "QUALITY"))))
  ;; A prefix that matches no variant yields an empty result rather than an error.
  (is (empty? (d/widgets :marketing))))

(deftest variant-known
  (is (every? d/variant-known? (keys (:widgetVariants (d/widget-catalog)))))
  (is (not (d/variant-known? :AnalyticsUnknownCard))))

(deftest layout-allowed
  (testing "nil layout and empty map are allowed"
    (is (d/layout-allowed? :AnalyticsCodeCoverageKpiCard nil))
    (is (d/layout-allowed? :AnalyticsCodeCoverageKpiCard {})))
  (testing "map, string and keyword sizes are checked against the type's sizes"
    (is (d/layout-allowed? :AnalyticsCodeCoverageKpiCard {:size :half}))
    ;; A known variant with a size outside its type's list is refused, while :PseudoRandomUiObject
    ;; with "full" is expected to pass.
    (is (not (d/layout-allowed? :AnalyticsCodeCoverageKpiCard "full")))
    (is (d/layout-allowed? :AnalyticsCodeCoverageKpiCard :quarter))
    (is (d/layout-allowed? :PseudoRandomUiObject "full")))
  (testing "an unknown variant is refused"
    (is (not (d/layout-allowed? :NoSuchVariant {:size :half})))))

(deftest resolve-variant-merges-overrides
  ;; With no overrides the variant's own title, layout and ordered input list come back, tagged
  ;; with its variant id.
  (is (= {:variant-id :AnalyticsAverageCodeHealthKpiCardWithTeams
          :type "kpiCard"
          :title "Code Health"
          :layout {:size :narrow}
          :inputs [{:internalId "metrics" :type "queryKey" :value "analytics-queries/area-average-code-health"}
                   {:internalId "metricDescription" :type "queryKey" :value "analytics-queries/code-health-metric-description"}
                   {:internalId "weightMetric" :type "queryKey" :value "analytics-queries/area-lines-of-code"}
                   {:internalId "children" :type "queryKey" :value "analytics-queries/area-teams"}
                   {:internalId "childrenTitle" :type "metric" :value "Teams"}]}
         (d/resolve-variant {:variant-id :AnalyticsAverageCodeHealthKpiCardWithTeams})))
  (is (= ["Mine" {:size :half}]
         ((juxt :title :layout) (d/resolve-variant {:variant-id :QualityCodeHealthKpiCard
                                                    :title "Mine" :layout {:size :half}}))))
  ;; The Quality variant's second input points at quality-queries, not analytics-queries.
  (is (= "quality-queries/code-health-metric-description"
         (-> (d/resolve-variant {:variant-id :QualityCodeHealthKpiCard}) :inputs second :value)))
  (is (nil? (d/resolve-variant {:variant-id :NoSuchVariant}))))

(deftest publishable-widget-variants-check-bindings
  (is (= [:map {:closed true}] (take 2 d/PublishableWidgetVariants)))
  (let [types {:pseudoWidget {:reqBindings [:xAxis :yAxis] :optBindings [:other]}}
        variant (fn [inputs] {:V {:widgetType :pseudoWidget :inputs inputs}})]
    ;; yAxis is required by the type, so giving only xAxis must throw.
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"Missing required binding\(s\)"
                          (d/publishable-widget-variants-from types (variant {:xAxis {:query :q/x}}))))
    ;; zAxis is neither required nor optional for the type, so it must be refused even though both
    ;; required bindings are present.
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"Invalid binding\(s\)"
                          (d/publishable-widget-variants-from
                           types (variant {:xAxis {:query :q/x} :yAxis {:value 1} :zAxis {:value "z"}}))))))
