;; Stand-in for malli.core, which no reachable registry serves: the widget definitions require it but call none of it.
(ns malli.core)
