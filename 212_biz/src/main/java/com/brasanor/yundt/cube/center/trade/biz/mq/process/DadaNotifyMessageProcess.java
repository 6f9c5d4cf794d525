/*
 * Turns a Dada delivery status message into a logistics progress record for the delivery number.
 * The JSON message is parsed, and its status code is mapped to a fixed progress description and
 * customer remark. The record is then inserted. Codes not listed in the switch leave the
 * description empty, so nothing is stored, yet the message is still acknowledged as SUCCESS.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.PartnerDeliveryLogisticsDto;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryLogisticsDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryLogisticsEo;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 达达状态通知处理
 *
 */
@Service
@MQDesc(tag = "DADA_DELIVERY_ORDER_NOTIFY_TAG")
public class DadaNotifyMessageProcess implements IMessageProcessor<String> {

    @Resource
    private DeliveryLogisticsDas deliveryLogisticsDas;

    private static final Logger logger = LoggerFactory.getLogger(DadaNotifyMessageProcess.class);

    @Override
    public MessageResponse process(String message) {
        logger.info("达达物流信息记录: {}" , message);
        PartnerDeliveryLogisticsDto partnerDeliveryLogisticsDto = JSON.parseObject(message, PartnerDeliveryLogisticsDto.class);

        DeliveryLogisticsEo deliveryLogisticsEo = DeliveryLogisticsEo.newInstance();
        deliveryLogisticsEo.setDeliveryNo(partnerDeliveryLogisticsDto.getDeliveryNo());
        // The progress time is the moment this message is handled, not a time taken from the
        // message.
        deliveryLogisticsEo.setProgressTime(new Date());
        // Starts as an empty object, so the codes that read dm_mobile or reason still work when
        // detailInfo is blank; getString then returns null.
        JSONObject detailInfo = new JSONObject();
        if(StringUtils.isNotBlank(partnerDeliveryLogisticsDto.getDetailInfo())){
            detailInfo = JSON.parseObject(partnerDeliveryLogisticsDto.getDetailInfo());
        }
        // Each case sets both description and remark; for example, status "3" records 商品配送中 with
        // the courier phone read from detailInfo's dm_mobile.
        switch (partnerDeliveryLogisticsDto.getStatus()){
            case "0": deliveryLogisticsEo.setProgressDesc("配送单变更");deliveryLogisticsEo.setRemark("您的配送单已重新投递，等待骑手接单");break;
            case "1": deliveryLogisticsEo.setProgressDesc("商家已接单");deliveryLogisticsEo.setRemark("商家已经确认订单，正在为您准备商品");break;
            case "2": deliveryLogisticsEo.setProgressDesc("骑手已接单");deliveryLogisticsEo.setRemark("骑手已经接单，正在准备上门揽收");break;
            case "3": deliveryLogisticsEo.setProgressDesc("商品配送中");deliveryLogisticsEo.setRemark("您的商品在路上，配送小哥联系电话:"+detailInfo.getString("dm_mobile"));break;
            case "4": deliveryLogisticsEo.setProgressDesc("订单已签收");deliveryLogisticsEo.setRemark("包裹已签收！如有疑问请联系:"+detailInfo.getString("dm_mobile"));break;
            case "9": deliveryLogisticsEo.setProgressDesc("订单妥投异常");deliveryLogisticsEo.setRemark("您的商品配送异常，骑手将货品返回商户");break;
            case "10": deliveryLogisticsEo.setProgressDesc("商家确认收货");deliveryLogisticsEo.setRemark("商家收到妥投异常货品，正准备重新投递");break;
            case "100": deliveryLogisticsEo.setProgressDesc("骑手已到店");deliveryLogisticsEo.setRemark("骑手已经到达门店，等待商家拣货");break;
            // Code 1000 keeps an empty remark but a non-blank description, so its record is still
            // inserted.
            case "1000": deliveryLogisticsEo.setProgressDesc("订单异常,等待重新派送");deliveryLogisticsEo.setRemark("");break;
            case "1001": deliveryLogisticsEo.setProgressDesc("订单已取消");deliveryLogisticsEo.setRemark(detailInfo.getString("reason")+",商家取消订单");break;
            default:break;
        }
        // The description doubles as the marker of a recognised status; only those records reach
        // the database.
        if(StringUtils.isNotBlank(deliveryLogisticsEo.getProgressDesc())){
            deliveryLogisticsDas.insert(deliveryLogisticsEo);
        }
        return MessageResponse.SUCCESS;
    }
}
