// Stand-in for the Pushwoosh SDK's PushMessage: a received push with its custom data (a JSON string).
package com.pushwoosh.notification;

public class PushMessage {
    private final String customData;

    public PushMessage(String customData) {
        this.customData = customData;
    }

    public String getCustomData() {
        return customData;
    }
}
