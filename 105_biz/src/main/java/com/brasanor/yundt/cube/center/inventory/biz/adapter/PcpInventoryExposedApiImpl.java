/*
 * Exposes the inventory API by handing most calls to ICsPcpInventoryExposedService and wrapping
 * each result in a RestResponse. For in-transit preemption, it reads the enabled preemption
 * records for the order's source number, sums their lessNum per SKU and sends the totals as a
 * delayed message on INVENTORY_BUSINESS_TOPIC with tag INTRANSIT_PREEMPT_LESS. Single-order
 * preemption holds a distributed lock on the source number while it preempts and sends. The
 * combined preempt-and-transfer method runs in one transaction: it adds warehouse-area mapping
 * remarks to transfer orders, creates the transfer orders, preempts requests with negativeValidate
 * 1 before those with 0, and passes the message sending to TransactionCallBackService. Batch
 * cancellation also runs in one transaction and cancels logic orders before physics orders.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp.ICsPcpInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseAreaMappingService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsPcpInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.BatchCancelLogicAndPhysicsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryAndAddSaleTransferOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOrderUpdateShipmentInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsAddInventoryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpInventoryExposedRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpShippingInfoListRespDto;
import com.brasanor.yundt.cube.center.inventory.vo.IntransitPreemptVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Declared abstract, so it is only created through a concrete subclass; fields without an access
 * modifier are package-visible, so only subclasses in this package can reach them, while the
 * protected ones are open to any subclass.
 */
public abstract class PcpInventoryExposedApiImpl implements ICsPcpInventoryExposedApi {

    private static final Logger log = LoggerFactory.getLogger(PcpInventoryExposedApiImpl.class);

    /**
     * Target of nearly every delegating method, and the service that does the actual preemption,
     * cancellation, delivery and logistics queries.
     */
    @Autowired
    protected ICsPcpInventoryExposedService csPcpInventoryExposedService;

    /**
     * Used only by preemptOrderInventory, to make concurrent calls for the same source number run
     * one at a time.
     */
    @Autowired
    protected ILockService lockService;

    @Autowired
    protected ICsTransferOrderService csTransferOrderService;

    /**
     * Supplies the enabled preemption rows whose lessNum is summed per SKU for the in-transit
     * messages.
     */
    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    /**
     * Sends the delayed INTRANSIT_PREEMPT_LESS messages built in the three preemption methods.
     */
    @Autowired
    ICommonsMqService commonsMqService;

    /**
     * Receives, as a lambda, the message-sending loop of preemptOrderInventoryAndAddSaleTransfer
     * instead of running it inline.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;

    /**
     * Queried once per transfer order to find a mapping remark to put in front of that order's own
     * remark.
     */
    @Resource
    private IWarehouseAreaMappingService warehouseAreaMappingService;

