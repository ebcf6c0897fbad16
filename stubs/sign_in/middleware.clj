;; Stand-in for the sign-in service, which this program does not rebuild: it takes the signed-in user's id from the X-User-Id request header.
(ns sign-in.middleware)

(defn wrap-sign-in
  "Puts {:id <X-User-Id>} under :user on requests that carry the header."
  [handler]
  (fn [request]
    (handler (if-let [user-id (get-in request [:headers "x-user-id"])]
               (assoc request :user {:id user-id})
               request))))
