package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IAdjustInTransitHandler;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicTradeBusinessTypeEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@CsBasicsExternalStrategy(strategyName = "bd_wms")
@Component("csBdWmsExternalService")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    /**
     * This is the key read from flagMap to decide whether the result order is hung up for
     * overcharge.
     */
    private String overchargeFlag_key = "overchargeFlag_key";

    /**
     * 通用
     */
    private String COMMON = "common";

    /**
     * 包材
     */
    private String PACKAGE_MATERIAL = "packageMaterial";

    @Resource
    private IRelWarehouseDomain relWarehouseDomain;

    @Resource
    IAdjustInTransitHandler adjustInTransitHandler;

    /**
     * Attaches the callback that fills the in/out result order from the WMS receipt and the
     * originating notice order. After the result order is processed, it also notifies the business
     * order or adjusts in-transit stock.
     */
    private void setResultCallback(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto,
                                   InOutNoticeOrderEo inOutNoticeOrderEo,
                                   List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList,
                                   Map<String, Boolean> flagMap,
                                   Boolean inFlag,
                                   List<CsWmsBasicsDetailReqDto> detailReqDtoList,
                                   String orderClassify,
                                   InOutResultOrderFacadeBo inOutResultOrderFacadeBo) {
        // 根据skuCode分组
        Map<String, List<InOutNoticeOrderDetailEo>> noticeDetailBatchMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        // The callback captures these arguments and reads them when it runs. Changes made to the
        // request in the meantime are included.
        inOutResultOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                InOutResultOrderContext inContext = (InOutResultOrderContext) context;
                // 校验超收，有超收原因则挂起
                String overchargeReason = checkOverchargeFlag(inOutNoticeOrderEo, noticeDetailBatchMap, detailReqDtoList);
                // The hang-up flag decides two things: whether shipping and logistics mapping run
                // below, and which branch afterCallBack takes.
                inContext.setHangup(StringUtils.isNotBlank(overchargeReason));
                InOutResultOrderEo inOutResultOrderEo = inContext.getInOutResultOrderEo();
                inOutResultOrderEo.setOverChargeReason(overchargeReason);
                inOutResultOrderEo.setOverChargeTime(inContext.getCurDate());
                inOutResultOrderEo.setWmsNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
                inOutResultOrderEo.setBusinessType(inOutNoticeOrderEo.getBusinessType());
                inOutResultOrderEo.setOrderType("in");
                inOutResultOrderEo.setRelevanceTableName(inOutNoticeOrderEo.getRelevanceTableName());
                inOutResultOrderEo.setTotalVolume(basicsReceiveBasicsReqDto.getTotalVolume());
                inOutResultOrderEo.setTotalWeight(basicsReceiveBasicsReqDto.getTotalWeight());
                inOutResultOrderEo.setEstimatedTime(basicsReceiveBasicsReqDto.getEstimatedTime());
                inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.IRO_DONE_IN.getCode());
                inOutResultOrderEo.setWarehouseId(inOutNoticeOrderEo.getWarehouseId());
                inOutResultOrderEo.setWarehouseCode(inOutNoticeOrderEo.getWarehouseCode());
                inOutResultOrderEo.setWarehouseName(inOutNoticeOrderEo.getWarehouseName());
                inOutResultOrderEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
                inOutResultOrderEo.setShopName(inOutNoticeOrderEo.getShopName());
                inOutResultOrderEo.setShopCode(inOutNoticeOrderEo.getShopCode());
                inOutResultOrderEo.setShopId(inOutNoticeOrderEo.getShopId());
                // The total covers every detail line, whatever its dispatcher status. An empty
                // list gives zero.
                BigDecimal totalQuantity = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
                inOutResultOrderEo.setTotalQuantity(totalQuantity);
                String shippingJSON = JSON.toJSONString(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
                inOutResultOrderEo.setShippingJson(shippingJSON);
                if (!inContext.isHangup()) {
                    basicsReceiveBasicsReqDto.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
                    // 赋值首次运输信息
                    List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
                    if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
                        for (CsWmsShippingInfoReqDto csWmsShippingInfoReqDto : shippingInfoReqDtoList) {
                            csWmsShippingInfoReqDto.setFirstShippingCompanyCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
                            csWmsShippingInfoReqDto.setFirstShippingCompanyName(csWmsShippingInfoReqDto.getShippingCompanyName());
                        }
                    }
                    // 物流信息映射
                    logisticsMapping(basicsReceiveBasicsReqDto, inOutResultOrderEo);
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(basicsReceiveBasicsReqDto.getLogisticsRemark())) {
                        // This branch runs only when overchargeReason was blank, so this label
                        // never replaces a real overcharge reason.
                        inOutResultOrderEo.setOverChargeReason("物流映射异常");
                        inOutResultOrderEo.setRemark(basicsReceiveBasicsReqDto.getLogisticsRemark());
                    }
                    // The JSON is serialized again because the first-shipping fields and
                    // logisticsMapping may have changed the list. A hung-up order keeps the JSON
                    // written before this branch.
                    shippingJSON = JSON.toJSONString(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
                    inOutResultOrderEo.setShippingJson(shippingJSON);
                }
                // When inFlag is false, the "in" type and IRO_DONE_IN status set above are turned
                // into the outbound equivalents.
                if (!inFlag) {
                    inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.ORO_DONE_OUT.getCode());
                    inOutResultOrderEo.setOrderType("out");
                }

                // An empty flagMap means no overcharge flag. A non-empty map must contain
                // overchargeFlag_key, because its value is cast and unboxed directly.
                boolean overchargeFlag = (!flagMap.isEmpty() && (boolean) flagMap.get(overchargeFlag_key));
                if (overchargeFlag) {
                    // This runs after the in/out branch on purpose. The hang-up status overrides
                    // both the IRO_DONE_IN status and the ORO_DONE_OUT status set above.
                    inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.IRO_HANG_UP.getCode());
                    if (!inFlag) {
                        inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.ORO_HANG_UP.getCode());
                    }
                }
                // Quantities are summed per dispatcher status. For example, two MORE_DISPATCHER
                // lines of 3 and 2 give an overcharge quantity of 5. The status set below is
                // derived from this sum and the receive-less sum.
                inOutResultOrderEo.setOverchargeQuantity(detailReqDtoList.stream().filter(a -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(a.getDispatcherStatus())).map(CsWmsBasicsDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
                inOutResultOrderEo.setReceivelessQuantity(detailReqDtoList.stream().filter(a -> CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode().equals(a.getDispatcherStatus())).map(CsWmsBasicsDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
                inOutResultOrderEo.setDispatcherStatus(getDispatcherStatus(inOutResultOrderEo.getOverchargeQuantity(), inOutResultOrderEo.getReceivelessQuantity()));
                //出入库时间
                inOutResultOrderEo.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());

                inOutResultOrderEo.setOrderClassify(orderClassify);
                // This can throw through AssertUtil when the WMS warehouse code has no enabled
                // relation. In that case the callback stops before the package-material handling.
                resultOrderWrapperWarehouse(inOutResultOrderEo,inOutNoticeOrderEo,basicsReceiveBasicsReqDto,detailReqDtoList);
                inContext.setNoticeEnd(true);
                //包材时显示业务类型为包材出库
                if (Objects.equals(PACKAGE_MATERIAL, orderClassify)) {
                    inOutResultOrderEo.setDisplayBusinessType(PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getCode());
                    inOutResultOrderEo.setDisplayBusinessName(PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getValue());

                    //包材同时更新上下文的显示业务类型
                    context.setDisplayBusinessType(PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getCode());
                    context.setDisplayBusinessName(PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getValue());
                    //包材出库的明细就是普通明细
                    inContext.getInOutResultOrderDetailEoList().forEach(csInResultOrderDetailEo -> {
                        csInResultOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
                    });

                    inContext.setIgnorePreempt(true);
                    inContext.setAppendRecord(true);
                }

            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                InOutResultOrderContext inContext = (InOutResultOrderContext) context;
                CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
                // The relevance table name must map to a callback strategy, because the enum
                // result is used without a null check.
                ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
                if (inContext.isHangup()) {
                    // 若超收了，要回调主单告警状态
                    businessOrderCallBackService.updateMainOrderStatus(inOutNoticeOrderEo.getRelevanceNo(), true);
                } else if (basicsReceiveBasicsReqDto.getEnableAdjustInTransit()) {
                    if (Objects.equals(inOutNoticeOrderEo.getRelevanceTableName(), "cs_transfer_order")) {
                        adjustInTransitHandler.handle(new IAdjustInTransitHandler.AdjustInTransitHandlerVo(inOutNoticeOrderEo,
                                true,
                                inContext.getInOutResultOrderDetailEoList(),
                                inContext.getInOutResultOrderEo(), basicsReceiveBasicsReqDto.getAdjustInTransitAutoAudit()));
                    }
                }
            }
        });
    }


    /**
     * Fills the in and out logic and physics warehouses of the result order. It uses the notice's
     * warehouses unless the WMS reports a different warehouse code.
     */
    private void resultOrderWrapperWarehouse(InOutResultOrderEo inOutResultOrderEo,
                                             InOutNoticeOrderEo inOutNoticeOrderEo,
                                             CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<CsWmsBasicsDetailReqDto> detailReqDtoList) {
        String warehouseCode = "out".equals(inOutNoticeOrderEo.getOrderType()) ? inOutNoticeOrderEo.getOutLogicWarehouseCode() : inOutNoticeOrderEo.getInLogicWarehouseCode();
        // The fallback checks for null, not blank. An empty request code does not fall back to the
        // detail lines, and the blank check below then keeps the notice warehouses. The fallback
        // needs at least one detail line.
        String wmsWarehouseCode = Objects.nonNull(basicsReceiveBasicsReqDto.getWarehouseCode()) ? basicsReceiveBasicsReqDto.getWarehouseCode() : detailReqDtoList.get(0).getWarehouseCode();
        // A WMS code that differs from the notice's logic warehouse for this direction is resolved
        // through the relation table. Only the side matching the notice order type is filled. The
        // other side is left as it already is on the result order.
        if (StringUtils.isNotBlank(wmsWarehouseCode) && !wmsWarehouseCode.equals(warehouseCode)) {
            List<RelWarehouseEo> relWarehouseEos = relWarehouseDomain.filter().eq("warehouse_code", wmsWarehouseCode)
                    .eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                    .eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode())
                    .eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).list();
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(relWarehouseEos), "wms返回的仓库编码仓库关联表不存在");
            // If several enabled logic-to-physical relations share the code, the first one
            // returned is used.
            RelWarehouseEo warehouseEo = relWarehouseEos.get(0);
            if ("out".equals(inOutNoticeOrderEo.getOrderType())) {
                inOutResultOrderEo.setOutLogicWarehouseCode(warehouseEo.getWarehouseCode());
                inOutResultOrderEo.setOutLogicWarehouseName(warehouseEo.getWarehouseName());
                inOutResultOrderEo.setOutPhysicsWarehouseCode(warehouseEo.getRefWarehouseCode());
                inOutResultOrderEo.setOutPhysicsWarehouseName(warehouseEo.getRefWarehouseName());

            } else {
                inOutResultOrderEo.setInLogicWarehouseCode(warehouseEo.getWarehouseCode());
                inOutResultOrderEo.setInLogicWarehouseName(warehouseEo.getWarehouseName());
                inOutResultOrderEo.setInPhysicsWarehouseCode(warehouseEo.getRefWarehouseCode());
                inOutResultOrderEo.setInPhysicsWarehouseName(warehouseEo.getRefWarehouseName());
            }
        } else {
            logger.info("wms回传的仓库编码和出入库通知单的仓库编码一致，按通知单的仓库设置到结果单中");
            inOutResultOrderEo.setInLogicWarehouseCode(inOutNoticeOrderEo.getInLogicWarehouseCode());
            inOutResultOrderEo.setInLogicWarehouseName(inOutNoticeOrderEo.getInLogicWarehouseName());
            inOutResultOrderEo.setInPhysicsWarehouseCode(inOutNoticeOrderEo.getInPhysicsWarehouseCode());
            inOutResultOrderEo.setInPhysicsWarehouseName(inOutNoticeOrderEo.getInPhysicsWarehouseName());
            inOutResultOrderEo.setOutLogicWarehouseCode(inOutNoticeOrderEo.getOutLogicWarehouseCode());
            inOutResultOrderEo.setOutLogicWarehouseName(inOutNoticeOrderEo.getOutLogicWarehouseName());
            inOutResultOrderEo.setOutPhysicsWarehouseCode(inOutNoticeOrderEo.getOutPhysicsWarehouseCode());
            inOutResultOrderEo.setOutPhysicsWarehouseName(inOutNoticeOrderEo.getOutPhysicsWarehouseName());
        }
    }

}
