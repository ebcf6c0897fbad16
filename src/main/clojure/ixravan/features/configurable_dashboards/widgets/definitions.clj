;; Defines Malli schemas and data for dashboard widgets: widget types declare required and optional
;; input bindings and layout sizes, and widget variants bind those inputs to query keys or static
;; values. Variants refer to types by key, so every lookup here (layout checks, resolution, the
;; publishable spec) goes from a variant id to its type's entry in `widget-types`. `widgets`
;; selects variants by the product-island prefix of their ids, and `resolve-variant` merges a
;; stored instance's overrides with the code defaults. `PublishableWidgetVariants` is built when
;; the namespace loads and throws if any variant's inputs disagree with its type's bindings.
(ns ixravan.features.configurable-dashboards.widgets.definitions
  (:require [malli.core :as m]
            [clojure.string :as str]
            [clojure.set :as set]))

;; -----------------------------------------------------------------------------
;; Widget types
;; -----------------------------------------------------------------------------
(def LayoutOptionSize
  [:enum
   :full :half :third
   :main :narrow
   :quarter])

;; Closed map, so a layout may carry only `:size`, and even that may be absent.
(def Layout
  [:map {:closed true}
   [:size {:optional true} LayoutOptionSize]])

;; Derived from `Layout` so adding a layout option there also adds it here.
(def AvailableLayouts
  ;; Each layout option may either be :all or a sequence of the option's values.
  (into (vec (take 2 Layout))
        ;; `(take 2 Layout)` keeps `:map` and `{:closed true}`; each entry then keeps its key and
        ;; properties and swaps its schema, e.g. `[:size {:optional true} LayoutOptionSize]`
        ;; becomes `[:size {:optional true} [:or [:enum :all] [:sequential LayoutOptionSize]]]`.
        (mapv (fn [lo]
                (into (vec (drop-last lo)) [[:or [:enum :all]
                                             [:sequential (last lo)]]]))
              (drop 2 Layout))))

(def WidgetType
  [:map {:closed true}
   [:reqBindings [:sequential :keyword]]
   [:optBindings [:sequential :keyword]]
   [:defaultLayout Layout]
   [:availableLayouts AvailableLayouts]])

(def WidgetTypes
  [:map-of :keyword WidgetType])

;; A `:size` of `:all` in `availableLayouts` lets a type take any size, while a vector limits it to
;; those sizes; `available-sizes` relies on this distinction.
(def widget-types
  {:kpiCard
   {:reqBindings [:metrics
                  :metricDescription
                  :weightMetric]
    :optBindings [:children
                  :childrenTitle
                  :secondaryWeightMetric]
    :defaultLayout {:size :narrow}
    :availableLayouts {:size [:narrow :third :quarter :half]}}

   :pseudoWidget
   {:reqBindings [:xAxis
                  :yAxis]
    :optBindings [:other]
    :defaultLayout {:size :full}
    :availableLayouts {:size :all}}})

;; -----------------------------------------------------------------------------
;; Widget variants
;; -----------------------------------------------------------------------------
(def WidgetVariantInputQuery
  [:map {:closed true}
   [:query :keyword]])

;; Static inputs carry a literal string or integer instead of a query key.
(def WidgetVariantInputStatic
  [:map {:closed true}
   [:value [:or :string :int]]])

;; A map with a `:query` key matches the first branch, and one with `:value` matches the second;
;; both branches are closed, so mixing the two keys fails.
(def WidgetVariantInput
  [:or WidgetVariantInputQuery WidgetVariantInputStatic])

;; Malli reads the `nil` after `:enum` as empty properties, so the enum lists exactly the keys of
;; `widget-types`.
(def WidgetVariant
  [:map {:closed true}
   [:widgetType (into [:enum nil] (keys widget-types))]
   [:title {:optional true} [:maybe :string]]
   [:inputs [:map-of :keyword WidgetVariantInput]]])

(def WidgetVariants
  [:map-of :keyword WidgetVariant])

(defn- prose [& lines]
  (str/join " " lines))

