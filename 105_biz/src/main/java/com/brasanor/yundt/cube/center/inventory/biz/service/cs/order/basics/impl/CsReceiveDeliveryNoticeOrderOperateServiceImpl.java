/*
 * Serves as the operate strategy registered under "receiveDeliveryNoticeOrder" for receive and
 * delivery notice orders. generateReceiveDeliveryOrder builds a notice header and its lines from a
 * request, choosing the warehouse side by the relevance table and the operate type. It inserts
 * both, then hands the request to the business callback registered for the relevance table, if
 * there is one. updateStatusByDocumentNo changes a notice's status and then calls
 * relieveOvercharge on the operate strategy registered as "inOutResultOrder".
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.AbstractCsBasicsOrderOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.CsBasicsOrderStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.ICsBasicsOrderOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno.CsBasicsOrderOperateStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.ralrorix.dg.base.center.enums.BasicsOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@CsBasicsOrderOperateStrategy(strategyName = "receiveDeliveryNoticeOrder")
@Component("CsreceiveDeliveryNoticeOrderbasicsOrderStrategyService")
public class CsReceiveDeliveryNoticeOrderOperateServiceImpl extends AbstractCsBasicsOrderOperateService {

    private static final Logger logger = LoggerFactory.getLogger(CsReceiveDeliveryNoticeOrderOperateServiceImpl.class);

    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    /**
     * Returns the id read from the header entity after insert. The request must carry a non-null
     * detail list, and each detail needs a non-null quantity, because both are dereferenced
     * without checks.
     */
    private Long generateReceiveDeliveryOrder(CsBasicsOrderReqDto orderReqDto) {
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = new ReceiveDeliveryNoticeOrderEo();

        String documentNo = orderReqDto.getDocumentNo();
        // A document number is generated only when the request has none. Any operate type other
        // than RECEIVE takes the delivery-notice code strategy.
        if (StringUtils.isEmpty(documentNo)) {
            if (BasicsOrderOperateTypeEnum.RECEIVE.getCode().equals(orderReqDto.getBasicsOrderOperateType())) {
                //入库通知单
                String generateCodeStrategy = CsGenerateCodeStrategyEnum.RECEIVE_NOTICE_ORDER.getCode();
                // Only the in-transit inbound business type switches to the in-transit receive
                // code strategy. Every other receive stays on the plain receive-notice strategy.
                if (CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_IN.getCode().equals(orderReqDto.getBusinessType())){
                    //在途业务，生成在途入库通知单
                    generateCodeStrategy = CsGenerateCodeStrategyEnum.IN_TRANSIT_RECEIVE_NOTICE_ORDER.getCode();
                }
                documentNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            } else {
                //出库通知单
                String generateCodeStrategy = CsGenerateCodeStrategyEnum.DELIVERY_NOTICE_ORDER.getCode();
                if (CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_OUT.getCode().equals(orderReqDto.getBusinessType())){
                    generateCodeStrategy = CsGenerateCodeStrategyEnum.IN_TRANSIT_DELIVERY_NOTICE_ORDER.getCode();
                }
                documentNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            }
            // Writes the generated number back into the request. The callback context and the
            // caller both read it from there, and the details below use the same value.
            orderReqDto.setDocumentNo(documentNo);
        }

        receiveDeliveryNoticeOrderEo.setDocumentNo(documentNo);
        receiveDeliveryNoticeOrderEo.setRelevanceTableName(orderReqDto.getRelevanceTableName());
        receiveDeliveryNoticeOrderEo.setPreOrderNo(orderReqDto.getPreOrderNo());
        receiveDeliveryNoticeOrderEo.setRelevanceNo(orderReqDto.getRelevanceNo());
        receiveDeliveryNoticeOrderEo.setExternalOrderNo(orderReqDto.getExternalOrderNo());
        receiveDeliveryNoticeOrderEo.setBusinessType(orderReqDto.getBusinessType());
        receiveDeliveryNoticeOrderEo.setOrderStatus(orderReqDto.getOrderStatus());
        receiveDeliveryNoticeOrderEo.setSourceSystem(orderReqDto.getSourceSystem());

        // A batch adjustment order writes the same logic and physics warehouse to both the
        // delivery and the receive side. The operate type does not matter in this branch.
        if (CsRelevanceTableNameEnum.CS_BATCH_ADJUSTMENT_ORDER.getCode().equals(orderReqDto.getRelevanceTableName())){
            receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(orderReqDto.getLogicWarehouseCode());
            receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(orderReqDto.getLogicWarehouseName());
            receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(orderReqDto.getPhysicsWarehouseCode());
            receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(orderReqDto.getPhysicsWarehouseName());
            receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(orderReqDto.getLogicWarehouseCode());
            receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(orderReqDto.getLogicWarehouseName());
            receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(orderReqDto.getPhysicsWarehouseCode());
            receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(orderReqDto.getPhysicsWarehouseName());
        } else if (BasicsOrderOperateTypeEnum.DELIVERY.getCode().equals(orderReqDto.getBasicsOrderOperateType())) {
            receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(orderReqDto.getLogicWarehouseCode());
            receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(orderReqDto.getLogicWarehouseName());
            receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(orderReqDto.getPhysicsWarehouseCode());
            receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(orderReqDto.getPhysicsWarehouseName());
            // Only the delivery and receive branches set warehouseCode, each to the logic
            // warehouse code of its own side. The batch-adjustment branch leaves it unset.
            receiveDeliveryNoticeOrderEo.setWarehouseCode(orderReqDto.getLogicWarehouseCode());
        } else {
            // The receive side is read from the request's "in" warehouse fields, not from the
            // plain warehouse fields used by the other two branches.
            receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(orderReqDto.getInLogicWarehouseCode());
            receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(orderReqDto.getInLogicWarehouseName());
            receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(orderReqDto.getInPhysicsWarehouseCode());
            receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(orderReqDto.getInPhysicsWarehouseName());
            receiveDeliveryNoticeOrderEo.setWarehouseCode(orderReqDto.getInLogicWarehouseCode());
        }
        // Anything other than the DELIVERY code, including null, is stored as "receive".
        receiveDeliveryNoticeOrderEo.setOrderType(BasicsOrderOperateTypeEnum.DELIVERY.getCode().equals(orderReqDto.getBasicsOrderOperateType()) ? "delivery" : "receive");
        receiveDeliveryNoticeOrderEo.setTotalQuantity(orderReqDto.getTotalQuantity() == null ? BigDecimal.ZERO : orderReqDto.getTotalQuantity());
        receiveDeliveryNoticeOrderEo.setRemark(orderReqDto.getRemark());
        receiveDeliveryNoticeOrderEo.setExtension(orderReqDto.getExtension());
        receiveDeliveryNoticeOrderEo.setNoBatch(orderReqDto.getNoBatch());


        List<CsBasicsOrderDetailReqDto> reqDtoList = orderReqDto.getOrderBasicsDetailReqDtoList();
        List<ReceiveDeliveryNoticeOrderDetailEo> detailEoList = new ArrayList<>(reqDtoList.size());
        for (CsBasicsOrderDetailReqDto d : reqDtoList) {
            ReceiveDeliveryNoticeOrderDetailEo detailEo = new ReceiveDeliveryNoticeOrderDetailEo();
            detailEo.setSkuCode(d.getLongCode());
            detailEo.setSkuName(d.getItemName());
            detailEo.setBatch(d.getBatch());
            detailEo.setDocumentNo(documentNo);
            detailEo.setPlanQuantity(d.getQuantity());
            detailEo.setCancelQuantity(BigDecimal.ZERO);

            BigDecimal doneQuantity = null != d.getDoneQuantity() ? d.getDoneQuantity() : BigDecimal.ZERO;
            detailEo.setDoneQuantity(doneQuantity);
            // The wait quantity is the planned quantity minus the done quantity, with a null done
            // counted as zero. For example, a quantity of 10 with 3 done gives 7 waiting, and 10
            // with no done value gives 10. Nothing stops the result from going negative when done
            // exceeds quantity.
            detailEo.setWaitQuantity(d.getQuantity().subtract(doneQuantity));

            detailEo.setExternalOrderNo(orderReqDto.getExternalOrderNo());
            detailEo.setPreOrderNo(orderReqDto.getPreOrderNo());
            detailEo.setRelevanceNo(orderReqDto.getRelevanceNo());
            // Each new line starts with zero cancelled, the YES init flag and the COMMON item
            // status.
            detailEo.setInitFlag(YesNoEnum.YES.getValue());
            detailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            detailEo.setExtension(d.getExtension());
            detailEo.setPreOrderItemId(d.getTradeOrderItemId());
            detailEoList.add(detailEo);
        }
        // The header is inserted before the lines, and all lines go in as one batch.
        receiveDeliveryNoticeOrderDomain.insert(receiveDeliveryNoticeOrderEo);
        receiveDeliveryNoticeOrderDetailDomain.insertBatch(detailEoList);

        // The callback is chosen by relevance table name. Tables with no registered strategy just
        // return the new id, and no callback runs.
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(orderReqDto.getRelevanceTableName());
        if (null == callBackStrategyEnum){
            //关联表没有对应的回调策略时不回调
            return receiveDeliveryNoticeOrderEo.getId();
        }
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        CsOrderBusinessCallBackContext context = new CsOrderBusinessCallBackContext();
        context.setCsBasicsOrderReqDto(orderReqDto);
        context.setInFlag(false);
        // inFlag is true only for RECEIVE. Every other operate type, including null, is reported
        // to the callback as outbound.
        if (BasicsOrderOperateTypeEnum.RECEIVE.getCode().equals(orderReqDto.getBasicsOrderOperateType())){
            context.setInFlag(true);
        }
        context.setRelevanceNo(orderReqDto.getRelevanceNo());
        context.setDocumentNo(documentNo);
        businessOrderCallBackService.deliveryReceiveNoticeOrderCallBack(context);
        return receiveDeliveryNoticeOrderEo.getId();
    }

    @Override
    public void updateStatusByDocumentNo(String documentNo, String orderStatus) {
        ReceiveDeliveryNoticeOrderEo updateEo = new ReceiveDeliveryNoticeOrderEo();
        updateEo.setOrderStatus(orderStatus);
        // Only orderStatus is set on the update entity. MyBatis-Plus by default writes only
        // non-null entity fields, so the other columns stay unchanged. Every row with the given
        // document number is updated.
        receiveDeliveryNoticeOrderDomain.getMapper().update(updateEo, Wrappers.lambdaQuery(ReceiveDeliveryNoticeOrderEo.class).eq(ReceiveDeliveryNoticeOrderEo::getDocumentNo, documentNo));
        // After the status update, the overcharge relief is delegated to the operate strategy
        // registered as "inOutResultOrder".
        ICsBasicsOrderOperateService inOutResultService = CsBasicsOrderStrategyUtils.getBasicsOrderOperateService("inOutResultOrder");
        CsOverchargeAdjustReqDto csOverchargeAdjustReqDto = new CsOverchargeAdjustReqDto();
        inOutResultService.relieveOvercharge(csOverchargeAdjustReqDto);
    }
}
