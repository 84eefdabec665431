// Stand-in for Firebase Cloud Messaging: a message read from the extras of the Intent that
// carried it. "from" is the sender; "notification.title", "notification.body" and
// "notification.click_action" make the notification part; every other string extra is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only from and notification.* keys are left out here, while Firebase also strips
            // reserved keys such as collapse_key and google.-prefixed ones from the data.
            if (value instanceof String && !key.equals("from") && !key.startsWith("notification."))
                data.put(key, (String) value);
        }
        return data;
    }

    public Notification getNotification() {
        String title = bundle.getString("notification.title");
        String body = bundle.getString("notification.body");
        String clickAction = bundle.getString("notification.click_action");
        if (title == null && body == null && clickAction == null)
            return null;
        return new Notification(title, body, clickAction);
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String clickAction;

        Notification(String title, String body, String clickAction) {
            this.title = title;
            this.body = body;
            this.clickAction = clickAction;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
