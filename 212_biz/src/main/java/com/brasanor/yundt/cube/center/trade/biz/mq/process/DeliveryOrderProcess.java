/*
 * Deprecated message processor whose process returns SUCCESS for any message without reading it or
 * calling the injected cache service or flow engine.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Deprecated
public class DeliveryOrderProcess implements IMessageProcessor {
    private Logger logger = LoggerFactory.getLogger(DeliveryOrderProcess.class);

    @Resource
    private ICacheService cacheService;

    @Autowired
    private IFlowEngine flowEngine;

    /**
     * The transaction wraps no work, so there is nothing to commit or roll back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(Object message) {
        return MessageResponse.SUCCESS;
    }
}
