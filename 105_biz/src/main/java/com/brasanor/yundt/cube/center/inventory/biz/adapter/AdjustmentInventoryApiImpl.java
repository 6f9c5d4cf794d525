/*
 * Manages inventory adjustment orders from creation through audit, close and lookup, keeping
 * inventory preemption and notice orders in step with each order's status. Creation validates and
 * normalises the request, fills in a number, preempts stock for decrease lines, saves the order as
 * "wait_audit" with its details, can audit it at once, and always queues an auto-audit message.
 * Auditing needs an order still in "wait_audit". A pass turns the details into delivery and
 * receive notice orders; any other result releases the preempt, and both outcomes can publish an
 * in-transit completion message. Closing cancels any order not already "completed" or
 * "audit_failed" and releases its preempt. The adjustment number is the shared key across all of
 * this: the preempt and its release, the audit lock, the notices' relevance number, and the notice
 * lookup in queryById.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IAdjustmentInventoryAuditService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IAdjustmentInventoryDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IAdjustmentInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.AdjustmentInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.adjustmentInventoryStatusCountRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInventoryAutoAuditMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsAdjustmentChangeTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsAdjustmentOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsBatchAdjustmentOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.enums.ProjectEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * 逻辑库调整单
 */
public abstract class AdjustmentInventoryApiImpl implements IAdjustmentInventoryApi {

    private static final Logger log = LoggerFactory.getLogger(AdjustmentInventoryApiImpl.class);

    @Autowired
    protected IAdjustmentInventoryService adjustmentInventoryService;

    @Autowired
    protected IAdjustmentInventoryDetailService detailService;

    @Autowired
    protected IAdjustmentInventoryAuditService adjustmentInventoryAuditService;

    @Autowired
    protected ICalcInventoryService calcInventoryService;

    @Autowired
    protected AdjustmentInventoryDas adjustmentInventoryDas;

    @Autowired
    protected ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;

    @Autowired
    protected ICsOutNoticeOrderQueryService csOutNoticeOrderQueryService;

    @Resource
    protected MqService mqService;

    @Autowired
    protected CsCommonService csCommonService;

    @Autowired
    protected ILockService lockService;

    @Resource
    private IPcpDictApiProxy dataDictProxy;

    @Autowired
    protected TransactionAfterService transactionAfterService;

    @Autowired
    protected TransactionCallBackService transactionCallBackService;

