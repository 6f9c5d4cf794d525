// Stand-in for the platform class com.brasanor.huieryun.mq.api.MQFactory.
package com.brasanor.huieryun.mq.api;

import com.brasanor.huieryun.mq.vo.MessageRegistryVo;

public final class MQFactory {

    private MQFactory() {
    }

    /** The message service of this process; every service made here shares its subscriptions. */
    public static IMQService createMQ(MessageRegistryVo registry) {
        return LocalMQService.INSTANCE;
    }
}
