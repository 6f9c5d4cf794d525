// Stand-in for the platform class com.brasanor.huieryun.mq.api.IMQService.
package com.brasanor.huieryun.mq.api;

public interface IMQService {

    IProducer createProducer();

    IConsumer createConsumer();
}
