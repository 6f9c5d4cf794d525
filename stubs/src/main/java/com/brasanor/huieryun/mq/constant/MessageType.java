// Stand-in for the platform class com.brasanor.huieryun.mq.constant.MessageType.
package com.brasanor.huieryun.mq.constant;

public enum MessageType {
    RABBIT("rabbit");

    private final String name;

    MessageType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
