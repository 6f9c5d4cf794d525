/*
 * Completes an outbound shipment in a fixed order. doAction marks the first outbound notice order
 * found by documentNo as finished and creates a delivery result order from documentNo and
 * preOrderNo. It then builds a deduction request from that result order. On the common pool it
 * deducts inventory and disables the preemption records for the request's source number, and it
 * waits for both to end. Only then does it send a message marking order code preOrderNo as
 * delivered successfully. A failure in any step stops the later ones, so no order message goes out
 * for a shipment whose stock deduction threw.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.AbstractDocumentActionService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 出库完成：更新出库通知单状态、生成发货结果单、
 * 异步扣减库存并修改预占记录状态、通知订单更新状态
 */
@Service("csDocumentDeliveryOutFinishService")
public class CsDocumentDeliveryOutFinishServiceImpl extends AbstractDocumentActionService {
    private static Logger logger = LoggerFactory.getLogger(CsDocumentDeliveryOutFinishServiceImpl.class);

    @Resource
    private CsOutNoticeOrderMapper csOutNoticeOrderMapper;
    @Resource
    private ICsDeliveryResultOrderService csDeliveryResultOrderService;
    @Resource
    private ICsInventoryExposedService csInventoryExposedService;
    @Resource
    private ICsInventoryPreemptionService csInventoryPreemptionService;
    @Resource
    private ICsDeliveryResultOrderQueryService csDeliveryResultOrderQueryService;
    @Resource
    private MqService mqService;

    @Override
    public void doAction(String documentNo, String preOrderNo) {

        logger.info("出库完成,入参：[documentNo:{},preOrderNo{}]", documentNo, preOrderNo);
        //更新状态为完成
        List<CsOutNoticeOrderEo> csOutNoticeOrderEos = csOutNoticeOrderMapper.queryByRelevanceNo(documentNo);
        // Only the first matching notice order is updated; with none found the status step is
        // skipped while the rest of the flow still runs.
        if (CollectionUtils.isNotEmpty(csOutNoticeOrderEos)) {
            // A fresh entity carrying just the id and the new status is what gets passed to
            // updateById.
            CsOutNoticeOrderEo csOutNoticeOrderEo = new CsOutNoticeOrderEo();
            csOutNoticeOrderEo.setId(csOutNoticeOrderEos.get(0).getId());
            csOutNoticeOrderEo.setOrderStatus(CsOrderStatusEnum.DELIVERY_OUT_FINISH.getCode());
            csOutNoticeOrderMapper.updateById(csOutNoticeOrderEo);
        }


        logger.info("出库完成,更新出库通知单状态：[relevanceNo:{},preOrderNo{}]", documentNo, preOrderNo);
        //生成发货结果单
        Long deliveryResultOrderId = csDeliveryResultOrderService.createDeliveryResultOrder(documentNo, preOrderNo);

        logger.info("出库完成,生成发货结果单： [relevanceNo:{},preOrderNo{},deliveryResultOrderId:{}]", documentNo, preOrderNo, deliveryResultOrderId);

        // The request is read from the delivery result order, so it is built only after
        // createDeliveryResultOrder has run.
        CsInventoryOperateReqDto dto = structureParam(documentNo);
        // Runs on the common pool and is joined before the order message is sent, so an exception
        // in this block reaches the caller.
        CompletableFuture.runAsync(() -> {
            logger.info("异步操作开始：出库完成，变动物理仓、逻辑仓库存、总库存");
            //扣减库存
            Boolean aBoolean = csInventoryExposedService.deductionInventory(dto);
            logger.info("异步操作结束，出库完成,出库完成");
            logger.info("出库完成,库存变动参数：[aBoolean：{}]", aBoolean);
            //修改预占库存记录为无效
            csInventoryPreemptionService.updateStatusDisableBySourceNo(dto.getSourceNo());
            logger.info("营销云发货回传,变更预占记录状态完成");
        }).join();

        //改变订单的状态，通知订单
        MessageVo messageVo = new MessageVo();
        JSONObject jsonObject = new JSONObject();
        // The message carries orderTradeStatus SUCC, orderCode set to preOrderNo, and type
        // delivery.
        jsonObject.put("orderTradeStatus", "SUCC");
        jsonObject.put("orderCode", preOrderNo);
        messageVo.setData(jsonObject);
        jsonObject.put("orderCode", preOrderNo);
        jsonObject.put("type","delivery");
        logger.info("出库完成,通知订单更新状态：[messageVo：{}]", messageVo.toString());
        //通知订单发货
        mqService.sendToChangeOrderStatus(messageVo);
    }

    /**
     * Builds the deduction request from the first delivery result order found by documentNo,
     * reloading it by id to get its detail lines; an empty lookup makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private CsInventoryOperateReqDto structureParam(String documentNo) {
        //创建扣减库存参数,
        CsInventoryOperateReqDto dto = new CsInventoryOperateReqDto();
        List<CsDeliveryResultOrderEo> resultOrderEos = csDeliveryResultOrderQueryService.queryByRelevanceNo(documentNo);
        CsDeliveryResultOrderRespDto deliveryResultOrderRespDto = csDeliveryResultOrderQueryService.queryById(resultOrderEos.get(0).getId());
        // The source number is the preOrderNo stored on the result order, the same value later
        // used to disable the preemption records.
        dto.setSourceNo(deliveryResultOrderRespDto.getPreOrderNo());
        // Source type OUT_SALE and negative validation NO apply to the whole request, not to
        // single lines.
        dto.setSourceType(CsInventorySourceTypeEnum.OUT_SALE.getCode());
        dto.setNegativeValidate(YesNoEnum.NO.getValue());
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = new ArrayList<>();
        for (CsDeliveryResultOrderDetailRespDto detailRespDto : deliveryResultOrderRespDto.getDeliveryResultOrderDetailRespDtoList()) {
            CsInventoryOperateCargoReqDto cargoReqDto = new CsInventoryOperateCargoReqDto();
            cargoReqDto.setWarehouseCode(deliveryResultOrderRespDto.getWarehouseCode());
            cargoReqDto.setCargoCode(detailRespDto.getCargoCode());
            cargoReqDto.setCargoCode(detailRespDto.getCargoCode());
            cargoReqDto.setBatch(detailRespDto.getBatch());
            cargoReqDto.setActivityId(detailRespDto.getActivityId());
            // Each cargo line deducts the result line's quantity in the header warehouse: a result
            // line of 5 units gives changeInventory 5.
            cargoReqDto.setChangeInventory(detailRespDto.getQuantity());
            operateCargoReqDtoList.add(cargoReqDto);
        }
        dto.setOperateCargoReqDtoList(operateCargoReqDtoList);
        return dto;
    }
}