(def widget-variants
  "Widget variants are based on widget types but are more specific,
  including paramters that allow the widget to query for and extract
  data. While widget types are shared across all 'product islands',
  widget variants are specific to a given context."
  ;; Variant ids start with the capitalized product island name
  ;; (e.g. `Analytics`), which `widgets` uses to select them.
  {;; Example AverageCodeHealthKpiCard
   :AnalyticsAverageCodeHealthKpiCard
   {:widgetType :kpiCard
    :title "Code Health"
    :inputs
    {:metrics {:query :analytics-queries/area-code-health}
     :metricDescription {:query :analytics-queries/code-health-metric-description}
     :weightMetric {:query :analytics-queries/area-lines-of-code}}}

   ;; Same, but with `children` and `childrenTitle`
   :AnalyticsAverageCodeHealthKpiCardWithTeams
   {:widgetType :kpiCard
    :title "Code Health"
    :inputs
    {:metrics {:query :analytics-queries/area-average-code-health}
     :metricDescription {:query :analytics-queries/code-health-metric-description}
     :weightMetric {:query :analytics-queries/area-lines-of-code}
     :children {:query :analytics-queries/area-teams}
     :childrenTitle {:value "Teams"}}}

   :AnalyticsHotspotCodeHealthKpiCard
   {:widgetType :kpiCard
    :title "Hotspot Code Health"
    :inputs
    {:metrics {:query :analytics-queries/area-hotspot-code-health}
     :metricDescription {:query :analytics-queries/hotspot-code-health-metric-description}
     :weightMetric {:query :analytics-queries/area-lines-of-code}}}

   :AnalyticsCodeCoverageKpiCard
   {:widgetType :kpiCard
    :title "Code Coverage"
    :inputs
    {:metrics {:query :analytics-queries/area-code-coverage}
     :metricDescription {:query :analytics-queries/code-coverage-metric-description}
     :weightMetric {:query :analytics-queries/code-coverage-total-loc}
     :secondaryWeightMetric {:query :analytics-queries/code-coverage-covered-loc}}}

   :QualityCodeHealthKpiCard
   {:widgetType :kpiCard
    :title "Code Health"
    :inputs
    {:metrics {:query :quality-queries/project-average-code-health}
     :metricDescription {:query :quality-queries/code-health-metric-description}
     :weightMetric {:query :quality-queries/project-lines-of-code}}}

   ;; Pseudo fake metric
   :PseudoRandomUiObject
   {:widgetType :pseudoWidget
    :title "Pseudo fake"
    :inputs
    {:xAxis {:query :pseudo-queries/horizontal-fake}
     :yAxis {:query :pseudo-queries/vertical-fake}}}})

;; Maps a query key to its description; only one query is described here.
(def widget-queries
  {:analytics-queries/area-average-code-health
   {:description
    (prose "Based on the general area query, which may already be"
           "available in the dashboard context, this function must provide"
           "the code health metric. "
           "In the `metric-descriptions`, this is `:average-code-health`.")}})

(defn- product-island-prefix
  "Capitalizes a product-island identifier into the PascalCase prefix embedded in
   variant ids, e.g. \"analytics\" or :analytics -> \"Analytics\"."
  [product-island]
  ;; `name` accepts a keyword or string; `str/capitalize` also lowercases the rest, so "QUALITY"
  ;; becomes "Quality".
  (str/capitalize (name product-island)))

;; With no argument returns every variant; with an island returns only those whose id starts with
;; its prefix.
(defn widgets
  ([] widget-variants)
  ([product-island]
   (let [prefix (product-island-prefix product-island)]
     (into {}
           ;; Plain prefix match, case-sensitive: :analytics yields the four `Analytics*` variants,
           ;; while :quality yields only `QualityCodeHealthKpiCard`.
           (filter (fn [[k _]] (str/starts-with? (name k) prefix))
                   widget-variants)))))

(defn variant-known?
  "True when variant-id refers to a defined widget variant."
  [variant-id]
  ;; Checks keys only, so nil or an unlisted id gives false.
  (contains? widget-variants variant-id))

(defn- available-sizes
  "Returns the set of layout sizes allowed for a widget type, or nil when the
   type permits all sizes."
  [widget-type]
  ;; Unknown types also yield nil here, which reads as "all sizes"; `layout-allowed?` guards that
  ;; case separately.
  (let [sizes (get-in widget-types [widget-type :availableLayouts :size])]
    (when (sequential? sizes) (set sizes))))

(defn layout-allowed?
  "True when the given layout is valid for the variant. A nil layout is always
   allowed (the code-side default-layout is used at render time). Accepts either
   a layout map ({:size ...}) or a scalar size (string or keyword)."
  [variant-id layout]
  (if (nil? layout)
    true
    ;; An unknown variant gives a nil widget type, which the `contains?` check below turns into
    ;; false.
    (let [widget-type (get-in widget-variants [variant-id :widgetType])
          allowed (available-sizes widget-type)
          size (cond
                 (map? layout) (:size layout)
                 ;; Strings become keywords so "half" matches `:half` in the allowed set.
                 (string? layout) (keyword layout)
                 :else layout)]
      ;; Trace: `:AnalyticsCodeCoverageKpiCard` with "full" finds allowed `#{:narrow :third
      ;; :quarter :half}` and returns false; the same variant with `{}` has nil size and returns
      ;; true.
      (boolean (and (contains? widget-types widget-type)
                    (or (nil? size)
                        (nil? allowed)
                        (contains? allowed size)))))))

;; -----------------------------------------------------------------------------
;; Resolution: widget instance (variant-id + overrides) -> readable widget
;; -----------------------------------------------------------------------------
(defn- input->readable
  "Converts a single variant input binding into the API/UI response input shape:
   {:type <metric|queryKey|number> :value <v> :internalId <binding-name>}."
  [binding-key {:keys [query value]}]
  ;; `internalId` is the binding name without its colon, e.g. "childrenTitle".
  (let [base {:internalId (name binding-key)}]
    (cond
      query         (assoc base :type "queryKey" :value (subs (str query) 1))
      ;; `:query` is tested first, so a query binding is always "queryKey"; its value is the
      ;; keyword minus its leading colon, keeping the namespace, e.g.
      ;; "analytics-queries/area-lines-of-code". Non-numeric values such as "Teams" fall through to
      ;; "metric".
      (number? value)         (assoc base :type "number"   :value value)
      :else         (assoc base :type "metric"   :value value))))