    @Autowired
    protected BaseOrderFacade baseOrderFacade;

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Runs as one transaction that rolls back on any exception. checkParam must run first because
     * it writes the business type that the preempt and the stored order use. The preempt then
     * happens before the insert, so if the preempt fails nothing is saved. The order is then
     * saved, its details are linked to it, it is audited if requested, and finally an auto-audit
     * message is queued.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addAdjustmentInventory(AdjustmentInventoryReqDto addReqDto) {

        log.info("新增库存调整单:{}", JSON.toJSONString(addReqDto));

        // 设置用户信息
        csCommonService.getSetUserName();

        // 参数校验
        checkParam(addReqDto);

        // A caller-supplied number is kept. Only an empty one is generated, and this check
        // compares the adjustment type with the same in-transit code that checkParam uses.
        String adjustmentNo = addReqDto.getAdjustmentNo();
        if (StringUtils.isEmpty(adjustmentNo)) {
            String generateCodeStrategy = CsGenerateCodeStrategyEnum.ADJUSTMENT_INVENTORY_ORDER.getCode();
            // 在途调整单使用特定的编码策略
            if (CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT.getCode().equals(addReqDto.getAdjustmentType())) {
                generateCodeStrategy = CsGenerateCodeStrategyEnum.IN_TRANSIT_ADJUSTMENT_INVENTORY_ORDER.getCode();
            }
            adjustmentNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
        }
        // The number is written back before the preempt, because preemptInventory uses it as the
        // source number. releasePreempt later releases by the stored copy of this same number, so
        // the two must match.
        addReqDto.setAdjustmentNo(adjustmentNo);

        // 预占逻辑
        preemptInventory(addReqDto);

        // 待审核
        addReqDto.setAdjustmentStatus("wait_audit");

        // 添加成功后的单据ID
        Long id = this.adjustmentInventoryService.addAdjustmentInventory(addReqDto);

        // The id comes from the saved header, and each detail row below is linked to it through
        // both the id and the number.
        log.info("新增调整单id:{}", JSON.toJSONString(id));

        // 主表ID和单号使用添加成功后的ID和单号
        List<AdjustmentInventoryDetailReqDto> detailReqDtoList = addReqDto.getDetailReqDtoList();
        // checkParam has already rejected an empty detail list, so this loop always has at least
        // one row.
        for (AdjustmentInventoryDetailReqDto detail : detailReqDtoList) {
            detail.setAdjustmentNo(adjustmentNo);
            detail.setAdjustmentId(id);
        }

        // 保存详情
        log.info("批量新增商品详情:{}", JSON.toJSONString(detailReqDtoList));
        this.detailService.batchAddAdjustmentInventoryDetail(detailReqDtoList);

        // 需要自动审核通过
        if (addReqDto.getAutoAuditPass()) {
            // Auto-audit passes only the new id, so doAudit reads the order back by id and finds
            // the "wait_audit" status that was just stored.
            AdjustmentInventoryAuditRespDto auditRespDto = new AdjustmentInventoryAuditRespDto();
            auditRespDto.setAdjustmentNo(adjustmentNo);
            auditRespDto.setAuditIds(Lists.newArrayList(id));
            auditRespDto.setAuditStatus("pass");
            // inOutOrder is true for every warehouse classify except in-transit.
            auditRespDto.setInOutOrder(!CsWarehouseClassifyEnum.IN_TRANSIT.getCode().equals(addReqDto.getWarehouseClassify()));
            auditAdjustmentInventory(auditRespDto);
        }

        // The message is built and queued whether or not auto-audit ran. Its group code is the
        // inventory-adjust document type and its document number is the adjustment number.
        MessageVo messageVo = new MessageVo();
        CsInventoryAutoAuditMessageReqDto auditMessageReqDto = new CsInventoryAutoAuditMessageReqDto();
        auditMessageReqDto.setBusinessTypeCode("51000");
        auditMessageReqDto.setGroupCode(BdTypeOfDocumentEnum.INVENTORY_ADJUST.getCode());
        auditMessageReqDto.setDocumentNo(adjustmentNo);
        messageVo.setData(auditMessageReqDto);
        log.info("发送库存自动审核消费者mq消息,map:{}", LogUtils.buildLogContent(messageVo));
        // The send is handed to transactionCallBackService instead of being made inline within
        // this method.
        transactionCallBackService.execute(() -> {
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "INVENTORY_AUTO_AUDIT_TAG", messageVo);
        });

