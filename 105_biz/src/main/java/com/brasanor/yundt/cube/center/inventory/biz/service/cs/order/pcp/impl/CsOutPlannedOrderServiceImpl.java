/*
 * Manages planned outbound return orders: creation with code, warehouse, supplier and item checks,
 * editing by logical deletion and regeneration, submission, cancellation and audit. Order headers
 * and their detail rows are linked by order number. Status moves from WAIT_SUBMIT or WAIT_AUDIT
 * through audit to AUDIT_FAILED or WAIT_OUT, and CANCEL can be reached from the states before
 * audit passes. Passing an audit checks logical-warehouse stock per SKU and batch, writes an audit
 * record and hands the order to BaseOrderFacade to build a delivery notice, all inside the
 * caller's transaction. Overcharge work goes to the "inOutResultOrder" strategy, and preemption
 * records can be reduced by shipped quantities or disabled in bulk.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.IGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.CsBasicsOrderStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.ICsBasicsOrderOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsStorageAuditRecordService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsInventorySupplierDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventorySupplierEo;
import com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics.ResultStateEnum;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAuditRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsOverchargeAdjustDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedDifferenceAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedRelieveDifferenceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderAuditResultEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderOperateEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>计划出库单服务接口实现</p>
 */
@Service("csOutPlannedOrderService")
public class CsOutPlannedOrderServiceImpl implements ICsOutPlannedOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsOutPlannedOrderServiceImpl.class);

    /**
     * Holds order headers: inserts, selective updates, logical deletes, and lookups by order_no or
     * platform_order_no.
     */
    @Autowired
    CsOutPlannedOrderDas csOutPlannedOrderDas;

    /**
     * Used by delete, which confirms the row exists before logically deleting it.
     */
    @Autowired
    ICsOutPlannedOrderQueryService csOutPlannedOrderQueryService;

    /**
     * Resolves the enabled logical warehouse named in a generate request.
     */
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    CsInventorySupplierDas inventorySupplierDas;

    /**
     * Holds detail rows, which are read and deleted by order_no rather than by header id.
     */
    @Resource
    CsOutPlannedOrderDetailDas outPlannedOrderDetailDas;

    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Resource
    CsBasicsOrderStrategyUtils csBasicsOrderStrategyUtils;

    @Resource
    ICsStorageAuditRecordService storageAuditRecordService;

    /**
     * Source of logical-to-channel warehouse relations for getChannelWarehouseCode.
     */
    @Resource
    IRelWarehouseDomain relWarehouseDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Resource
    ILogicInventoryDomain logicInventoryDomain;

    /**
     * Preemption records that updatePreemptRecord reduces or disables.
     */
    @Resource
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Resource
    ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    @Resource
    ICalcInventoryService calcInventoryService;

    /**
     * Receives the audit parameter check together with a key built from the order number; see
     * auditRetreatOrder.
     */
    @Autowired
    private RepeatFilter repeatFilter;
    /**
     * Maps SKU codes to item data that fills the cargo fields of generated details.
     */
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;
    /**
     * Builds the delivery notice once an audit passes.
     */
    @Resource
    private BaseOrderFacade baseOrderFacade;
    @Resource
    private CsOutPlannedOrderDetailDas csOutPlannedOrderDetailDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CsOutPlannedOrderAddReqDto addReqDto) {
        // Copies each matching property of the request onto a fresh entity and inserts it; the
        // returned id is the one present on the entity after the insert.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");
        CsOutPlannedOrderEo insertEo = CsOutPlannedOrderEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csOutPlannedOrderDas.insert(insertEo);
        return insertEo.getId();
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(Long id, CsOutPlannedOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The id must be positive; zero or null fails before anything is copied.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
        CsOutPlannedOrderEo updateEo = CsOutPlannedOrderEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so any id copied from the request is replaced by the path
        // id.
        updateEo.setId(id);
        csOutPlannedOrderDas.updateSelective(updateEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        // Existence is checked first, so an unknown id fails the assertion instead of deleting
        // nothing.
        CsOutPlannedOrderEo eo = csOutPlannedOrderQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "参数不能为空");
        csOutPlannedOrderDas.logicDeleteById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long generateRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {

        logger.info("generateRetreatOrder==>生成退货单据,plannedOrderGenerateReqDto:{}", LogUtils.buildLogContent(plannedOrderGenerateReqDto));

        // Validates codes, warehouse, supplier and items, and writes the resolved warehouse,
        // organization, supplier and cargo fields back onto the request; the copies below read
        // those values from it.
        checkParams(plannedOrderGenerateReqDto);

        String operateFlag = plannedOrderGenerateReqDto.getOperateFlag();

        CsOutPlannedOrderAddReqDto addReqDto = new CsOutPlannedOrderAddReqDto();
        CubeBeanUtils.copyProperties(addReqDto, plannedOrderGenerateReqDto);
        addReqDto.setPlatformOrderNo(plannedOrderGenerateReqDto.getPlatformOrderNo());
        // The request names a plain warehouse; on the order it becomes the delivery warehouse,
        // which later drives the stock check, the delivery notice and preemption.
        addReqDto.setDeliveryWarehouseId(plannedOrderGenerateReqDto.getWarehouseId());
        addReqDto.setDeliveryWarehouseCode(plannedOrderGenerateReqDto.getWarehouseCode());
        addReqDto.setDeliveryWarehouseName(plannedOrderGenerateReqDto.getWarehouseName());

        String orderNo = plannedOrderGenerateReqDto.getOrderNo();
        // A caller-supplied order number is kept, which is how editRetreatOrder reuses the old
        // number; only a blank one gets a new code from the strategy for the order type.
        if (StringUtils.isBlank(orderNo)) {
            //生成退货单号
            String orderType = plannedOrderGenerateReqDto.getOrderType();
            orderNo = generateCode(orderType);
        }
        addReqDto.setOrderNo(orderNo);
        // Status starts as WAIT_SUBMIT for a draft save; the operate flag SUBMIT sends the order
        // straight to WAIT_AUDIT.
        addReqDto.setOrderStatus(CsPlannedOrderStatusEnum.WAIT_SUBMIT.getCode());
        if (CsPlannedOrderOperateEnum.SUBMIT.getCode().equals(operateFlag)) {
            addReqDto.setOrderStatus(CsPlannedOrderStatusEnum.WAIT_AUDIT.getCode());
        }

        List<CsOutPlannedOrderGenerateDetailReqDto> itemDetailList = plannedOrderGenerateReqDto.getItemDetailList();

        // Header total is the sum of the detail plan quantities, e.g. details of 3 and 5 give 8;
        // an empty list reduces to zero.
        BigDecimal totalPlanQuantity = itemDetailList.stream().map(CsOutPlannedOrderGenerateDetailReqDto::getPlanQuantity).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);

        addReqDto.setTotalQuantity(totalPlanQuantity);

        CsOutPlannedOrderEo insertEo = new CsOutPlannedOrderEo();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        // The no-batch flag comes from the first detail alone: YES when its batch is blank, NO
        // otherwise. The detail list must be non-empty here, because get(0) on an empty list
        // throws.
        insertEo.setNoBatch(StringUtils.isBlank(itemDetailList.get(0).getBatch()) ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
        csOutPlannedOrderDas.insert(insertEo);

        // Details are tied to this header by order number, not by this id; the id is what the
        // caller gets back.
        Long plannedOrderId = insertEo.getId();

        List<CsOutPlannedOrderDetailEo> orderDetailEoList = Lists.newArrayList();

        for (CsOutPlannedOrderGenerateDetailReqDto itemDto : itemDetailList) {
            CsOutPlannedOrderDetailEo outPlannedOrderDetailEo = new CsOutPlannedOrderDetailEo();
            CubeBeanUtils.copyProperties(outPlannedOrderDetailEo, itemDto);
            outPlannedOrderDetailEo.setCargoName(itemDto.getCargoName());
            outPlannedOrderDetailEo.setPlatformOrderNo(plannedOrderGenerateReqDto.getPlatformOrderNo());
            outPlannedOrderDetailEo.setOrderNo(orderNo);
            outPlannedOrderDetailEo.setLongCode(itemDto.getLongCode());
            outPlannedOrderDetailEo.setBatch(itemDto.getBatch());
            outPlannedOrderDetailEo.setPlanQuantity(itemDto.getPlanQuantity());
            // New details start with nothing done, cancelled or in difference, so the whole plan
            // quantity is waiting; checkInventory later compares waitQuantity with available
            // stock.
            outPlannedOrderDetailEo.setDoneQuantity(BigDecimal.ZERO);
            outPlannedOrderDetailEo.setWaitQuantity(itemDto.getPlanQuantity());
            outPlannedOrderDetailEo.setCancelQuantity(BigDecimal.ZERO);
            outPlannedOrderDetailEo.setDifferenceQuantity(BigDecimal.ZERO);
            outPlannedOrderDetailEo.setExpireTime(itemDto.getExpireTime());
            outPlannedOrderDetailEo.setProduceTime(itemDto.getProduceTime());
            outPlannedOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());

            orderDetailEoList.add(outPlannedOrderDetailEo);
        }
        // All details are written in one batch after the loop, in the same transaction as the
        // header, so a failure here also undoes the header insert.
        outPlannedOrderDetailDas.insertBatch(orderDetailEoList);
        return plannedOrderId;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public CsOutPlannedOrderResultRespDto auditRetreatOrder(CsOutPlannedOrderAuditReqDto plannedOrderAuditReqDto) {

        logger.info("auditRetreatOrder==>审核退货单据,plannedOrderAuditReqDto:{}", LogUtils.buildLogContent(plannedOrderAuditReqDto));

        // The repeat key is built from the raw order number before any parameter check runs.
        String key = "OUT_PLANNED_AUDIT:" + plannedOrderAuditReqDto.getOrderNo();

        // The parameter check runs through repeatFilter with this key before the order is loaded.
        repeatFilter.checkRepeat(key, () -> checkParams(plannedOrderAuditReqDto), true);

        String orderNo = plannedOrderAuditReqDto.getOrderNo();
        CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderDas.filter()
                .eq("order_no", orderNo)
                .one();
        AssertUtil.isTrue(null != csOutPlannedOrderEo, "单据信息不存在");
        // Only WAIT_AUDIT orders may be audited; any other status fails here before details are
        // read.
        AssertUtil.isTrue(CsPlannedOrderStatusEnum.WAIT_AUDIT.getCode().equals(csOutPlannedOrderEo.getOrderStatus()), "非待审核状态不允许操作");

        List<CsOutPlannedOrderDetailEo> orderDetailEoList = outPlannedOrderDetailDas.filter()
                .eq("order_no", orderNo)
                .list();
        // An order with no detail rows under its number cannot be audited.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderDetailEoList), "明细信息不存在");

        String auditResult = plannedOrderAuditReqDto.getAuditResult();

        // Default response, returned for the failed branch and for any other known audit code; the
        // pass branch replaces it with its own result.
        CsOutPlannedOrderResultRespDto csOutPlannedOrderResultRespDto = new CsOutPlannedOrderResultRespDto();
        csOutPlannedOrderResultRespDto.setStatus(ResultStateEnum.SUCCESS.getCode());
        csOutPlannedOrderResultRespDto.setMessage("审核完成");

        if (CsPlannedOrderAuditResultEnum.AUDIT_PASS.getCode().equals(auditResult)) {
            // Passing can throw when stock is short; with rollbackFor = Exception the whole audit
            // then rolls back.
            csOutPlannedOrderResultRespDto = auditPassPlannedOrder(plannedOrderAuditReqDto, csOutPlannedOrderEo, orderDetailEoList);
        } else if (CsPlannedOrderAuditResultEnum.AUDIT_FAILED.getCode().equals(auditResult)) {
            auditFailedOrder(plannedOrderAuditReqDto, csOutPlannedOrderEo);
        }
        return csOutPlannedOrderResultRespDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelByOrderNo(String orderNo) {

        logger.info("cancelByOrderNo==>根据单据号关闭退货单据,orderNo:{}", orderNo);

        // A blank order number fails before any lookup.
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单据号参数不能为空");

        CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderDas.filter()
                .eq("order_no", orderNo)
                .one();
        AssertUtil.isTrue(null != csOutPlannedOrderEo, "单据信息不存在");

        // Cancellable states are WAIT_SUBMIT, WAIT_AUDIT and AUDIT_FAILED; an order in WAIT_OUT,
        // for example, is rejected with its status description in the message.
        List<String> statusList = new ArrayList<>(3);
        statusList.add(CsPlannedOrderStatusEnum.WAIT_SUBMIT.getCode());
        statusList.add(CsPlannedOrderStatusEnum.WAIT_AUDIT.getCode());
        statusList.add(CsPlannedOrderStatusEnum.AUDIT_FAILED.getCode());

        String orderStatus = csOutPlannedOrderEo.getOrderStatus();

        if (!statusList.contains(orderStatus)) {
            throw new BizException(String.format("当前【%s】状态不允许取消", CsPlannedOrderStatusEnum.getByCode(orderStatus).getDesc()));
        }

        // Status is changed on the loaded entity and written back through a selective update.
        csOutPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.CANCEL.getCode());
        csOutPlannedOrderDas.updateSelective(csOutPlannedOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long editRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {

        logger.info("editPlannedOrder==>计划单据编辑重新提交,plannedOrderGenerateReqDto:{}", LogUtils.buildLogContent(plannedOrderGenerateReqDto));

        String orderNo = plannedOrderGenerateReqDto.getOrderNo();
        // The order number is required and stays on the request, so the regenerated order gets
        // this same number instead of a new code.
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单据号不存在");

        CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderDas.filter()
                .eq("order_no", orderNo)
                .one();
        AssertUtil.isTrue(null != csOutPlannedOrderEo, "单据信息不存在");

        String orderStatus = csOutPlannedOrderEo.getOrderStatus();
        // Editing is limited to WAIT_SUBMIT and AUDIT_FAILED, so an order waiting for audit or
        // already released cannot be rewritten.
        AssertUtil.isTrue(CsPlannedOrderStatusEnum.WAIT_SUBMIT.getCode().equals(orderStatus) || CsPlannedOrderStatusEnum.AUDIT_FAILED.getCode().equals(orderStatus),
                String.format("当前【%s】状态不允许编辑", CsPlannedOrderStatusEnum.getByCode(orderStatus).getDesc()));
        //逻辑删除原单据
        csOutPlannedOrderDas.logicDeleteById(csOutPlannedOrderEo.getId());
        //逻辑删除原明细
        List<CsOutPlannedOrderDetailEo> orderDetailList = outPlannedOrderDetailDas.filter().eq("order_no", orderNo).list();
        // Every detail row under the old order number is collected by id and logically deleted
        // along with the header.
        if (CollectionUtils.isNotEmpty(orderDetailList)) {
            List<Long> ids = orderDetailList.stream().map(BaseEo::getId).collect(Collectors.toList());
            outPlannedOrderDetailDas.logicDeleteByIds(ids);
        }
        //保留原单据的创建信息
        plannedOrderGenerateReqDto.setCreateTime(csOutPlannedOrderEo.getCreateTime());
        // After the old rows are logically deleted, the regenerated order passes through the full
        // generate validation again, including the platform order number check.
        plannedOrderGenerateReqDto.setCreatePerson(csOutPlannedOrderEo.getCreatePerson());
        //重新生成退货单据
        return this.generateRetreatOrder(plannedOrderGenerateReqDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void submitByOrderNo(String orderNo) {

        logger.info("submitByOrderNo==>根据单据号提交退货单据,orderNo:{}", orderNo);

        // A blank order number fails before any lookup.
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单据号参数不能为空");

        CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderDas.filter()
                .eq("order_no", orderNo)
                .one();
        AssertUtil.isTrue(null != csOutPlannedOrderEo, "单据信息不存在");

        String orderStatus = csOutPlannedOrderEo.getOrderStatus();
        // Submission accepts WAIT_SUBMIT and AUDIT_FAILED, so a rejected order can be resubmitted
        // without being edited.
        AssertUtil.isTrue(CsPlannedOrderStatusEnum.WAIT_SUBMIT.getCode().equals(orderStatus) || CsPlannedOrderStatusEnum.AUDIT_FAILED.getCode().equals(orderStatus),
                String.format("当前【%s】状态不允许提交", CsPlannedOrderStatusEnum.getByCode(orderStatus).getDesc()));

        // A fresh entity carrying just the id and the new status is written, so no other values
        // from the loaded row go with the update.
        CsOutPlannedOrderEo outPlannedOrderEo = new CsOutPlannedOrderEo();
        outPlannedOrderEo.setId(csOutPlannedOrderEo.getId());
        outPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.WAIT_AUDIT.getCode());
        csOutPlannedOrderDas.updateSelective(outPlannedOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void relieveDifferenceByOrderDocumentNo(CsOutPlannedRelieveDifferenceReqDto outPlannedRelieveDifferenceReqDto) {

        logger.info("relieveDifferenceByOrderDocumentNo==>根据出库结果单单号解挂出库结果单,outPlannedRelieveDifferenceReqDto:{}",
                LogUtils.buildLogContent(outPlannedRelieveDifferenceReqDto));

        // Delegates to the result-order strategy registered as inOutResultOrder, passing only the
        // out-result document number.
        ICsBasicsOrderOperateService basicsOrderOperateService = CsBasicsOrderStrategyUtils.getBasicsOrderOperateService("inOutResultOrder");
        basicsOrderOperateService.relieveOvercharge(outPlannedRelieveDifferenceReqDto.getOutResultDocumentNo());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void differenceAdjust(CsOutPlannedDifferenceAdjustReqDto differenceAdjustReqDto) {
        logger.info("differenceAdjust==>超收数据调整保存提交,overchargeAdjustReqDto:{}", LogUtils.buildLogContent(differenceAdjustReqDto));

        ICsBasicsOrderOperateService basicsOrderOperateService = CsBasicsOrderStrategyUtils.getBasicsOrderOperateService("inOutResultOrder");
        CsOverchargeAdjustReqDto csOverchargeAdjustReqDto = new CsOverchargeAdjustReqDto();
        // The out-result document number is placed in the shared overcharge request's
        // InResultDocumentNo field, together with the remark.
        csOverchargeAdjustReqDto.setInResultDocumentNo(differenceAdjustReqDto.getOutResultDocumentNo());
        csOverchargeAdjustReqDto.setRemark(differenceAdjustReqDto.getRemark());

        List<CsOverchargeAdjustDetailReqDto> adjustDetailReqDtoList = new ArrayList<>();
        // Adjustment details are copied element by element into the overcharge detail type before
        // delegation.
        CubeBeanUtils.copyCollection(adjustDetailReqDtoList, differenceAdjustReqDto.getDetailReqDtoList(), CsOverchargeAdjustDetailReqDto.class);
        csOverchargeAdjustReqDto.setDetailReqDtoList(adjustDetailReqDtoList);

        // The same strategy as relieveDifferenceByOrderDocumentNo is used, here with the full
        // adjustment request instead of a bare document number.
        basicsOrderOperateService.relieveOvercharge(csOverchargeAdjustReqDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateInventoryFoyOutPlannedOrder(CsOutPlannedOrderEo csOutPlannedOrderEo, String outResultOrderDocumentNo, Boolean portionFlag) {
    }

    /**
     * 查询逻辑仓关联的渠道仓编码
     * 若逻辑仓未设置相关的渠道仓,则返回空列表
     *
     * @param logicWarehouseCode
     * @return
     */
    private List<String> getChannelWarehouseCode(String logicWarehouseCode) {

        // Matches relations that are not deleted (dr = NO), enabled, start from the given logical
        // warehouse and point at a channel warehouse.
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.CHANNEL.getCode());

        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);

        if (CollectionUtils.isEmpty(csRelWarehouseEoList)) {
            return Lists.newArrayList();
        }

        // Each matching relation contributes its referenced warehouse code; codes are not
        // deduplicated.
        return csRelWarehouseEoList.stream().map(RelWarehouseEo::getRefWarehouseCode).collect(Collectors.toList());
    }

    /**
     * 审核不通过
     */
    private void auditFailedOrder(CsOutPlannedOrderAuditReqDto plannedOrderAuditReqDto, CsOutPlannedOrderEo csOutPlannedOrderEo) {

        logger.info("auditPassFailedOrder==>审核不通过,plannedOrderAuditReqDto:{},csInPlannedOrderEo:{}", LogUtils.buildLogContent(plannedOrderAuditReqDto),
                LogUtils.buildLogContent(csOutPlannedOrderEo));

        // Failure stores the audit remark on the order and moves it to AUDIT_FAILED, from which it
        // can be edited, resubmitted or cancelled.
        csOutPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.AUDIT_FAILED.getCode());
        csOutPlannedOrderEo.setRemark(plannedOrderAuditReqDto.getRemark());
        csOutPlannedOrderDas.updateSelective(csOutPlannedOrderEo);

        // The audit record is written after the status update, within the same transaction.
        auditPlannedOrderResult(plannedOrderAuditReqDto);
    }

    /**
     * 审核通过
     */
    private CsOutPlannedOrderResultRespDto auditPassPlannedOrder(CsOutPlannedOrderAuditReqDto plannedOrderAuditReqDto, CsOutPlannedOrderEo outPlannedOrderEo, List<CsOutPlannedOrderDetailEo> orderDetailEoList) {

        logger.info("auditPassPlannedOrder==>审核通过,plannedOrderAuditReqDto:{},outPlannedOrderEo:{}", LogUtils.buildLogContent(plannedOrderAuditReqDto),
                LogUtils.buildLogContent(outPlannedOrderEo));

        CsOutPlannedOrderResultRespDto csOutPlannedOrderResultRespDto = new CsOutPlannedOrderResultRespDto();
        csOutPlannedOrderResultRespDto.setStatus(ResultStateEnum.SUCCESS.getCode());
        csOutPlannedOrderResultRespDto.setMessage("审核完成");

        //审核校验库存
        List<String> errorList = checkInventory(outPlannedOrderEo, orderDetailEoList);

        // Shortages are joined into one message, e.g. two short lines give "商品编码:A 批次号:B1,商品编码:C
        // 批次号:B2库存不足"; the assertion aborts before any status change.
        AssertUtil.isTrue(CollectionUtils.isEmpty(errorList), String.join(",", errorList) + "库存不足");

        // WAIT_OUT is written before the delivery notice is built, so a failure while building the
        // notice rolls this update back as well.
        outPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.WAIT_OUT.getCode());
        csOutPlannedOrderDas.updateSelective(outPlannedOrderEo);

        // The audit record uses the request's order number, result and remark.
        auditPlannedOrderResult(plannedOrderAuditReqDto);
        //生成发货通知单
        generateReceiveOrderInfo(outPlannedOrderEo, orderDetailEoList);

        return csOutPlannedOrderResultRespDto;
    }

    /**
     * 预占库存
     */
    private void preemptInventory(CsOutPlannedOrderEo outPlannedOrderEo, List<CsOutPlannedOrderDetailEo> orderDetailEoList) {

        // Source type and business type both take the order's business type; the order number is
        // the source and the platform order number the external reference.
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(outPlannedOrderEo.getOrderNo());
        preemptParam.setSourceType(outPlannedOrderEo.getBusinessType());
        preemptParam.setBusinessType(outPlannedOrderEo.getBusinessType());
        preemptParam.setExternalOrderNo(outPlannedOrderEo.getPlatformOrderNo());

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        boolean noneBatch = true;
        for (CsOutPlannedOrderDetailEo detailReqDto : orderDetailEoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // 预占数量取计划数量的绝对值
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getPlanQuantity());
            detailParam.setNum(preempt);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            String warehouseCode = outPlannedOrderEo.getDeliveryWarehouseCode();
            // Every line is preempted in the order's delivery warehouse.
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            // noneBatch stays true only while every detail has an empty batch; one batched detail
            // turns it false for the whole request.
            noneBatch = noneBatch && StringUtils.isEmpty(detailReqDto.getBatch());
            // shoutBatch is overwritten on each pass, so the last detail decides it: batches B1
            // then blank give noneBatch false and shoutBatch false.
            preemptParam.setShoutBatch(StringUtils.isNotBlank(detailReqDto.getBatch()));
        }
        preemptParam.setNoneBatch(noneBatch);
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    /**
     * 生成发货通知单
     */
    private void generateReceiveOrderInfo(CsOutPlannedOrderEo csOutPlannedOrderEo, List<CsOutPlannedOrderDetailEo> orderDetailEoList) {
        logger.info("generateReceiveOrderInfo==>生成发货通知单,orderNo:{}", csOutPlannedOrderEo.getOrderNo());

        ReceiveDeliveryNoticeOrderFacadeBo deliveryNoticeOrderContext = new ReceiveDeliveryNoticeOrderFacadeBo();
        deliveryNoticeOrderContext.setBusinessType(csOutPlannedOrderEo.getBusinessType());
        deliveryNoticeOrderContext.setSourceType(csOutPlannedOrderEo.getBusinessType());
        // The platform order number serves as both pre-order and external number, while the
        // planned order number and table name link the notice back to this order.
        deliveryNoticeOrderContext.setPreOrderNo(csOutPlannedOrderEo.getPlatformOrderNo());
        deliveryNoticeOrderContext.setExternalOrderNo(csOutPlannedOrderEo.getPlatformOrderNo());
        deliveryNoticeOrderContext.setRelevanceNo(csOutPlannedOrderEo.getOrderNo());
        deliveryNoticeOrderContext.setRelevanceTableName(CsRelevanceTableNameEnum.CS_OUT_PLANNED_ORDER);
        // The notice is raised against the delivery warehouse of the planned order.
        deliveryNoticeOrderContext.setLogicWarehouseCode(csOutPlannedOrderEo.getDeliveryWarehouseCode());
        deliveryNoticeOrderContext.setRemark(csOutPlannedOrderEo.getRemark());
        deliveryNoticeOrderContext.setExtension(csOutPlannedOrderEo.getExtension());

        List<BaseOrderDetailReqDto> deliveryNoticeOrderDetails = Lists.newArrayList();
        for (CsOutPlannedOrderDetailEo detail : orderDetailEoList) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            // Each notice line keeps the planned detail id as its pre-order item id, so notice
            // lines can be traced to planned details.
            detailReqDto.setPreOrderItemId(detail.getId());

            detailReqDto.setBatch(detail.getBatch());
            // Quantity is the absolute plan quantity, and the SKU code is the detail's cargo code,
            // not its long code.
            detailReqDto.setQuantity(BigDecimalUtils.abs(detail.getPlanQuantity()));
            detailReqDto.setSkuCode(detail.getCargoCode());
            detailReqDto.setSkuName(detail.getCargoName());
            detailReqDto.setExpireTime(detail.getExpireTime());
            detailReqDto.setProduceTime(detail.getProduceTime());
            detailReqDto.setExtension(detail.getExtension());
            deliveryNoticeOrderDetails.add(detailReqDto);
        }
        // When the facade passes a delivery notice context, beforeCallBack copies the planned
        // order's extension and total quantity onto the notice entity; afterCallBack does nothing.
        deliveryNoticeOrderContext.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // 处理发货通知单业务
                if (context instanceof ReceiveDeliveryNoticeOrderContext) {
                    ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                    ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = noticeOrderContext.getReceiveDeliveryNoticeOrderEo();
                    receiveDeliveryNoticeOrderEo.setExtension(csOutPlannedOrderEo.getExtension());
                    receiveDeliveryNoticeOrderEo.setTotalQuantity(csOutPlannedOrderEo.getTotalQuantity());
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {

            }
        });

        deliveryNoticeOrderContext.setOrderBasicsDetailReqDtoList(deliveryNoticeOrderDetails);

        logger.info("CsOutPlannedOrderServiceImpl deliveryNoticeOrderGen:{}", LogUtils.buildLogContent(deliveryNoticeOrderContext));

        // The facade builds the notice from the header fields, the lines and the callback set
        // above.
        baseOrderFacade.deliveryNoticeOrderGen(deliveryNoticeOrderContext);
    }

    private List<CsBasicsOrderDetailReqDto> getOrderDetailReqDtoList(CsOutPlannedOrderEo csOutPlannedOrderEo, List<CsOutPlannedOrderDetailEo> orderDetailEoList,
                                                                     List<CsBasicsOrderDetailReqDto> deliveryDetailList) {
        // Only when the first detail has no batch are lines rebuilt from enabled logical-warehouse
        // preemption records of this order; otherwise the given list is returned as is. The detail
        // list must be non-empty.
        if (StringUtils.isBlank(orderDetailEoList.get(0).getBatch())) {
            List<InventoryPreemptionEo> InventoryPreemptionEoList = csInventoryPreemptionQueryService.queryPreemptTypeBySourceNo(csOutPlannedOrderEo.getOrderNo(), CsValidFlagEnum.ENABLE.getCode(),
                    CsWarehouseClassifyEnum.LOGIC.getCode());

            if (CollectionUtils.isNotEmpty(InventoryPreemptionEoList)) {

                // Extensions are keyed by long code; when several details share a long code, the
                // later one wins.
                Map<String, String> extensionMap = deliveryDetailList.stream().collect(HashMap::new, (m, v) -> m.put(v.getLongCode(), v.getExtension()), HashMap::putAll);

                List<CsBasicsOrderDetailReqDto> deliveryDetailList1 = new ArrayList<>();
                for (InventoryPreemptionEo InventoryPreemptionEo1 : InventoryPreemptionEoList) {

                    // One line per preemption record, so a SKU preempted across two batches yields
                    // two lines, each with that record's batch and preempted quantity; the SKU
                    // code fills long code, cargo code and art number.
                    CsBasicsOrderDetailReqDto basic = new CsBasicsOrderDetailReqDto();
                    basic.setLongCode(InventoryPreemptionEo1.getSkuCode());
                    basic.setItemName(InventoryPreemptionEo1.getSkuName());
                    basic.setCargoCode(InventoryPreemptionEo1.getSkuCode());
                    basic.setArtNo(InventoryPreemptionEo1.getSkuCode());
                    basic.setQuantity(InventoryPreemptionEo1.getPreemptNum());
                    basic.setBatch(InventoryPreemptionEo1.getBatch());
                    basic.setExtension(extensionMap.get(InventoryPreemptionEo1.getSkuCode()));
                    deliveryDetailList1.add(basic);
                }
                return deliveryDetailList1;
            }
        }
        // Also reached when no preemption records exist, leaving the caller's lines unchanged.
        return deliveryDetailList;
    }

    /**
     * 记录审核日志
     */
    private void auditPlannedOrderResult(CsOutPlannedOrderAuditReqDto plannedOrderAuditReqDto) {

        logger.info("auditPlannedOrderResult==>记录审核日志,plannedOrderAuditReqDto:{}", LogUtils.buildLogContent(plannedOrderAuditReqDto));

        CsStorageAuditRecordReqDto storageAuditRecordReqDto = new CsStorageAuditRecordReqDto();
        storageAuditRecordReqDto.setOrderSrcNo(plannedOrderAuditReqDto.getOrderNo());
        storageAuditRecordReqDto.setRemark(plannedOrderAuditReqDto.getRemark());
        storageAuditRecordReqDto.setAuditResult(plannedOrderAuditReqDto.getAuditResult());
        // Records are typed as purchase retreat for both passed and failed audits.
        storageAuditRecordReqDto.setType(CsOtherStorageOrderEnum.InOrOut.PURCHASE_RETREAT.getCode());

        storageAuditRecordService.addCsStorageAuditRecord(storageAuditRecordReqDto);
    }

    private void checkParams(CsOutPlannedOrderAuditReqDto plannedOrderAuditReqDto) {
        // A null request fails before any field is read.
        AssertUtil.isTrue(null != plannedOrderAuditReqDto, "参数不能为空");

        String orderNo = plannedOrderAuditReqDto.getOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "审核单据单号不能为空");

        String auditResult = plannedOrderAuditReqDto.getAuditResult();
        // The audit result must be non-blank and a known CsPlannedOrderAuditResultEnum code.
        AssertUtil.isTrue(StringUtils.isNotBlank(auditResult) && null != CsPlannedOrderAuditResultEnum.getByCode(auditResult), "审核结果参数有误");
    }

    /**
     * Returns one message per detail whose waiting quantity exceeds the available stock for its
     * SKU and batch in the delivery warehouse; an empty list lets the audit proceed.
     */
    public List<String> checkInventory(CsOutPlannedOrderEo outPlannedOrderEo, List<CsOutPlannedOrderDetailEo> orderDetailEoList) {

        List<String> errorList = new ArrayList<>();
        List<String> longCodeList = orderDetailEoList.stream().map(CsOutPlannedOrderDetailEo::getLongCode).distinct().collect(Collectors.toList());

        List<String> batchList =
                orderDetailEoList.stream().map(CsOutPlannedOrderDetailEo::getBatch).distinct().collect(Collectors.toList());

        // SKU and batch filters are applied separately, so the query can return combinations that
        // are not on the order; the per-detail key lookup below ignores them.
        List<LogicInventoryEo> itemList = logicInventoryDomain.filter()
                .eq("warehouse_code", outPlannedOrderEo.getDeliveryWarehouseCode())
                .in("sku_code", longCodeList)
                .in("batch", batchList)
                .list();

        // The key is SKU code followed by batch; two rows with the same key make toMap throw
        // IllegalStateException.
        Map<String, LogicInventoryEo> eoMap = itemList.stream().collect(Collectors.toMap(k -> (k.getSkuCode() + k.getBatch()), Function.identity()));

        orderDetailEoList.forEach(itemDetail -> {
            String key = itemDetail.getLongCode() + itemDetail.getBatch();

            // 判断可用库存是否不足
            if (eoMap.containsKey(key)) {
                LogicInventoryEo logicInventoryEo = eoMap.get(key);
                // compareTo returns 1 only when waitQuantity is larger: waiting 10 against 8
                // available is reported, while 8 against 8 passes.
                if (itemDetail.getWaitQuantity().compareTo(logicInventoryEo.getAvailable()) == 1) {
                    String info = String.format("商品编码:%s 批次号:%s", itemDetail.getLongCode(), itemDetail.getBatch());
                    errorList.add(info);
                }
            }
        });
        return errorList;
    }

    /**
     * 生成单据号
     */
    private String generateCode(String orderType) {

        // The code format comes from the strategy registered for the order type.
        IGenerateCodeService generateCodeService = GenerateCodeUtils.getStrategy(orderType);
        return generateCodeService.getCode();
    }

    /**
     * 校验参数
     */
    private void checkParams(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {

        AssertUtil.isTrue(null != plannedOrderGenerateReqDto, "参数不能为空");

        String operateFlag = plannedOrderGenerateReqDto.getOperateFlag();
        // Operate flag, order type and business type must each be non-blank and resolve through
        // their enums.
        AssertUtil.isTrue(StringUtils.isNotBlank(operateFlag) && null != CsPlannedOrderOperateEnum.getByCode(operateFlag), "操作类型参数有误");

        String orderType = plannedOrderGenerateReqDto.getOrderType();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderType) && null != CsPlannedOrderTypeEnum.getByCode(orderType), "单据类型参数有误");

        String businessType = plannedOrderGenerateReqDto.getBusinessType();
        AssertUtil.isTrue(StringUtils.isNotBlank(businessType) && null != CsPlannedOrderBusinessTypeEnum.getByCode(businessType), "业务类型参数有误");

        String warehouseCode = plannedOrderGenerateReqDto.getWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");

        ExtQueryChainWrapper<LogicWarehouseEo> filter = logicWarehouseDomain.filter();

        filter.eq("warehouse_code", warehouseCode);
        // The warehouse must exist as an enabled logical warehouse; a disabled one fails as if
        // missing.
        filter.eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode());
        LogicWarehouseEo csLogicWarehouseEo = filter.one();
        AssertUtil.isTrue(null != csLogicWarehouseEo, "仓库信息不存在");

        // These writes fill the request itself; generateRetreatOrder then reads the warehouse id,
        // warehouse name and organization fields from it.
        plannedOrderGenerateReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        plannedOrderGenerateReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        plannedOrderGenerateReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
        plannedOrderGenerateReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());

        String supplierCode = plannedOrderGenerateReqDto.getSupplierCode();
        // Supplier is optional; when given it must match a supplier with status YES, whose id and
        // name are then written onto the request.
        if (StringUtils.isNotBlank(supplierCode)) {
            ExtQueryChainWrapper<CsInventorySupplierEo> supplierFilter = inventorySupplierDas.filter();
            supplierFilter.eq("supplier_code", supplierCode);
            supplierFilter.eq("status", YesNoEnum.YES.getValue());
            CsInventorySupplierEo csInventorySupplierEo = supplierFilter.one();
            AssertUtil.isTrue(null != csInventorySupplierEo, "供应商信息不存在");
            plannedOrderGenerateReqDto.setSupplierId(csInventorySupplierEo.getId());
            plannedOrderGenerateReqDto.setSupplierName(csInventorySupplierEo.getSupplierName());
        }

        List<CsOutPlannedOrderGenerateDetailReqDto> itemDetailList = plannedOrderGenerateReqDto.getItemDetailList();

        // Every detail needs a long code, a plan quantity greater than zero and a non-blank batch;
        // the first failing detail stops the request.
        itemDetailList.forEach(dto -> {
            String longCode = dto.getLongCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(longCode), "商品长编码不能为空");

            BigDecimal planQuantity = dto.getPlanQuantity();
            AssertUtil.isTrue(null != planQuantity && planQuantity.compareTo(BigDecimal.ZERO) > 0, "商品数量参数有误");

            String batch = dto.getBatch();
            AssertUtil.isTrue(StringUtils.isNotBlank(batch), "批次不能为空");
        });

        List<String> longCodeList = itemDetailList.stream().map(CsOutPlannedOrderGenerateDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        // Distinct long codes are looked up in one call; the check below fails only when none are
        // found.
        List<ItemSkuDto> csItemEoList = itemSkuProxy.queryBySkuCodes(longCodeList);

        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csItemEoList), "商品信息不存在");

        // Duplicate SKU codes in the response make toMap throw IllegalStateException.
        Map<String, ItemSkuDto> itemEoMap = csItemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));

        for (CsOutPlannedOrderGenerateDetailReqDto detailReqDto : itemDetailList) {
            String longCode = detailReqDto.getLongCode();
            ItemSkuDto csItemEo = itemEoMap.get(longCode);
            // Details without a matching SKU keep the cargo fields they arrived with.
            if (null != csItemEo) {
                detailReqDto.setArtNo(csItemEo.getSkuCode());
                detailReqDto.setCargoId(csItemEo.getId());
                detailReqDto.setCargoCode(csItemEo.getSkuCode());
                detailReqDto.setCargoName(csItemEo.getSkuName());
            }
        }
        // A platform order number may be reused only by cancelled orders or by orders of another
        // organization; e.g. an existing WAIT_AUDIT order with the same number and organization
        // name rejects the request.
        if (StringUtils.isNotBlank(plannedOrderGenerateReqDto.getPlatformOrderNo())) {
            List<CsOutPlannedOrderEo> platformList = csOutPlannedOrderDas.filter().eq("platform_order_no", plannedOrderGenerateReqDto.getPlatformOrderNo()).list();
            if (CollectionUtils.isNotEmpty(platformList)) {
                List<CsOutPlannedOrderEo> collect = platformList.stream()
                        .filter(obj -> !CsPlannedOrderStatusEnum.CANCEL.getCode().equals(obj.getOrderStatus()))
                        .collect(Collectors.toList());

                if (CollectionUtils.isNotEmpty(collect)) {
                    // The organization name was filled from the warehouse above, so the comparison
                    // is against the warehouse's organization.
                    collect = collect.stream().filter(obj -> Objects.equals(plannedOrderGenerateReqDto.getOrganizationName(), obj.getOrganizationName())).collect(Collectors.toList());
                }
                AssertUtil.isTrue(CollectionUtils.isEmpty(collect), "EAS单号已存在");
            }
        }
    }

    /**
     * Reads the enabled preemption records for the given warehouse classify and source order;
     * portionFlag must not be null, since it is unboxed.
     */
    public void updatePreemptRecord(String warehouseType, String orderNo, Boolean portionFlag, List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList) {
        logger.info("updatePreemptRecord===>修改预占记录,仓库类型：{},单号：{},portionFlag:{},csOutResultOrderDetailEoList:{}", warehouseType, orderNo, portionFlag, JSONObject.toJSONString(csOutResultOrderDetailEoList));

        List<InventoryPreemptionEo> list = inventoryPreemptionDomain.filter().eq("warehouse_classify", warehouseType)
                .eq("source_no", orderNo)
                .eq("valid", CsValidFlagEnum.ENABLE.getCode())
                .list();
        if (CollectionUtils.isNotEmpty(list)) {
            if (portionFlag) {
                // For a partial shipment, records are split into batched and non-batched groups,
                // and each is reduced by the shipped quantity instead of being disabled.
                List<InventoryPreemptionEo> batchPreemption = list.stream().filter(x -> StringUtils.isNotBlank(x.getBatch())).collect(Collectors.toList());
                List<InventoryPreemptionEo> preemption = list.stream().filter(x -> StringUtils.isBlank(x.getBatch())).collect(Collectors.toList());

                // Result details keyed by SKU plus batch; duplicate keys make toMap throw.
                Map<String, InOutResultOrderDetailEo> map = csOutResultOrderDetailEoList.stream().collect(Collectors.toMap(x -> x.getSkuCode() + x.getBatch(), Function.identity()));
                if (CollectionUtils.isNotEmpty(batchPreemption)) {
                    batchPreemption.forEach(info -> {

                        String key = info.getSkuCode() + info.getBatch();

                        if (map.containsKey(key)) {
                            InOutResultOrderDetailEo csOutResultOrderDetailEo = map.get(key);
                            InventoryPreemptionEo InventoryPreemptionEo1 = new InventoryPreemptionEo();
                            // Remaining preemption is the preempted quantity minus the done
                            // quantity, e.g. 10 preempted and 4 shipped leaves 6; records without
                            // a matching result detail stay unchanged.
                            InventoryPreemptionEo1.setPreemptNum(info.getPreemptNum().subtract(csOutResultOrderDetailEo.getDoneQuantity()));
                            InventoryPreemptionEo1.setId(info.getId());
                            inventoryPreemptionDomain.updateSelective(InventoryPreemptionEo1);
                        }
                    });
                }

                if (CollectionUtils.isNotEmpty(preemption)) {
                    // Non-batched records are matched by SKU alone, so result lines of every batch
                    // for that SKU count against them.
                    Map<String, List<InOutResultOrderDetailEo>> longCodeMap = csOutResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
                    preemption.forEach(info -> {
                        if (longCodeMap.containsKey(info.getSkuCode())) {
                            List<InOutResultOrderDetailEo> csOutResultOrderDetailEos = longCodeMap.get(info.getSkuCode());
                            // The grouped list is non-empty, so get() has a value; e.g. done 3 in
                            // B1 and 2 in B2 reduce a preemption of 10 to 5.
                            BigDecimal doneQuantity = csOutResultOrderDetailEos.stream().map(InOutResultOrderDetailEo::getDoneQuantity).reduce(BigDecimal::add).get();
                            InventoryPreemptionEo InventoryPreemptionEo1 = new InventoryPreemptionEo();
                            InventoryPreemptionEo1.setPreemptNum(info.getPreemptNum().subtract(doneQuantity));
                            InventoryPreemptionEo1.setId(info.getId());
                            inventoryPreemptionDomain.updateSelective(InventoryPreemptionEo1);
                        }
                    });
                }
            } else {
                // For a full shipment, every matched record is set invalid and hidden in one
                // update by id list.
                List<Long> idList = list.stream().map(BaseEo::getId).collect(Collectors.toList());
                InventoryPreemptionEo updateEo = new InventoryPreemptionEo();
                updateEo.setValid(CsValidFlagEnum.DISABLE.getCode());
                updateEo.setDisplay(YesNoEnum.NO.getValue());
                UpdateWrapper<InventoryPreemptionEo> updateWrapper = new UpdateWrapper<>();
                updateWrapper.in("id", idList);
                logger.info("updatePreemptRecord==>预占记录即将批量置为无效,updateEo:{},updateWrapper:{}", LogUtils.buildLogContent(updateEo), LogUtils.buildLogContent(updateWrapper));
                inventoryPreemptionDomain.getMapper().update(updateEo, updateWrapper);
            }
        }
    }
}