(defn resolve-variant
  "Resolves a stored widget instance (variant-id + user overrides) into the full
   readable widget shape consumed by the API/UI. Widget type and inputs are
   derived from the code definitions; title and layout fall back to code
   defaults when the user has not overridden them. Returns nil for unknown
   variants so callers can skip/placeholder gracefully."
  [{:keys [variant-id title layout] :as _widget-instance}]
  ;; Overrides use `or`, so only nil falls back to the default; an empty-string title is kept, and
  ;; a layout override replaces the whole default map rather than merging.
  (when-let [{variant-title :title :keys [widgetType inputs]} (get widget-variants variant-id)]
    {:variant-id variant-id
     :type   (name widgetType)
     :title  (or title variant-title)
     :layout (or layout (get-in widget-types [widgetType :defaultLayout]))
     :inputs (mapv (fn [[k v]] (input->readable k v)) inputs)}))

;; Missing required bindings are checked before undeclared ones, so both sets appear in the ex-data
;; but only the first failure is thrown. An unknown widget type yields nil bindings, making every
;; input undeclared.
(defn- validate-inputs-against-declared-bindings
  [req-bindings opt-bindings inputs]

  (let [req-set (set req-bindings)
        opt-set (set opt-bindings)
        missing (set/difference req-set (set (keys inputs)))
        invalid (set/difference (set (keys inputs)) (set/union req-set opt-set))
        possible-error-details
        {:missing-required missing
         :invalid invalid}]

    (when (not-empty missing)
      (throw (ex-info "Missing required binding(s) in widget-variant spec"
                      possible-error-details)))

    (when (not-empty invalid)
      (throw (ex-info "Invalid binding(s) in widget-variant spec"
                      possible-error-details)))))

;; Validates first, then turns each input into an exact schema: a query binding is pinned to its
;; one query key via a single-value enum, while a static binding accepts any string or integer,
;; e.g. `:childrenTitle {:value "Teams"}` becomes `[:childrenTitle [:map [:value [:or :string
;; :int]]]]`.
(defn- inputs-as-spec
  [req-bindings opt-bindings inputs]

  (validate-inputs-against-declared-bindings
   req-bindings opt-bindings inputs)

  ;; The outer map is closed and its entries are not optional, so a published variant must carry
  ;; exactly the bindings it defines.
  (into [:map {:closed true}]
        (map (fn [[k v]]
               [k (into [:map]
                        (if (:query v)
                          [[:query [:enum (:query v)]]]
                          [[:value [:or :string :int]]]))])
             inputs)))

(defn publishable-widget-variants-from
  "Returns a Malli spec describing the widget variants.

  This is a second-stage definition of the widgets, after the
  `widget-variants` var has been defined. The first-stage spec makes
  sure that `widget-variants` conforms to the basic structure we
  want. This spec includes data from the `widget-types`.

  Note that the bindings, both `reqBindings` and `optBindings`, are
  used to regenerate the `queries`. This ensures a match between
  queries and bindings and establishes `bindings` as the source of
  truth."
  [widget-types widget-variants]
  ;; Each variant becomes an optional entry, so a catalog may omit variants but may not add unknown
  ;; ones.
  (into [:map {:closed true}]
        (mapv (fn [[k {:keys [widgetType inputs]}]]
                ;; Bindings come from the variant's type, so the type's declaration decides which
                ;; of the variant's inputs are required or allowed.
                (let [{:keys [reqBindings optBindings]}
                      (get widget-types widgetType)]
                  [k {:optional true}
                   [:map {:closed true}
                    [:widgetType [:enum widgetType]]
                    [:title {:optional true} [:maybe :string]]
                    [:inputs (inputs-as-spec reqBindings optBindings inputs)]]]))
              widget-variants)))

;; Built when the namespace loads, so a variant whose inputs break its type's bindings makes
;; loading throw.
(def PublishableWidgetVariants
  ;; While we share `widget-types` across all islands, we define the
  ;; `widget-variants` to be available to one island only. This line
  ;; regenerates our widget variants with this in mind.
  (publishable-widget-variants-from widget-types widget-variants))

;; Schema for the value returned by `widget-catalog`, pairing the raw types with the stricter
;; per-variant spec.
(def WidgetCatalog
  [:map {:closed true}
   [:widgetTypes WidgetTypes]
   [:widgetVariants PublishableWidgetVariants]])

;; Returns all variants regardless of product island; use `widgets` for an island-specific subset.
(defn widget-catalog
  "Returns widget types and their concrete variants for API consumers."
  []
  {:widgetTypes widget-types
   :widgetVariants widget-variants})
