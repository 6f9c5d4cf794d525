/*
 * Turns a send/receive discrepancy order into follow-up inventory documents: compensating transfer
 * orders, receive or delivery notice orders, and virtual notice orders pushed to WMS. The final
 * handle method selects a per-way method from the operate way on the DispatchOperateBo. After that
 * it stamps the resulting transfer number onto the detail rows and runs the project's
 * after-callback. Subclasses override the per-way methods and build them from the protected
 * helpers here. Those helpers create a transfer order, audit it or audit-and-finish it, and
 * generate notice orders through BaseOrderFacade. Callbacks on those notice orders decide whether
 * WMS is notified and push business results once the transaction commits.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder;

import cn.hutool.core.bean.BeanUtil;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.mq.impl.CsSinceTheClosedLoopHandlerService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IDispatcherOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract base for the discrepancy handlers: it holds the shared dispatch, transfer-building,
 * notice-building and callback logic, and each concrete subclass overrides only the operate ways
 * it supports.
 */
@Slf4j
public abstract class AbstractDiffOrderOptAble implements IDiffOrderOptAble {

    @Resource
    private ICsTransferOrderService csTransferOrderService;

    @Resource
    public IInOutNoticeOrderDomain iInOutNoticeOrderDomain;

    @Resource
    public ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    public IPhysicsWarehouseDomain physicsWarehouseDomain;

    @Resource
    public IWarehouseAddressDomain warehouseAddressDomain;

    @Resource
    public CsTransferOrderDetailDas transferOrderDetailDas;

    @Resource
    public IRelWarehouseDomain relWarehouseDomain;

    @Resource
    public MqService mqService;

    /**
     * Generates receive and delivery notice orders and also cancels them. Every notice order this
     * class creates goes through this facade.
     */
    @Autowired
    BaseOrderFacade baseOrderFacade;

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so each project wires in
     * its own transfer order API.
     */
    @Resource(name = "${ralrorix.dg.base.project}_TransferOrderApi")
    ICsTransferOrderApi csTransferOrderApi;

    @Resource
    private ICommonsMqService commonsMqService;

    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Resource
    private TransactionAfterService transactionAfterService;

    @Resource
    CsSinceTheClosedLoopHandlerService csSinceTheClosedLoopHandlerService;

    /**
     * Bean picked by name that receives the asynchronous business-result pushes sent from
     * getInNoticeCallBack when WMS is not being notified.
     */
    @Resource(name = "CsBdtransfer_orderBusinessOrderCallBackService")
    ICsBusinessOrderCallBackService csBusinessOrderCallBackService;

    /**
     * Used by handle to write the new transfer order number back onto the discrepancy detail rows.
     */
    @Resource
    IDispatcherOrderDetailDomain dispatcherOrderDetailDomain;

    /**
     * Format template with one %s placeholder. Its wording is close to the MORE_TRANSFER remark
     * built in getRemark.
     */
    protected String msg = "调拨单：【%s】发货仓多发实物，仅做虚拟出库扣账，请WMS自行处理。";

    /**
     * Final, so every subclass keeps the same order: the per-way work first, then the
     * business-number stamp, then the project callback. Subclasses change behaviour only by
     * overriding the per-way methods.
     */
    @Override
    public final void handle(DispatchOperateBo dispatchOperateBo) {
        // LESS_AGAIN_RECEIVE goes to lessInWarehouseAndSendWms and MORE_TRANSFER_NONEED_RECEIVE
        // goes to moreInWarehouseSendWms. Any return value from these methods is dropped here.
        switch (dispatchOperateBo.getDispatcherOperateWayEnum()) {
            case LESS_RETURN_TRANSFER:
                lessReturnTransfer(dispatchOperateBo);
                break;
            case LESS_TRANSFER:
                lessTransfer(dispatchOperateBo);
                break;
            case MORE_TRANSFER:
                moreTransfer(dispatchOperateBo);
                break;
            case LESS_AGAIN_RECEIVE:
                lessInWarehouseAndSendWms(dispatchOperateBo);
                break;
            case MORE_TRANSFER_NONEED_RECEIVE:
                moreInWarehouseSendWms(dispatchOperateBo);
                break;
            // Operate ways not listed here do no per-way work, but the stamp and the
            // after-callback below still run.
            default:
                break;
        }
        // The response DTO is read from the bo after the per-way call, so only a handler that
        // stores a transfer result there causes the details to be stamped. When it stays null, the
        // update is skipped.
        if (Objects.nonNull(dispatchOperateBo.getCsTransferOrderRespDto())) {
            String transferOrderNo = dispatchOperateBo.getCsTransferOrderRespDto().getTransferOrderNo();
            DispatcherOrderDetailEo eo = new DispatcherOrderDetailEo();
            eo.setBusinessNo(transferOrderNo);
            // Every detail in the bo is updated, not only those the transfer was built from. An
            // empty detail list would produce an empty IN condition.
            List<Long> ids = dispatchOperateBo.getDispatcherOrderDetailEos().stream()
                    .map(BaseEo::getId)
                    .collect(Collectors.toList());
            UpdateWrapper<DispatcherOrderDetailEo> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id",ids);
            // The entity carries only businessNo, so this update writes just that column for the
            // matching ids.
            dispatcherOrderDetailDomain.getMapper().update(eo,updateWrapper);
        }
        // The callback is resolved per project code from InventoryConfig and runs last, after the
        // database update above.
        DiffOrderOptContext.getCurCallBack(InventoryConfig.getProjectCode()).afterCallback(dispatchOperateBo);
    }

    /**
     * The default for each operate way is to log and throw BizException. A subclass must override
     * the ways it handles, or handle rejects that discrepancy type.
     */
    @Override
    public void moreInWarehouseSendWms(DispatchOperateBo dispatchOperateBo) {
        log.info("不支持该类型的调拨单进行收发差异处理！");
        throw new BizException("不支持该类型的调拨单进行收发差异处理");
    }

    @Override
    public void lessReturnTransfer(DispatchOperateBo dispatchOperateBo) {
        log.info("不支持该类型的调拨单进行收发差异处理！");
        throw new BizException("不支持该类型的调拨单进行收发差异处理");
    }