    /**
     * 根据订单号，扣减实物仓，并且根据扣减的实物仓逻辑仓的来源，自动判断逻辑库存类型，然后在这个类型下扣减逻辑仓
     *
     * @param logicPreemptInventoryOperateReqDto 库存操作dto
     * @return CsPcpInventoryExposedRespDto
     */
    @Override
    public RestResponse<CsPcpInventoryExposedRespDto> preemptOrderInventory(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
        // A request without the inner operate DTO returns an empty RestResponse before any lock is
        // taken, so nothing is preempted or sent.
        CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();
        if (null == inventoryOperateReqDto) {
            return new RestResponse<>();
        }
        // The lock name is fixed and the key is the source number, so only calls for the same
        // order wait on each other; the 30 and 35 arguments are given in seconds.
        Mutex mutex = lockService.lock("preemptOrderInventory", inventoryOperateReqDto.getSourceNo(), 30, 35, TimeUnit.SECONDS);
        // The finally block releases the mutex even when preemption or message sending throws, and
        // the message is sent while the lock is still held.
        try {
            // Preemption runs first, so if it throws, no in-transit message is sent for this
            // order.
            CsPcpInventoryExposedRespDto csPcpInventoryExposedRespDto = csPcpInventoryExposedService.preemptOrderInventory(logicPreemptInventoryOperateReqDto);
            // 是否在途销售预占
            if (inventoryOperateReqDto.getIntransitPreemptFlag()) {
                // Keyed by SKU code, so several preemption rows of one SKU become a single message
                // entry.
                Map<String, IntransitPreemptVo> map = Maps.newHashMap();
                List<InventoryPreemptionEo> inventoryPreemptionEos = inventoryPreemptionDomain.queryBySourceNo(inventoryOperateReqDto.getSourceNo(), EnableDisableEnum.ENABLE.getCode());
                for (InventoryPreemptionEo inventoryPreemptionEo : inventoryPreemptionEos) {
                    // The first row of a SKU creates the entry with that row's source number and
                    // warehouse code; later rows of the same SKU only add to lessNum and keep the
                    // first row's warehouse code.
                    IntransitPreemptVo intransitPreemptVo = map.getOrDefault(inventoryPreemptionEo.getSkuCode(), new IntransitPreemptVo(inventoryPreemptionEo.getSourceNo(), inventoryPreemptionEo.getWarehouseCode(), inventoryPreemptionEo.getSkuCode()));
                    // Worked example: rows for SKU A with lessNum 2 and 3 produce one entry for A
                    // whose lessNum is built by adding both amounts through BigDecimalUtils.add.
                    intransitPreemptVo.setLessNum(BigDecimalUtils.add(intransitPreemptVo.getLessNum(), inventoryPreemptionEo.getLessNum()));
                    map.put(inventoryPreemptionEo.getSkuCode(), intransitPreemptVo);
                }
                MessageVo messageVo = new MessageVo();
                // The payload is a JSON array of the per-SKU entries, in HashMap iteration order
                // and not in row order.
                messageVo.setData(JSON.toJSONString(map.values()));
                log.info("在途销售预占 推送MQ信息:{}", JSON.toJSONString(map.values()));
                commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC", "INTRANSIT_PREEMPT_LESS", messageVo, 10L);
            }

            return new RestResponse<CsPcpInventoryExposedRespDto>(csPcpInventoryExposedRespDto);
        } finally {
            lockService.unlock(mutex);
        }
    }

