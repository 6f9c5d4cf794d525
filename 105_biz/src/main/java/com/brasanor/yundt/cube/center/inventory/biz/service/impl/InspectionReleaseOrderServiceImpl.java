/*
 * Manages inspection release orders: plain create, update, delete and query, plus the flows that
 * turn quality-inspection results into release orders and release tasks.
 * batchAddInspectionReleaseOrder checks each request against running tasks and open orders for the
 * same SKU and batch. It then either inserts a new order or holds the report data to write back
 * onto an existing pre-release order (status 0). A qualified new order gets status -1 and a
 * delayed create-task message. A pre-release order gets a target quantity summed from inventory
 * and preemption records. receiveInspectionReport and cancel move existing orders between
 * statuses. singleAddInspectionReleaseOrder adds a replacement task item and sends a do-task
 * message.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseOperateLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseTaskDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseTaskItemDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionNotReleaseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseOperateLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleasePlanEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseTaskEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseTaskItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionNotReleaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleaseOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleasePlanMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleaseTaskItemMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleaseTaskMapper;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReleaseOrderErrorRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 <p>
 * 放行单表 服务实现类
 * </p>
 *
 */
@Service
public class InspectionReleaseOrderServiceImpl implements IInspectionReleaseOrderService {

    private static final Logger log = LoggerFactory.getLogger(InspectionReleaseOrderServiceImpl.class);

    @Autowired
    InspectionReleaseOrderDas inspectionReleaseOrderDas;
    @Autowired
    InspectionReleaseOrderMapper inspectionReleaseOrderMapper;
    @Autowired
    InspectionReleasePlanMapper inspectionReleasePlanMapper;
    @Autowired
    InspectionReleaseOperateLogDas inspectionReleaseOperateLogDas;
    @Autowired
    InspectionReleaseTaskMapper inspectionReleaseTaskMapper;

    @Autowired
    InspectionReleaseTaskDas inspectionReleaseTaskDas;
    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;

    @Autowired
    ILogicInventoryDomain logicInventoryDomain;
    @Autowired
    InspectionReleaseTaskItemDas inspectionReleaseTaskItemDas;
    @Autowired
    InspectionReleaseTaskItemMapper inspectionReleaseTaskItemMapper;
    @Autowired
    CodeGenerateUtil codeGenerateUtil;
    @Autowired
    ICommonsMqService commonsMqService;
    @Autowired
    TransactionAfterService transactionAfterService;
    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;
    @Autowired
    InspectionNotReleaseMapper inspectionNotReleaseMapper;
    /**
     * Used by the batch writeback to create a release task synchronously and collect its error
     * message.
     */
    @Autowired
    IInspectionReleaseTaskService inspectionReleaseTaskService;


    /**
     * Maps the request onto a new entity, inserts it and returns the id read from the entity after
     * the insert.
     */
    @Override
    public Long addInspectionReleaseOrder(InspectionReleaseOrderReqDto addReqDto) {
        InspectionReleaseOrderEo inspectionReleaseOrderEo = new InspectionReleaseOrderEo();
        DtoHelper.dto2Eo(addReqDto, inspectionReleaseOrderEo);
        inspectionReleaseOrderDas.insert(inspectionReleaseOrderEo);
        return inspectionReleaseOrderEo.getId();
    }

