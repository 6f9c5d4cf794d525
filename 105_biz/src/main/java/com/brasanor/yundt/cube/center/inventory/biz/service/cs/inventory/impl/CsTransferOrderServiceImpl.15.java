package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.ITransferOrderWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageAuditRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {
    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);
    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;
    @Resource
    IContext context;
    @Resource
    CsStorageAuditRecordDas csStorageAuditRecordDas;
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    ICalcInventoryService calcInventoryService;
    @Resource
    ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;
    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;
    @Resource
    private ITransferOrderWrapperHelper transferOrderWrapperHelper;

    @NotNull
    private ReceiveDeliveryNoticeOrderFacadeBo getReceiveDeliveryNoticeOrderFacadeBo(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        logger.info("generateDeliveryNoticeOrder==>调拨单生成发货通知单,orderNo:{}", respDto.getTransferOrderNo());
        CubeBeanUtils.copyProperties(facadeBo, respDto);
        facadeBo.setPreOrderNo(respDto.getPreOrderNo());
        // The external order number falls back to the pre-order number.
        String externalOrderNo =(String) DataExtractUtils.ifNullElse(respDto.getExternalSaleOrderNo(),respDto.getPreOrderNo());
        facadeBo.setExternalOrderNo(externalOrderNo);
        // The transfer order number is the relevance number. getCsBasicsOrderDetailList later
        // queries preemptions by this number.
        facadeBo.setRelevanceNo(respDto.getTransferOrderNo());
        // The source type is always OUT_ALLOT, whatever the transfer type. The transfer type goes
        // into the business type fields.
        facadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT.getCode());
        facadeBo.setBusinessType(respDto.getType());
        facadeBo.setDisplayBusinessType(respDto.getType());
        facadeBo.setTransferInLogicWarehouseCode(respDto.getInLogicWarehouseCode());
        facadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        facadeBo.setRemark(respDto.getRemark());
        // Only the BC equal-allot type marks the notice as a sale order.
        if(CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(respDto.getType())){
            facadeBo.setIsSaleOrder(true);
        }
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(detailList.size());
        for (CsTransferOrderDetailEo detail : detailList) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            // After the bulk copy, the fields whose names differ are mapped by hand: longCode
            // becomes skuCode and cargoName becomes skuName.
            CubeBeanUtils.copyProperties(basic, detail);
            basic.setPreOrderItemId(detail.getId());
            basic.setSkuCode(detail.getLongCode());
            basic.setSkuName(detail.getCargoName());
            basic.setQuantity(detail.getQuantity());
            basic.setBatch(detail.getBatch());
            basic.setVolume(detail.getVolume());
            basic.setPreOrderItemId(detail.getId());
            basic.setExpireTime(detail.getExpireTime());
            basic.setProduceTime(detail.getProduceTime());
            deliveryDetailList.add(basic);
        }
        if(YesNoEnum.YES.getValue().equals(respDto.getNoBatch())){
            logger.info("generateDeliveryNoticeOrder==>库存预占，没有指定批次预占:relevanceNo{}", facadeBo.getRelevanceNo());
            // When the order has no fixed batch, the per-SKU lines are replaced by the
            // logic-warehouse preemption records found under the transfer order number. One SKU
            // preempted across two batches therefore becomes two lines, so the delivery notice
            // follows the batches actually reserved.
            deliveryDetailList = this.getCsBasicsOrderDetailList(facadeBo.getRelevanceNo(), deliveryDetailList);
            facadeBo.setShoutBatch(true);
        }
        facadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                ReceiveDeliveryNoticeOrderContext context1 = (ReceiveDeliveryNoticeOrderContext) context;
                ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = context1.getReceiveDeliveryNoticeOrderEo();
                receiveDeliveryNoticeOrderEo.setTotalQuantity(respDto.getTotalQuantity());
                receiveDeliveryNoticeOrderEo.setSourceSystem(respDto.getSourceSystem());
                // The receiving warehouse is filled from the transfer order only when the notice
                // order has none yet, so a value set earlier in the flow is kept. The same rule
                // applies to the delivery side below.
                if(StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode())){
                    receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(respDto.getInLogicWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(respDto.getInLogicWarehouseName());
                    receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(respDto.getInPhysicsWarehouseName());
                }
                if(StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode())){
                    receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(respDto.getOutLogicWarehouseName());
                    receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
                }
                ContactDto contactDto = new ContactDto();
                contactDto.setProvinceCode(respDto.getProvinceCode());
                contactDto.setProvince(respDto.getProvince());
                contactDto.setCityCode(respDto.getCityCode());
                contactDto.setCity(respDto.getCity());
                contactDto.setDistrictCode(respDto.getAreaCode());
                contactDto.setDistrict(respDto.getArea());
                contactDto.setDetailAddress(respDto.getAddress());
                contactDto.setReciveName(respDto.getContact());
                contactDto.setRecivePhone(respDto.getContactPhone());
                contactDto.setRemark(respDto.getRemark());
                // An existing extension is merged rather than overwritten. Contact keys replace
                // entries with the same name, and all other keys are kept.
                if(StringUtils.isBlank(receiveDeliveryNoticeOrderEo.getExtension())){
                    receiveDeliveryNoticeOrderEo.setExtension(JSON.toJSONString(contactDto));
                }else{
                    Map<String,String> jsonMap = JSONObject.parseObject(receiveDeliveryNoticeOrderEo.getExtension(), Map.class);
                    jsonMap.putAll(JSONObject.parseObject(JSONObject.toJSONString(contactDto), Map.class));
                    receiveDeliveryNoticeOrderEo.setExtension(JSONObject.toJSONString(jsonMap));
                }
                // The wrapper receives a CsTransferOrderEo built from the response DTO.
                transferOrderWrapperHelper.wrapperTransferOrderDelivery(receiveDeliveryNoticeOrderEo, BeanUtil.copyProperties(respDto,CsTransferOrderEo.class));
                orderPreemptWrapperHelper.copyDeliveryToContext(context1, receiveDeliveryNoticeOrderEo);
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // Virtual transfer orders hand a new callback to the next stage, and the
                // transparent flag passes it on. That callback stops the in/out notice order from
                // being sent to WMS.
                if(PcpBasicInventoryBusinessTypeEnum.isVirtualTransferOrder(respDto.getType())){
                    context.setCallBack(getInNoticeCallBack());
                    context.setTransparentCallback(Boolean.TRUE);
                }
            }
        });
        return facadeBo;
    }

    @NotNull
    private BaseOrderCallBack<BaseOrderBaseContext> getInNoticeCallBack() {
        return new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // Contexts of any other type pass through unchanged.
                if(context instanceof InOutNoticeOrderContext){
                    InOutNoticeOrderContext outNoticeOrderContext = (InOutNoticeOrderContext) context;
                    logger.info("虚拟调拨单不推送wms");
                    outNoticeOrderContext.setSendWms(false);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {

            }
        };
    }

    /**
     * 根据批次分配的查询库存操作单号 更新明细数据
     */
    private List<BaseOrderDetailReqDto> getCsBasicsOrderDetailList(String relevanceNo, List<BaseOrderDetailReqDto> buildList) {
        // Only enabled preemption records at logic-warehouse level count. If none are found, the
        // lines built from the transfer order details are returned unchanged.
        List<InventoryPreemptionEo> InventoryPreemptionEoList = csInventoryPreemptionQueryService.queryPreemptTypeBySourceNo(relevanceNo,
                CsValidFlagEnum.ENABLE.getCode(),CsWarehouseClassifyEnum.LOGIC.getCode());
        if (CollectionUtils.isNotEmpty(InventoryPreemptionEoList)) {
            // The map is keyed by SKU code. If two lines share a SKU, the later one wins, so every
            // batch line for that SKU takes its item id, extension and dates from the same source
            // line.
            Map<String, BaseOrderDetailReqDto> tradeOrderItemMap = buildList.stream().collect(HashMap::new, (m, v) -> {
                m.put(v.getSkuCode(), v);
            }, HashMap::putAll);
            List<BaseOrderDetailReqDto> detailReqDtoList = new ArrayList<>();
            for (InventoryPreemptionEo InventoryPreemptionEo : InventoryPreemptionEoList) {
                BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
                basic.setSkuCode(InventoryPreemptionEo.getSkuCode());
                basic.setSkuName(InventoryPreemptionEo.getSkuName());
                // The quantity comes from the preempted amount, not the ordered amount, so the
                // line totals match what was reserved.
                basic.setQuantity(InventoryPreemptionEo.getPreemptNum());
                basic.setBatch(InventoryPreemptionEo.getBatch());
                BaseOrderDetailReqDto csBasicsOrderDetailReqDto = tradeOrderItemMap.get(InventoryPreemptionEo.getSkuCode());
                basic.setPreOrderItemId(csBasicsOrderDetailReqDto.getPreOrderItemId());
                basic.setExtension(csBasicsOrderDetailReqDto.getExtension());
                basic.setExpireTime(csBasicsOrderDetailReqDto.getExpireTime());
                basic.setProduceTime(csBasicsOrderDetailReqDto.getProduceTime());
                detailReqDtoList.add(basic);
            }
            return detailReqDtoList;
        }
        return buildList;
    }

    private void rollbackLogicInventory(CsTransferOrderRespDto respDto) {
        // These two sub-types return before any preemption is released.
        if(CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(respDto.getSubType())
                || CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(respDto.getSubType())){
            return;
        }
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(respDto.getTransferOrderNo());
        releasePreemptParam.setSourceType(respDto.getType());
        releasePreemptParam.setBusinessType(respDto.getType());
        //更新逻辑仓预占记录
        if(CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(respDto.getType())
                || CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(respDto.getType())){
            releasePreemptParam.setIsSaleOrder(Boolean.TRUE);
        }
        calcInventoryService.releasePreempt(releasePreemptParam);
    }

    private void insertAuditLog(String auditResult, String remark, String storageOrderNo, String type) {
        CsStorageAuditRecordEo auditLog = new CsStorageAuditRecordEo();
        auditLog.setAuditResult(auditResult);
        auditLog.setRemark(remark);
        auditLog.setType(type);
        // The given order number is stored as orderSrcNo.
        auditLog.setOrderSrcNo(storageOrderNo);
        csStorageAuditRecordDas.insert(auditLog);
    }

    /**
     * Rolling back on any Exception also undoes the notice-order updates and the preemption
     * release when the status update fails.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void closeTransferOrder(String transferOrderNo) {
        logger.info("关闭调拨单transferOrderNo:{}", transferOrderNo);
        CsTransferOrderRespDto respDto = queryByTransferOrderNo(transferOrderNo);
        // Closing requires at least one detail row; the assertion stops the close when there are
        // none.
        List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter().eq("transfer_order_no",respDto.getTransferOrderNo()).list();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList),"调拨单明细数据不存在");
        String status = "";
        // A waiting-for-audit order is cancelled without touching any notice orders. For statuses
        // not matched below, the status stays an empty string, and the release and status update
        // still run.
        if (CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(respDto.getOrderStatus())) {
            status = CsTransferOrderEnum.Status.CANCELED.getCode();
        } else if (CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode().equals(respDto.getOrderStatus())) {
            status = CsTransferOrderEnum.Status.CANCELED.getCode();
            // Nothing has shipped yet, so an empty release map is passed and no per-SKU quantities
            // are given.
            this.updateDeliveryNoticeOrder(transferOrderNo, new HashMap<>());
            this.selectAndUpdateOutNoticeOrder(transferOrderNo, BaseOrderStatusEnum.ONO_CANCEL.getCode(), new HashMap<>());
        } else if (CsTransferOrderEnum.Status.PORTION_DELIVERY.getCode().equals(respDto.getOrderStatus())) {
            // With partial delivery, the per-SKU amounts to release come from comparing the
            // ordered details with the recorded in/out results. The order then ends as CLOSED
            // instead of CANCELED.
            Map<String, BigDecimal> releaseItemMap = queryReleaseItem(detailList, transferOrderNo);
            this.updateDeliveryNoticeOrder(transferOrderNo, releaseItemMap);
            this.selectAndUpdateOutNoticeOrder(transferOrderNo, BaseOrderStatusEnum.ONO_CANCEL.getCode(), releaseItemMap);
            status = CsTransferOrderEnum.Status.CLOSED.getCode();
        }
        // The preemption is released after the notice orders are updated and before the transfer
        // order status changes.
        this.rollbackLogicInventory(respDto);
        this.updateStatusById(respDto.getId(), status, "");
    }

    private Map<String, BigDecimal> queryReleaseItem(List<CsTransferOrderDetailEo> detailList, String transferOrderNo) {
        List<InOutResultOrderDetailEo> resultList = inOutResultOrderDetailDomain.filter()
                .eq("relevance_no", transferOrderNo).list();
        return compareAndGetReleaseItem(detailList, resultList);
    }

    private void selectAndUpdateOutNoticeOrder(String transferOrderNo, String status, Map<String, BigDecimal> releaseItemMap) {
        // A single out-notice order is expected per transfer order number. If none exists, nothing
        // is updated.
        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .one();
        if (outNoticeOrderEo != null) {
            outNoticeOrderEo.setOrderStatus(status);
            updateOutNoticeOrder(outNoticeOrderEo, releaseItemMap);
        }
    }

}
