package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import cn.hutool.core.bean.BeanUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.ITransferOrderWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Transfer order adapter registered as bd_TransferOrderApi; editing replaces the stored order by
 * deleting it, releasing its logic preemption and adding it again under the same number.
 */
@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdTransferOrderApiImpl.class);

    @Resource
    private CsTransferOrderDetailMapper csTransferOrderDetailMapper;

    @Autowired
    private ICalcInventoryService calcInventoryService;

    @Resource
    private ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;

    @Resource
    private ITransferOrderWrapperHelper transferOrderWrapperHelper;
    @Resource
    private TransactionAfterService transactionAfterService;

    @Resource (name="CsBdtransfer_orderBusinessOrderCallBackService")
    ICsBusinessOrderCallBackService csBusinessOrderCallBackService;

    /**
     * Builds the delivery notice facade for a transfer order, with callbacks that fill warehouse
     * defaults and, for virtual transfers, pass on the in-notice callback.
     */
    @NotNull
    private ReceiveDeliveryNoticeOrderFacadeBo getReceiveDeliveryNoticeOrderFacadeBo(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList, boolean isUpdateFinishStatus) {
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        log.info("generateDeliveryNoticeOrder==>调拨单生成发货通知单,orderNo:{}", respDto.getTransferOrderNo());
        CubeBeanUtils.copyProperties(facadeBo, respDto);
        facadeBo.setPreOrderNo(respDto.getPreOrderNo());
        // Falls back to the pre-order number only when the external sale order number is null.
        String externalOrderNo = DataExtractUtils.ifNullElse(respDto.getExternalSaleOrderNo(), respDto.getPreOrderNo());
        facadeBo.setExternalOrderNo(externalOrderNo);
        facadeBo.setRelevanceNo(respDto.getTransferOrderNo());
        facadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT.getCode());
        // Preemption is released under the transfer preempt type, while the notice itself is
        // recorded as an outbound allot.
        facadeBo.setPreemptReleaseType(CsInventorySourceTypeEnum.TRANSFER_OTHER_PREEMPT.getCode());
        facadeBo.setDisplayBusinessType(respDto.getType());
        facadeBo.setBusinessType(respDto.getType());
        facadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        facadeBo.setRemark(respDto.getRemark());
        // Only switches auto-complete on; when false the facade's own default is left.
        if (isUpdateFinishStatus) {
            facadeBo.setAutoComplete(true);
        }
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(detailList.size());
        for (CsTransferOrderDetailEo detail : detailList) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(basic, detail);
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
        //库存预占，没有指定批次预占
        if (YesNoEnum.YES.getValue().equals(respDto.getNoBatch())) {
            log.info("generateDeliveryNoticeOrder==>库存预占，没有指定批次预占:relevanceNo{}", facadeBo.getRelevanceNo());
            // relevanceNo is the transfer order number set above, so this call must stay after
            // setRelevanceNo.
            deliveryDetailList = getCsBasicsOrderDetailList(facadeBo.getRelevanceNo(), deliveryDetailList);
            //推送自动回传批次
            facadeBo.setShoutBatch(true);
        }
        // Null address gives a null list rather than an empty one; otherwise a single-element
        // list.
        facadeBo.setBaseOrderAddressEoList(Optional.ofNullable(getBaseOrderAddress(respDto)).map(baseOrderAddress -> Lists.newArrayList(baseOrderAddress)).orElse(null));
        facadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                ReceiveDeliveryNoticeOrderContext context1 = (ReceiveDeliveryNoticeOrderContext) context;
                ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = context1.getReceiveDeliveryNoticeOrderEo();
                receiveDeliveryNoticeOrderEo.setTotalQuantity(respDto.getTotalQuantity());
                receiveDeliveryNoticeOrderEo.setSourceSystem(respDto.getSourceSystem());
                // Receive fields are filled from the inbound side only when the notice has no
                // receive logic warehouse code; the name and physical warehouse fields follow that
                // one check.
                if (StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode())) {
                    receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(respDto.getInLogicWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(respDto.getInLogicWarehouseName());
                    receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(respDto.getInPhysicsWarehouseName());
                }
                // Same rule for delivery fields, taken from the outbound side.
                if (StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode())) {
                    receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(respDto.getOutLogicWarehouseName());
                    receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
                }
                // Runs after the warehouse defaults above, so it sees the filled codes.
                transferOrderWrapperHelper.wrapperTransferOrderDelivery(receiveDeliveryNoticeOrderEo, BeanUtil.copyProperties(respDto, CsTransferOrderEo.class));
                // Runs last, after all fields above are set on the notice.
                orderPreemptWrapperHelper.copyDeliveryToContext(context1, receiveDeliveryNoticeOrderEo);
            }


            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // Only virtual transfer types replace the context callback with the in-notice
                // callback and mark it transparent; other types keep the callback they had.
                if (PcpBasicInventoryBusinessTypeEnum.isVirtualTransferOrder(respDto.getType())) {
                    context.setCallBack(getInNoticeCallBack());
                    context.setTransparentCallback(true);
                }
            }

        });
        return facadeBo;
    }

    @NotNull
    private BaseOrderCallBack<BaseOrderBaseContext> getInNoticeCallBack() {
        //虚拟调拨单：入库通知不推送wms，事务提交后异步推送结果回执
        return new BaseOrderCallBack<BaseOrderBaseContext>() {

            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // Only in/out notice contexts get sending to WMS turned off; other contexts pass
                // through unchanged.
                if (context instanceof InOutNoticeOrderContext) {
                    InOutNoticeOrderContext outNoticeOrderContext = (InOutNoticeOrderContext) context;
                    BdTransferOrderApiImpl.logger.info("虚拟调拨单不推送wms");
                    outNoticeOrderContext.setSendWms(false);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                transactionAfterService.execute(() -> {
                    // The context is parsed inside the deferred task, so it is read when that task
                    // runs, not when afterCallBack returns.
                    CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(context);
                    // MDC is thread-local; the request id is read on this thread and put on the
                    // pool thread so logs from the async push keep the same request id.
                    String reqId = MDC.get("yes.req.requestId");
                    CompletableFuture.runAsync(() -> {
                        MDC.put("yes.req.requestId", reqId);
                        csBusinessOrderCallBackService.pushResultOrder(csOrderBusinessCallBackContext);
                    });
                });

            }
        };
    }

    /**
     * 按单据的逻辑仓预占记录重建明细
     *
     * @param relevanceNo
     * @param buildList
     * @return
     */
    private List<BaseOrderDetailReqDto> getCsBasicsOrderDetailList(String relevanceNo, List<BaseOrderDetailReqDto> buildList) {
        //查询有效的逻辑仓预占记录
        List<InventoryPreemptionEo> InventoryPreemptionEoList = csInventoryPreemptionQueryService.queryPreemptTypeBySourceNo(relevanceNo, CsValidFlagEnum.ENABLE.getCode(),
                CsWarehouseClassifyEnum.LOGIC.getCode());
        if (CollectionUtils.isNotEmpty(InventoryPreemptionEoList)) {
            // Keyed by SKU code; when two lines share a SKU the later line wins, so every
            // preemption row for that SKU takes the later line's item id, extension and dates.
            Map<String, BaseOrderDetailReqDto> tradeOrderItemMap = buildList.stream()
                    .collect((HashMap::new), (m, v) -> m.put(v.getSkuCode(), v), HashMap::putAll);
            List<BaseOrderDetailReqDto> detailReqDtoList = new ArrayList<>();
            // One output line per preemption record. For example, SKU A preempted as 3 in batch B1
            // and 2 in batch B2 gives two lines of 3 and 2 that share one preOrderItemId.
            for (InventoryPreemptionEo InventoryPreemptionEo : InventoryPreemptionEoList) {
                BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
                basic.setSkuCode(InventoryPreemptionEo.getSkuCode());
                basic.setSkuName(InventoryPreemptionEo.getSkuName());
                // Quantity is the preempted number, not the order line quantity.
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
        // With no enabled logic-warehouse preemption, the detail list built from the order lines
        // is returned as it is.
        return buildList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> modifyCsTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        log.info("编辑调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        Long id = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getId();
        // The id must be present and positive.
        AssertUtil.isTrue(id != null && id > 0, "调拨单id不能为空");
        //查询调拨单主表id
        CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectById(id);
        AssertUtil.isTrue(null != csTransferOrderEo, "调拨单信息不存在");
        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        String inLogicWarehouseCode = reqDto.getInLogicWarehouseCode();
        String outLogicWarehouseCode = reqDto.getOutLogicWarehouseCode();
        // Inbound and outbound logic warehouses must differ.
        AssertUtil.isTrue(!inLogicWarehouseCode.equals(outLogicWarehouseCode), "调拨出与调拨入的逻辑仓一致,无法修改调拨单");

        //查询调拨单明细信息
        QueryWrapper<CsTransferOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
        detailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        detailEoQueryWrapper.eq("transfer_order_no", csTransferOrderEo.getTransferOrderNo());
        List<CsTransferOrderDetailEo> transferOrderDetailEoList = csTransferOrderDetailMapper.selectList(detailEoQueryWrapper);
        // At least one detail with dr equal to NO is required before anything is deleted.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderDetailEoList), "调拨单商品明细信息不能为空");
        //删除调拨单主表
        QueryWrapper<CsTransferOrderEo> deleteEoWrapper = new QueryWrapper<>();
        deleteEoWrapper.eq("id", csTransferOrderEo.getId());
        csTransferOrderEo.setDr(YesNoEnum.YES.getValue());
        csTransferOrderMapper.deleteById(csTransferOrderEo.getId());
        //删除调拨单主表明细信息
        QueryWrapper<CsTransferOrderDetailEo> deleteDetailWrapper = new QueryWrapper<>();
        for (CsTransferOrderDetailEo transferOrderDetailEo : transferOrderDetailEoList) {
            deleteDetailWrapper.clear();
            deleteDetailWrapper.eq("id", transferOrderDetailEo.getId());
            transferOrderDetailEo.setDr(YesNoEnum.YES.getValue());
            csTransferOrderDetailMapper.deleteById(transferOrderDetailEo.getId());
        }
        //释放之前的逻辑仓预占
        releaseLogicInventory(reqDto, csTransferOrderEo.getTransferOrderNo());

        //重新生成调拨单
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setId(null);
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setTransferOrderNo(csTransferOrderEo.getTransferOrderNo());
        // 沿用原调拨单的信息
        CsTransferOrderReqDto csOtherStorageOrderReqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        // These fields come from the stored order and overwrite whatever the request carried for
        // them.
        csOtherStorageOrderReqDto.setPreOrderNo(csTransferOrderEo.getPreOrderNo());
        csOtherStorageOrderReqDto.setOrderSrc(csTransferOrderEo.getOrderSrc());
        csOtherStorageOrderReqDto.setKostl(csTransferOrderEo.getKostl());
        csOtherStorageOrderReqDto.setSapNO(csTransferOrderEo.getSapNO());
        csOtherStorageOrderReqDto.setExpressNo(csTransferOrderEo.getExpressNo());
        csOtherStorageOrderReqDto.setShopCode(csTransferOrderEo.getShopCode());
        csOtherStorageOrderReqDto.setShopName(csTransferOrderEo.getShopName());
        csOtherStorageOrderReqDto.setCustomerCode(csTransferOrderEo.getCustomerCode());
        csOtherStorageOrderReqDto.setCustomerName(csTransferOrderEo.getCustomerName());
        addTransferOrder(csTransferOrderComboReqDto);
        return RestResponse.VOID;
    }

    /**
     * 释放之前预占的逻辑仓库存
     *
     * @param reqDto
     * @param transferOrderNo
     */
    private void releaseLogicInventory(CsTransferOrderReqDto reqDto, String transferOrderNo) {
        log.info("releaseLogicInventory==>调拨单修改，释放掉之前预占的库存,transferOrderNo:{}", transferOrderNo);
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(transferOrderNo);
        // Released under the transfer release source type and the order type given in the request.
        releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode());
        releasePreemptParam.setBusinessType(reqDto.getType());
        releasePreemptParam.setExternalOrderNo(reqDto.getPreOrderNo());
        releasePreemptParam.setEmptyForError(false);
        log.info("调拨单修改，释放掉之前预占的库存,releasePreemptParam:{}", LogUtils.buildLogContent(releasePreemptParam));
        calcInventoryService.releasePreempt(releasePreemptParam);
    }

    @Override
    public RestResponse<Void> modifyTransferOrder(CsTransferOrderRespDto csTransferOrderRespDto) {
        return RestResponse.VOID;
    }

    /**
     * 校验物流商与逻辑仓的映射关系
     *
     * @param addReqDto
     * @return
     */
    public RestResponse<Void> checkLogisticsMapping(CsTransferOrderReqDto addReqDto) {
        // The logistics mapping is checked against the outbound logic warehouse.
        checkShipmentEnterpriseCode(addReqDto.getOutLogicWarehouseCode(), addReqDto.getShipmentEnterpriseCode());
        return RestResponse.VOID;
    }
}
