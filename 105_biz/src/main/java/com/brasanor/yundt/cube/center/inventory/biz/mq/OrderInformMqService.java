package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.biz.config.OrderInformMqConfig;
import com.brasanor.yundt.cube.center.inventory.biz.dto.MqCommonDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IMqMessageService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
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
     * Source-system value stamped on every envelope this service publishes.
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
        // The envelope is serialized once, and the same text is both logged and sent.
        String msg = JSONObject.toJSONString(mqCommonDto);
        logger.info("=================发送发货通知单MQ================={}", msg);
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
        mqCommonDto.setMethod(orderInformMqConfig.getReceiveMethod());
        mqCommonDto.setUrl(orderInformMqConfig.getUrl());
        String msg = JSONObject.toJSONString(mqCommonDto);
        logger.info("=================发送收货通知单MQ================={}", msg);
        mqService.sendSingleMessage(orderInformMqConfig.getReceiveOrderInformExchange(),orderInformMqConfig.getReceiveOrderInFormRouteKey(), msg);
    }

    private MqContentOrderDto getMqContentOrder(String orderNo) {
        return null;
    }

}
