/*
 * Publishes item on-shelf and off-shelf messages under the ITEM_ON_OFF_SHELF tag. Before each send
 * it stamps the message with a new business id, generated from the worker id and the tenant code
 * of the current request.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.ds.IdGenrator;
import com.brasanor.eo.BaseEoUtil;
import com.brasanor.yundt.cube.center.item.api.base.dto.ItemMessage;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 商品上下架消息发送
 *
 */
@Component
public class ItemShelfProducer {
    private static Logger logger = LoggerFactory.getLogger(ItemShelfProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * 发送商品上下架mq消息
     *
     * @param itemMessage
     */
    public void sendMqMessage(ItemMessage itemMessage) {
        Long tenantCode = ServiceContext.getContext().getRequestTenantCode();
        Long workerId = BaseEoUtil.getWorkerId();
        // The id comes from the current request's tenant code and this node's worker id, so it
        // must run inside a request context that carries a tenant.
        String bizId = String.valueOf(IdGenrator.nextId(workerId, tenantCode));
        // This changes the caller's object, and it happens before the log line and the send so
        // that both carry the same bizId.
        itemMessage.setBizId(bizId);
        logger.info("发送商品上下架消息{}", JSON.toJSONString(itemMessage));
        commonsMqService.sendSingleMessage("ITEM_ON_OFF_SHELF", itemMessage);
    }
}