    /**
     * Maps the request onto an entity and hands it to the DAS selective update, which locates the
     * row by the entity's id.
     */
    @Override
    public void modifyInspectionReleaseOrder(InspectionReleaseOrderReqDto modifyReqDto) {
        InspectionReleaseOrderEo inspectionReleaseOrderEo = new InspectionReleaseOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, inspectionReleaseOrderEo);
        inspectionReleaseOrderDas.updateSelective(inspectionReleaseOrderEo);
    }

    /**
     * Splits the comma-separated ids and logically deletes each one. A non-numeric id makes
     * Long.valueOf throw, which rolls back deletions already made in this transaction. An empty
     * segment, as in "1,,2", fails the same way.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInspectionReleaseOrder(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inspectionReleaseOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Maps the row found by primary key into a response DTO.
     */
    @Override
    public InspectionReleaseOrderRespDto queryById(Long id) {
        InspectionReleaseOrderEo inspectionReleaseOrderEo = inspectionReleaseOrderDas.selectByPrimaryKey(id);
        InspectionReleaseOrderRespDto inspectionReleaseOrderRespDto = new InspectionReleaseOrderRespDto();
        DtoHelper.eo2Dto(inspectionReleaseOrderEo, inspectionReleaseOrderRespDto);
        return inspectionReleaseOrderRespDto;
    }

    /**
     * Rejects a request where order status, release number, inspection number, SKU code and batch
     * are all missing or blank. Each present filter then becomes an equality condition. For
     * example, only skuCode "A" and batch "B" set gives WHERE sku_code = A AND batch = B. There is
     * no deleted-flag condition here, unlike most other queries in this class.
     */
    @Override
    public List<InspectionReleaseOrderRespDto> queryList(InspectionReleaseOrderReqDto reqDto) {
        if (null == reqDto.getOrderStatus() && StringUtils.isBlank(reqDto.getInspectionReleaseNo())
                && StringUtils.isBlank(reqDto.getQualityInspectionNo()) && StringUtils.isBlank(reqDto.getSkuCode())
                && StringUtils.isBlank(reqDto.getBatch())) {
            throw new CsInventoryException("查询对象不存在有效参数");
        }
        List<InspectionReleaseOrderEo> inspectionReleaseOrderEos = inspectionReleaseOrderMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseOrderEo.class)
                .eq(null != reqDto.getOrderStatus(), InspectionReleaseOrderEo::getOrderStatus, reqDto.getOrderStatus())
                .eq(StringUtils.isNotBlank(reqDto.getInspectionReleaseNo()),InspectionReleaseOrderEo::getInspectionReleaseNo, reqDto.getInspectionReleaseNo())
                .eq(StringUtils.isNotBlank(reqDto.getQualityInspectionNo()), InspectionReleaseOrderEo::getQualityInspectionNo, reqDto.getQualityInspectionNo())
                .eq(StringUtils.isNotBlank(reqDto.getSkuCode()), InspectionReleaseOrderEo::getSkuCode, reqDto.getSkuCode())
                .eq(StringUtils.isNotBlank(reqDto.getBatch()),InspectionReleaseOrderEo::getBatch, reqDto.getBatch())
        );
        // An empty result returns a new empty list rather than null.
        if (CollectionUtils.isEmpty(inspectionReleaseOrderEos)) {
            return Lists.newArrayList();
        }

        List<InspectionReleaseOrderRespDto> respDtoList = Lists.newArrayList();
        for (InspectionReleaseOrderEo inspectionReleaseOrderEo : inspectionReleaseOrderEos) {
            InspectionReleaseOrderRespDto respDto = new InspectionReleaseOrderRespDto();
            BeanUtils.copyProperties(inspectionReleaseOrderEo, respDto);
            respDtoList.add(respDto);
        }
        return respDtoList;
    }

    /**
     * The filter string is JSON parsed into a request DTO, then turned into an example entity for
     * the paged select.
     */
    @Override
    public PageInfo<InspectionReleaseOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        InspectionReleaseOrderReqDto inspectionReleaseOrderReqDto = JSON.parseObject(filter, InspectionReleaseOrderReqDto.class);
        InspectionReleaseOrderEo inspectionReleaseOrderEo = new InspectionReleaseOrderEo();
        DtoHelper.dto2Eo(inspectionReleaseOrderReqDto, inspectionReleaseOrderEo);
        PageInfo<InspectionReleaseOrderEo> eoPageInfo = inspectionReleaseOrderDas.selectPage(inspectionReleaseOrderEo, pageNum, pageSize);
        PageInfo<InspectionReleaseOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata (totals, page numbers) but skips the list and the navigation
        // numbers, because the element type differs. The list is converted separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleaseOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleaseOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Each request is checked for an unqualified report, a running task for the same SKU and
     * batch, or an open order for the pair. Requests that fail a check land in the error list. A
     * request matching a status-0 order is held for writeback. Every other request becomes a new
     * order (status -1 if qualified, status 0 if no report) plus an operate log. New orders are
     * inserted first, and then held reports are written onto the status-0 orders and tasks are
     * created for them. The returned list holds only the per-item errors.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ReleaseOrderErrorRespDto> batchAddInspectionReleaseOrder(List<InspectionReleaseOrderReqDto> dtoList) {
        log.info("批量放行batchAddInspectionReleaseOrder：{}", JSON.toJSONString(dtoList));
        List<ReleaseOrderErrorRespDto> errorList = Lists.newArrayList();
        List<InspectionReleaseOrderEo> insertEoList = Lists.newArrayList();
        List<InspectionReleaseOrderReqDto> inspectionReleaseOrderReqDtoList = Lists.newArrayList();
        // sku, 批次
        List<String> skuCodes = dtoList.stream().map(InspectionReleaseOrderReqDto::getSkuCode).distinct().collect(Collectors.toList());
        // SKUs and batches are collected as two separate distinct lists. The IN queries below can
        // therefore match cross pairs, such as SKU A with batch 2 when the input held A/1 and B/2.
        // The in-memory filters in the loop re-match exact SKU-batch pairs.
        List<String> batches = dtoList.stream().map(InspectionReleaseOrderReqDto::getBatch).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(skuCodes) || CollectionUtils.isEmpty(batches)) {
            log.info("skuCodes或batches为空");
            return Lists.newArrayList();
        }
        // 查询放行计划
        List<InspectionReleasePlanEo> inspectionReleasePlanEos = new ArrayList<>();
        // 从入参中获取计划数量
        BigDecimal planReleaseNum = dtoList.get(0).getPlanReleaseNum();
        // Only the first request's plan quantity decides this for the whole list. When it is
        // present the plan table is not read, so the plan list stays empty and the plan step near
        // the end of the loop sets nothing.
        if (ObjectUtil.isNotEmpty(planReleaseNum)){
            log.info("上游已传入计划数量，无需在获取");
        }else {
            log.info("计划数量查询");
            inspectionReleasePlanEos = inspectionReleasePlanMapper.selectList(Wrappers.lambdaQuery(InspectionReleasePlanEo.class)
                    .in(InspectionReleasePlanEo::getSkuCode, skuCodes)
                    .in(InspectionReleasePlanEo::getBatch, batches)
                    .eq(BaseEo::getDr, YesNoHelper.NO)
            );
        }

        // 查询执行中的放行任务
        List<InspectionReleaseTaskEo> inspectionReleaseTaskEos = inspectionReleaseTaskMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskEo.class)
                .in(InspectionReleaseTaskEo::getSkuCode, skuCodes)
                .in(InspectionReleaseTaskEo::getBatch, batches)
                .eq(InspectionReleaseTaskEo::getStatus, "ing")
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );

        // 查询sku 批次下获取状态 非执行完成，执行失败的  等待执行/执行失败
        List<Integer> notOrderStatus = Lists.newArrayList(-1, 0, -99);
        // Statuses -1, 0 and -99 all count as an existing order for the pair. An already released
        // order (-1) therefore also blocks a new order, through the last branch in the loop. This
        // list and the task list are read once before the loop, so orders inserted by this call
        // are not visible to later requests in the same list.
        List<InspectionReleaseOrderEo> preInspectionReleaseOrderEos = inspectionReleaseOrderMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseOrderEo.class)
                .in(InspectionReleaseOrderEo::getSkuCode, skuCodes)
                .in(InspectionReleaseOrderEo::getBatch, batches)
                .in(InspectionReleaseOrderEo::getOrderStatus, notOrderStatus)
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );

        // One operate log is added per new order and inserted in a batch after the loop.
        List<InspectionReleaseOperateLogEo> logEos = Lists.newArrayList();

        // Counts qualified new orders so that their create-task messages are staggered: the n-th
        // one (from 0) gets delay n*20, so the third gets 40.
        int i = 0;

        for (InspectionReleaseOrderReqDto addReqDto : dtoList) {
            // 若报告结果存在并且不为合格，不允许放行
            if (null != addReqDto.getReportResult() && !"合格".equals(addReqDto.getReportResult())) {
                // A null report result passes this check; only a non-null result other than "合格"
                // is rejected.
                errorList.add(new ReleaseOrderErrorRespDto(addReqDto.getSkuCode(), addReqDto.getBatch(), "质检报告不合格"));
                continue;
            }
            // 已存在同sku、批次在执行中的放行任务，不允许放行
            InspectionReleaseTaskEo taskEo = inspectionReleaseTaskEos.stream()
                    .filter(o -> StringUtils.equals(o.getSkuCode(), addReqDto.getSkuCode()) && StringUtils.equals(o.getBatch(), addReqDto.getBatch()))
                    .findFirst()
                    .orElse(null);
            // Any single running task for the exact SKU-batch pair is enough to reject the
            // request.
            if (null != taskEo) {
                errorList.add(new ReleaseOrderErrorRespDto(addReqDto.getSkuCode(), addReqDto.getBatch(), "已存在执行中的任务，不可重复放行"));
                continue;
            }

            // 查询 sku 批次未执行完成的预放行，若存在，回写质检报告信息，若不存在，直接新增
            InspectionReleaseOrderEo notInspectionReleaseOrderEo = preInspectionReleaseOrderEos.stream()
                    .filter(o -> StringUtils.equals(o.getSkuCode(), addReqDto.getSkuCode())
                            && StringUtils.equals(o.getBatch(), addReqDto.getBatch()) && notOrderStatus.contains(o.getOrderStatus()))
                    .findFirst()
                    .orElse(null);
            // The matched order's status chooses the outcome: 0 holds the report for writeback,
            // -99 returns that order's remark as the error text, and anything else (here -1) is
            // reported as a duplicate.
            if (null != notInspectionReleaseOrderEo) {
                // 预放行 执行中 回写质检报告
                if (Objects.equals(notInspectionReleaseOrderEo.getOrderStatus(), 0)) {
                    // Only SKU, batch, report result, inspection number and inspection date are
                    // kept. They are matched back to the status-0 order after the inserts.
                    InspectionReleaseOrderReqDto inspectionReleaseOrderReqDto = new InspectionReleaseOrderReqDto();
                    inspectionReleaseOrderReqDto.setSkuCode(addReqDto.getSkuCode());
                    inspectionReleaseOrderReqDto.setBatch(addReqDto.getBatch());
                    inspectionReleaseOrderReqDto.setReportResult(addReqDto.getReportResult());
                    inspectionReleaseOrderReqDto.setQualityInspectionNo(addReqDto.getQualityInspectionNo());
                    inspectionReleaseOrderReqDto.setQualityInspectionDate(addReqDto.getQualityInspectionDate());
                    inspectionReleaseOrderReqDtoList.add(inspectionReleaseOrderReqDto);
                    continue;
                } else if (Objects.equals(notInspectionReleaseOrderEo.getOrderStatus(), -99)) {
                    // 单独返回错误信息，放关单的错误提示语
                    errorList.add(new ReleaseOrderErrorRespDto(addReqDto.getSkuCode(), addReqDto.getBatch(), notInspectionReleaseOrderEo.getRemark()));
                    continue;
                } else {
                    // Reached for status -1, the only remaining value in the status list.
                    errorList.add(new ReleaseOrderErrorRespDto(addReqDto.getSkuCode(), addReqDto.getBatch(), "已存在准备执行的放行单，不再重复放行"));
                    continue;
                }
            }
            // 预放行 或 质检出报告 报告合格
            InspectionReleaseOrderEo eo = new InspectionReleaseOrderEo();
            // Fields are first copied from the request, then the release number, type, status and
            // times are set over them.
            DtoHelper.dto2Eo(addReqDto, eo);
            // 没有则新增预放行单
            eo.setInspectionReleaseNo(codeGenerateUtil.generateNo("FX", 6));
            // Type 2 is the default for a qualified report; the no-report branch overwrites it
            // with 1.
            eo.setInspectionReleaseType(2);
            String logDesc;
            // "合格" releases at once with status -1. A null or blank result becomes a pre-release
            // with status 0.
            if ("合格".equals(addReqDto.getReportResult())) {
                // 报告合格，直接放行
                eo.setOrderStatus(-1);
                eo.setReleaseTime(new Date());
                logDesc = "报告合格，更新状态为已放行";
                // A copy of i is needed because the lambda can only capture an effectively final
                // local. The send goes through transactionAfterService instead of being sent
                // inline.
                int finalI = i;
                transactionAfterService.execute(() -> sendCreateTaskMq(eo.getInspectionReleaseNo(), finalI *20L));
                i++;
            } else if (StringUtils.isBlank(addReqDto.getReportResult())) {
                // 未出报告 预放行
                // 查询有效待检仓
                List<LogicWarehouseEo> csLogicWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                        .eq(LogicWarehouseEo::getWarehouseQuality, CsLogicWarehouseQualityEnum.WAIT_INSPECTION.getCode())
                        .eq(LogicWarehouseEo::getWarehouseClassify, CsWarehouseClassifyEnum.LOGIC.getCode())
                        .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                        .eq(BaseEo::getDr, YesNoHelper.NO)
                );
                // Pre-release needs at least one enabled, non-deleted logic warehouse of the
                // wait-inspection quality. The assert carries the message shown for the case where
                // none is found.
                AssertUtils.notEmpty(csLogicWarehouseEos, "查询不到有效待检仓库");
                // Warehouse ids find the in-transit warehouses that point to these warehouses,
                // while warehouse codes filter the inventory and preemption rows.
                List<Long> logicWarehouseIds = csLogicWarehouseEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                // 查询关联待检仓的在途仓
                List<LogicWarehouseEo> intransitWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                        .in(LogicWarehouseEo::getSubordinateLogicWarehouseId, logicWarehouseIds)
                        .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                        .eq(BaseEo::getDr, YesNoHelper.NO));
                List<String> logicWarehouseCodes = csLogicWarehouseEos.stream().map(LogicWarehouseEo::getWarehouseCode).distinct().collect(Collectors.toList());
                // 查询sku 批次 待检仓 可用量
                List<LogicInventoryEo> csLogicInventoryEos = logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                        .in(LogicInventoryEo::getWarehouseCode, logicWarehouseCodes)
                        .eq(LogicInventoryEo::getSkuCode, eo.getSkuCode())
                        .eq(LogicInventoryEo::getBatch, eo.getBatch())
                        .eq(BaseEo::getDr, YesNoHelper.NO)
                        .gt(LogicInventoryEo::getAvailable, BigDecimal.ZERO)
                );
                // An empty id list skips the in-transit inventory query and uses an empty list
                // instead.
                List<Long> intransitWarehouseIds = intransitWarehouseEos.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
                // 查询sku 批次 关联在途仓 可用量
                List<LogicInventoryEo> intransitLogicInventoryEos = intransitWarehouseIds.isEmpty() ? Lists.newArrayList() : logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                        .in(LogicInventoryEo::getWarehouseId, intransitWarehouseIds)
                        .eq(LogicInventoryEo::getSkuCode, eo.getSkuCode())
                        .eq(LogicInventoryEo::getBatch, eo.getBatch())
                        .eq(BaseEo::getDr, YesNoHelper.NO)
                        .gt(LogicInventoryEo::getAvailable, BigDecimal.ZERO)
                );
                // 查询sku 批次 待检仓的预占用数据
                List<InventoryPreemptionEo> inventoryPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class)
                        .eq(InventoryPreemptionEo::getSkuCode, eo.getSkuCode())
                        .eq(InventoryPreemptionEo::getBatch, eo.getBatch())
                        .in(InventoryPreemptionEo::getWarehouseCode, logicWarehouseCodes)
                        .in(InventoryPreemptionEo::getSourceType, Lists.newArrayList(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode(), CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode()))
                        .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode())
                        .eq(BaseEo::getDr, YesNoHelper.NO)
                );

                // 查询预放行不释放记录
                List<InspectionNotReleaseEo> notReleaseEos = inspectionNotReleaseMapper.selectList(Wrappers.lambdaQuery(InspectionNotReleaseEo.class)
                        .eq(InspectionNotReleaseEo::getSkuCode, eo.getSkuCode())
                        .eq(InspectionNotReleaseEo::getBatch, eo.getBatch())
                        .eq(InspectionNotReleaseEo::getValid, EnableDisableEnum.ENABLE.getCode())
                        .eq(BaseEo::getDr, YesNoHelper.NO)
                );
                // 计算
                BigDecimal targetReleaseNum = BigDecimal.ZERO;
                // Only rows with available above zero were loaded, so every addend here is
                // positive.
                for (LogicInventoryEo csLogicInventoryEo : csLogicInventoryEos) {
                    targetReleaseNum = BigDecimalUtils.add(targetReleaseNum, csLogicInventoryEo.getAvailable());
                }
                for (LogicInventoryEo intransitLogicInventoryEo : intransitLogicInventoryEos) {
                    targetReleaseNum = BigDecimalUtils.add(targetReleaseNum, intransitLogicInventoryEo.getAvailable());
                }
                // Preemption rows are grouped by source type so that the transfer and
                // other-outbound types can be handled separately.
                Map<String, List<InventoryPreemptionEo>> preemptEoMap = inventoryPreemptionEos.stream().collect(Collectors.groupingBy(InventoryPreemptionEo::getSourceType));
                // 优先调拨出库
                List<InventoryPreemptionEo> transferPreemptList = preemptEoMap.getOrDefault(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode(), Lists.newArrayList());
                // 无调拨出库时取 MAIYOU 调拨出库
                if (CollectionUtils.isEmpty(transferPreemptList)) {
                    // The second transfer type is used only when the first has no rows; the two
                    // are never added together.
                    transferPreemptList = preemptEoMap.getOrDefault(CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode(), Lists.newArrayList());
                }
                // Transfer preemptions are added in full, with no not-release filter.
                for (InventoryPreemptionEo preemptionEo : transferPreemptList) {
                    targetReleaseNum = BigDecimalUtils.add(targetReleaseNum, preemptionEo.getPreemptNum());
                }
                List<InventoryPreemptionEo> outOtherPreemptList = preemptEoMap.getOrDefault(CsPcpBusinessTypeEnum.OTHER_OUT.getCode(), Lists.newArrayList());
                // 预占用来源单据在预放行不释放记录中，累加占用量
                List<String> notReleaseBusinessNoList = notReleaseEos.stream().map(InspectionNotReleaseEo::getBusinessNo).distinct().collect(Collectors.toList());
                log.info("pre release notReleaseBusinessNoList : {}", LogUtils.buildLogContent(notReleaseBusinessNoList));
                // Other-outbound preemptions count only when their source number appears in an
                // enabled not-release record for this SKU and batch.
                for (InventoryPreemptionEo preemptionEo : outOtherPreemptList) {
                    if (notReleaseBusinessNoList.contains(preemptionEo.getSourceNo())) {
                        targetReleaseNum = BigDecimalUtils.add(targetReleaseNum, preemptionEo.getPreemptNum());
                    }
                }
                // Example: wait-inspection available 100 and 50, in-transit 30, transfer
                // preemption 10, other-outbound preemptions 5 (source listed) and 7 (not listed).
                // The target is 100+50+30+10+5 = 195.
                eo.setPlanTargetReleaseNum(targetReleaseNum);
                eo.setOrderStatus(0);
                eo.setInspectionReleaseType(1);
                logDesc = "未出报告，更新状态为预放行";
            } else {
                throw new BizException("放行报告获取状态异常");
            }
            // Takes the first plan row for the exact pair when the plan table was read; otherwise
            // the order keeps whatever the request mapping gave it.
            inspectionReleasePlanEos.stream()
                    .filter(o -> StringUtils.equals(o.getSkuCode(), eo.getSkuCode()) && StringUtils.equals(o.getBatch(), eo.getBatch()))
                    .findFirst().ifPresent(inspectionReleasePlanEo -> eo.setPlanReleaseNum(inspectionReleasePlanEo.getPlanReleaseNum()));
            insertEoList.add(eo);

            // The log's source number is the release number just generated for the order, linking
            // the two.
            InspectionReleaseOperateLogEo logEo = new InspectionReleaseOperateLogEo();
            logEo.setSourceNo(eo.getInspectionReleaseNo());
            logEo.setSkuCode(eo.getSkuCode());
            logEo.setSkuName(eo.getSkuName());
            logEo.setBatch(eo.getBatch());
            logEo.setOperate("pass_release");
            logEo.setDescription(logDesc);
            logEos.add(logEo);
        }

        // New orders and their logs are inserted before the writeback below, so failures there
        // roll back these inserts as well.
        inspectionReleaseOrderDas.insertBatch(insertEoList);
        inspectionReleaseOperateLogDas.insertBatch(logEos);

        // With nothing held for writeback, the per-item errors are the whole result.
        if (CollectionUtils.isEmpty(inspectionReleaseOrderReqDtoList)) {
            return errorList;
        }
        // 未执行完成的预放行单, 回写质检报告，按逻辑执行后续结果
        List<InspectionReleaseOrderEo> inspectionReleaseOrderEos = inspectionReleaseOrderMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseOrderEo.class)
                .eq(InspectionReleaseOrderEo::getOrderStatus, 0)
                .in(InspectionReleaseOrderEo::getBatch, batches)
                .in(InspectionReleaseOrderEo::getSkuCode, skuCodes)
        );
        // The re-query selects status-0 orders across the cross-product of SKUs and batches, with
        // no deleted-flag condition. Each row is paired with a held request below.
        if (CollectionUtils.isEmpty(inspectionReleaseOrderEos)) {
            return errorList;
        }
        for (InspectionReleaseOrderEo inspectionReleaseOrderEo : inspectionReleaseOrderEos) {
            // 查询报告结果
            InspectionReleaseOrderReqDto inspectionReleaseOrderReqDto = inspectionReleaseOrderReqDtoList.stream()
                    .filter(o -> StringUtils.equals(o.getSkuCode(), inspectionReleaseOrderEo.getSkuCode())
                            && StringUtils.equals(o.getBatch(), inspectionReleaseOrderEo.getBatch()))
                    .findFirst()
                    .orElse(null);
            // A status-0 order with no held request for its exact pair is left untouched.
            if (null == inspectionReleaseOrderReqDto) {
                continue;
            }
            // The update entity carries only the id and the fields set below, so the rest of the
            // row is left to the selective update.
            InspectionReleaseOrderEo updateInspectionReleaseOrderEo = new InspectionReleaseOrderEo();
            updateInspectionReleaseOrderEo.setId(inspectionReleaseOrderEo.getId());
            // 报告合格，更新为已放行
            if ("合格".equals(inspectionReleaseOrderReqDto.getReportResult())) {
                // A qualified report marks the order released with the remark "PRE". A null or
                // blank result leaves the status at 0 and only records the inspection number and
                // date.
                updateInspectionReleaseOrderEo.setOrderStatus(-1);
                updateInspectionReleaseOrderEo.setReleaseTime(new Date());
                updateInspectionReleaseOrderEo.setRemark("PRE");
            }
            updateInspectionReleaseOrderEo.setQualityInspectionNo(inspectionReleaseOrderReqDto.getQualityInspectionNo());
            updateInspectionReleaseOrderEo.setQualityInspectionDate(inspectionReleaseOrderReqDto.getQualityInspectionDate());
            inspectionReleaseOrderDas.updateSelective(updateInspectionReleaseOrderEo);
            // A task is created synchronously for every matched order, qualified or not. This
            // differs from the delayed message used for new orders.
            String respMsg = inspectionReleaseTaskService.createTaskByInspectionReleaseNo(inspectionReleaseOrderEo.getInspectionReleaseNo());
            // A non-blank message from task creation becomes an error entry for that pair; it does
            // not stop the loop or roll back.
            if (StringUtils.isNotBlank(respMsg)) {
                errorList.add(new ReleaseOrderErrorRespDto(inspectionReleaseOrderEo.getSkuCode(), inspectionReleaseOrderEo.getBatch(), respMsg));
            }
        }
        return errorList;
    }

    /**
     * The task is looked up by task number and the item by item number. The in-transit warehouse
     * comes from its code, and the wait-inspection warehouse is the one it points to. The first
     * inventory row with positive available stock in that warehouse drives the rest. The task is
     * set running, the old item is set to "repair", and a new transfer item for the full available
     * quantity is inserted. A do-task message for the task number follows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void singleAddInspectionReleaseOrder(InspectionReleaseOrderReqDto dto) {
        // 查询放行任务信息
        List<InspectionReleaseTaskEo> inspectionReleaseTaskEos = inspectionReleaseTaskMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskEo.class)
                .eq(InspectionReleaseTaskEo::getTaskNo, dto.getTaskNo())
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        // When several tasks or items share a number, the first row returned is used.
        if (CollectionUtils.isEmpty(inspectionReleaseTaskEos)) {
            throw new BizException("查询不到有效放行任务");
        }
        // 查询放行子任务信息
        List<InspectionReleaseTaskItemEo> inspectionReleaseTaskItemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getTaskItemNo, dto.getTaskItemNo())
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        if (CollectionUtils.isEmpty(inspectionReleaseTaskItemEos)) {
            throw new BizException("查询不到有效放行子任务");
        }
        InspectionReleaseTaskItemEo taskItemEo = inspectionReleaseTaskItemEos.get(0);
        InspectionReleaseTaskEo taskEo = inspectionReleaseTaskEos.get(0);
        // The in-transit warehouse must be enabled and not deleted; the first match is used.
        List<LogicWarehouseEo> intransitLogicWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseCode, dto.getIntransitWarehouseCode())
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        if (CollectionUtils.isEmpty(intransitLogicWarehouseEos)) {
            throw new BizException("待检在途仓查询不存在：在途仓编码" + dto.getIntransitWarehouseCode());
        }
        LogicWarehouseEo intransitLogicWarehouseEo = intransitLogicWarehouseEos.get(0);
        // The in-transit warehouse must name a subordinate logic warehouse; that id is the only
        // link to the wait-inspection warehouse.
        if (null == intransitLogicWarehouseEo.getSubordinateLogicWarehouseId()) {
            throw new BizException("在途仓关联逻辑仓ID不存在：在途仓编码" + dto.getIntransitWarehouseCode());
        }
        // Fetched by id with no status or deleted-flag check.
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.getMapper().selectById(intransitLogicWarehouseEo.getSubordinateLogicWarehouseId());
        if (null == logicWarehouseEo) {
            throw new BizException("待检仓查询不存在：关联逻辑仓ID:" + intransitLogicWarehouseEo.getSubordinateLogicWarehouseId());
        }
        // 逻辑仓置为无效，不影响此处执行
        List<LogicInventoryEo> csLogicInventoryEos = logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                .in(LogicInventoryEo::getWarehouseCode, logicWarehouseEo.getWarehouseCode())
                .eq(LogicInventoryEo::getSkuCode, dto.getSkuCode())
                .eq(LogicInventoryEo::getBatch, dto.getBatch())
                .eq(BaseEo::getDr, YesNoHelper.NO)
                .gt(LogicInventoryEo::getAvailable, BigDecimal.ZERO)
        );
        // With no positive stock this returns quietly, and the task and item statuses are not
        // changed.
        if (CollectionUtils.isEmpty(csLogicInventoryEos)) {
            log.info("待检仓查询库存 未查询到有效库存");
            return;
        }
        // Only the first inventory row is used, even when several match the SKU and batch.
        LogicInventoryEo csLogicInventoryEo = csLogicInventoryEos.get(0);
        // 更新放行任务为执行中
        InspectionReleaseTaskEo updateTaskEo = new InspectionReleaseTaskEo();
        // Updates go by id only, setting the task to "ing" and the old item to "repair".
        updateTaskEo.setId(taskEo.getId());
        updateTaskEo.setStatus("ing");
        inspectionReleaseTaskDas.updateSelective(updateTaskEo);
        // 更新原子任务为修补状态
        InspectionReleaseTaskItemEo updateTaskItemEo = new InspectionReleaseTaskItemEo();
        updateTaskItemEo.setId(taskItemEo.getId());
        updateTaskItemEo.setStatus("repair");
        inspectionReleaseTaskItemDas.updateSelective(updateTaskItemEo);
        // 生成放行子任务 保存逻辑仓编码，从逻辑仓中读取
        InspectionReleaseTaskItemEo itemEo = new InspectionReleaseTaskItemEo();
        // The new item keeps the task's release and task numbers and gets a fresh "FXJL" item
        // number.
        itemEo.setInspectionReleaseNo(taskEo.getInspectionReleaseNo());
        itemEo.setTaskNo(taskEo.getTaskNo());
        itemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
        itemEo.setTaskType("inspection");
        itemEo.setWarehouseCode(csLogicInventoryEo.getWarehouseCode());
        itemEo.setSkuCode(taskEo.getSkuCode());
        itemEo.setSkuName(taskEo.getSkuName());
        itemEo.setBatch(taskEo.getBatch());
        itemEo.setStep("execute_transfer");
        itemEo.setEndStep("execute_transfer");
        // Planned and released quantity both take the row's full available amount, for example
        // available 80 gives 80 for both.
        itemEo.setPlanReleaseNum(csLogicInventoryEo.getAvailable());
        itemEo.setReleaseNum(csLogicInventoryEo.getAvailable());
        itemEo.setStatus("ing");
        itemEo.setRemark(csLogicInventoryEo.getRemark());
        inspectionReleaseTaskItemDas.insert(itemEo);
        // 投递mq 执行子任务
        transactionAfterService.execute(() -> sendDoTaskMq(taskEo.getTaskNo()));
    }

    /**
     * Sends the task number as message data on the release topic with the do-task tag, with no
     * delay.
     */
    private void sendDoTaskMq(String taskNo) {
        log.info("sendDoTaskMq: {}", taskNo);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(taskNo);
        commonsMqService.sendSingleMessage("INSPECTION_RELEASE_BUSINESS_TOPIC", "DO_INSPECTION_RELEASE_TASK", messageVo);
    }

    @Override
    public void sendCreateTaskMq(String inspectionReleaseNo, Long delay) {
        // A null delay becomes 1. A delay of 0 is passed unchanged, which happens for the first
        // qualified order in a batch.
        if (null == delay) {
            delay = 1L;
        }
        log.info("sendCreateTaskMq: {}", inspectionReleaseNo);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(inspectionReleaseNo);
        // The asynchronous delayed send puts the release number as message data on the release
        // topic with the create-task tag.
        commonsMqService.sendDelaySingleMessageAsync("INSPECTION_RELEASE_BUSINESS_TOPIC", "CREATE_INSPECTION_RELEASE_TASK", messageVo, delay);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancel(Long id) {
        // The id must be given and must match an order whose status is 0 or -99. Any other status,
        // including released (-1) or already cancelled (3), is refused.
        if (null == id) {
            throw new CsInventoryException("放行单单号不能为空");
        }
        InspectionReleaseOrderEo inspectionReleaseOrderEo = inspectionReleaseOrderMapper.selectById(id);
        if (null == inspectionReleaseOrderEo) {
            throw new CsInventoryException("12580","查询放行单信息不存在", id);
        }
        List<Integer> statusList = Lists.newArrayList(0, -99);
        if (!statusList.contains(inspectionReleaseOrderEo.getOrderStatus())) {
            throw new CsInventoryException("当前状态不处于预放行或者放行失败状态，放行单单号撤销失败");
        }
        InspectionReleaseOrderEo updateInspectionReleaseOrderEo = new InspectionReleaseOrderEo();
        updateInspectionReleaseOrderEo.setId(inspectionReleaseOrderEo.getId());
        // Only the status changes, to 3, and a "cancel_release" operate log records it.
        updateInspectionReleaseOrderEo.setOrderStatus(3);
        inspectionReleaseOrderDas.updateSelective(updateInspectionReleaseOrderEo);

        InspectionReleaseOperateLogEo logEo = new InspectionReleaseOperateLogEo();
        logEo.setSourceNo(inspectionReleaseOrderEo.getInspectionReleaseNo());
        logEo.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
        logEo.setSkuName(inspectionReleaseOrderEo.getSkuName());
        logEo.setBatch(inspectionReleaseOrderEo.getBatch());
        logEo.setOperate("cancel_release");
        logEo.setDescription("撤回放行成功");
        inspectionReleaseOperateLogDas.insert(logEo);
    }

    /**
     * Report results are matched to status-0 orders by exact SKU and batch. Qualified orders
     * become -1 with a staggered create-task message. Any other result, including null, sets
     * status 2 and writes an operate log. Both paths record the inspection number and date.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void receiveInspectionReport(List<InspectionReleaseOrderReqDto> dtoList) {
        List<String> skuCodes = dtoList.stream().map(InspectionReleaseOrderReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<String> batches = dtoList.stream().map(InspectionReleaseOrderReqDto::getBatch).distinct().collect(Collectors.toList());
        // 未执行完成的预放行单, 回写质检报告，按逻辑执行后续结果
        List<InspectionReleaseOrderEo> inspectionReleaseOrderEos = inspectionReleaseOrderMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseOrderEo.class)
                .eq(InspectionReleaseOrderEo::getOrderStatus, 0)
                .in(InspectionReleaseOrderEo::getBatch, batches)
                .in(InspectionReleaseOrderEo::getSkuCode, skuCodes)
        );
        // The query has no deleted-flag condition, and with none found nothing is updated.
        if (CollectionUtils.isEmpty(inspectionReleaseOrderEos)) {
            return;
        }
        // Staggers delays the same way as the batch add: 0, 20, 40 and so on for each qualified
        // order, in query order.
        int i = 0;
        for (InspectionReleaseOrderEo inspectionReleaseOrderEo : inspectionReleaseOrderEos) {
            // 查询报告结果
            InspectionReleaseOrderReqDto inspectionReleaseOrderReqDto = dtoList.stream()
                    .filter(o -> StringUtils.equals(o.getSkuCode(), inspectionReleaseOrderEo.getSkuCode())
                            && StringUtils.equals(o.getBatch(), inspectionReleaseOrderEo.getBatch()))
                    .findFirst()
                    .orElse(null);
            // When the input has duplicate pairs, only the first request for a pair is used, and
            // orders without a request are skipped.
            if (null == inspectionReleaseOrderReqDto) {
                continue;
            }
            InspectionReleaseOrderEo updateInspectionReleaseOrderEo = new InspectionReleaseOrderEo();
            updateInspectionReleaseOrderEo.setId(inspectionReleaseOrderEo.getId());
            // 报告合格，延时投递生成放行任务的消息
            if ("合格".equals(inspectionReleaseOrderReqDto.getReportResult())) {
                // The remark "PRE" marks a release that came through a pre-release order.
                updateInspectionReleaseOrderEo.setOrderStatus(-1);
                updateInspectionReleaseOrderEo.setReleaseTime(new Date());
                updateInspectionReleaseOrderEo.setRemark("PRE");
                int finalI = i;
                transactionAfterService.execute(() -> sendCreateTaskMq(inspectionReleaseOrderEo.getInspectionReleaseNo(), finalI * 20L));
                i++;
            } else {
                // 报告不合格，修改为不合格并记录操作日志
                updateInspectionReleaseOrderEo.setOrderStatus(2);
                // Only the unqualified path writes an operate log here; the qualified path logs
                // nothing in this method.
                InspectionReleaseOperateLogEo logEo = new InspectionReleaseOperateLogEo();
                logEo.setSourceNo(inspectionReleaseOrderEo.getInspectionReleaseNo());
                logEo.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
                logEo.setSkuName(inspectionReleaseOrderEo.getSkuName());
                logEo.setBatch(inspectionReleaseOrderEo.getBatch());
                logEo.setOperate("receive_report_pass");
                logEo.setDescription("报告不合格，预放行自动更新为不合格, 放行单号: " + inspectionReleaseOrderEo.getInspectionReleaseNo());
                inspectionReleaseOperateLogDas.insert(logEo);
            }
            updateInspectionReleaseOrderEo.setQualityInspectionNo(inspectionReleaseOrderReqDto.getQualityInspectionNo());
            updateInspectionReleaseOrderEo.setQualityInspectionDate(inspectionReleaseOrderReqDto.getQualityInspectionDate());
            // A single selective update writes the status and inspection fields together for both
            // outcomes.
            inspectionReleaseOrderDas.updateSelective(updateInspectionReleaseOrderEo);
        }
    }



}
