/*
 * Receives connector messages tagged wmsDeliveryPassBack and hands their WMS delivery-status
 * payload to the connector delivery service's wmsDeliverCallBack. It sends no result notice back
 * to the connector and catches no exceptions.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.biz.mq.constants.MessageTopic;
import com.brasanor.yundt.cube.center.trade.biz.service.connector.IConDeliveryService;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.wms.WmsUpdateDeliveryStatusReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 连接器回调wms发货单
 */
@Service
@MQDesc(topic = MessageTopic.YUNDT_CUBE_CONNECTOR_MQ_CONVERT, tag = "wmsDeliveryPassBack")
public class ConnectorDeliveryCallBackProcess implements IMessageProcessor<BizDataDto> {

    private Logger logger = LoggerFactory.getLogger(ConnectorDeliveryCallBackProcess.class);

    @Autowired
    private IConDeliveryService conDeliveryService;

    @Override
    public MessageResponse process(BizDataDto bizDataDto) {
        logger.info("收到连机器wms发货单发货信息回传，bizDataDto:{}", JSON.toJSONString(bizDataDto));
        // The payload must already be a WmsUpdateDeliveryStatusReqDto object; any other type
        // throws ClassCastException, which propagates uncaught.
        WmsUpdateDeliveryStatusReqDto wmsUpdateDeliveryStatusReqDto = (WmsUpdateDeliveryStatusReqDto) bizDataDto.getData();

        conDeliveryService.wmsDeliverCallBack(wmsUpdateDeliveryStatusReqDto);

        // SUCCESS is returned whenever wmsDeliverCallBack completes without throwing.
        return MessageResponse.SUCCESS;
    }
}