    @Override
    public void lessTransfer(DispatchOperateBo dispatchOperateBo) {
        log.info("不支持该类型的调拨单进行收发差异处理！");
        throw new BizException("不支持该类型的调拨单进行收发差异处理");
    }

    /**
     * handle has no case that calls this method. It is reached only when a subclass calls it
     * directly.
     */
    @Override
    public void lessInWarehouse(DispatchOperateBo dispatchOperateBo) {
        log.info("不支持该类型的调拨单进行收发差异处理！");
        throw new BizException("不支持该类型的调拨单进行收发差异处理");
    }

    @Override
    public void moreTransfer(DispatchOperateBo dispatchOperateBo) {
        log.info("不支持该类型的调拨单进行收发差异处理！");
        throw new BizException("不支持该类型的调拨单进行收发差异处理");
    }

    /**
     * Creates a notice order that does not change inventory and is sent to WMS. It covers the case
     * where the system adjusts the books only and WMS handles the physical goods itself.
     */
    protected void sendMessageWms(DispatchOperateBo dispatchOperateBo){
        log.info("发送wms消息dispatchOperateBo：【{}】", JSON.toJSONString(dispatchOperateBo));
        DispatcherOrderEo eo = dispatchOperateBo.getEo();
        List<DispatcherOrderDetailEo> dispatcherOrderDetailEos = dispatchOperateBo.getDispatcherOrderDetailEos();
        // isMore is true when the operate way's type is MORE_DISPATCHER. That choice selects an
        // outbound exchange delivery notice; otherwise an inbound exchange receive notice is made.
        boolean isMore = CsTransferDispatcherStatusEnum.MORE_DISPATCHER.equals(dispatchOperateBo.getDispatcherOperateWayEnum().getType());
        String type = isMore? PcpBasicInventoryBusinessTypeEnum.EXCHANGE_ORDER_OUT.getCode(): PcpBasicInventoryBusinessTypeEnum.EXCHANGE_ORDER_IN.getCode();
        ReceiveDeliveryNoticeOrderFacadeBo csBasicsOrderReqDto = new ReceiveDeliveryNoticeOrderFacadeBo();
        // All header fields are copied from the discrepancy order except id, so the new notice
        // order gets its own key. The fields set below then override the copied values.
        CubeBeanUtils.copyProperties(csBasicsOrderReqDto, eo, "id");
        // false means the notice order moves no stock. The remark from getRemark tells WMS that
        // only a virtual entry was made.
        csBasicsOrderReqDto.setUpdateInventory(false);
        csBasicsOrderReqDto.setPreOrderNo(null);
        // The external number comes from the original transfer order's preOrderNo, so
        // originalTransferOrderEo must be set on the bo or this throws a NullPointerException.
        csBasicsOrderReqDto.setExternalOrderNo(dispatchOperateBo.getOriginalTransferOrderEo().getPreOrderNo());
        csBasicsOrderReqDto.setDisplayBusinessType(type);
        csBasicsOrderReqDto.setRelevanceNo(eo.getOrderNo());
        csBasicsOrderReqDto.setBusinessType(type);
        csBasicsOrderReqDto.setRemark(getRemark(dispatchOperateBo));
        csBasicsOrderReqDto.setRelevanceTableName(CsRelevanceTableNameEnum.IN_DISPATCHER_ORDER);
        // For MORE_TRANSFER, isSetOutWarehouse is true and the shipping warehouse is used. For
        // LESS_AGAIN_RECEIVE or MORE_TRANSFER_NONEED_RECEIVE, the receiving warehouse is used.
        if (isSetOutWarehouse(dispatchOperateBo.getDispatcherOperateWayEnum())) {
            csBasicsOrderReqDto.setLogicWarehouseCode(eo.getOutLogicWarehouseCode());
            csBasicsOrderReqDto.setLogicWarehouseName(eo.getOutLogicWarehouseName());
            csBasicsOrderReqDto.setPhysicsWarehouseCode(eo.getOutPhysicsWarehouseCode());
            csBasicsOrderReqDto.setPhysicsWarehouseName(eo.getOutPhysicsWarehouseName());
        } else {
            csBasicsOrderReqDto.setLogicWarehouseCode(eo.getInLogicWarehouseCode());
            csBasicsOrderReqDto.setLogicWarehouseName(eo.getInLogicWarehouseName());
            csBasicsOrderReqDto.setPhysicsWarehouseCode(eo.getInPhysicsWarehouseCode());
            csBasicsOrderReqDto.setPhysicsWarehouseName(eo.getInPhysicsWarehouseName());
        }

        // The before-callback runs on the facade's context. The after-callback installs a second
        // callback on the created notice order itself, with sendWms true, so that order is also
        // pushed to WMS.
        csBasicsOrderReqDto.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {

            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                //设置为true异常的出入库单才会推送wms
                context.setSendWms(true);
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // Passing true means the notice-level callback only sets the WMS flag and skips
                // the asynchronous result push.
                context.setCallBack(getInNoticeCallBack(true));
                context.setTransparentCallback(true);
            }
        });

        csBasicsOrderReqDto.setOrderBasicsDetailReqDtoList(dispatcherOrderDetailEos.stream().map(detail -> {

            BaseOrderDetailReqDto basic = BeanUtil.copyProperties(detail, BaseOrderDetailReqDto.class, "id");
            // Each notice line carries the discrepancy quantity, not a planned or actual quantity
            // copied from the detail.
            basic.setQuantity(detail.getDispatcherQuantity());
            return basic;
        }).collect(Collectors.toList()));
        // After the notice order is created, its cancellation is queued to run after the
        // transaction commits. It cancels the delivery or receive notice to match isMore, again
        // with updateInventory false.
        csBasicsOrderReqDto.setCompleteCallBack(
                context -> {
                    ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                    // Runs after commit, so the cancel only sees the notice order once the order
                    // is persisted. If the transaction rolls back, nothing is cancelled.
                    transactionAfterService.execute(() -> {
                        BaseOrderCommonCancelBo commonCancelBo = BaseOrderCommonCancelBo.builder().documentNo(noticeOrderContext.getDocumentNo()).build();
                        commonCancelBo.setUpdateInventory(false);
                        log.info("取消入出库通知单状态:{}", JSON.toJSONString(commonCancelBo));
                        if (isMore){
                            baseOrderFacade.deliveryNoticeOrderCancel(commonCancelBo);
                        }else {
                            baseOrderFacade.receiveNoticeOrderCancel(commonCancelBo);
                        }
                    });
                }
        );
        // Generation must come after all fields and callbacks are set, because the facade reads
        // them during this call.
        if (isMore){
            baseOrderFacade.deliveryNoticeOrderGen(csBasicsOrderReqDto);
        }else {
            baseOrderFacade.receiveNoticeOrderGen(csBasicsOrderReqDto);
        }
    }

    /**
     * Returns true for every operate way except the two listed, so any new enum value defaults to
     * the shipping-side warehouse in sendMessageWms.
     */
    private boolean isSetOutWarehouse(DispatcherOperateWayEnum dispatcherOperateWayEnum){
        switch (dispatcherOperateWayEnum){
            case LESS_AGAIN_RECEIVE:
            case MORE_TRANSFER_NONEED_RECEIVE:
                return false;
            default:
                return true;
        }
    }
    /**
     * 调拨单审核处理
     */
    public CsTransferOrderRespDto auditTransfer(Long id, String orderNo) {
        // 获取调拨单信息
        CsTransferOrderRespDto csTransferOrderRespDto = csTransferOrderService.queryById(id);
        // 构建调拨单审核信息
        CsAuditReqDto csAuditReqDto = new CsAuditReqDto();
        // The audit is keyed by transfer order number, so the order must already be saved. The
        // pass result approves it.
        csAuditReqDto.setBusinessOrderNo(csTransferOrderRespDto.getTransferOrderNo());
        csAuditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
        // The remark ties the audit to the discrepancy order number with no separator.
        // auditFinishTransfer adds a colon.
        csAuditReqDto.setRemark("收发差异处理单号" + orderNo);

        // 调用调拨单审核处理逻辑
        csTransferOrderService.auditTransferOrder(csAuditReqDto);

        // The DTO was read before the audit call, so its status shows the order as it was before
        // auditing.
        return csTransferOrderRespDto;
    }

    /**
     * Unlike auditTransfer, this goes through the project-specific csTransferOrderApi and sets
     * updateFinishStatus, so the order is audited and finished in one call. Nothing is returned,
     * so callers query the order again.
     */
    public void auditFinishTransfer(Long id, String orderNo) {
        // 获取调拨单信息
        CsTransferOrderRespDto csTransferOrderRespDto = csTransferOrderService.queryById(id);
        // 构建调拨单审核信息
        CsAuditReqDto csAuditReqDto = new CsAuditReqDto();
        csAuditReqDto.setBusinessOrderNo(csTransferOrderRespDto.getTransferOrderNo());
        csAuditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
        csAuditReqDto.setRemark("收发差异处理单号：" + orderNo);
        //审核后直接完成该调拨单
        csAuditReqDto.setUpdateFinishStatus(true);

        // 调用调拨单审核处理逻辑
        csTransferOrderApi.auditTransferOrder(csAuditReqDto);
    }

    /**
     * 组装调拨单头信息及明细
     * @param dispatchOperateBo
     * @param reqDto
     * @param transferOrderReqDto
     */
    private void wrapperTransferOrder(DispatchOperateBo dispatchOperateBo, CsTransferOrderComboReqDto reqDto, CsTransferOrderReqDto transferOrderReqDto) {
        // Plan-in and plan-out times are both set to the current time, because the compensating
        // transfer is treated as immediate.
        transferOrderReqDto.setPlanInTime(new Date());
        transferOrderReqDto.setPlanOutTime(new Date());
        transferOrderReqDto.setSourceSystem(CsSourceSystemEnum.PCP.getCode());
        transferOrderReqDto.setRemark(dispatchOperateBo.getEo().getRemark());
        // preOrderNo links the transfer back to the discrepancy order number.
        transferOrderReqDto.setPreOrderNo(dispatchOperateBo.getEo().getOrderNo());
        transferOrderReqDto.setBizDate(dispatchOperateBo.getEo().getBizDate());

        // Despite the setter's name, the combo request carries the transfer header here.
        reqDto.setCsOtherStorageOrderReqDto(transferOrderReqDto);
        List<CsTransferOrderDetailReqDto> list =
                dispatchOperateBo.getDispatcherOrderDetailEos().stream().map(o -> {
                    CsTransferOrderDetailReqDto detailReqDto = new CsTransferOrderDetailReqDto();
                    BeanUtils.copyProperties(o, detailReqDto, "id");
                    // The SKU code fills both cargoCode and longCode.
                    // getReceiveDeliveryNoticeOrderFacadeBo later reads longCode back as the
                    // notice line's SKU.
                    detailReqDto.setCargoCode(o.getSkuCode());
                    detailReqDto.setLongCode(o.getSkuCode());
                    detailReqDto.setBatch(o.getBatch());
                    detailReqDto.setCargoName(o.getSkuName());
                    // The transfer quantity is the discrepancy quantity of each detail. For
                    // example, a detail with dispatcherQuantity 3 becomes a transfer line of 3.
                    detailReqDto.setQuantity(o.getDispatcherQuantity());
                    return detailReqDto;
                }).collect(Collectors.toList());
        reqDto.setDetailList(list);
    }

    /**
     * 内部逻辑仓间移库（同主体）处理方法
     */
    protected CsTransferOrderRespDto internalLogicTransfer(DispatchOperateBo dispatchOperateBo) {
        // Same-organization move: the order is created and audited but not finished, and no notice
        // order is generated here.
        log.info("开始进行内部移库（同主体）处理");

        CsTransferOrderComboReqDto reqDto = new CsTransferOrderComboReqDto();

        CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
        // 将DispatchOperateBo中的信息转换为CsTransferOrderReqDto入参
        transferOrderReqDto.setBizDate(dispatchOperateBo.getEo().getBizDate());
        // 根据DispatchOperateBo中的条件选定调拨类型
        transferOrderReqDto.setType(CsInventorySourceTypeEnum.INTERNAL_LOGIC_TRANSFER.getCode());
        // The warehouse direction depends on the operate way: LESS_TRANSFER goes to the claims
        // warehouse, and anything else reverses the discrepancy order's direction.
        setWarehouse(dispatchOperateBo, transferOrderReqDto);
        createTransfer(dispatchOperateBo, reqDto, transferOrderReqDto);
        // 调用csTransferOrderService生成调拨单
        Long newOrderId = csTransferOrderService.addTransferOrder(reqDto);

        // 调用调拨单审核处理
        return auditTransfer(newOrderId, dispatchOperateBo.getEo().getOrderNo());
    }

    /**
     * 少收-走调拨-理赔仓类型-新增调拨单并生成八个基础单据
     */
    protected CsTransferOrderRespDto lessTransferAddTransferAndGenerateBaseOrder(DispatchOperateBo dispatchOperateBo,
                                                                                 String type) {
        // Builds one transfer order for each claims warehouse, because one transfer can target
        // only one in-warehouse.
        log.info("少收走调拨理赔仓类型-新增调拨单并生成八个基础单据dispatchOperateBo:{},type:{}", JSON.toJSONString(dispatchOperateBo),
                type);

        // Details are grouped by their warehouseCode. For example, details coded A, A and B give
        // two groups and so two transfer orders.
        Map<String, List<DispatcherOrderDetailEo>> map =
                dispatchOperateBo.getDispatcherOrderDetailEos().stream().collect(Collectors.groupingBy(DispatcherOrderDetailEo::getWarehouseCode));
        log.info("根据收发差异明细理赔仓分组map：{}", JSON.toJSONString(map));

        DispatcherOrderEo eo = dispatchOperateBo.getEo();
        // Stays 0L if the detail list is empty. The loop is then skipped and queryById is called
        // with 0.
        Long newOrderId = 0L;

        for (Map.Entry<String, List<DispatcherOrderDetailEo>> entry : map.entrySet()) {
            String inWarehouseCode = entry.getKey();
            List<DispatcherOrderDetailEo> dispatcherOrderDetailEos = entry.getValue();
            // A sub-bo carrying only this group's details, so wrapperTransferOrder puts just these
            // lines on the transfer. Fields not copied here, such as the transfer response, are
            // absent on the sub-bo.
            DispatchOperateBo operateBoNew =
                    DispatchOperateBo.builder().dispatcherOperateWayEnum(dispatchOperateBo.getDispatcherOperateWayEnum()).dispatcherOrderDetailEos(dispatcherOrderDetailEos)
                            .dispatcherOrderReqDto(dispatchOperateBo.getDispatcherOrderReqDto()).eo(dispatchOperateBo.getEo()).build();

            CsTransferOrderComboReqDto reqDto = new CsTransferOrderComboReqDto();
            CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
            // 将DispatchOperateBo中的信息转换为CsTransferOrderReqDto入参
            transferOrderReqDto.setBizDate(dispatchOperateBo.getEo().getBizDate());
            // 根据DispatchOperateBo中的条件选定调拨类型
            transferOrderReqDto.setType(type);
            // Fills the warehouses from the group key, in place of the claims-warehouse lookup by
            // first detail that setWarehouse would do.
            setClaimsWarehouse(eo, inWarehouseCode, transferOrderReqDto);
            CsTransferOrderRespDto transferOrderRespDto = addTransferAndGenerateBaseOrder(operateBoNew, reqDto,
                    transferOrderReqDto);
            // Each pass overwrites the id, so the returned order belongs to whichever group the
            // map yields last. groupingBy uses a HashMap, so that order is not defined.
            newOrderId = transferOrderRespDto.getId();

        }

        // Queries the order again after the loop, so the caller gets the state saved after the
        // status update to FINISH.
        return csTransferOrderService.queryById(newOrderId);
    }

    /**
     * The transfer runs from the discrepancy order's in-side to the claims warehouse identified by
     * inWarehouseCode.
     */
    private void setClaimsWarehouse(DispatcherOrderEo eo, String inWarehouseCode,
                                    CsTransferOrderReqDto transferOrderReqDto) {
        // Asserts below that at least one logic warehouse has this code and takes the first. An
        // unknown code throws with a claims-warehouse-not-found message.
        List<LogicWarehouseEo> eos =
                logicWarehouseDomain.filter().eq("warehouse_code", inWarehouseCode).list();
        // The physical warehouse for the claims warehouse is found through the logic-to-physics
        // relation, not from the logic warehouse row.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eos), "找不到理赔仓信息");
        LogicWarehouseEo inLogicWarehouseEo = eos.get(0);
        // 查询逻辑仓对应的实体仓
        List<RelWarehouseEo> relWarehouseEoList =
                relWarehouseDomain.filter().eq("warehouse_code", inWarehouseCode).eq("warehouse_classify",
                        CsWarehouseClassifyEnum.LOGIC.getCode()).eq("ref_warehouse_classify",
                        CsWarehouseClassifyEnum.PHYSICS.getCode()).list();
        // The out side is the warehouse that was meant to receive, because stock missing there
        // moves to the claims warehouse.
        transferOrderReqDto.setOutLogicWarehouseCode(eo.getInLogicWarehouseCode());
        transferOrderReqDto.setOutLogicWarehouseName(eo.getInLogicWarehouseName());
        transferOrderReqDto.setOutPhysicsWarehouseCode(eo.getInPhysicsWarehouseCode());

        // The out organization comes from the discrepancy order's in side, as in
        // setWarehouseByLessTransfer.
        transferOrderReqDto.setOutOrganizationId(eo.getInOrganizationId());
        transferOrderReqDto.setOutOrganization(eo.getInOrganization());

        // The in logic warehouse is the claims warehouse that was looked up.
        transferOrderReqDto.setInLogicWarehouseCode(inLogicWarehouseEo.getWarehouseCode());
        transferOrderReqDto.setInLogicWarehouseName(inLogicWarehouseEo.getWarehouseName());
        // The in physical warehouse is set only when a relation row exists; otherwise it stays
        // null. When several rows exist, the first is used.
        if (CollectionUtils.isNotEmpty(relWarehouseEoList)) {
            transferOrderReqDto.setInPhysicsWarehouseCode(relWarehouseEoList.get(0).getRefWarehouseCode());
        }

    }

    /**
     * 根据类型新增调拨单并生成八个基础单据
     *
     * @param type 类型
     */
    protected CsTransferOrderRespDto addTransferAndGenerateBaseOrder(DispatchOperateBo dispatchOperateBo,
                                                                     String type) {
        // Public entry that picks the warehouse direction and then runs the full
        // create-audit-notice-finish sequence.
        log.info("根据类型新增调拨单并生成八个基础单据dispatchOperateBo:{},type:{}", JSON.toJSONString(dispatchOperateBo), type);

        CsTransferOrderComboReqDto reqDto = new CsTransferOrderComboReqDto();

        CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
        // 将DispatchOperateBo中的信息转换为CsTransferOrderReqDto入参
        transferOrderReqDto.setBizDate(dispatchOperateBo.getEo().getBizDate());
        // 根据DispatchOperateBo中的条件选定调拨类型
        transferOrderReqDto.setType(type);

        // MORE_TRANSFER keeps the discrepancy order's direction (out to in). Every other way
        // reverses it, sending goods back from the in side to the out side.
        if (dispatchOperateBo.getDispatcherOperateWayEnum() == DispatcherOperateWayEnum.MORE_TRANSFER) {
            setWarehouse(transferOrderReqDto, dispatchOperateBo.getEo());
        } else {
            setWarehouseDefault(transferOrderReqDto, dispatchOperateBo.getEo());
        }

        // reqDto is filled by createTransfer inside the overload.
        return addTransferAndGenerateBaseOrder(dispatchOperateBo, reqDto, transferOrderReqDto);
    }

    /**
     * Steps are ordered. First create the transfer, then audit and finish it. Next read it back
     * with its persisted details and generate an auto-completed receive notice on the
     * in-warehouse. Last, mark the transfer FINISH.
     */
    private CsTransferOrderRespDto addTransferAndGenerateBaseOrder(DispatchOperateBo dispatchOperateBo,
                                                                   CsTransferOrderComboReqDto reqDto,
                                                                   CsTransferOrderReqDto transferOrderReqDto) {
        // Fills the header and detail lines into reqDto before it is saved.
        createTransfer(dispatchOperateBo, reqDto, transferOrderReqDto);
        // 调用csTransferOrderService生成调拨单
        Long newOrderId = csTransferOrderService.addTransferOrder(reqDto);

        // 调用调拨单审核处理
        auditFinishTransfer(newOrderId, dispatchOperateBo.getEo().getOrderNo());

        // 查询调拨单并生成收货通知单
        CsTransferOrderRespDto transferOrderRespDto = csTransferOrderService.queryById(newOrderId);

        // Details are read by the saved transfer number, so the notice lines carry the persisted
        // detail ids, expiry times and production times.
        List<CsTransferOrderDetailEo> detailEos =
                transferOrderDetailDas.queryByTransferOrderNo(transferOrderRespDto.getTransferOrderNo());
        // The builder sets the delivery side to the transfer's out-warehouse. The four setters
        // below set the receive side to its in-warehouse.
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = getReceiveDeliveryNoticeOrderFacadeBo(transferOrderRespDto, detailEos);
        // These fields are set after the builder runs, so they override any warehouse copied from
        // the transfer.
        facadeBo.setLogicWarehouseCode(transferOrderRespDto.getInLogicWarehouseCode());
        facadeBo.setLogicWarehouseName(transferOrderRespDto.getInLogicWarehouseName());
        facadeBo.setPhysicsWarehouseCode(transferOrderRespDto.getInPhysicsWarehouseCode());
        facadeBo.setPhysicsWarehouseName(transferOrderRespDto.getInPhysicsWarehouseName());

        // Receive notice only: no delivery notice is generated in this sequence.
        baseOrderFacade.receiveNoticeOrderGen(facadeBo);
        // The status is forced to FINISH after the notice is generated, with a remark carrying the
        // discrepancy order number.
        csTransferOrderService.updateStatusById(newOrderId, CsTransferOrderEnum.Status.FINISH.getCode(),
                "收发差异处理单号：" + dispatchOperateBo.getEo().getOrderNo());

        // Queries again so the caller sees the FINISH status.
        return csTransferOrderService.queryById(newOrderId);
    }


    /**
     * 根据收发差异单生成收货通知单（少收库存重新入库）
     *
     * @param dispatchOperateBo 收发差异信息
     * @return 收货通知单实体
     */
    @NotNull
    protected InOutNoticeOrderEo generateReceiveNoticeOrderFacadeBo(DispatchOperateBo dispatchOperateBo) {
        // Builds an auto-completed inbound exchange receive notice from the discrepancy order
        // itself, not from a transfer, to bring the short-received stock back into the receiving
        // warehouse.
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        log.info("generateDeliveryNoticeOrder==>少收库存重新入库，收发差异单生成收货通知单,dispatchOperateBo:{}", JSON.toJSONString(dispatchOperateBo));
        DispatcherOrderEo eo = dispatchOperateBo.getEo();
        List<DispatcherOrderDetailEo> dispatcherOrderDetailEos = dispatchOperateBo.getDispatcherOrderDetailEos();
        CubeBeanUtils.copyProperties(facadeBo, eo, "id");
        // Always inbound here, unlike sendMessageWms, which chooses between in and out.
        String type = PcpBasicInventoryBusinessTypeEnum.EXCHANGE_ORDER_IN.getCode();
        facadeBo.setPreOrderNo(null);
        // The external number is the original transfer order number, and relevanceNo is the
        // discrepancy order number. The lookup at the end of the method relies on relevanceNo.
        facadeBo.setExternalOrderNo(eo.getTransferOrderNo());
        facadeBo.setRelevanceNo(eo.getOrderNo());
        // Marked as an other-inbound source rather than a transfer, because no transfer order is
        // behind this notice.
        facadeBo.setSourceType(CsInventorySourceTypeEnum.IN_OTHER.getCode());
        facadeBo.setBusinessType(type);
        facadeBo.setDisplayBusinessType(type);
        facadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.IN_DISPATCHER_ORDER);
        facadeBo.setRemark(eo.getRemark());
        // Stock lands in the discrepancy order's in-warehouse. No physical warehouse name is set
        // here.
        facadeBo.setLogicWarehouseCode(eo.getInLogicWarehouseCode());
        facadeBo.setLogicWarehouseName(eo.getInLogicWarehouseName());
        facadeBo.setPhysicsWarehouseCode(eo.getInPhysicsWarehouseCode());
        // Auto-complete means the notice is finished as it is generated, so the inventory posting
        // happens inside receiveNoticeOrderGen.
        facadeBo.setAutoComplete(true);
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(dispatcherOrderDetailEos.size());
        for (DispatcherOrderDetailEo detail : dispatcherOrderDetailEos) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(basic, detail, "id");
            basic.setSkuCode(detail.getSkuCode());
            basic.setSkuName(detail.getSkuName());
            // Uses dispatcherQuantity, as the transfer and WMS paths do.
            basic.setQuantity(detail.getDispatcherQuantity());
            basic.setBatch(detail.getBatch());
            basic.setVolume(detail.getVolume());
            // Links each notice line back to the discrepancy detail row by its id.
            basic.setPreOrderItemId(detail.getId());
            deliveryDetailList.add(basic);
        }
        facadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);

        // The before-callback writes the discrepancy order's out-warehouse into the receive fields
        // of the receive-delivery notice entity. This differs from the in-warehouse used for the
        // logic and physics warehouse fields above.
        facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {

            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                ReceiveDeliveryNoticeOrderContext receiveContext = (ReceiveDeliveryNoticeOrderContext) context;
                ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveContext.getReceiveDeliveryNoticeOrderEo();
                receiveDeliveryNoticeOrderEo.setSourceSystem(CsSourceSystemEnum.PCP.getCode());
                // 收货仓信息取收发差异单的调出仓
                receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(eo.getOutLogicWarehouseCode());
                receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(eo.getOutLogicWarehouseName());
                receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(eo.getOutPhysicsWarehouseCode());
                receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(eo.getOutPhysicsWarehouseName());

            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // false means the created in-out notice is not pushed to WMS. Its result is
                // instead reported asynchronously after commit.
                context.setCallBack(getInNoticeCallBack(false));
                context.setTransparentCallback(true);
            }
        });
        // Generation must finish before the query below, which looks up what this call created.
        baseOrderFacade.receiveNoticeOrderGen(facadeBo);
        // Matches on relevance_no equal to the discrepancy order number. If earlier notices share
        // that number, more than one row can come back.
        List<InOutNoticeOrderEo> inOutNoticeOrderEos =
                iInOutNoticeOrderDomain.filter().eq("relevance_no", eo.getOrderNo()).list();
        log.info("根据收发差异单号：{}查询入库通知单信息：{}", eo.getOrderNo(), JSON.toJSONString(inOutNoticeOrderEos));
        // Returns the first match, or null when no notice order is found.
        return CollectionUtils.isNotEmpty(inOutNoticeOrderEos) ? inOutNoticeOrderEos.get(0) : null;
    }

    /**
     * Assembles, but does not submit, a receive notice for a saved transfer order. The caller sets
     * the receive warehouse and calls the facade.
     */
    @NotNull
    private ReceiveDeliveryNoticeOrderFacadeBo getReceiveDeliveryNoticeOrderFacadeBo(CsTransferOrderRespDto respDto,
                                                                                     List<CsTransferOrderDetailEo> detailList) {
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        log.info("generateDeliveryNoticeOrder==>调拨单生成收货通知单,orderNo:{}", respDto.getTransferOrderNo());
        CubeBeanUtils.copyProperties(facadeBo, respDto, "id");
        facadeBo.setPreOrderNo(respDto.getPreOrderNo());
        // The external number is chosen by DataExtractUtils.ifNullElse from the transfer's
        // externalSaleOrderNo and preOrderNo.
        String externalOrderNo = DataExtractUtils.ifNullElse(respDto.getExternalSaleOrderNo(), respDto.getPreOrderNo());
        facadeBo.setExternalOrderNo(externalOrderNo);
        facadeBo.setRelevanceNo(respDto.getTransferOrderNo());
        // The source type is transfer and the business type is the transfer's own type, so the
        // notice is booked as the transfer's inbound leg.
        facadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT.getCode());
        facadeBo.setBusinessType(respDto.getType());
        facadeBo.setDisplayBusinessType(respDto.getType());
        // Records the transfer's in logic warehouse as a separate field, apart from the receive
        // warehouse the caller sets.
        facadeBo.setTransferInLogicWarehouseCode(respDto.getInLogicWarehouseCode());
        facadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        facadeBo.setRemark(respDto.getRemark());
        // Auto-completes on generation, like the discrepancy-based receive notice.
        facadeBo.setAutoComplete(true);
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(detailList.size());
        for (CsTransferOrderDetailEo detail : detailList) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(basic, detail, "id");
            basic.setSkuCode(detail.getLongCode());
            basic.setSkuName(detail.getCargoName());
            basic.setQuantity(detail.getQuantity());
            basic.setBatch(detail.getBatch());
            basic.setVolume(detail.getVolume());
            basic.setPreOrderItemId(detail.getId());
            // 过期时间
            basic.setExpireTime(detail.getExpireTime());
            // 生产时间
            basic.setProduceTime(detail.getProduceTime());
            deliveryDetailList.add(basic);
        }
        facadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);

        // The before-callback copies the transfer total and its out-warehouse as the delivery side
        // onto the receive-delivery entity. The after-callback disables the WMS push for the
        // in-out notice.
        facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {

            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                ReceiveDeliveryNoticeOrderContext receiveContext = (ReceiveDeliveryNoticeOrderContext) context;
                ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveContext.getReceiveDeliveryNoticeOrderEo();
                // 应出预入总数
                receiveDeliveryNoticeOrderEo.setTotalQuantity(respDto.getTotalQuantity());
                // The source system is PCP, matching the transfer order's source set in
                // wrapperTransferOrder.
                receiveDeliveryNoticeOrderEo.setSourceSystem(CsSourceSystemEnum.PCP.getCode());
                //发货/送货仓
                receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
                receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(respDto.getOutLogicWarehouseName());
                receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
                receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());

            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // Same notice-level callback as generateReceiveNoticeOrderFacadeBo: no WMS push,
                // and an asynchronous result push after commit.
                context.setCallBack(getInNoticeCallBack(false));
                context.setTransparentCallback(true);
            }
        });
        return facadeBo;
    }

    /**
     * Builds the callback attached to the in-out notice order. sendWms sets its WMS flag and also
     * decides whether a business-result push is scheduled.
     */
    @NotNull
    private BaseOrderCallBack<BaseOrderBaseContext> getInNoticeCallBack(boolean sendWms) {
        return new BaseOrderCallBack<BaseOrderBaseContext>() {

            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // 按入参决定出入库通知单是否推送wms
                if (context instanceof InOutNoticeOrderContext) {
                    // Only InOutNoticeOrderContext carries the flag, so other context types pass
                    // through unchanged.
                    InOutNoticeOrderContext outNoticeOrderContext = (InOutNoticeOrderContext) context;
                    log.info("{}是否推送wms：{}", outNoticeOrderContext.getDocumentNo(), JSON.toJSONString(sendWms));
                    outNoticeOrderContext.setSendWms(sendWms);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // The result push runs only when WMS is not notified; with sendWms true this
                // callback does nothing.
                if (!sendWms) {
                    // The result is parsed after commit, so it reflects saved data. If the
                    // transaction rolls back, nothing is pushed.
                    transactionAfterService.execute(() -> {
                        // 事务提交后异步回传业务单结果
                        CsOrderBusinessCallBackContext csOrderBusinessCallBackContext =
                                BusinessOrderCallBackParseHelper.parseResultCallBack(context);
                        // MDC is per thread. The request id is read on the committing thread so it
                        // can be copied into the async worker's MDC for log correlation.
                        String reqId = MDC.get("yes.req.requestId");
                        // runAsync without an executor uses the common ForkJoin pool. Exceptions
                        // from pushResultOrder stay in the returned future, which is not kept.
                        CompletableFuture.runAsync(() -> {
                            MDC.put("yes.req.requestId", reqId);
                            csBusinessOrderCallBackService.pushResultOrder(csOrderBusinessCallBackContext);
                        });
                    });
                }
            }
        };
    }

    /**
     * 少收-走仓-重新入库，并且创建通知单推送wms
     */
    protected CsTransferOrderRespDto lessInWarehouseAndSendWms(DispatchOperateBo dispatchOperateBo) {
        // The base version returns null and does nothing. handle calls this for
        // LESS_AGAIN_RECEIVE, so a subclass must override it for that way to have any effect.
        return null;
    }


    /**
     * 销售退货移库（跨主体）处理方法
     */
    protected CsTransferOrderRespDto salesReturnShiftingStepOrg(DispatchOperateBo dispatchOperateBo) {
        // Same create-then-audit flow as internalLogicTransfer, with the sales-return
        // cross-organization type. No notice order is generated and the order is not finished.
        log.info("开始进行销售退货移库（跨主体）处理");

        CsTransferOrderComboReqDto reqDto = new CsTransferOrderComboReqDto();

        CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
        // 将DispatchOperateBo中的信息转换为CsTransferOrderReqDto入参
        transferOrderReqDto.setBizDate(dispatchOperateBo.getEo().getBizDate());
        // 根据DispatchOperateBo中的条件选定调拨类型
        transferOrderReqDto.setType(CsInventorySourceTypeEnum.SALES_RETURN_SHIFTING_STEP_ORG.getCode());

        // Warehouse direction follows the operate way, as in internalLogicTransfer.
        setWarehouse(dispatchOperateBo, transferOrderReqDto);

        createTransfer(dispatchOperateBo, reqDto, transferOrderReqDto);
        // 调用csTransferOrderService生成调拨单
        Long newOrderId = csTransferOrderService.addTransferOrder(reqDto);
        // 调用调拨单审核处理
        return auditTransfer(newOrderId, dispatchOperateBo.getEo().getOrderNo());
    }

    /**
     * 销售移库（跨主体）处理方法
     */
    protected CsTransferOrderRespDto salesShiftingStepOrg(DispatchOperateBo dispatchOperateBo) {
        // Same flow as salesReturnShiftingStepOrg, only with the sales cross-organization type.
        log.info("开始进行销售移库（跨主体）处理");

        CsTransferOrderComboReqDto reqDto = new CsTransferOrderComboReqDto();

        CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
        // 将DispatchOperateBo中的信息转换为CsTransferOrderReqDto入参
        transferOrderReqDto.setBizDate(dispatchOperateBo.getEo().getBizDate());
        // 根据DispatchOperateBo中的条件选定调拨类型
        transferOrderReqDto.setType(CsInventorySourceTypeEnum.SALES_SHIFTING_STEP_ORG.getCode());

        setWarehouse(dispatchOperateBo, transferOrderReqDto);

        // The returned DTO comes from auditTransfer, so it reflects the order as it was read
        // before the audit.
        createTransfer(dispatchOperateBo, reqDto, transferOrderReqDto);
        // 调用csTransferOrderService生成调拨单
        Long newOrderId = csTransferOrderService.addTransferOrder(reqDto);
        // 调用调拨单审核处理
        return auditTransfer(newOrderId, dispatchOperateBo.getEo().getOrderNo());
    }

    /**
     * 创建调拨单
     */
    public void createTransfer(DispatchOperateBo dispatchOperateBo, CsTransferOrderComboReqDto reqDto,
                               CsTransferOrderReqDto transferOrderReqDto) {
        // Public and overridable. A subclass that overrides it changes header and line assembly
        // for every create path in this class.
        wrapperTransferOrder(dispatchOperateBo, reqDto, transferOrderReqDto);
    }

    /**
     * 按处理方式设置调拨单的仓库信息
     */
    protected void setWarehouse(DispatchOperateBo dispatchOperateBo, CsTransferOrderReqDto transferOrderReqDto) {
        // Only LESS_TRANSFER routes to a claims warehouse, using the first detail's warehouse
        // code. Every other way reverses the discrepancy order's direction.
        if (dispatchOperateBo.getDispatcherOperateWayEnum() == DispatcherOperateWayEnum.LESS_TRANSFER) {
            setWarehouseByLessTransfer(transferOrderReqDto, dispatchOperateBo.getEo(),
                    dispatchOperateBo.getDispatcherOrderDetailEos());
        } else {
            setWarehouseDefault(transferOrderReqDto, dispatchOperateBo.getEo());
        }
    }

    /**
     * 设置少收走调拨理赔仓的仓库信息
     */
    protected void setWarehouseByLessTransfer(CsTransferOrderReqDto transferOrderReqDto, DispatcherOrderEo eo,
                                              List<DispatcherOrderDetailEo> dispatcherOrderDetailEos) {
        // 按首条明细的仓库编码查询理赔仓
        LogicWarehouseEo csLogicWarehouseEo =
                logicWarehouseDomain.queryByCode(dispatcherOrderDetailEos.get(0).getWarehouseCode());
        // Throws with the missing code when no logic warehouse matches. An empty detail list fails
        // earlier, at get(0).
        AssertUtil.isTrue(null != csLogicWarehouseEo,
                "不存在该理赔仓信息:" + dispatcherOrderDetailEos.get(0).getWarehouseCode());
        transferOrderReqDto.setOutLogicWarehouseCode(eo.getInLogicWarehouseCode());
        transferOrderReqDto.setOutLogicWarehouseName(eo.getInLogicWarehouseName());
        transferOrderReqDto.setInLogicWarehouseCode(csLogicWarehouseEo.getWarehouseCode());
        transferOrderReqDto.setInLogicWarehouseName(csLogicWarehouseEo.getWarehouseName());
        transferOrderReqDto.setOutOrganizationId(eo.getInOrganizationId());
        transferOrderReqDto.setOutOrganization(eo.getInOrganization());
        transferOrderReqDto.setInOrganizationId(csLogicWarehouseEo.getOrganizationId());
        transferOrderReqDto.setInOrganization(csLogicWarehouseEo.getOrganizationName());
        transferOrderReqDto.setOutPhysicsWarehouseCode(eo.getInPhysicsWarehouseCode());
        // The in physical warehouse comes from the discrepancy order's out side, not from the
        // claims warehouse. This differs from setClaimsWarehouse, which uses the relation table.
        transferOrderReqDto.setInPhysicsWarehouseCode(eo.getOutPhysicsWarehouseCode());

    }

    /**
     * 设置默认的仓库信息：调入仓与调出仓、调入主体与调出主体对调
     */
    protected void setWarehouseDefault(CsTransferOrderReqDto transferOrderReqDto, DispatcherOrderEo eo) {
        // Example: a discrepancy order shipped from warehouse A to warehouse B gives a transfer
        // from B back to A. Organizations are swapped the same way.
        transferOrderReqDto.setOutLogicWarehouseCode(eo.getInLogicWarehouseCode());
        transferOrderReqDto.setOutLogicWarehouseName(eo.getInLogicWarehouseName());
        transferOrderReqDto.setInLogicWarehouseCode(eo.getOutLogicWarehouseCode());
        transferOrderReqDto.setInLogicWarehouseName(eo.getOutLogicWarehouseName());
        transferOrderReqDto.setOutOrganizationId(eo.getInOrganizationId());
        transferOrderReqDto.setOutOrganization(eo.getInOrganization());
        transferOrderReqDto.setInOrganizationId(eo.getOutOrganizationId());
        transferOrderReqDto.setInOrganization(eo.getOutOrganization());
        transferOrderReqDto.setOutPhysicsWarehouseCode(eo.getInPhysicsWarehouseCode());
        transferOrderReqDto.setInPhysicsWarehouseCode(eo.getOutPhysicsWarehouseCode());
    }

    /**
     * 按收发差异单原方向设置仓库信息
     */
    protected void setWarehouse(CsTransferOrderReqDto transferOrderReqDto, DispatcherOrderEo eo) {
        // Keeps the discrepancy order's direction: A to B stays A to B.
        // addTransferAndGenerateBaseOrder uses it for MORE_TRANSFER.
        transferOrderReqDto.setOutLogicWarehouseCode(eo.getOutLogicWarehouseCode());
        transferOrderReqDto.setOutLogicWarehouseName(eo.getOutLogicWarehouseName());
        transferOrderReqDto.setInLogicWarehouseCode(eo.getInLogicWarehouseCode());
        transferOrderReqDto.setInLogicWarehouseName(eo.getInLogicWarehouseName());
        transferOrderReqDto.setOutOrganizationId(eo.getOutOrganizationId());
        transferOrderReqDto.setOutOrganization(eo.getOutOrganization());
        transferOrderReqDto.setInOrganizationId(eo.getInOrganizationId());
        transferOrderReqDto.setInOrganization(eo.getInOrganization());
        transferOrderReqDto.setOutPhysicsWarehouseCode(eo.getOutPhysicsWarehouseCode());
        transferOrderReqDto.setInPhysicsWarehouseCode(eo.getInPhysicsWarehouseCode());
    }

    /**
     * Each remark embeds the transfer order number and tells WMS that only a virtual entry was
     * made. Ways not listed return null, so sendMessageWms sends no remark for them.
     */
    private String getRemark(DispatchOperateBo dispatchOperateBo){
        switch (dispatchOperateBo.getDispatcherOperateWayEnum()){
            case MORE_TRANSFER:
                return String.format("调拨单%s发货仓多发实物，仅做虚拟出库扣账，请WMS自行处理", dispatchOperateBo.getEo().getTransferOrderNo());
            case LESS_AGAIN_RECEIVE:
                return String.format("调拨单%s收货仓未收完就关单，仅做虚拟入库调账，请WMS自行处理", dispatchOperateBo.getEo().getTransferOrderNo());
            case MORE_TRANSFER_NONEED_RECEIVE:
                return String.format("调拨单%s收货仓录错多收货，仅做虚拟出库扣账，请WMS自行处理", dispatchOperateBo.getEo().getTransferOrderNo());
            default:
                return null;
        }

    }
}