        return new RestResponse<>(id);
    }

    /**
     * 不需要进行库存判断，只预占库存
     *
     * @param addReqDto
     */
    private void preemptInventory(AdjustmentInventoryReqDto addReqDto) {

        // Only decrease lines reserve stock. An order with only increase lines returns without
        // calling the inventory service.
        log.info("preemptInventory==>组装预占库存信息");
        List<AdjustmentInventoryDetailReqDto> adjustmentDetails = addReqDto.getDetailReqDtoList();

        // Collectors.groupingBy throws a NullPointerException if any detail has a null change
        // type, so every line must carry one.
        Map<String, List<AdjustmentInventoryDetailReqDto>> adjustmentChangeTypeMap = adjustmentDetails.stream()
                .collect(Collectors.groupingBy(AdjustmentInventoryDetailReqDto::getChangeType));
        // Any change-type code other than the decrease code is left out of the preempt.
        List<AdjustmentInventoryDetailReqDto> decreaseDetails = adjustmentChangeTypeMap.get(CsAdjustmentChangeTypeEnum.DECREASE.getCode());
        // 无减少明细，无需预占
        if (org.apache.commons.collections.CollectionUtils.isEmpty(decreaseDetails)) {
            return;
        }


        PreemptDto preemptParam = new PreemptDto();
        // 调整单号
        preemptParam.setSourceNo(addReqDto.getAdjustmentNo());

        // This source type is the one doAudit passes as the preempt release type on the delivery
        // notice. releasePreempt uses the paired release source type.
        preemptParam.setSourceType(CsInventorySourceTypeEnum.INVENTORY_ADJUSTMENT_SUBMITTED_PREEMPT.getCode());
        // The business type was filled in by checkParam. Under the BD project it is replaced
        // below; releasePreempt, however, always receives the stored business type.
        preemptParam.setBusinessType(addReqDto.getBusinessType());
        // BD 项目下，调整单统一使用换货出库减少的业务类型
        if (ProjectEnum.BD.getCode().equals(InventoryConfig.getProjectCode())) {
            preemptParam.setBusinessType(PcpBasicInventoryBusinessTypeEnum.EXCHANGE_ORDER_REDUCE.getCode());
        }
        // 不考虑负库存，保证能减
        preemptParam.setValidNegative(Boolean.FALSE);
        // 没有行号概念，有什么扣什么
        preemptParam.setNoneLineNo(Boolean.TRUE);


        // There is one calc detail per decrease line, and all of them share the header's logic
        // warehouse code.
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (AdjustmentInventoryDetailReqDto detailReqDto : decreaseDetails) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // 调整单，数量只有负值，这里预占扣减的时候要把负数转成正数
            BigDecimal preemptNum = BigDecimalUtils.abs(detailReqDto.getChangeQuantity());
            detailParam.setNum(preemptNum);
            detailParam.setSkuCode(detailReqDto.getCargoCode());
            // 逻辑仓编码
            detailParam.setLogicWarehouseCode(addReqDto.getWarehouseCode());
            detailParam.setBatch(detailReqDto.getBatch());
            detailParam.setProduceDate(detailReqDto.getProduceTime());
            detailParam.setExpireDate(detailReqDto.getExpireTime());
            detailParams.add(detailParam);
        }
        preemptParam.setDetails(detailParams);

        // Any exception thrown here propagates and rolls back the whole addAdjustmentInventory
        // transaction.
        calcInventoryService.preempt(preemptParam);

    }


    /**
     * Pure delegation. This method does not redo the preempt, so the preempt made at creation
     * stays as it was.
     */
    @Override
    public RestResponse<Void> modifyAdjustmentInventory(AdjustmentInventoryReqDto modifyReqDto) {
        this.adjustmentInventoryService.modifyAdjustmentInventory(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids string and instance id are passed through unchanged to the service.
     */
    @Override
    public RestResponse<Void> removeAdjustmentInventory(String ids, Long instanceId) {
        this.adjustmentInventoryService.removeAdjustmentInventory(ids, instanceId);
        return RestResponse.VOID;
    }

    /**
     * No lock is taken here, unlike doAudit. The status check and the update run inside a single
     * transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> closeAdjustmentInventory(Long id, String remark) {
        AdjustmentInventoryRespDto adjustmentInventoryRespDto = adjustmentInventoryService.queryById(id);
        // "wait_audit" and "cancel" both pass this check, so any order that is not completed or
        // audit_failed can be cancelled.
        if ("completed".equals(adjustmentInventoryRespDto.getAdjustmentStatus())
                || "audit_failed".equals(adjustmentInventoryRespDto.getAdjustmentStatus())) {
            throw new CsInventoryException("该调整单已审核，不能关闭", new Object[0]);
        }

        // 主表更改状态
        AdjustmentInventoryEo updateAdjustmentInventoryEo = new AdjustmentInventoryEo();
        updateAdjustmentInventoryEo.setId(adjustmentInventoryRespDto.getId());
        // Completed and rejected orders are refused above; any other order is set to cancel.
        updateAdjustmentInventoryEo.setAdjustmentStatus("cancel");
        updateAdjustmentInventoryEo.setAdjustmentRemark(remark);
        // The update entity carries only the id, status and remark, so no other column is written.
        this.adjustmentInventoryDas.updateSelective(updateAdjustmentInventoryEo);

        List<AdjustmentInventoryDetailRespDto> detailRespDtoList = adjustmentInventoryRespDto.getDetailRespDtoList();
        // The preempt is released only when the stored details include a decrease line, which
        // mirrors preemptInventory: it only preempted when decrease lines existed.
        Map<String, List<AdjustmentInventoryDetailRespDto>> changeTypeMap = detailRespDtoList.stream().collect(Collectors.groupingBy(AdjustmentInventoryDetailRespDto::getChangeType));
        List<AdjustmentInventoryDetailRespDto> decreaseList = changeTypeMap.get(CsAdjustmentChangeTypeEnum.DECREASE.getCode());
        if (CollectionUtils.isNotEmpty(decreaseList)) {
            // 释放预占
            releasePreempt(adjustmentInventoryRespDto.getAdjustmentNo(), adjustmentInventoryRespDto.getBusinessType());
        }

        return RestResponse.VOID;
    }

    /**
     * The status is mapped from the audit result: "pass" becomes "completed", and any other value,
     * including null, becomes "audit_failed". The ids are audited one after another. If one of
     * them throws, the loop stops and the transaction rolls back the ids that were already done.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> auditAdjustmentInventory(AdjustmentInventoryAuditRespDto dto) {
        String adjustmentStatus = "audit_failed";
        if ("pass".equals(dto.getAuditStatus())) {
            adjustmentStatus = "completed";
        }
        for (Long id : dto.getAuditIds()) {
            doAudit(dto, adjustmentStatus, id);
        }
        return RestResponse.VOID;
    }

    /**
     * Runs once for each id. The lock, status check, notice generation or preempt release, status
     * update, audit record and message all apply to that one order.
     */
    private void doAudit(AdjustmentInventoryAuditRespDto dto, String adjustmentStatus, Long id) {
        // The lock key is the stored adjustment number of the id being audited, so each id in one
        // call has its own key.
        String lockAdjustmentNo = this.adjustmentInventoryService.queryById(id).getAdjustmentNo();
        // The lock is keyed by the "adjustmentInventory" namespace and the order number, so two
        // concurrent audits of the same order are serialised.
        Mutex mutex = this.lockService.lock("adjustmentInventory", lockAdjustmentNo, 10, 15, TimeUnit.SECONDS);
        try {
            // The order is re-read after the lock is taken so that the status check sees any
            // change made by an audit that held the lock earlier.
            AdjustmentInventoryRespDto adjustmentInventoryRespDto = this.adjustmentInventoryService.queryById(id);
            // 只有待审核的可以审核
            if (!CsBatchAdjustmentOrderStatusEnum.WAIT_AUDIT.getCode().equals(adjustmentInventoryRespDto.getAdjustmentStatus())) {
                // Orders in "completed", "audit_failed" or "cancel" all fail here, so an order
                // that has been closed or audited cannot be audited again.
                throw new CsInventoryException("该盘点单已审核，请勿重复操作", new Object[0]);
            }


            // This repeats the same "pass" test that chose adjustmentStatus, so this branch runs
            // exactly when the new status is "completed".
            if ("pass".equals(dto.getAuditStatus())) {
                // 出通知单
                ReceiveDeliveryNoticeOrderFacadeBo deliveryNoticeOrderContext = new ReceiveDeliveryNoticeOrderFacadeBo();
                deliveryNoticeOrderContext.setBusinessType(adjustmentInventoryRespDto.getBusinessType());
                deliveryNoticeOrderContext.setSourceType(CsInventorySourceTypeEnum.OUT_TO_ADJUST.getCode());
                deliveryNoticeOrderContext.setExternalOrderNo(adjustmentInventoryRespDto.getExternalOrderNo());
                deliveryNoticeOrderContext.setPreOrderNo(adjustmentInventoryRespDto.getPreOrderNo());
                // The relevance number is the adjustment number, which is how queryById later
                // finds the notices that belong to this order.
                deliveryNoticeOrderContext.setRelevanceNo(adjustmentInventoryRespDto.getAdjustmentNo());
                deliveryNoticeOrderContext.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ADJUSTMENT_INVENTORY);
                deliveryNoticeOrderContext.setLogicWarehouseCode(adjustmentInventoryRespDto.getWarehouseCode());
                deliveryNoticeOrderContext.setAutoComplete(Boolean.TRUE);
                deliveryNoticeOrderContext.setValidNegative(false);

                // 入通知单
                ReceiveDeliveryNoticeOrderFacadeBo receiveNoticeOrderContext = new ReceiveDeliveryNoticeOrderFacadeBo();
                // The copy is taken before details, the callback and the per-notice fields are
                // set. The receive context therefore shares only these header fields and has no
                // callback.
                BeanUtils.copyProperties(deliveryNoticeOrderContext, receiveNoticeOrderContext);
                receiveNoticeOrderContext.setSourceType(CsInventorySourceTypeEnum.IN_TO_ADJUST.getCode());

                List<BaseOrderDetailReqDto> deliveryNoticeOrderDetails = Lists.newArrayList();
                List<BaseOrderDetailReqDto> receiveNoticeOrderDetails = Lists.newArrayList();

                // Increase lines go to the receive notice, and every other change type goes to the
                // delivery notice. Quantities are made positive: -3 becomes a delivery quantity of
                // 3, and +4 becomes a receive quantity of 4.
                for (AdjustmentInventoryDetailRespDto detail : adjustmentInventoryRespDto.getDetailRespDtoList()) {
                    BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
                    // Each notice line records the adjustment detail id it came from.
                    detailReqDto.setPreOrderItemId(detail.getId());
                    detailReqDto.setBatch(detail.getBatch());
                    detailReqDto.setQuantity(BigDecimalUtils.abs(detail.getChangeQuantity()));
                    detailReqDto.setSkuCode(detail.getCargoCode());
                    detailReqDto.setSkuName(detail.getCargoName());
                    detailReqDto.setExpireTime(detail.getExpireTime());
                    detailReqDto.setProduceTime(detail.getProduceTime());

                    if (CsAdjustmentChangeTypeEnum.INCREASE.getCode().equals(detail.getChangeType())) {
                        receiveNoticeOrderDetails.add(detailReqDto);
                    } else {
                        deliveryNoticeOrderDetails.add(detailReqDto);
                    }
                }

                // Only the delivery notice carries this callback. Before the notice is saved, it
                // copies the order's extension and its header total quantity onto the notice
                // entity. It does nothing when the context is not a
                // ReceiveDeliveryNoticeOrderContext.
                deliveryNoticeOrderContext.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
                    @Override
                    public void beforeCallBack(BaseOrderBaseContext context) {
                        boolean isInstanceof = context instanceof ReceiveDeliveryNoticeOrderContext;
                        log.info("beforeCallBack->context instanceof ReceiveDeliveryNoticeOrderContext:{}", JSON.toJSONString(isInstanceof));
                        if (!isInstanceof) {
                            return;
                        }
                        ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = noticeOrderContext.getReceiveDeliveryNoticeOrderEo();
                        // The closure captures the order that was re-read under the lock, so these
                        // values match what passed the status check.
                        receiveDeliveryNoticeOrderEo.setExtension(adjustmentInventoryRespDto.getExtension());
                        // 设置总数量
                        receiveDeliveryNoticeOrderEo.setTotalQuantity(adjustmentInventoryRespDto.getTotalQuantity());
                    }

                    @Override
                    public void afterCallBack(BaseOrderBaseContext context) {
                        // 这里什么都不需要
                    }
                });


                // A delivery notice is created only when there are decrease lines. Its preempt
                // release type is the source type used by preemptInventory, which ties it to the
                // stock reserved at creation.
                if (CollectionUtils.isNotEmpty(deliveryNoticeOrderDetails)) {
                    deliveryNoticeOrderContext.setOrderBasicsDetailReqDtoList(deliveryNoticeOrderDetails);
                    deliveryNoticeOrderContext.setDisplayBusinessType(PcpBasicInventoryBusinessTypeEnum.EXCHANGE_ORDER_REDUCE.getCode());
                    deliveryNoticeOrderContext.setPreemptReleaseType(CsInventorySourceTypeEnum.INVENTORY_ADJUSTMENT_SUBMITTED_PREEMPT.getCode());
                    this.baseOrderFacade.deliveryNoticeOrderGen(deliveryNoticeOrderContext);
                }
                // A receive notice is created only when there are increase lines. No preempt
                // release type is set because increase lines never preempted any stock.
                if (CollectionUtils.isNotEmpty(receiveNoticeOrderDetails)) {
                    receiveNoticeOrderContext.setOrderBasicsDetailReqDtoList(receiveNoticeOrderDetails);
                    receiveNoticeOrderContext.setDisplayBusinessType(PcpBasicInventoryBusinessTypeEnum.INVENTORY_ADJUST_ADD.getCode());
                    this.baseOrderFacade.receiveNoticeOrderGen(receiveNoticeOrderContext);
                }
            } else {
                // A rejection releases the preempt under the same decrease-line condition as
                // closeAdjustmentInventory.
                List<AdjustmentInventoryDetailRespDto> detailRespDtoList = adjustmentInventoryRespDto.getDetailRespDtoList();
                Map<String, List<AdjustmentInventoryDetailRespDto>> changeTypeMap = detailRespDtoList.stream().collect(Collectors.groupingBy(AdjustmentInventoryDetailRespDto::getChangeType));
                List<AdjustmentInventoryDetailRespDto> decreaseList = changeTypeMap.get(CsAdjustmentChangeTypeEnum.DECREASE.getCode());
                if (CollectionUtils.isNotEmpty(decreaseList)) {
                    // 不通过，释放预占
                    releasePreempt(adjustmentInventoryRespDto.getAdjustmentNo(), adjustmentInventoryRespDto.getBusinessType());
                }
            }


            // 主表更改状态
            AdjustmentInventoryEo updateAdjustmentInventoryEo = new AdjustmentInventoryEo();
            // The status is written only after notice generation or the release has succeeded; a
            // failure in those steps throws before the order leaves "wait_audit".
            updateAdjustmentInventoryEo.setId(adjustmentInventoryRespDto.getId());
            updateAdjustmentInventoryEo.setAdjustmentStatus(adjustmentStatus);
            this.adjustmentInventoryDas.updateSelective(updateAdjustmentInventoryEo);

            // 保存审核历史
            AdjustmentInventoryAuditReqDto addReqDto = new AdjustmentInventoryAuditReqDto();
            // The audit history stores the raw audit status and remark from the request, not the
            // mapped order status.
            addReqDto.setAdjustmentNo(adjustmentInventoryRespDto.getAdjustmentNo());
            addReqDto.setAuditRemark(dto.getAuditRemark());
            addReqDto.setAuditStatus(dto.getAuditStatus());
            this.adjustmentInventoryAuditService.addAdjustmentInventoryAudit(addReqDto);

            // The message is queued for both passed and rejected orders, and sendMq decides
            // whether anything is actually published.
            transactionCallBackService.execute(() ->{
                this.sendMq(adjustmentInventoryRespDto);
            });
        } finally {
            // Sitting in finally means the unlock is handed to transactionAfterService even when
            // the audit throws, so the mutex is not released inline here.
            transactionAfterService.execute(() -> this.lockService.unlock(mutex));
        }
    }

    /**
     * Publishes only for orders whose adjustment type is the in-transit code. The in-transit-in
     * business type goes to one processor and every other business type goes to the other. Other
     * orders send nothing.
     */
    private void sendMq(AdjustmentInventoryRespDto adjustmentInventoryRespDto){

        // 判断是否是在途调整单
        if (CsAdjustmentOrderTypeEnum.IN_TRANSIT_ADJUSTMENT.getCode().equals(adjustmentInventoryRespDto.getAdjustmentType())) {
            MessageVo messageVo = new MessageVo();
            // fastjson serialises a String as a JSON string literal, so the payload is the
            // adjustment number wrapped in quotes.
            messageVo.setData(JSON.toJSONString(adjustmentInventoryRespDto.getAdjustmentNo()));
            // 在途调整入
            if (java.util.Objects.equals(CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_IN.getCode(), adjustmentInventoryRespDto.getBusinessType())) {

                this.mqService.inTransitAdjustmentInCompleteProcessor(messageVo);
                log.info("调整单完成发送通知,推送消息:{}", LogUtils.buildLogContent(messageVo));
            } else {
                this.mqService.inTransitAdjustmentCompleteProcessor(messageVo);
                log.info("调整单完成发送通知,推送消息:{}", LogUtils.buildLogContent(messageVo));
            }
        }
    }


    /**
     * 参数校验
     *
     * @param dto 调整单及其明细信息
     */
    public void checkParam(AdjustmentInventoryReqDto dto) {
        // Rejects an order with no details before anything else runs. This guarantees the get(0)
        // below and the loops in addAdjustmentInventory always have a row.
        if (CollectionUtil.isEmpty(dto.getDetailReqDtoList())) {
            throw new BizException("调整单的商品信息不能为空");
        }

        // An empty business type falls back to the adjustment type.
        String businessType = StringUtils.isEmpty(dto.getBusinessType()) ? dto.getAdjustmentType() : dto.getBusinessType();
        // For in-transit orders, a given business type is overridden and only the first detail's
        // change type decides it: increase gives in-transit-in, and anything else gives
        // in-transit-out. The stored value later chooses the processor in sendMq.
        if(CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT.getCode().equals(dto.getAdjustmentType())){
            String changeType = dto.getDetailReqDtoList().get(0).getChangeType();
            businessType = CsAdjustmentChangeTypeEnum.INCREASE.getCode().equals(changeType) ? CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_IN.getCode() :
                    CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_OUT.getCode();
        }
        // The request itself is modified, so callers must run this before preemptInventory, which
        // reads the business type.
        dto.setBusinessType(businessType);
    }

    /**
     * The release is identified only by the adjustment number, the release source type and the
     * business type. No detail lines are sent, so it targets whatever was preempted under that
     * number.
     */
    private void releasePreempt(String adjustmentNo, String businessType) {
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        // 单号使用调整单编号
        releasePreemptParam.setSourceNo(adjustmentNo);
        releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.INVENTORY_ADJUSTMENT_SUBMITTED_PREEMPT_RELEASE.getCode());
        releasePreemptParam.setBusinessType(businessType);
        calcInventoryService.releasePreempt(releasePreemptParam);
    }

    @Override
    public RestResponse<AdjustmentInventoryRespDto> queryById(Long id) {
        AdjustmentInventoryRespDto dto = this.adjustmentInventoryService.queryById(id);
        // 实体仓和逻辑仓分开处理
        if ("logic".equals(dto.getWarehouseType())) {
            CsDeliveryNoticeOrderQueryDto queryDto = new CsDeliveryNoticeOrderQueryDto();
            // Notices are matched by relevance number, which doAudit set to the adjustment number.
            // A single page of up to 10000 rows is fetched, so anything beyond that is not
            // attached.
            queryDto.setRelevanceNo(dto.getAdjustmentNo());
            queryDto.setPageNum(1);
            queryDto.setPageSize(10000);
            PageInfo<CsDeliveryNoticeOrderRespDto> pageInfo = this.csDeliveryNoticeOrderQueryService.queryByPage(queryDto);
            dto.setDeliveryNoticeOrderRespDtoList(pageInfo.getList());
        } else {
            CsOutNoticeOrderQueryDto queryDto = new CsOutNoticeOrderQueryDto();
            queryDto.setRelevanceNo(dto.getAdjustmentNo());
            queryDto.setPageNum(1);
            queryDto.setPageSize(10000);
            PageInfo<CsOutNoticeOrderRespDto> pageInfo = this.csOutNoticeOrderQueryService.queryPage(queryDto);
            dto.setOutNoticeOrderRespDtoList(pageInfo.getList());
        }

        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<AdjustmentInventoryRespDto> queryByAdjustmentNo(String adjustmentNo) {
        // Returns the service result as-is, without attaching any notices, unlike queryById.
        return new RestResponse<>(this.adjustmentInventoryService.queryByAdjustmentNo(adjustmentNo));
    }

    @Override
    public RestResponse<PageInfo<AdjustmentInventoryRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and page values go to the service unchanged.
        return new RestResponse<>(this.adjustmentInventoryService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<adjustmentInventoryStatusCountRespDto> adjustmentInventoryStatusCount(String filter) {
        // Status counts use the same filter string format as queryByPage and are returned
        // unchanged.
        return new RestResponse<>(this.adjustmentInventoryService.adjustmentInventoryStatusCount(filter));
    }

}
