// Stand-in for the platform class ChannelSelector: picks a channel bean by its name.
package com.brasanor.cube.commons.channel;

import java.util.Map;

public class ChannelSelector<T> {
    private final Map<String, T> channelMap;

    public ChannelSelector(Map<String, T> channelMap) {
        this.channelMap = channelMap;
    }

    /** The channel bean of that name, or null. */
    public T select(String beanName) {
        return channelMap.get(beanName);
    }
}
