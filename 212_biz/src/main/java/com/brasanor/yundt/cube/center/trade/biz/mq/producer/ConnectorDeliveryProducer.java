/*
 * Turns a delivery request into a connector message and publishes it over MQ, with one method for
 * the warehouse (WMS) target and one for the finance (SAP) target. Each method copies only the
 * delivery number from its request, sets a fixed channel, method name and direction, logs the
 * message as JSON, and sends it to the topic resolved from YUNDT_CUBE_CONNECTOR_IN with the
 * BIZ_TO_EXTERNAL_SYSTEM tag. A send failure is wrapped in a RuntimeException, so the caller sees
 * it.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeSapReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeWmsReqDto;
import com.brasanor.yundt.cube.connector.comm.constant.BizTypeEnum;
import com.brasanor.yundt.cube.connector.comm.constant.DirectionEnum;
import com.brasanor.yundt.cube.connector.comm.dto.BizToExternalSystemReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ConnectorDeliveryProducer {

    private Logger logger = LoggerFactory.getLogger(ConnectorDeliveryProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private Environment environment;

    public void distributeWms(DistributeWmsReqDto distributeWmsReqDto) {
        BizToExternalSystemReqDto bizToExternalSystemReqDto = new BizToExternalSystemReqDto();
        // The delivery number is the only value taken from the request. A null request fails here
        // with a NullPointerException, before anything is logged or sent.
        bizToExternalSystemReqDto.setBizId(distributeWmsReqDto.getDeliveryNo());
        bizToExternalSystemReqDto.setBizType(BizTypeEnum.DELIVERY.getType());
        // Channel, method name and direction are the only values that differ between the WMS and
        // SAP messages. The log text differs as well.
        bizToExternalSystemReqDto.setChannel("wms");
        bizToExternalSystemReqDto.setBizMethod("deliveryService.distributeWms");
        bizToExternalSystemReqDto.setDirection(DirectionEnum.MP2WMS.getValue());
        logger.info("路由到仓库发货，发货单数据下发WMS，bizToExternalSystemReqDto：{}", JSON.toJSONString(bizToExternalSystemReqDto));
        // Send failures are logged and rethrown, so the caller is told the message was not sent.
        try {
            // The topic name goes through the Environment's placeholder resolution on every call.
            // The DTO object itself is the payload, not its JSON string.
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("YUNDT_CUBE_CONNECTOR_IN"), "BIZ_TO_EXTERNAL_SYSTEM", bizToExternalSystemReqDto);
        } catch (Exception e) {
            logger.error("路由到仓库发货，发货单数据下发WMS出现异常，e：{}", e.getMessage(), e);
            throw new RuntimeException(e.getMessage(), e);
        }
    }


    /**
     * This method builds the same message shape as distributeWms but sets the sap channel, method
     * and MP2SAP direction.
     */
    public void distributeSap(DistributeSapReqDto distributeSapReqDto) {
        BizToExternalSystemReqDto bizToExternalSystemReqDto = new BizToExternalSystemReqDto();
        bizToExternalSystemReqDto.setBizId(distributeSapReqDto.getDeliveryNo());
        bizToExternalSystemReqDto.setBizType(BizTypeEnum.DELIVERY.getType());
        bizToExternalSystemReqDto.setChannel("sap");
        bizToExternalSystemReqDto.setBizMethod("deliveryService.distributeSap");
        bizToExternalSystemReqDto.setDirection(DirectionEnum.MP2SAP.getValue());
        logger.info("发货完成，发货单数据下发财务系统，bizToExternalSystemReqDto：{}", JSON.toJSONString(bizToExternalSystemReqDto));
        try {
            // This send uses the same topic and tag as the WMS send, so only the channel, method
            // and direction set above tell the two messages apart.
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("YUNDT_CUBE_CONNECTOR_IN"), "BIZ_TO_EXTERNAL_SYSTEM", bizToExternalSystemReqDto);
        } catch (Exception e) {
            logger.error("发货完成，发货单数据下发财务系统，e：{}", e.getMessage(), e);
            throw new RuntimeException(e.getMessage(), e);
        }
    }


}
