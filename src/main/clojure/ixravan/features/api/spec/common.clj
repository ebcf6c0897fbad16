(ns ixravan.features.api.spec.common
  "Shared request specs for the REST API.")

;; A calendar date such as 2026-12-23.
(def YYYY-MM-DD #"\d{4}-\d{2}-\d{2}")
