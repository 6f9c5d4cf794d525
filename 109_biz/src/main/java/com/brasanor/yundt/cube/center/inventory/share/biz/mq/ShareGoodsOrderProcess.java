/*
 * Receives a ready-typed request to create and audit a share-goods order and hands it straight to
 * the share-goods service. The work is tagged with a new request id in the logging MDC and the RPC
 * context. Any exception is logged and returns ERROR; otherwise the result is SUCCESS.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IShareGoodsOrderService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualWarehouseService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

/**
 * 分货单生成和审核
 */
@Component
@MQDesc(topic = "SINGLE_TOPIC", tag = "SHARE_GOODS_AUTO_AUDIT")
public class ShareGoodsOrderProcess implements IMessageProcessor<ShareGoodsAutoAuditReqDto> {

    private static final Logger logger = LoggerFactory.getLogger(ShareGoodsOrderProcess.class);

    @Resource
    private IShareGoodsOrderService shareGoodsOrderService;
    @Resource
    private IVirtualWarehouseService virtualWarehouseService;

    @Override
    public MessageResponse process(ShareGoodsAutoAuditReqDto message) {
        // The message is serialized only for logging, and it is logged before the new request id
        // enters the MDC.
        String messageData = JSON.toJSONString(message);
        logger.info("[接收到分货单MQ请求]消息：{}",messageData);
        // 请求流水号
        String requestId = RequestId.createReqId();
        MDC.put("yes.req.requestId", requestId);
        // plugin中设置,从发布端传递请求号到消费端
        ServiceContext.getContext().setAttachment("yes.req.requestId", requestId);
        // Creation and audit happen in one service call; the processor adds no checks of its own.
        try {
            // 创建并审核分货单据
            shareGoodsOrderService.createAndAuditShareGoodsOrder(message);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }
}