    @Override
    public RestResponse<List<CsPcpInventoryExposedRespDto>> preemptOrderInventoryBatch(List<CsLogicPreemptInventoryOperateReqDto> logicPreemptInventoryOperateReqDtos) {
        // Unlike the single-order method, the batch takes no lock. All requests are preempted by
        // one service call before any message is built.
        List<CsPcpInventoryExposedRespDto> csPcpInventoryExposedRespDtos = csPcpInventoryExposedService.preemptOrderInventoryBatch(logicPreemptInventoryOperateReqDtos);
        // Each flagged request runs its own query and sends its own message, so three flagged
        // requests produce three separate delayed messages.
        for (CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto : logicPreemptInventoryOperateReqDtos) {
            CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();
            // 是否在途销售预占
            if (inventoryOperateReqDto.getIntransitPreemptFlag()) {
                Map<String, IntransitPreemptVo> map = Maps.newHashMap();
                List<InventoryPreemptionEo> inventoryPreemptionEos = inventoryPreemptionDomain.queryBySourceNo(inventoryOperateReqDto.getSourceNo(), EnableDisableEnum.ENABLE.getCode());
                for (InventoryPreemptionEo inventoryPreemptionEo : inventoryPreemptionEos) {
                    IntransitPreemptVo intransitPreemptVo = map.getOrDefault(inventoryPreemptionEo.getSkuCode(), new IntransitPreemptVo(inventoryPreemptionEo.getSourceNo(), inventoryPreemptionEo.getWarehouseCode(), inventoryPreemptionEo.getSkuCode()));
                    intransitPreemptVo.setLessNum(BigDecimalUtils.add(intransitPreemptVo.getLessNum(), inventoryPreemptionEo.getLessNum()));
                    map.put(inventoryPreemptionEo.getSkuCode(), intransitPreemptVo);
                }
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(map.values()));
                log.info("在途销售预占 推送MQ信息:{}", JSON.toJSONString(map.values()));
                commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC", "INTRANSIT_PREEMPT_LESS", messageVo, 10L);
            }
        }
        return new RestResponse<List<CsPcpInventoryExposedRespDto>>(csPcpInventoryExposedRespDtos);
    }

    /**
     * 根据订单号，拆单释放物理订单的逻辑订单库存，
     *
     * @param orderNo 物理订单号
     * @return boolean 是否成功
     */
    @Override
    public RestResponse<Boolean> cancelLogicAndPhysicsOrder(String orderNo) {
        // Delegates directly; the Boolean from the service becomes the response body unchanged.
        Boolean cancelFlag = csPcpInventoryExposedService.cancelLogicAndPhysicsOrder(orderNo);
        return new RestResponse<Boolean>(cancelFlag);
    }

    @Override
    public RestResponse<Boolean> cancellationNotice(String orderNo) {
        // Delegates directly to the service method of the same name.
        Boolean cancelFlag = csPcpInventoryExposedService.cancellationNotice(orderNo);
        return new RestResponse<Boolean>(cancelFlag);
    }

    /**
     * 根据订单号，拆单释放物理订单的逻辑订单库存，
     *
     * @param orderNo 物理订单号
     * @return boolean 是否成功
     */
    @Override
    public RestResponse<Boolean> cancelLogicOrder(String orderNo) {
        Boolean cancelFlag = csPcpInventoryExposedService.cancelLogicOrder(orderNo);
        return new RestResponse<Boolean>(cancelFlag);
    }

    /**
     * 根据订单号，拆单释放物理订单的逻辑订单库存，
     *
     * @param orderNo 物理订单号
     * @return boolean 是否成功
     */
    @Override
    public RestResponse<Boolean> cancelPhysicsOrder(String orderNo) {
        Boolean cancelFlag = csPcpInventoryExposedService.cancelPhysicsOrder(orderNo);
        return new RestResponse<Boolean>(cancelFlag);
    }

    /**
     * 根据订单号，批量取消订单、释放库存
     *
     * @param reqDto dto
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> batchCancelLogicAndPhysicsOrder(BatchCancelLogicAndPhysicsOrderReqDto reqDto) {
        // Logic orders are cancelled before physics orders. Because of rollbackFor =
        // Exception.class, an exception from any cancel rolls back the whole batch when the call
        // goes through the Spring transactional proxy.
        if (CollectionUtils.isNotEmpty(reqDto.getCancelLogicOrderNoList())) {
            for (String orderNo : reqDto.getCancelLogicOrderNoList()) {
                // The returned Boolean is ignored, so a false result neither stops the loop nor
                // causes a rollback.
                csPcpInventoryExposedService.cancelLogicOrder(orderNo);
            }
        }
        if (CollectionUtils.isNotEmpty(reqDto.getCancelPhysicsOrderNoList())) {
            for (String orderNo : reqDto.getCancelPhysicsOrderNoList()) {
                // An empty or null physics list is skipped by the guard above; duplicate order
                // numbers are cancelled once per occurrence.
                csPcpInventoryExposedService.cancelPhysicsOrder(orderNo);
            }
        }
        // Success is reported with the shared VOID response, not with per-order results.
        return RestResponse.VOID;
    }

    /**
     * 销售出库，根据订单号，出库，扣减实物仓和逻辑仓的库存
     *
     * @param csOutDeliveryReqDto 库存操作dto
     * @return boolean 是否成功
     */
    @Override
    public RestResponse<Boolean> outDelivery(CsOutDeliveryReqDto csOutDeliveryReqDto) {
        // Delegates the sales delivery to the service and wraps its Boolean result.
        Boolean cancelFlag = csPcpInventoryExposedService.outDelivery(csOutDeliveryReqDto);
        return new RestResponse<Boolean>(cancelFlag);
    }

    @Override
    public RestResponse<Boolean> bdOutDelivery(CsOutDeliveryReqDto csOutDeliveryReqDto) {
        return null;
    }

    /**
     * 销售退货，根据订单号，退货，返回b端实物仓和逻辑仓的库存
     *
     * @param csOutDeliveryReqDto 库存操作dto
     * @return boolean 是否成功
     */
    @Override
    public RestResponse<Boolean> orderSalesRefundConfirm(CsInventoryOrderSalesRefundReqDto csOutDeliveryReqDto) {
        // Delegates the refund confirmation to the service and returns its Boolean as is.
        Boolean resFlag = csPcpInventoryExposedService.orderSalesRefundConfirm(csOutDeliveryReqDto);
        return new RestResponse<Boolean>(resFlag);
    }

    /**
     * 销售释放库存
     *
     * @param sourceNo 来源单号
     * @return boolean 是否成功
     */
    @Override
    public RestResponse<Boolean> orderSalesCheckCancel(String sourceNo) {
        // Delegates the stock release for the source number to the service.
        Boolean resFlag = csPcpInventoryExposedService.orderSalesCheckCancel(sourceNo);
        return new RestResponse<Boolean>(resFlag);
    }

    @Override
    public RestResponse<Boolean> checkCancelHangUp(String sourceNo) {
        return null;
    }

    @Override
    public RestResponse<Boolean> checkHangUp(String sourceNo) {
        return null;
    }

    /**
     * 销售关闭订单
     *
     * @param sourceNo 来源单号
     * @return boolean 是否成功
     */
    @Override
    public RestResponse<Boolean> orderSalesClose(String sourceNo) {
        // Delegates the order close for the source number to the service.
        Boolean resFlag = csPcpInventoryExposedService.orderSalesClose(sourceNo);
        return new RestResponse<Boolean>(resFlag);
    }

    /**
     * 根据物理订单号查询物流信息
     *
     * @param sourceNo 来源单号
     * @return 物流信息
     */
    @Override
    public RestResponse<List<CsWmsShippingInfoReqDto>> queryLogisticsInfo(String sourceNo) {
        // Returns the service's shipping info list for one source number without changing it.
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = csPcpInventoryExposedService.queryLogisticsInfo(sourceNo);
        return new RestResponse<>(shippingInfoReqDtoList);
    }

    /**
     * 根据物理订单号查询物流信息
     *
     * @param sourceNoList 来源单号集合
     * @return 物流信息集合
     */
    @Override
    public RestResponse<List<CsPcpShippingInfoListRespDto>> queryLogisticsInfoList(List<String> sourceNoList) {
        // The batch lookup is passed through with the whole source number list in one service
        // call.
        List<CsPcpShippingInfoListRespDto> shippingInfoListRespDtoList = csPcpInventoryExposedService.queryLogisticsInfoList(sourceNoList);
        return new RestResponse<>(shippingInfoListRespDtoList);
    }

    @Override
    public RestResponse<Boolean> deductionInventoryOrder(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
        return null;
    }

    @Override
    public RestResponse<Boolean> updateOrderShipmentInfo(CsOrderUpdateShipmentInfoReqDto orderUpdateShipmentInfoReqDto) {
        return null;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> preemptOrderInventoryAndAddSaleTransfer(CsLogicPreemptInventoryAndAddSaleTransferOrderDto logicPreemptInventoryAndAddSaleTransferOrderDto) {
        // Logs the full request before any work, so the input is recorded even if a later step
        // fails and rolls back.
        log.info("preemptOrderInventoryAndAddSaleTransfer: {}", LogUtils.buildLogContent(logicPreemptInventoryAndAddSaleTransferOrderDto));

        // 只有调拨时候才有调拨订单
        if (CollectionUtils.isNotEmpty(logicPreemptInventoryAndAddSaleTransferOrderDto.getCsTransferOrderComboReqDtos())) {

            // Each transfer combo has its remark adjusted in place before any transfer order is
            // created.
            for (CsTransferOrderComboReqDto csTransferOrderComboReqDto : logicPreemptInventoryAndAddSaleTransferOrderDto.getCsTransferOrderComboReqDtos()) {

                String provinceCode = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getProvinceCode();

                WarehouseAreaMappingReqDto warehouseAreaMappingReqDto = new WarehouseAreaMappingReqDto();
                // Page 1 with size 1, so at most one mapping is examined even if several match.
                warehouseAreaMappingReqDto.setPageNum(1);
                warehouseAreaMappingReqDto.setPageSize(1);
                warehouseAreaMappingReqDto.setProvinceCode(provinceCode);
                // Filters on the literal type allot_sale, status 1, the outbound physics warehouse
                // as the only source warehouse, and the inbound physics warehouse.
                warehouseAreaMappingReqDto.setType("allot_sale");
                warehouseAreaMappingReqDto.setStatus(1);
                warehouseAreaMappingReqDto.setSourceWarehouseCodeList(Lists.newArrayList(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getOutPhysicsWarehouseCode()));
                warehouseAreaMappingReqDto.setInWarehouseCode(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getInPhysicsWarehouseCode());

                PageInfo<WarehouseAreaMappingRespDto> warehouseAreaMappingRespDtoPageInfo = warehouseAreaMappingService.queryByPage(warehouseAreaMappingReqDto);

                // The mapping remark is used only if it exists and is not blank. It goes in front
                // of the order's remark: mapping "X" and existing "Y" give "XY", and a null
                // existing remark gives "X".
                if (CollectionUtils.isNotEmpty(warehouseAreaMappingRespDtoPageInfo.getList()) && StringUtils.isNotBlank(warehouseAreaMappingRespDtoPageInfo.getList().get(0).getRemark())) {
                    csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setRemark(warehouseAreaMappingRespDtoPageInfo.getList().get(0).getRemark() + Optional.ofNullable(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getRemark()).orElse(""));
                }
            }

            // Transfer orders are created after every remark has been set and before any
            // preemption, in the same transaction.
            csTransferOrderService.addTransferOrders(logicPreemptInventoryAndAddSaleTransferOrderDto.getCsTransferOrderComboReqDtos());
        }

        // 处理预占

        if (CollectionUtils.isNotEmpty(logicPreemptInventoryAndAddSaleTransferOrderDto.getCsLogicPreemptInventoryOperateReqDtos())) {
            // Groups requests by their negativeValidate value. Only groups 1 and 0 are preempted
            // below, so requests with any other value, or null, are grouped but not preempted.
            Map<Integer, List<CsLogicPreemptInventoryOperateReqDto>> map = Maps.newHashMap();
            for (CsLogicPreemptInventoryOperateReqDto csLogicPreemptInventoryOperateReqDto : logicPreemptInventoryAndAddSaleTransferOrderDto.getCsLogicPreemptInventoryOperateReqDtos()) {
                Integer negativeValidate = csLogicPreemptInventoryOperateReqDto.getInventoryOperateReqDto().getNegativeValidate();
                // Same effect as computeIfAbsent: a new list is created the first time a value is
                // seen, then the request is appended, which keeps input order within each group.
                List<CsLogicPreemptInventoryOperateReqDto> values = map.get(negativeValidate);
                if (null == values) {
                    values = Lists.newArrayList();
                }
                values.add(csLogicPreemptInventoryOperateReqDto);
                map.put(negativeValidate, values);
            }

            // Requests with negativeValidate 1 are all preempted before any with 0, whatever their
            // order in the input.
            List<CsLogicPreemptInventoryOperateReqDto> negativeValidateTrueList = map.get(1);
            if (CollectionUtils.isNotEmpty(negativeValidateTrueList)) {
                for (CsLogicPreemptInventoryOperateReqDto csLogicPreemptInventoryOperateReqDto : negativeValidateTrueList) {
                    // Calls the service directly, without the per-order lock used by
                    // preemptOrderInventory, and an exception here rolls back the transfer orders
                    // created above.
                    csPcpInventoryExposedService.preemptOrderInventory(csLogicPreemptInventoryOperateReqDto);
                }
            }

            List<CsLogicPreemptInventoryOperateReqDto> negativeValidateFalseList = map.get(0);
            if (CollectionUtils.isNotEmpty(negativeValidateFalseList)) {
                for (CsLogicPreemptInventoryOperateReqDto csLogicPreemptInventoryOperateReqDto : negativeValidateFalseList) {
                    csPcpInventoryExposedService.preemptOrderInventory(csLogicPreemptInventoryOperateReqDto);
                }
            }

            // The loop is passed to TransactionCallBackService.execute, so when it runs relative
            // to the surrounding transaction is decided by that service, not by this method.
            transactionCallBackService.execute(() -> {
                // Iterates over all requests, including those with a negativeValidate outside 0
                // and 1 that were not preempted above.
                for (CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto : logicPreemptInventoryAndAddSaleTransferOrderDto.getCsLogicPreemptInventoryOperateReqDtos()) {
                    CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();
                    // 是否在途销售预占
                    boolean intransitPreemptFlag = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().anyMatch(o -> Boolean.TRUE.equals(o.getIntransitPreemptFlag()));
                    if (!intransitPreemptFlag) {
                        continue;
                    }
                    Map<String, IntransitPreemptVo> skuPreemptMap = Maps.newHashMap();
                    List<InventoryPreemptionEo> inventoryPreemptionEos = inventoryPreemptionDomain.queryBySourceNo(inventoryOperateReqDto.getSourceNo(), EnableDisableEnum.ENABLE.getCode());
                    for (InventoryPreemptionEo inventoryPreemptionEo : inventoryPreemptionEos) {
                        // Only rows with a lendWarehouseCode are counted; if none has one, the map
                        // stays empty and a message with an empty JSON array is still sent.
                        if (StringUtils.isBlank(inventoryPreemptionEo.getLendWarehouseCode())) {
                            continue;
                        }
                        IntransitPreemptVo intransitPreemptVo = skuPreemptMap.getOrDefault(inventoryPreemptionEo.getSkuCode(), new IntransitPreemptVo(inventoryPreemptionEo.getSourceNo(), inventoryPreemptionEo.getWarehouseCode(), inventoryPreemptionEo.getSkuCode()));
                        intransitPreemptVo.setLessNum(BigDecimalUtils.add(intransitPreemptVo.getLessNum(), inventoryPreemptionEo.getLessNum()));
                        skuPreemptMap.put(inventoryPreemptionEo.getSkuCode(), intransitPreemptVo);
                    }
                    MessageVo messageVo = new MessageVo();
                    messageVo.setData(JSON.toJSONString(skuPreemptMap.values()));
                    log.info("在途销售预占 推送MQ信息:{}", JSON.toJSONString(skuPreemptMap.values()));
                    commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC", "INTRANSIT_PREEMPT_LESS", messageVo, 10L);
                }
            });

        }

        // Returns VOID when there are no transfer orders and no preemption requests, as well as
        // after both steps.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> preemptInventoryBy(CsTransferOrderComReqDto csTransferOrderComboReqDto) {
        // Delegates to the transfer order service and reports success with VOID, since the service
        // returns nothing here.
        csTransferOrderService.preemptInventoryBy(csTransferOrderComboReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsAddInventoryOrderRespDto> addInventoryOrder(CsInventoryOperateReqDto inventoryOperateReqDto) {
        return null;
    }

}
