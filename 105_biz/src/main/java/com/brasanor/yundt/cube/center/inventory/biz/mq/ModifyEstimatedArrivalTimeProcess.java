/*
 * Applies a new estimated arrival time from a queue message to two kinds of records found by the
 * same consignment number. The payload is parsed into MqModifyEstimateArrivalTimeDto. Out-result
 * orders are looked up and updated one by one, and then consignment delivery-info records are
 * looked up and updated the same way. Both phases share one try block, so any exception ends the
 * work where it happens and is only logged. The method returns SUCCESS in every case.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderDeliveryInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderDeliveryInfoService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqModifyEstimateArrivalTimeDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "SINGLE_TOPIC", tag = "MODIFY_ESTIMATED_ARRIVAL_TIME")
public class ModifyEstimatedArrivalTimeProcess implements IMessageProcessor<MessageVo> {

    private static final Logger log = LoggerFactory.getLogger(ModifyEstimatedArrivalTimeProcess.class);
    /**
     * process writes only through this logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ModifyEstimatedArrivalTimeProcess.class);
    @Resource
    private IConsignmentOrderDeliveryInfoService iConsignmentOrderDeliveryInfoService;
    @Resource
    private ICsOutResultOrderQueryService csOutResultOrderQueryService;

    @Override
    public MessageResponse process(MessageVo message) {
        LOGGER.info("接收修改预计到达信息：{}", JSON.toJSONString(message.getData()));
        // This is read before the try, but it is first dereferenced inside it, so a null payload
        // ends up in the catch below.
        Object messageData = message.getData();
        try {
            MqModifyEstimateArrivalTimeDto modifyEstimateArrivalTimeMqDto = JSON.parseObject(messageData.toString(), MqModifyEstimateArrivalTimeDto.class);
            CsOutResultOrderQueryDto csOutResultOrderQueryDto=new CsOutResultOrderQueryDto();
            csOutResultOrderQueryDto.setConsignmentNo(modifyEstimateArrivalTimeMqDto.getConsignmentNo());
            // Matches out-result orders on consignmentNo only. If two orders come back, the loop
            // below makes two modify calls, each with the same estimated time.
            List<CsOutResultOrderRespDto> csOutResultOrderRespDtos = csOutResultOrderQueryService.queryByParam(csOutResultOrderQueryDto);
            csOutResultOrderRespDtos.forEach(it->{
                // The fully qualified name is needed because the imported CsOutResultOrderRespDto
                // is a different class from another package. This update object is given only the
                // row id and the new estimated time.
                com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto csOutResultOrderRespDto = new com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto();
                csOutResultOrderRespDto.setId(it.getId());
                csOutResultOrderRespDto.setEstimatedTime(modifyEstimateArrivalTimeMqDto.getEstimatedTime());
                iConsignmentOrderDeliveryInfoService.modifyOutResultOrder(csOutResultOrderRespDto);
            });

            // This phase runs only if every out-result update above finished without throwing.
            ConsignmentOrderDeliveryInfoReqDto consignmentOrderDeliveryInfoReqDto=new ConsignmentOrderDeliveryInfoReqDto();
            // The message's consignment number is matched against the delivery record's WMS
            // consignment number field.
            consignmentOrderDeliveryInfoReqDto.setWmsConsignmentNo(modifyEstimateArrivalTimeMqDto.getConsignmentNo());
            List<ConsignmentOrderDeliveryInfoRespDto> consignmentOrderDeliveryInfoRespDtos = iConsignmentOrderDeliveryInfoService.queryByParam(consignmentOrderDeliveryInfoReqDto);
            consignmentOrderDeliveryInfoRespDtos.forEach(it->{
                ConsignmentOrderDeliveryInfoReqDto consignmentOrderDeliveryInfoReqDto1 = new ConsignmentOrderDeliveryInfoReqDto();
                consignmentOrderDeliveryInfoReqDto1.setId(it.getId());
                // The same estimated time from the message is stored here as the planned arrival
                // time.
                consignmentOrderDeliveryInfoReqDto1.setPlanArriveTime(modifyEstimateArrivalTimeMqDto.getEstimatedTime());
                iConsignmentOrderDeliveryInfoService.modifyConsignmentOrderDeliveryInfo(consignmentOrderDeliveryInfoReqDto1);
            });
        }catch (Exception e){
            // The exception object fills the {} placeholder, and the handler then falls through to
            // SUCCESS.
            LOGGER.info("接收修改预计到达信息处理异常:{}",e);
        }
        return MessageResponse.SUCCESS;
    }
}
