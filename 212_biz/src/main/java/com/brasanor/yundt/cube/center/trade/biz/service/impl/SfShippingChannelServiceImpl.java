package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.CancelOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.SfCreateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ISfShippingChannelService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the SF Express channel (an outside service not run here): logs each request it is
 * given and answers a waybill number of its own.
 */
@Service
public class SfShippingChannelServiceImpl implements ISfShippingChannelService {

    private static Logger logger = LoggerFactory.getLogger(SfShippingChannelServiceImpl.class);

    @Override
    public String createOrder(SfCreateOrderReqDto sfCreateOrderReqDto) {
        logger.info("顺丰下单（stand-in）：{}", JSON.toJSONString(sfCreateOrderReqDto));
        return "SF" + sfCreateOrderReqDto.getDeliveryNo();
    }

    @Override
    public void cancelOrder(CancelOrderReqDto cancelOrderReqDto) {
        logger.info("取消顺丰下单（stand-in）：{}", JSON.toJSONString(cancelOrderReqDto));
    }
}
