/*
 * Publishes notice-order messages through ICommonsMqService. The deliver and receive methods each
 * wrap a message key in an MqCommonDto with source system OTHER, origin false and null content.
 * They take the method, url, exchange and route key from OrderInformMqConfig and send the DTO as
 * JSON. sendOutInNoticeReceiveDeliveryMq sends a request DTO as a delayed message on SINGLE_TOPIC.
 * It picks the tag from the request's type and reports the outcome as a boolean instead of
 * throwing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.biz.config.OrderInformMqConfig;
import com.brasanor.yundt.cube.center.inventory.biz.dto.MqCommonDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IMqMessageService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSendMqReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 基于MQ来使通知单发送服务。
 * </p>
 *
 */
@Service
public class OrderInformMqService {

    private Logger logger = LoggerFactory.getLogger(OrderInformMqService.class);

    @Resource
    private ICommonsMqService mqService;

    @Resource
    private IMqMessageService mqMessageService;

    @Resource
    private OrderInformMqConfig orderInformMqConfig;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IOrderBizQueryApi orderBizQueryApi;

    /**
     * Source-system label written into every MqCommonDto built here.
     */
    private static final String SRC_SYSTEM = "OTHER";
    /**
     * 发送销售发货通知单
     * @param messageKey
     */
    public void sendDeliverOrderInformMq(String messageKey) {
        MqCommonDto mqCommonDto = new MqCommonDto();
        mqCommonDto.setMessageKey(messageKey);
        mqCommonDto.setSrcSystem(SRC_SYSTEM);
        mqCommonDto.setOrigin(false);
        // TODO 订单明细列表
        mqCommonDto.setContent(null);
        mqCommonDto.setMethod(orderInformMqConfig.getMethod());
        mqCommonDto.setUrl(orderInformMqConfig.getUrl());
        String msg = JSONObject.toJSONString(mqCommonDto);
        logger.info("=================发送发货通知单MQ================={}", msg);
        // The send result is not checked and exceptions reach the caller, unlike the
        // boolean-returning method below.
        mqService.sendSingleMessage(orderInformMqConfig.getDeliverOrderInformExchange(),orderInformMqConfig.getDeliverOrderInformRouteKey(), msg);
    }


    /**
     * 发送销售收货通知单
     * @param messageKey
     */
    public void sendReceiveOrderInformMq(String messageKey) {
        MqCommonDto mqCommonDto = new MqCommonDto();
        mqCommonDto.setMessageKey(messageKey);
        mqCommonDto.setSrcSystem(SRC_SYSTEM);
        mqCommonDto.setOrigin(false);
        // TODO 订单明细列表
        mqCommonDto.setContent(null);
        // Uses the receive-specific method name but shares the same url as the deliver message.
        mqCommonDto.setMethod(orderInformMqConfig.getReceiveMethod());
        mqCommonDto.setUrl(orderInformMqConfig.getUrl());
        String msg = JSONObject.toJSONString(mqCommonDto);
        logger.info("=================发送收货通知单MQ================={}", msg);
        // Exchange and route key come from the receive-side config entries, so the two notice
        // types are routed apart.
        mqService.sendSingleMessage(orderInformMqConfig.getReceiveOrderInformExchange(),orderInformMqConfig.getReceiveOrderInFormRouteKey(), msg);
    }

    private MqContentOrderDto getMqContentOrder(String orderNo) {
        return null;
    }

    /**
     * 发送创建出入库通知单（type 1，由CreateOutInNoticeOrderProcess消费）或收发货结果单（其他type，
     * 由CreateReceiveDeliveryResultOrderProcess消费）消息；延时1秒，发送方先记下发送成功，消费方的创建结果不被覆盖
     * @param csStorageSendMqReqDto 消息内容，含消息记录id
     * @return 发送成功为true
     */
    public boolean sendOutInNoticeReceiveDeliveryMq(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        String msg = JSON.toJSONString(csStorageSendMqReqDto);
        logger.info("=================发送创建出入库通知单MQ================={}", msg);
        // Integer.valueOf(1).equals is null-safe: type 1 picks the notice tag, while a null, 2 or
        // any other type picks the result tag.
        String tag = Integer.valueOf(1).equals(csStorageSendMqReqDto.getType()) ? "CREATE_OUT_IN_NOTICE_ORDER_TAG" : "CREATE_RECEIVE_DELIVERY_RESULT_ORDER_TAG";
        try {
            MessageResponse response = mqService.sendDelaySingleMessage("SINGLE_TOPIC", tag, msg, 1L);
            // Success is judged by comparing the response's result message with ERROR's text, so a
            // null response counts as failure.
            return response != null && !MessageResponse.ERROR.getResultMsg().equals(response.getResultMsg());
        } catch (Exception e) {
            // Only the exception message is logged, and false lets the caller record the failed
            // send.
            logger.info("发送创建出入库通知单MQ失败:{}", e.getMessage());
            return false;
        }
    }

}
