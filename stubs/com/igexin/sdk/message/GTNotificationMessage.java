// Stand-in for Getui's GTNotificationMessage (com.igexin.sdk.message), which the registry doesn't
// serve: a notification the push service showed.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public GTNotificationMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "GTNotificationMessage{messageId=" + messageId + ", title=" + title + ", content=" + content + "}";
    }
}
