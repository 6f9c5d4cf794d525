package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryPreSplitService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryTotalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryTotalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsRelWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsActivityInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log.CsInventoryLogMapper;
import com.brasanor.yundt.cube.center.inventory.dao.vo.InventoryStatisticNumVo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryInitOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsActivityInventoryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCargoTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 新库存对外服务实现
 */

@Service("csInventoryExposedServiceImpl")
public class CsInventoryExposedServiceImpl implements ICsInventoryExposedService, ICsInventoryPreSplitService {
    /**
     * Each request is split into activity and common cargo lines. Each kind runs through the
     * activity, logic or physics warehouse services, first at batch level and then with batch
     * cleared for the total rows.
     */
    private Logger logger = LoggerFactory.getLogger(CsInventoryExposedServiceImpl.class);


    @Autowired
    private CsRelWarehouseDas csRelWarehouseDas;

    @Autowired
    private ICsDeliveryNoticeOrderService csDeliveryNoticeOrderService;

    @Resource
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    @Resource
    private CsActivityInventoryMapper csActivityInventoryMapper;

    @Resource
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    @Resource
    private CsPhysicsInventoryTotalMapper csPhysicsInventoryTotalMapper;

    @Resource
    private CsInventoryLogMapper csInventoryLogMapper;

    @Autowired
    private RepeatFilter repeatFilter;

    @Resource
    private ICsLogicInventoryService csLogicInventoryService;

    @Resource
    private ICsLogicInventoryTotalService csLogicInventoryTotalService;

    @Resource
    private ICsPhysicsInventoryTotalService csPhysicsInventoryTotalService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean preemptInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("preemptInventory==>库存预占,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        checkParams(inventoryOperateReqDto);
        preemptIdempotentCheck(inventoryOperateReqDto);
        // Preempt is an outbound operation: it reserves stock out of what is available.
        inventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        // 区分普通货品和活动货品
        Map<String, List<CsInventoryOperateCargoReqDto>> splitReqCargoMap = splitReqCargo(operateCargoReqDtoList);
        logger.info("preemptInventory==>库存预占,区分活动货品和普通货品splitReqCargoMap:{}", LogUtils.buildLogContent(splitReqCargoMap));
        List<CsInventoryOperateCargoReqDto> actCargoList = splitReqCargoMap.get(CsInventoryCargoTypeEnum.ACTIVITY.getCode());
        List<CsInventoryOperateCargoReqDto> commonCargoList = splitReqCargoMap.get(CsInventoryCargoTypeEnum.COMMON.getCode());
        Boolean commonFlag = true;
        Boolean actFlag = true;
        if (CollectionUtils.isNotEmpty(actCargoList)) {
            actFlag = preemptActInventory(inventoryOperateReqDto, actCargoList);
        }
        if (CollectionUtils.isNotEmpty(commonCargoList)) {
            commonFlag = preemptCommonInventory(inventoryOperateReqDto, commonCargoList);
        }
        // 预占逐项校验
        if (commonFlag && actFlag) {
            return true;
        }
        throw new BizException("库存预占失败");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean preemptOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("preemptOrderInventory==>库存预占，包含单据操作-生成发货通知单,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        Boolean preemptInventoryFlag = true;
        Boolean generateFlag = true;
        preemptInventoryFlag = preemptInventory(inventoryOperateReqDto);
        // 异步生成发货通知单
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        // The task is not awaited and runs on CompletableFuture's default async pool. Its failure
        // does not change the return value or roll back the preemption; it is logged. It starts
        // after this transaction commits.
        Runnable generateTask = () -> CompletableFuture.runAsync(() -> {
            logger.info("异步操作开始：生成发货通知单，sourceNo：{}", sourceNo);
            csDeliveryNoticeOrderService.generateOutNoticeOrder(sourceNo);
            logger.info("异步操作结束，生成发货通知单完成");
        }).exceptionally(ex -> {
            logger.error("异步生成发货通知单失败，sourceNo：{}", sourceNo, ex);
            return null;
        });
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    generateTask.run();
                }
            });
        } else {
            generateTask.run();
        }
        logger.info("preemptOrderInventory==>preemptInventoryFlag:{},generateFlag:{}", preemptInventoryFlag, generateFlag);
        // 预占生成发货通知单逐项校验
        if (preemptInventoryFlag && generateFlag) {
            return true;
        }
        throw new BizException("库存预占失败");
    }

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public Boolean releaseInventory(CsInventoryOperateReqDto inventoryOperateReqDto, Boolean idempotentCheck) {
        logger.info("releaseInventory==>库存释放,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        // False is passed by releaseInventoryByPreemption, which has already read the preemption
        // records.
        if (idempotentCheck) {
            releaseIdempotentCheck(inventoryOperateReqDto);
        }
        checkParams(inventoryOperateReqDto);
        // Release puts stock back, so negative checking is always off here, whatever the caller
        // set.
        inventoryOperateReqDto.setNegativeValidate(YesNoEnum.NO.getValue());
        inventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        // 区分普通货品和活动货品
        Map<String, List<CsInventoryOperateCargoReqDto>> splitReqCargoMap = splitReqCargo(operateCargoReqDtoList);
        logger.info("releaseInventory==>库存释放,区分活动货品和普通货品splitReqCargoMap:{}", LogUtils.buildLogContent(splitReqCargoMap));
        List<CsInventoryOperateCargoReqDto> actCargoList = splitReqCargoMap.get(CsInventoryCargoTypeEnum.ACTIVITY.getCode());
        List<CsInventoryOperateCargoReqDto> commonCargoList = splitReqCargoMap.get(CsInventoryCargoTypeEnum.COMMON.getCode());
        Boolean commonFlag = true;
        Boolean actFlag = true;
        if (CollectionUtils.isNotEmpty(actCargoList)) {
            actFlag = releaseActInventory(inventoryOperateReqDto, actCargoList);
        }
        if (CollectionUtils.isNotEmpty(commonCargoList)) {
            commonFlag = releaseCommonInventory(inventoryOperateReqDto, commonCargoList);
        }
        // 释放逐项校验
        if (commonFlag && actFlag) {
            return true;
        }
        throw new BizException(CsInventoryExceptionCode.INVENTORY_NOT_PREEMPT.getCode(), CsInventoryExceptionCode.INVENTORY_NOT_PREEMPT.getMsg());
    }

    @Override
    public Boolean releaseOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("releaseOrderInventory==>库存释放，包含单据操作-取消发货通知单,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        Boolean releaseInventoryFlag = true;
        releaseInventoryFlag = releaseInventory(inventoryOperateReqDto, true);
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        String sourceType = inventoryOperateReqDto.getSourceType();
        String action = CsDocumentActionEnum.CANCEL_PAY.getCode();
        // Approval-driven releases move the document to audit adjustment; every other source type
        // is treated as a payment cancel.
        if (CsInventorySourceTypeEnum.IN_BUSINESS_APPROVE_RELEASE.getCode().equals(sourceType) || CsInventorySourceTypeEnum.IN_FINANCE_APPROVE_RELEASE.getCode().equals(sourceType)) {
            action = CsDocumentActionEnum.AUDIT_ADJUST.getCode();
        }
        // The document status is updated after the release has completed without throwing.
        csDeliveryNoticeOrderService.updateOrderStatus(sourceNo, action);
        if (!releaseInventoryFlag) {
            throw new BizException("库存释放失败");
        }
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deductionInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("deductionInventory==>库存发货扣减,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        deductionIdempotentCheck(inventoryOperateReqDto);
        checkParams(inventoryOperateReqDto);
        // Deduction runs its idempotency check before parameter checks; preempt runs them the
        // other way round.
        inventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        // 区分普通货品和活动货品
        Map<String, List<CsInventoryOperateCargoReqDto>> splitReqCargoMap = splitReqCargo(operateCargoReqDtoList);
        logger.info("deductionInventory==>库存发货扣减,区分活动货品和普通货品splitReqCargoMap:{}", LogUtils.buildLogContent(splitReqCargoMap));
        List<CsInventoryOperateCargoReqDto> actCargoList = splitReqCargoMap.get(CsInventoryCargoTypeEnum.ACTIVITY.getCode());
        List<CsInventoryOperateCargoReqDto> commonCargoList = splitReqCargoMap.get(CsInventoryCargoTypeEnum.COMMON.getCode());
        Boolean commonFlag = true;
        Boolean actFlag = true;
        if (CollectionUtils.isNotEmpty(actCargoList)) {
            actFlag = deductionActInventory(inventoryOperateReqDto, actCargoList);
        }
        if (CollectionUtils.isNotEmpty(commonCargoList)) {
            commonFlag = deductionCommonInventory(inventoryOperateReqDto, commonCargoList);
            deductionCommonPhysicInventory(inventoryOperateReqDto, commonCargoList);
        }
        // 扣减逐项校验
        if (commonFlag && actFlag) {
            return true;
        }
        throw new BizException("库存发货扣减失败");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean initPhysicsInventory(CsInventoryInitOperateReqDto csInventoryInitOperateReqDto) {
        logger.info("inPhysicsInventory==>入库物理仓库存,csInventoryInitOperateReqDto:{}", LogUtils.buildLogContent(csInventoryInitOperateReqDto));
        checkParams(csInventoryInitOperateReqDto);
        List<String> warehouseCodeList = csInventoryInitOperateReqDto.getWarehouseCodeList();
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = csInventoryInitOperateReqDto.getOperateCargoReqDtoList();
        for (String warehouseCode : warehouseCodeList) {
            List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
            CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
            csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
            csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
            csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
            // Each warehouse gets its own INIT_ source number.
            csInventoryInOutBasicsDto.setSourceNo("INIT_" + IdUtils.getId());
            csInventoryInOutBasicsDto.setSourceType(CsInventorySourceTypeEnum.INITIALIZE_INVENTORY.getCode());
            for (CsInventoryOperateCargoReqDto actDto : operateCargoReqDtoList) {
                CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
                inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
                inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
                // abs() makes the sign irrelevant: a change of -5 still adds 5 to both balance and
                // available.
                inOutBasicsCargoDto.setBalance(actDto.getChangeInventory().abs());
                inOutBasicsCargoDto.setAvailable(actDto.getChangeInventory().abs());
                inOutBasicsCargoDto.setWarehouseCode(warehouseCode);
                inOutBasicsCargoDto.setBatch(actDto.getBatch());
                inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
            }
            csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
            // 操作物理仓
            ICsInventoryBasicsService physicsInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.PHYSICS.getCode());
            physicsInventoryService.inInventory(csInventoryInOutBasicsDto);

            // 根据物理仓获取虚拟逻辑仓
            CsRelWarehouseEo queryEo = new CsRelWarehouseEo();
            queryEo.setWarehouseCode(warehouseCode);
            queryEo.setRefWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            queryEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
            List<CsRelWarehouseEo> csRelWarehouseEoList = csRelWarehouseDas.select(queryEo);
            // A physical warehouse with no enabled logic link gets physical stock only.
            if (CollectionUtils.isEmpty(csRelWarehouseEoList)) {
                continue;
            }
            // 获取逻辑仓
            ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
            for (CsRelWarehouseEo csRelWarehouseEo : csRelWarehouseEoList) {
                csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
                // Each enabled link writes the same quantities into its logic warehouse,
                // identified by the link's ref warehouse id and code.
                inOutBasicsCargoDtoList.forEach(dto -> { dto.setWarehouseId(csRelWarehouseEo.getRefWarehouseId()); dto.setWarehouseCode(csRelWarehouseEo.getRefWarehouseCode()); });
                logicInventoryService.inInventory(csInventoryInOutBasicsDto);
            }
        }
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public Boolean initLogicPhysicsInventory(List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList, String sourceNo) {
        long timeMillis = System.currentTimeMillis();
        logger.info("盘点，开始时间：{}", timeMillis);
        // Every line must carry a batch, and at most 10000 lines are accepted.
        checkParams2(operateCargoReqDtoList);
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        // The cover flag of the first line applies to the whole request.
        csInventoryInOutBasicsDto.setCoverInventoryFlag(operateCargoReqDtoList.get(0).getCoverInventoryFlag());
        sourceNo = StringUtils.isNotBlank(sourceNo) ? sourceNo : "INIT_" + IdUtils.getId();
        csInventoryInOutBasicsDto.setSourceNo(sourceNo);
        // UPDATE marks the run as an initialization; any other flag, including null, records it as
        // a stock check.
        String sourceType = CsInventoryCoverInventoryFlagEnum.UPDATE.getCode().equals(csInventoryInOutBasicsDto.getCoverInventoryFlag()) ?
                CsInventorySourceTypeEnum.INITIALIZE_INVENTORY.getCode()
                : CsInventorySourceTypeEnum.CHECK_INVENTORY.getCode();
        csInventoryInOutBasicsDto.setSourceType(sourceType);
        for (CsInventoryOperateCargoReqDto actDto : operateCargoReqDtoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            inOutBasicsCargoDto.setBalance(actDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setAvailable(actDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(actDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDto.setExpireTime(actDto.getExpireTime());
            inOutBasicsCargoDto.setProduceTime(actDto.getProduceTime());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        long timeMillis1 = System.currentTimeMillis();
        logger.info("盘点，开始处理[操作物理仓、逻辑仓库存(批次库存)],前置处理耗时时间：{}", timeMillis1 - timeMillis);
        // First pass, with batch set on every line; checkParams2 requires a batch on each line.
        operateInventory(csInventoryInOutBasicsDto);
        long timeMillis2 = System.currentTimeMillis();
        logger.info("盘点，结束处理[操作物理仓、逻辑仓库存(批次库存)],耗时时间：{}", timeMillis2 - timeMillis1);
        // Second pass over the cargo lines restored by operateInventory. With batch cleared, the
        // same quantities are applied to the non-batch (total) rows. The first pass at 327 wrote
        // the batch-level rows.
        csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList().forEach(c -> c.setBatch(null));
        this.operateInventory(csInventoryInOutBasicsDto);
        long timeMillis3 = System.currentTimeMillis();
        logger.info("盘点，更新即时库存,耗时时间：{}", timeMillis3 - timeMillis2);
        // Available stock is recalculated only for the first line's warehouse.
        CsInventoryOperateCargoReqDto csInventoryOperateCargoReqDto = operateCargoReqDtoList.stream().findFirst().get();
        CsLogicInventoryEo csLogicInventoryEo = new CsLogicInventoryEo();
        csLogicInventoryEo.setWarehouseCode(csInventoryOperateCargoReqDto.getWarehouseCode());
        csLogicInventoryService.updateLogicInventoryAvailable(csLogicInventoryEo);
        CsLogicInventoryTotalEo csLogicInventoryTotalEo = new CsLogicInventoryTotalEo();
        csLogicInventoryTotalEo.setWarehouseCode(csInventoryOperateCargoReqDto.getWarehouseCode());
        csLogicInventoryTotalService.updateLogicInventoryTotalAvailable(csLogicInventoryTotalEo);
        CsPhysicsInventoryTotalEo csPhysicsInventoryTotalEoCs = new CsPhysicsInventoryTotalEo();
        csPhysicsInventoryTotalEoCs.setWarehouseCode(csInventoryOperateCargoReqDto.getWarehouseCode());
        csPhysicsInventoryTotalService.updatePhysicsInventoryTotalAvailable(csPhysicsInventoryTotalEoCs);
        long timeMillis4 = System.currentTimeMillis();
        logger.info("盘点，更新可用库存,耗时时间：{}", timeMillis4 - timeMillis3);
        logger.info("initLogicPhysicsInventory==>入库逻辑、物理仓库存,结束");
        return true;
    }

    @Override
    public void operateInventory(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto) {
        logger.info("operateInventory==>入库逻辑、物理仓库存,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto2 = new CsInventoryInOutBasicsDto();
        // Spring BeanUtils copies properties shallowly. The second DTO therefore shares the same
        // cargo list object with the first, not a copy of its lines.
        BeanUtils.copyProperties(csInventoryInOutBasicsDto, csInventoryInOutBasicsDto2);
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        // Snapshot of the cargo list, taken before either inventory service runs. Line 366 puts it
        // back on the caller's DTO, so the caller gets cargo lines holding the values from before
        // this method ran.
        CubeBeanUtils.copyCollection(inOutBasicsCargoDtoList, csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList(), CsInventoryInOutBasicsCargoDto.class);
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        logicInventoryService.inInventory(csInventoryInOutBasicsDto);
        ICsInventoryBasicsService physicsInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto2.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        for (CsInventoryInOutBasicsCargoDto dto : csInventoryInOutBasicsDto2.getInOutBasicsCargoDtoList()) {
            // The physics pass must not touch preempt, so it is zeroed here. Because the list is
            // shared, this also changes the lines the logic service already received. The logic
            // call has already run, so it saw the original preempt values.
            dto.setPreempt(BigDecimal.valueOf(0L));
        }
        physicsInventoryService.inInventory(csInventoryInOutBasicsDto2);
        // The strategy field stays at LOGIC on the caller's DTO after this method returns.
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        logger.info("operateInventory==>入库逻辑、物理仓库存完成");
    }

    /**
     * 审批通过的库存操作，并更新单据明细批次号
     *
     * @param inventoryOperateReqDto
     */
    @Override
    public Boolean approvePassInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        // Inventory is adjusted first. The batch numbers on the document details are then updated
        // from the request, which operateInventory restores to its original lines.
        operateInventory(inventoryOperateReqDto);
        updateOrderDetailBatch(inventoryOperateReqDto);
        return true;
    }

    /**
     * 更换单据明细的批次号
     *
     * @param inventoryOperateReqDto
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateOrderDetailBatch(CsInventoryOperateReqDto inventoryOperateReqDto) {
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        inventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);
        logger.info("approveInventory==>开始更新单据批次号");
        Integer num = csDeliveryNoticeOrderService.updateDetailBatch(inventoryOperateReqDto);
        logger.info("approveInventory==>完成更新单据批次号,更新条数：{}", num);
    }

    /**
     * 审批减或增可用库存、预占库存
     *
     * @param inventoryOperateReqDto
     */
    @Transactional(rollbackFor = Exception.class)
    public void operateInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        // 备份货品明细，处理完成后还原
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(operateCargoReqDtoList, inventoryOperateReqDto.getOperateCargoReqDtoList(), CsInventoryOperateCargoReqDto.class);
        logger.info("approveInventory-->审批库存操作,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        checkParams(inventoryOperateReqDto);
        String sourceType = inventoryOperateReqDto.getSourceType();
        // Only the business-approval and finance-approval preempt types are accepted; that choice
        // later selects the matching release type. The activity step must run before the common
        // step. It clears activityId on lines whose activity has terminated, and those lines are
        // then picked up by the common step.
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceType) && (CsInventorySourceTypeEnum.OUT_BUSINESS_APPROVE_PREEMPT.getCode().equals(sourceType)
                || CsInventorySourceTypeEnum.OUT_FINANCE_APPROVE_PREEMPT.getCode().equals(sourceType)), "来源单据类型参数有误，只能为业务审批或者财务审批");
        // 活动库存审批，预占操作
        approvePassInventoryAct(inventoryOperateReqDto);
        // 普通库存审批，预占操作
        approvePassInventoryCommon(inventoryOperateReqDto);
        // Puts back the list copied at 405. Without this, the caller would see the step changes:
        // cleared activityIds (521), nulled batches (471), and overwritten summed quantities
        // (482). updateOrderDetailBatch reads this same request right after this method.
        inventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);
    }

    /**
     * 普通库存：审批 预占/释放预占库存
     *
     * @param inventoryOperateReqDto
     */
    private void approvePassInventoryCommon(CsInventoryOperateReqDto inventoryOperateReqDto) {
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        List<CsInventoryOperateCargoReqDto> commonList = Lists.newArrayList();
        for (CsInventoryOperateCargoReqDto commonDto : operateCargoReqDtoList) {
            Long activityId = commonDto.getActivityId();
            if (null != activityId) {
                //活动库存 单独操作
                continue;
            }
            commonList.add(commonDto);
        }

        logger.info("approvePassInventoryCommon==>,sourceNo:{},commonList:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(commonList));
        if (CollectionUtils.isEmpty(commonList)) {
            return;
        }
        String sourceType = inventoryOperateReqDto.getSourceType();
        String releaseSourceType = CsInventorySourceTypeEnum.IN_BUSINESS_APPROVE_RELEASE.getCode();
        // 判断来源是业务审批还是财务审批
        if (CsInventorySourceTypeEnum.OUT_FINANCE_APPROVE_PREEMPT.getCode().equals(sourceType)) {
            releaseSourceType = CsInventorySourceTypeEnum.IN_FINANCE_APPROVE_RELEASE.getCode();
        }

        // 先执行释放操作,find出对应的预占明细来执行释放操作
        CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
        releasePreemptOperateReqDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        releasePreemptOperateReqDto.setSourceType(releaseSourceType);
        releasePreemptOperateReqDto.setActivityFlag(YesNoEnum.NO.getValue());
        try {
            Boolean commonApproveReleaseFlag = releaseInventoryByPreemption(releasePreemptOperateReqDto);
            logger.info("approvePassInventoryCommon==>sourceNo:{},commonApproveReleaseFlag:{}", inventoryOperateReqDto.getSourceNo(), commonApproveReleaseFlag);
        } catch (BizException ex) {
            if (CsInventoryExceptionCode.NO_FOUND_PREEMPT_RECORD.getCode().equals(ex.getCode())) {
                // 处理预占记录不存在的时候进行特殊处理
                inventoryOperateReqDto.setNegativeValidate(YesNoEnum.YES.getValue());
                logger.info("approvePassInventoryCommon==>sourceNo:{},预占记录不存在重新预占，继续执行", inventoryOperateReqDto.getSourceNo());
            } else {
                throw new BizException(ex.getCode(), ex.getMessage());
            }
        }

        // 再执行预占操作
        if (StringUtils.isNotBlank(commonList.get(0).getBatch())) {
            Boolean commonApprovePreemptFlag = preemptCommonInventory(inventoryOperateReqDto, commonList);
            logger.info("approvePassInventoryCommon==>sourceNo:{},commonApprovePreemptFlag:{}", inventoryOperateReqDto.getSourceNo(), commonApprovePreemptFlag);
        }

        // 相同货品变更数量不区分不同批次进行汇总处理
        commonList.forEach(common -> common.setBatch(null));
        // Lines are keyed by warehouse and cargo only. Example: W/C batch B1 qty 3 and W/C batch
        // B2 qty 5 become one line W/C qty 8.
        Map<String, List<CsInventoryOperateCargoReqDto>> commonMap = commonList.stream().collect(Collectors.groupingBy(common -> common.getWarehouseCode() + "_" + common.getCargoCode()));
        Set<Map.Entry<String, List<CsInventoryOperateCargoReqDto>>> entrySet = commonMap.entrySet();
        // 定义一个集合，存放汇总后的数据，进行预占操作
        List<CsInventoryOperateCargoReqDto> updateList = Lists.newArrayList();
        // 遍历在逐项处理
        for (Map.Entry<String, List<CsInventoryOperateCargoReqDto>> entry : entrySet) {
            List<CsInventoryOperateCargoReqDto> list = entry.getValue();
            //初始不能=null,需要=ZERO,否则下面会报空指针
            BigDecimal totalChangeInventory = list.stream().map(CsInventoryOperateCargoReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The first line of each group is reused as the summed line, so its changeInventory is
            // overwritten.
            CsInventoryOperateCargoReqDto cargoReqDto = list.get(0);
            cargoReqDto.setChangeInventory(totalChangeInventory);
            cargoReqDto.setBatch(null);
            updateList.add(cargoReqDto);
        }
        // Preempt on the non-batch (total) rows with the summed quantities. This runs whether or
        // not the batch-level preempt above ran.
        preemptCommonInventory(inventoryOperateReqDto, updateList);
    }

    /**
     * 活动审批 预占/释放预占活动库存
     *
     * @param inventoryOperateReqDto
     */
    private void approvePassInventoryAct(CsInventoryOperateReqDto inventoryOperateReqDto) {
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        List<CsInventoryOperateCargoReqDto> actList = Lists.newArrayList();
        for (CsInventoryOperateCargoReqDto actDto : operateCargoReqDtoList) {
            Long activityId = actDto.getActivityId();
            if (null == activityId) {
                // 普通库存 单独操作
                continue;
            }
            actList.add(actDto);
        }
        logger.info("approvePassInventoryAct==>,sourceNo:{},actList:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(actList));
        if (CollectionUtils.isEmpty(actList)) {
            return;
        }
        Map<Long, String> activityStatusMap = queryActivityStatus(actList);

        // 过滤已结束活动，退回到逻辑仓
        Iterator<CsInventoryOperateCargoReqDto> iterator = actList.iterator();
        while (iterator.hasNext()) {
            CsInventoryOperateCargoReqDto next = iterator.next();
            // An activity missing from the status map gives null. It is not TERMINATE, so such a
            // line stays in the activity path.
            if (CsActivityInventoryStatusEnum.TERMINATE.getCode().equals(activityStatusMap.get(next.getActivityId()))) {
                iterator.remove();
                // 进行退到逻辑仓
                for (CsInventoryOperateCargoReqDto cargoReqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
                    if (null != cargoReqDto.getActivityId() && cargoReqDto.getActivityId().equals(next.getActivityId())) {
                        logger.info("货品：{}，过滤已结束活动，activityId:{}", next.getCargoCode(), next.getActivityId());
                        // Every request line with this activityId is turned into a common line.
                        // Because the request list holds the same objects as actList, the removed
                        // line is cleared too. approvePassInventoryCommon then preempts these
                        // lines in the logic warehouse.
                        cargoReqDto.setActivityId(null);
                    }
                }
            }
        }
        if (CollectionUtils.isEmpty(actList)) {
            return;
        }

        String sourceType = inventoryOperateReqDto.getSourceType();
        String releaseSourceType = CsInventorySourceTypeEnum.IN_ACT_CANCEL_PREEMPT.getCode();
        // 判断来源是业务审批还是财务审批
        if (CsInventorySourceTypeEnum.OUT_FINANCE_APPROVE_PREEMPT.getCode().equals(sourceType)) {
            releaseSourceType = CsInventorySourceTypeEnum.IN_ACT_AUDIT_RELEASE.getCode();
        }

        // 先执行释放操作,find出对应的预占明细来执行释放操作
        CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
        releasePreemptOperateReqDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        releasePreemptOperateReqDto.setSourceType(releaseSourceType);
        releasePreemptOperateReqDto.setActivityFlag(YesNoEnum.YES.getValue());
        try {
            Boolean actApproveReleaseFlag = releaseInventoryByPreemption(releasePreemptOperateReqDto);
            logger.info("approvePassInventoryAct==>sourceNo:{},actApproveReleaseFlag:{}", inventoryOperateReqDto.getSourceNo(), actApproveReleaseFlag);
        } catch (BizException ex) {
            if (CsInventoryExceptionCode.NO_FOUND_PREEMPT_RECORD.getCode().equals(ex.getCode())) {
                // 处理预占记录不存在的时候进行特殊处理
                inventoryOperateReqDto.setNegativeValidate(YesNoEnum.YES.getValue());
                logger.info("approvePassInventoryAct==>sourceNo:{},预占记录不存在重新预占，继续执行", inventoryOperateReqDto.getSourceNo());
            } else {
                throw new BizException(ex.getCode(), ex.getMessage());
            }
        }

        // 再执行预占操作
        Boolean preemptActFlag = preemptActInventory(inventoryOperateReqDto, actList);
        logger.info("approvePassInventoryAct==>sourceNo:{},preemptActFlag:{}", inventoryOperateReqDto.getSourceNo(), preemptActFlag);

    }

    /**
     * 根据预占记录表 释放前期库存
     *
     * @param releasePreemptOperateReqDto
     * @return
     */
    @Override
    public Boolean releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {
        logger.info("releaseInventoryByPreemption==>根据预占记录，释放之前预占的库存,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));
        String sourceNo = releasePreemptOperateReqDto.getSourceNo();
        String sourceType = releasePreemptOperateReqDto.getSourceType();
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "来源单号参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceType), "来源单据类型参数不能为空");

        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = releasePreemptOperateReqDto.getOperateCargoReqDtoList();
        QueryWrapper<CsInventoryPreemptionEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("source_no", sourceNo);
        queryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());

        List<String> includeSourceTypeList = releasePreemptOperateReqDto.getIncludeSourceTypeList();
        if (CollectionUtils.isNotEmpty(includeSourceTypeList)) {
            queryWrapper.in("source_type", includeSourceTypeList);
        }

        // With no cargo lines given, every matching record of the source number is released. The
        // approval steps rely on this, since they pass no cargo lines.
        if (CollectionUtils.isNotEmpty(operateCargoReqDtoList)) {
            List<String> cargoCodeList = operateCargoReqDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getCargoCode())).map(CsInventoryOperateCargoReqDto::getCargoCode).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(cargoCodeList)) {
                queryWrapper.in("cargo_code", cargoCodeList);
            }

            List<String> warehouseCodeList = operateCargoReqDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getWarehouseCode())).map(CsInventoryOperateCargoReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(warehouseCodeList)) {
                queryWrapper.in("warehouse_code", warehouseCodeList);
            }
        }

        // A null activity flag adds no activity_flag filter, so both activity and common records
        // are released.
        Integer activityFlag = releasePreemptOperateReqDto.getActivityFlag();
        if (YesNoEnum.YES.getValue().equals(activityFlag)) {
            queryWrapper.eq("activity_flag", YesNoEnum.YES.getValue());
        } else if (YesNoEnum.NO.getValue().equals(activityFlag)) {
            queryWrapper.eq("activity_flag", YesNoEnum.NO.getValue());
        }
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<CsInventoryPreemptionEo> csInventoryPreemptionEoList = csInventoryPreemptionMapper.selectList(queryWrapper);
        // Callers in the approval flow look for this exact exception code and treat it as "nothing
        // to release".
        if (CollectionUtils.isEmpty(csInventoryPreemptionEoList)) {
            logger.error("releasePreemptionInfo==>查询不到预占记录,sourceNo:{}", sourceNo);
            throw new BizException(CsInventoryExceptionCode.NO_FOUND_PREEMPT_RECORD.getCode(), "查询不到预占记录");
        }

        CsInventoryOperateReqDto releaseOperateReqDto = new CsInventoryOperateReqDto();
        releaseOperateReqDto.setSourceNo(releasePreemptOperateReqDto.getSourceNo());
        releaseOperateReqDto.setSourceType(sourceType);
        // releaseInventory overwrites this with IN and sets negativeValidate to NO.
        releaseOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());

        List<CsInventoryOperateCargoReqDto> releaseBatchCargoReqDtoList = Lists.newArrayList();
        List<CsInventoryOperateCargoReqDto> releaseUnBatchCargoReqDtoList = Lists.newArrayList();

        for (CsInventoryPreemptionEo csInventoryPreemptionEo : csInventoryPreemptionEoList) {
            CsInventoryOperateCargoReqDto releaseCargoReqDto = new CsInventoryOperateCargoReqDto();
            releaseCargoReqDto.setCargoCode(csInventoryPreemptionEo.getCargoCode());
            releaseCargoReqDto.setWarehouseCode(csInventoryPreemptionEo.getWarehouseCode());
            releaseCargoReqDto.setChangeInventory(csInventoryPreemptionEo.getPreemptNum());
            releaseCargoReqDto.setBatch(csInventoryPreemptionEo.getBatch());
            releaseCargoReqDto.setActivityId(csInventoryPreemptionEo.getActivityId());
            // Batch and non-batch records are released in separate calls, so total-level and
            // batch-level rows are released through their own records.
            if (StringUtils.isNotBlank(releaseCargoReqDto.getBatch())) {
                releaseBatchCargoReqDtoList.add(releaseCargoReqDto);
            } else {
                releaseUnBatchCargoReqDtoList.add(releaseCargoReqDto);
            }
        }

        Boolean releaseBatchInventory = true;
        if (CollectionUtils.isNotEmpty(releaseBatchCargoReqDtoList)) {
            List<CsInventoryOperateCargoReqDto> updateList = Lists.newArrayList();
            // A null activityId appears as "null" in the key, so common records group among
            // themselves. Example: W/C/B1/null with 2 and 3 gives one release of 5.
            Map<String, List<CsInventoryOperateCargoReqDto>> cargoMap = releaseBatchCargoReqDtoList.stream().collect(Collectors.groupingBy(dto -> dto.getWarehouseCode() + "_" + dto.getCargoCode() + "_" + dto.getBatch() + "_" + dto.getActivityId()));
            Set<Map.Entry<String, List<CsInventoryOperateCargoReqDto>>> entrySet = cargoMap.entrySet();
            //遍历在逐项处理
            for (Map.Entry<String, List<CsInventoryOperateCargoReqDto>> entry : entrySet) {
                List<CsInventoryOperateCargoReqDto> list = entry.getValue();
                //初始不能=null,需要=ZERO,否则下面会报空指针
                BigDecimal totalChangeInventory = list.stream().map(CsInventoryOperateCargoReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
                CsInventoryOperateCargoReqDto cargoReqDto = list.get(0);
                cargoReqDto.setChangeInventory(totalChangeInventory);
                updateList.add(cargoReqDto);
                releaseOperateReqDto.setOperateCargoReqDtoList(updateList);
            }
            // Idempotency is skipped because the quantities come from the stored preemption
            // records themselves.
            releaseBatchInventory = releaseInventory(releaseOperateReqDto, false);
        }

        Boolean releaseTotalInventory = true;
        if (CollectionUtils.isNotEmpty(releaseUnBatchCargoReqDtoList)) {
            List<CsInventoryOperateCargoReqDto> updateList = Lists.newArrayList();
            // Non-batch records are keyed without batch. Example: W/C/null/7 with 1 and 4 gives
            // one release of 5 for activity 7.
            Map<String, List<CsInventoryOperateCargoReqDto>> cargoMap = releaseUnBatchCargoReqDtoList.stream().collect(Collectors.groupingBy(dto -> dto.getWarehouseCode() + "_" + dto.getCargoCode() + "_" + dto.getActivityId()));
            Set<Map.Entry<String, List<CsInventoryOperateCargoReqDto>>> entrySet = cargoMap.entrySet();
            //遍历在逐项处理
            for (Map.Entry<String, List<CsInventoryOperateCargoReqDto>> entry : entrySet) {
                List<CsInventoryOperateCargoReqDto> list = entry.getValue();
                //初始不能=null,需要=ZERO,否则下面会报空指针
                BigDecimal totalChangeInventory = list.stream().map(CsInventoryOperateCargoReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
                CsInventoryOperateCargoReqDto cargoReqDto = list.get(0);
                cargoReqDto.setChangeInventory(totalChangeInventory);
                updateList.add(cargoReqDto);
            }
            // The same request DTO is reused; the list from the batch release is replaced here.
            releaseOperateReqDto.setOperateCargoReqDtoList(updateList);
            releaseTotalInventory = releaseInventory(releaseOperateReqDto, false);
        }

        // releaseInventory returns true or throws, so a failed release reaches the caller as an
        // exception.
        if (releaseBatchInventory && releaseTotalInventory) {
            return true;
        }
        return false;
    }

    private void checkParams(CsInventoryInitOperateReqDto csInventoryInitOperateReqDto) {
        AssertUtil.isTrue(null != csInventoryInitOperateReqDto, "参数不能为空");
        List<String> warehouseCodeList = csInventoryInitOperateReqDto.getWarehouseCodeList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(warehouseCodeList), "仓库编码集合参数不能为空");
        // At most 200 warehouses per call; every cargo line is written to each of them.
        AssertUtil.isTrue(warehouseCodeList.size() <= 200, "单次操作库存集合大小最大限制为200");
        List<CsInventoryOperateCargoReqDto> operateDetailReqDtoList = csInventoryInitOperateReqDto.getOperateCargoReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(operateDetailReqDtoList), "货品明细信息不能为空");
        for (CsInventoryOperateCargoReqDto inventoryOperateDetailReqDto : operateDetailReqDtoList) {
            AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getCargoCode()), "货品编码参数不能为空");
            AssertUtil.isTrue(null != inventoryOperateDetailReqDto.getChangeInventory(), "变动库存数参数不能为空");
        }
    }

    private void checkParams2(List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList) {
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(operateCargoReqDtoList), "参数不能为空");
        AssertUtil.isTrue(operateCargoReqDtoList.size() <= 10000, "单次操作库存集合大小最大限制为10000");
        for (CsInventoryOperateCargoReqDto inventoryOperateDetailReqDto : operateCargoReqDtoList) {
            AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getWarehouseCode()), "仓库编码参数不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getCargoCode()), "货品编码参数不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getBatch()), "货品批次参数不能为空");
            AssertUtil.isTrue(null != inventoryOperateDetailReqDto.getChangeInventory(), "变动库存数参数不能为空");
        }
    }

    /**
     * 活动库存发货扣减
     *
     * @param inventoryOperateReqDto
     * @param actCargoList
     */
    private Boolean deductionActInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> actCargoList) {
        // 发货扣减
        CsInventoryOperateReqDto actOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(actOperateReqDto, inventoryOperateReqDto);
        actOperateReqDto.setOperateCargoReqDtoList(actCargoList);
        // 查询活动状态
        Map<Long, String> activityStatusMap = queryActivityStatus(actCargoList);
        // 活动库存集合
        List<CsInventoryInOutBasicsCargoDto> activityList = Lists.newArrayList();
        // 逻辑仓库存集合
        List<CsInventoryInOutBasicsCargoDto> logicList = Lists.newArrayList();
        // 物理仓库存集合
        List<CsInventoryInOutBasicsCargoDto> physicList = Lists.newArrayList();
        // 活动进行中与终止的货品组装
        joinCargoList(actCargoList, activityStatusMap, activityList, logicList, physicList);
        // 操作活动仓库存
        ICsInventoryBasicsService activityInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        logger.info("deductionActInventory==>处理活动库存,sourceNo:{},activityInventoryService:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(activityInventoryService));
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.ACTIVITY.getCode());
        // All three warehouses in this deduction run without negative-stock checking.
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        csInventoryInOutBasicsDto.setUpdateAvailableFlag(YesNoEnum.NO.getValue());

        // The activity service is called only when at least one line belongs to an ongoing
        // activity. Logic and physics are always called.
        if (CollectionUtils.isNotEmpty(activityList)) {
            csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(activityList);
            Boolean commonFlag = activityInventoryService.outInventory(csInventoryInOutBasicsDto);
            logger.info("deductionActInventory==>处理活动库存,出库后的操作结果,sourceNo:{},commonFlag:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(commonFlag));
        }
        // 操作逻辑仓库存
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(logicList);
        logicInventoryService.outInventory(csInventoryInOutBasicsDto);
        // 操作物理仓库存
        ICsInventoryBasicsService physicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(physicList);
        physicInventoryService.outInventory(csInventoryInOutBasicsDto);

        // 更新活动预占记录的预占数量
        for (CsInventoryInOutBasicsCargoDto dto : logicList) {
            CsInventoryPreemptionEo eo = new CsInventoryPreemptionEo();
            eo.setSourceType(CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode());
            eo.setActivityId(dto.getActivityId());
            eo.setCargoCode(dto.getCargoCode());
            eo.setBatch(dto.getBatch());
            eo.setWarehouseCode(dto.getWarehouseCode());
            eo.setPreemptNum(null == dto.getCompleted() ? BigDecimal.valueOf(0L) : dto.getCompleted());
            // 仓库、批次、活动id都存在时进行更新操作
            if (!StringUtils.isEmpty(eo.getWarehouseCode()) && !StringUtils.isEmpty(eo.getWarehouseCode()) && !StringUtils.isEmpty(eo.getBatch()) && null != eo.getActivityId()) {
                logger.info("deductionActInventory==>处理活动库存,更新活动预占数量记录");
                csInventoryPreemptionMapper.updatePreempt(eo);
            }
        }

        // Second logic and physics passes with batch cleared, applying the same deltas to the
        // non-batch rows. The batch-level passes at 739 and 744 must run first, while batches are
        // still set.
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        logicList.forEach(e -> e.setBatch(null));
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(logicList);
        logicInventoryService.outInventory(csInventoryInOutBasicsDto);
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        physicList.forEach(e -> e.setBatch(null));
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(physicList);
        physicInventoryService.outInventory(csInventoryInOutBasicsDto);

        return true;
    }


    /**
     * 活动库存发货扣减
     *
     * @param inventoryOperateReqDto
     * @param actCargoList
     */
    private Boolean deductionActInventory1(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> actCargoList) {
        // 查询对应的活动id与状态集合
        List<Long> activityIdList = actCargoList.stream().map(CsInventoryOperateCargoReqDto::getActivityId).distinct().collect(Collectors.toList());
        QueryWrapper<CsActivityInventoryEo> activityInventoryEoQueryWrapper = new QueryWrapper<>();
        activityInventoryEoQueryWrapper.in("activity_id", activityIdList);
        List<CsActivityInventoryEo> csActivityInventoryEoList = csActivityInventoryMapper.selectList(activityInventoryEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csActivityInventoryEoList), "查询不到活动信息");
        Map<Long, List<CsActivityInventoryEo>> actListMap = csActivityInventoryEoList.stream().collect(Collectors.groupingBy(CsActivityInventoryEo::getActivityId));

        List<CsInventoryInOutBasicsCargoDto> actDtoList = Lists.newArrayList();
        List<CsInventoryInOutBasicsCargoDto> logicDtoList = Lists.newArrayList();
        List<CsInventoryInOutBasicsCargoDto> physicsDtoList = Lists.newArrayList();

        // 循环活动库存集合，区分出不同状态的活动库存
        for (CsInventoryOperateCargoReqDto cargoDto : actCargoList) {
            CsInventoryInOutBasicsCargoDto actBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            CsInventoryInOutBasicsCargoDto logicBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            CsInventoryInOutBasicsCargoDto physicsBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            actDtoList.add(actBasicsCargoDto);
            logicDtoList.add(logicBasicsCargoDto);
            physicsDtoList.add(physicsBasicsCargoDto);
            actBasicsCargoDto.setWarehouseCode(cargoDto.getWarehouseCode());
            actBasicsCargoDto.setBatch(cargoDto.getBatch());
            actBasicsCargoDto.setExpireTime(cargoDto.getExpireTime());
            actBasicsCargoDto.setProduceTime(cargoDto.getProduceTime());
            actBasicsCargoDto.setCargoCode(cargoDto.getCargoCode());
            actBasicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
            actBasicsCargoDto.setActivityId(cargoDto.getActivityId());
            CubeBeanUtils.copyProperties(logicBasicsCargoDto, actBasicsCargoDto);
            CubeBeanUtils.copyProperties(physicsBasicsCargoDto, actBasicsCargoDto);
            logicBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            logicBasicsCargoDto.setActivityId(null);
            physicsBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            physicsBasicsCargoDto.setActivityId(null);
            Long activityId = cargoDto.getActivityId();
            List<CsActivityInventoryEo> eoList = actListMap.get(activityId);
            if (CollectionUtils.isEmpty(eoList)) {
                continue;
            }
            CsActivityInventoryEo csActivityInventoryEo = eoList.get(0);
            String finishFlag = csActivityInventoryEo.getFinishFlag();
            deductionActInventoryCalculate(cargoDto, actBasicsCargoDto, logicBasicsCargoDto, physicsBasicsCargoDto, finishFlag);
        }

        CsInventoryInOutBasicsDto actInOutBasicsDto = new CsInventoryInOutBasicsDto();
        actInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.ACTIVITY.getCode());
        actInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        actInOutBasicsDto.setUpdateAvailableFlag(YesNoEnum.NO.getValue());
        // 可用变负校验，是
        actInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());
        actInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        actInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        actInOutBasicsDto.setInOutBasicsCargoDtoList(actDtoList);

        CsInventoryInOutBasicsDto logicInOutBasicsDto = new CsInventoryInOutBasicsDto();
        logicInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        logicInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        logicInOutBasicsDto.setUpdateAvailableFlag(YesNoEnum.NO.getValue());
        logicInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());
        logicInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        logicInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        logicInOutBasicsDto.setInOutBasicsCargoDtoList(logicDtoList);

        CsInventoryInOutBasicsDto physicsInOutBasicsDto = new CsInventoryInOutBasicsDto();
        physicsInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        physicsInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        // 物理仓可用库存 更新
        physicsInOutBasicsDto.setUpdateAvailableFlag(YesNoEnum.YES.getValue());
        physicsInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());
        physicsInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        physicsInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        physicsInOutBasicsDto.setInOutBasicsCargoDtoList(logicDtoList);

        ICsInventoryBasicsService actInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        ICsInventoryBasicsService physicsInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.PHYSICS.getCode());
        // 处理活动库存
        Boolean actFlag = actInventoryService.outInventory(actInOutBasicsDto);
        logger.info("deductionActInventory==>操作活动库存,actFlag:{}", actFlag);
        // 处理逻辑库存
        Boolean logicFlag = logicInventoryService.outInventory(logicInOutBasicsDto);
        logicInOutBasicsDto.getInOutBasicsCargoDtoList().forEach(dto -> dto.setBatch(null));
        logicInventoryService.outInventory(logicInOutBasicsDto);
        logger.info("deductionActInventory==>操作逻辑库存,logicFlag:{}", logicFlag);
        // 处理物理库存
        Boolean physicsFlag = physicsInventoryService.outInventory(physicsInOutBasicsDto);
        physicsInOutBasicsDto.getInOutBasicsCargoDtoList().forEach(dto -> dto.setBatch(null));
        physicsInventoryService.outInventory(physicsInOutBasicsDto);
        logger.info("deductionActInventory==>操作物理库存,physicsFlag:{}", physicsFlag);

        return true;
    }

    /**
     * 按活动状态计算活动、逻辑、物理库存的扣减数量
     *
     * @param cargoDto
     * @param actBasicsCargoDto
     * @param logicBasicsCargoDto
     * @param physicsBasicsCargoDto
     * @param finishFlag
     */
    private void deductionActInventoryCalculate(CsInventoryOperateCargoReqDto cargoDto, CsInventoryInOutBasicsCargoDto actBasicsCargoDto, CsInventoryInOutBasicsCargoDto logicBasicsCargoDto, CsInventoryInOutBasicsCargoDto physicsBasicsCargoDto, String finishFlag) {
        logger.info("deductionActInventoryCalculate==>cargoDto:{}", LogUtils.buildLogContent(cargoDto));
        if (CsActivityInventoryStatusEnum.ONGOING.getCode().equals(finishFlag)) {
            // Example for an ongoing activity with q=3: physics balance -3; logic balance -3 and
            // activityAllocate -3; activity balance -3 and preempt -3. A terminated activity
            // changes only physics and logic. Any other status leaves all three lines without
            // quantities.
            physicsBasicsCargoDto.setBalance(cargoDto.getChangeInventory().abs().negate());
            logicBasicsCargoDto.setBalance(cargoDto.getChangeInventory().abs().negate());
            logicBasicsCargoDto.setActivityAllocate(cargoDto.getChangeInventory().abs().negate());
            actBasicsCargoDto.setBalance(cargoDto.getChangeInventory().abs().negate());
            actBasicsCargoDto.setPreempt(cargoDto.getChangeInventory().abs().negate());
        } else if (CsActivityInventoryStatusEnum.TERMINATE.getCode().equals(finishFlag)) {
            physicsBasicsCargoDto.setBalance(cargoDto.getChangeInventory().abs().negate());
            logicBasicsCargoDto.setBalance(cargoDto.getChangeInventory().abs().negate());
            logicBasicsCargoDto.setActivityAllocate(cargoDto.getChangeInventory().abs().negate());
        }
    }

    /**
     * 查询活动状态，返回活动id与结束标识的映射
     *
     * @param actCargoList
     * @return
     */
    private Map<Long, String> queryActivityStatus(List<CsInventoryOperateCargoReqDto> actCargoList) {
        List<Long> activityIds = actCargoList.stream().map(CsInventoryOperateCargoReqDto::getActivityId).distinct().collect(Collectors.toList());
        QueryWrapper<CsActivityInventoryEo> wrapper = new QueryWrapper<>();
        wrapper.in("activity_id", activityIds);
        // Grouping by activity_id gives one row per activity, which keeps toMap below from failing
        // on duplicate keys.
        wrapper.groupBy("activity_id");
        List<CsActivityInventoryEo> csActivityInventoryEos = csActivityInventoryMapper.selectList(wrapper);
        // Fails only when none of the activities exist. A partly missing set passes this check.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csActivityInventoryEos), "活动不存在");
        // Collectors.toMap rejects null values, so an activity row with a null finish flag throws
        // NullPointerException. Activities with no row are absent from the map; get() returns null
        // for them.
        return csActivityInventoryEos.stream().collect(Collectors.toMap(CsActivityInventoryEo::getActivityId, CsActivityInventoryEo::getFinishFlag));
    }

    /**
     * 发货扣减时活动进行中与终止的货品组装
     *
     * @param actCargoList
     * @param activityStatusMap
     * @param activityList
     * @param logicList
     * @param physicList
     */
    private void joinCargoList(List<CsInventoryOperateCargoReqDto> actCargoList, Map<Long, String> activityStatusMap, List<CsInventoryInOutBasicsCargoDto> activityList, List<CsInventoryInOutBasicsCargoDto> logicList, List<CsInventoryInOutBasicsCargoDto> physicList) {
        for (CsInventoryOperateCargoReqDto cargoReqDto : actCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setWarehouseCode(cargoReqDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(cargoReqDto.getBatch());
            inOutBasicsCargoDto.setExpireTime(cargoReqDto.getExpireTime());
            inOutBasicsCargoDto.setProduceTime(cargoReqDto.getProduceTime());
            inOutBasicsCargoDto.setCargoCode(cargoReqDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
            inOutBasicsCargoDto.setActivityId(cargoReqDto.getActivityId());
            // Example: changeInventory -4 or 4 both give balance -4 and completed 4 (line 936).
            inOutBasicsCargoDto.setBalance(cargoReqDto.getChangeInventory().abs().negate());
            // 设置执行数类型：Completed
            inOutBasicsCargoDto.setCompleted(cargoReqDto.getChangeInventory().abs());

            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto1 = new CsInventoryInOutBasicsCargoDto();
            // Physics copy is taken before preempt is set, so the physics line never carries
            // preempt. It gets available -q at 953.
            CubeBeanUtils.copyProperties(inOutBasicsCargoDto1, inOutBasicsCargoDto);

            // A missing status counts as not ongoing. The whole deduction, including preempt -q,
            // then goes to the logic warehouse.
            if (CsActivityInventoryStatusEnum.ONGOING.getCode().equals(activityStatusMap.get(cargoReqDto.getActivityId()))) {
                // 活动可用
                CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto2 = new CsInventoryInOutBasicsCargoDto();
                // Logic copy for an ongoing activity is also taken before preempt is set. It
                // carries balance -q and activityAllocate -q but no preempt.
                CubeBeanUtils.copyProperties(inOutBasicsCargoDto2, inOutBasicsCargoDto);
                inOutBasicsCargoDto.setPreempt(cargoReqDto.getChangeInventory().abs().negate());
                activityList.add(inOutBasicsCargoDto);
                inOutBasicsCargoDto2.setActivityAllocate(cargoReqDto.getChangeInventory().abs().negate());
                logicList.add(inOutBasicsCargoDto2);
            } else {
                inOutBasicsCargoDto.setPreempt(cargoReqDto.getChangeInventory().abs().negate());
                logicList.add(inOutBasicsCargoDto);
            }
            inOutBasicsCargoDto1.setAvailable(cargoReqDto.getChangeInventory().abs().negate());
            physicList.add(inOutBasicsCargoDto1);
        }
    }

    /**
     * 普通库存逻辑仓扣减
     *
     * @param inventoryOperateReqDto
     * @param commonCargoList
     * @return
     */
    private Boolean deductionCommonInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> commonCargoList) {
        logger.info("deductionCommonInventory==>扣减逻辑仓库存,inventoryOperateReqDto:{},commonCargoList:{}", LogUtils.buildLogContent(inventoryOperateReqDto), LogUtils.buildLogContent(commonCargoList));
        CsInventoryOperateReqDto commonOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(commonOperateReqDto, inventoryOperateReqDto);
        commonOperateReqDto.setOperateCargoReqDtoList(commonCargoList);
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(inventoryOperateReqDto.getNegativeValidate());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        csInventoryInOutBasicsDto.setUpdateAvailableFlag(YesNoEnum.NO.getValue());
        for (CsInventoryOperateCargoReqDto commonDto : commonCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(commonDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // The logic deduction clears preempt and balance by |q| and records |q| as completed.
            // Example: q=-6 gives preempt -6, balance -6, completed 6.
            inOutBasicsCargoDto.setPreempt(commonDto.getChangeInventory().abs().negate());
            inOutBasicsCargoDto.setBalance(commonDto.getChangeInventory().abs().negate());
            inOutBasicsCargoDto.setCompleted(commonDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(commonDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(commonDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        Boolean commonFlag = logicInventoryService.outInventory(csInventoryInOutBasicsDto);
        logger.info("deductionCommonInventory==>扣减逻辑仓库存,出库后的操作结果,commonFlag:{}", LogUtils.buildLogContent(commonFlag));
        // Second pass with batch cleared, for the non-batch rows. The result is true only when
        // both passes succeed.
        csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList().forEach(e -> e.setBatch(null));
        Boolean commonTotalFlag = logicInventoryService.outInventory(csInventoryInOutBasicsDto);

        logger.info("deductionCommonInventory==>扣减逻辑仓库存,出库后的操作结果,commonTotalFlag:{}", LogUtils.buildLogContent(commonTotalFlag));

        return commonFlag && commonTotalFlag;
    }

    /**
     * 普通库存物理仓扣减
     *
     * @param inventoryOperateReqDto
     * @param commonCargoList
     * @return
     */
    private Boolean deductionCommonPhysicInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> commonCargoList) {
        logger.info("deductionCommonPhysicInventory==>扣减物理仓库存,inventoryOperateReqDto:{},commonCargoList:{}", LogUtils.buildLogContent(inventoryOperateReqDto), LogUtils.buildLogContent(commonCargoList));
        CsInventoryOperateReqDto commonOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(commonOperateReqDto, inventoryOperateReqDto);
        commonOperateReqDto.setOperateCargoReqDtoList(commonCargoList);
        ICsInventoryBasicsService physicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.PHYSICS.getCode());
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(inventoryOperateReqDto.getNegativeValidate());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        csInventoryInOutBasicsDto.setUpdateAvailableFlag(YesNoEnum.NO.getValue());

        for (CsInventoryOperateCargoReqDto commonDto : commonCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(commonDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // The physics deduction changes balance but not preempt, since preemption is held only
            // in the logic warehouse.
            inOutBasicsCargoDto.setBalance(commonDto.getChangeInventory().abs().negate());
            inOutBasicsCargoDto.setCompleted(commonDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(commonDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(commonDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        Boolean commonFlag = physicInventoryService.outInventory(csInventoryInOutBasicsDto);
        logger.info("deductionCommonPhysicInventory==>扣减物理仓库存,出库后的操作结果,commonFlag:{}", LogUtils.buildLogContent(commonFlag));
        // Same batch-then-total order as the logic deduction.
        csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList().forEach(e -> e.setBatch(null));
        Boolean commonTotalFlag = physicInventoryService.outInventory(csInventoryInOutBasicsDto);

        logger.info("deductionCommonPhysicInventory==>扣减物理仓库存,出库后的操作结果,commonTotalFlag:{}", LogUtils.buildLogContent(commonTotalFlag));

        return commonFlag && commonTotalFlag;
    }


    /**
     * 活动释放预占库存
     *
     * @param inventoryOperateReqDto
     * @param actCargoList
     * @return
     */
    private Boolean releaseActInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> actCargoList) {
        // 释放预占
        CsInventoryOperateReqDto actOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(actOperateReqDto, inventoryOperateReqDto);
        actOperateReqDto.setOperateCargoReqDtoList(actCargoList);
        // 查询活动状态
        Map<Long, String> activityStatusMap = queryActivityStatus(actCargoList);
        // 活动库存集合
        List<CsInventoryInOutBasicsCargoDto> activityList = Lists.newArrayList();
        // 逻辑仓库存集合
        List<CsInventoryInOutBasicsCargoDto> logicList = Lists.newArrayList();
        // 活动进行中与终止的货品组装
        joinCargoListToRelease(actCargoList, activityStatusMap, activityList, logicList);
        // 操作活动仓库存
        ICsInventoryBasicsService activityInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.ACTIVITY.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        // The remapped source type stays on the shared DTO, so the logic call at 1087 also uses
        // it.
        if (CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            csInventoryInOutBasicsDto.setSourceType(CsInventorySourceTypeEnum.IN_ACT_CANCEL_PREEMPT.getCode());
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(activityList);
        if (CollectionUtils.isNotEmpty(activityList)) {
            Boolean commonFlag = activityInventoryService.inInventory(csInventoryInOutBasicsDto);
            logger.info("releaseActInventory==>释放预占的活动库存,活动入库后的操作结果,sourceNo:{},commonFlag:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(commonFlag));
        }
        // 操作逻辑仓库存
        if (CollectionUtils.isNotEmpty(logicList)) {
            ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
            csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
            csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(logicList);
            csInventoryInOutBasicsDto.setUpdateTotalFlag(YesNoEnum.YES.getValue());
            Boolean commonFlag = logicInventoryService.inInventory(csInventoryInOutBasicsDto);
            logger.info("releaseActInventory==>释放预占的活动库存,逻辑入库后的操作结果,sourceNo:{},commonFlag:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(commonFlag));
        }
        return true;
    }

    /**
     * 活动进行中与终止的货品组装
     *
     * @param actCargoList
     * @param activityStatusMap
     * @param activityList
     * @param logicList
     */
    private void joinCargoListToRelease(List<CsInventoryOperateCargoReqDto> actCargoList, Map<Long, String> activityStatusMap, List<CsInventoryInOutBasicsCargoDto> activityList, List<CsInventoryInOutBasicsCargoDto> logicList) {
        for (CsInventoryOperateCargoReqDto cargoReqDto : actCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setWarehouseCode(cargoReqDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(cargoReqDto.getBatch());
            inOutBasicsCargoDto.setExpireTime(cargoReqDto.getExpireTime());
            inOutBasicsCargoDto.setProduceTime(cargoReqDto.getProduceTime());
            inOutBasicsCargoDto.setCargoCode(cargoReqDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
            inOutBasicsCargoDto.setActivityId(cargoReqDto.getActivityId());
            // Both branches apply preempt -q and available +q. Only the target differs: the
            // activity warehouse for ongoing activities, otherwise the logic warehouse with total
            // update forced on (1086).
            if (CsActivityInventoryStatusEnum.ONGOING.getCode().equals(activityStatusMap.get(cargoReqDto.getActivityId()))) {
                // 活动可用
                inOutBasicsCargoDto.setPreempt(cargoReqDto.getChangeInventory().abs().negate());
                inOutBasicsCargoDto.setAvailable(cargoReqDto.getChangeInventory().abs());
                activityList.add(inOutBasicsCargoDto);
            } else {
                inOutBasicsCargoDto.setPreempt(cargoReqDto.getChangeInventory().abs().negate());
                inOutBasicsCargoDto.setAvailable(cargoReqDto.getChangeInventory().abs());
                logicList.add(inOutBasicsCargoDto);
            }
        }
    }

    /**
     * 普通库存释放预占的逻辑仓库存
     *
     * @param inventoryOperateReqDto
     * @param commonCargoList
     * @return
     */
    private Boolean releaseCommonInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> commonCargoList) {
        logger.info("preemptInventory==>释放预占的逻辑仓库存,inventoryOperateReqDto:{},commonCargoList:{}", LogUtils.buildLogContent(inventoryOperateReqDto), LogUtils.buildLogContent(commonCargoList));
        CsInventoryOperateReqDto commonOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(commonOperateReqDto, inventoryOperateReqDto);
        commonOperateReqDto.setOperateCargoReqDtoList(commonCargoList);
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(inventoryOperateReqDto.getNegativeValidate());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        csInventoryInOutBasicsDto.setUpdateTotalFlag(inventoryOperateReqDto.getUpdateTotalFlag());
        for (CsInventoryOperateCargoReqDto commonDto : commonCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(commonDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // Release only lowers preempt, by |q|. Available and balance are left to the logic
            // service.
            inOutBasicsCargoDto.setPreempt(commonDto.getChangeInventory().abs().negate());
            inOutBasicsCargoDto.setWarehouseCode(commonDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(commonDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        Boolean commonFlag = logicInventoryService.inInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>释放预占的逻辑仓库存,入库后的操作结果,commonFlag:{}", LogUtils.buildLogContent(commonFlag));
        return commonFlag;
    }

    /**
     * 活动库存预占
     *
     * @param inventoryOperateReqDto
     * @param actCargoList
     * @return
     */
    private Boolean preemptActInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> actCargoList) {
        // 批次分摊前置处理
        List<CsInventoryOperateCargoReqDto> csInventoryOperateCargoReqDtoList = prepositionActCargoInfo(inventoryOperateReqDto, actCargoList);
        // 发货预占
        CsInventoryOperateReqDto actOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(actOperateReqDto, inventoryOperateReqDto);
        actOperateReqDto.setOperateCargoReqDtoList(csInventoryOperateCargoReqDtoList);
        ICsInventoryBasicsService activityInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.ACTIVITY.getCode());
        // Activity preempt always checks for negative stock, whatever the request's
        // negativeValidate says.
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());// 活动限制可用变负校验
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        for (CsInventoryOperateCargoReqDto actDto : csInventoryOperateCargoReqDtoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
            // Preempt is passed as a positive amount on an OUT operation. The release paths pass
            // it as negative on IN.
            inOutBasicsCargoDto.setPreempt(actDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(actDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDto.setActivityId(actDto.getActivityId());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        return activityInventoryService.outInventory(csInventoryInOutBasicsDto);
    }

    /**
     * 活动库存按批次分摊的前置处理
     *
     * @param inventoryOperateReqDto
     * @param actCargoList
     * @return
     */
    private List<CsInventoryOperateCargoReqDto> prepositionActCargoInfo(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> actCargoList) {
        logger.info("prepositionActiCargoInfo==>sourceNo:{},actCargoList:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(actCargoList));
        if (CollectionUtils.isEmpty(actCargoList)) {
            return Lists.newArrayList();
        }
        List<Long> activityIdList = actCargoList.stream().map(CsInventoryOperateCargoReqDto::getActivityId).distinct().collect(Collectors.toList());
        List<String> cargoCodeList = actCargoList.stream().map(CsInventoryOperateCargoReqDto::getCargoCode).distinct().collect(Collectors.toList());
        List<String> warehouseCodeList = actCargoList.stream().map(CsInventoryOperateCargoReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
        QueryWrapper<CsActivityInventoryEo> actQueryWrapper = new QueryWrapper<>();
        // The three IN filters match any combination of the listed values. The exact
        // activity/warehouse/cargo match is made by the key at 1219. Rows with zero available are
        // excluded.
        actQueryWrapper.in("cargo_code", cargoCodeList);
        actQueryWrapper.in("activity_id", activityIdList);
        actQueryWrapper.in("warehouse_code", warehouseCodeList);
        actQueryWrapper.gt("available", BigDecimal.ZERO);
        List<CsActivityInventoryEo> activityInventoryEoList = csActivityInventoryMapper.selectList(actQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(activityInventoryEoList), "查询不到活动货品信息");
        Map<String, List<CsActivityInventoryEo>> csActEoMap = activityInventoryEoList.stream().collect(Collectors.groupingBy(eo -> eo.getActivityId() + "_" + eo.getWarehouseCode() + "_" + eo.getCargoCode()));
        logger.info("prepositionActCargoInfo==>分组后的信息,sourceNo:{},csActEoMap:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(csActEoMap));
        List<CsInventoryOperateCargoReqDto> csInventoryOperateCargoReqDtoList = Lists.newArrayList();
        for (CsInventoryOperateCargoReqDto cargoReqDto : actCargoList) {
            String key = cargoReqDto.getActivityId() + "_" + cargoReqDto.getWarehouseCode() + "_" + cargoReqDto.getCargoCode();
            List<CsActivityInventoryEo> csActivityInventoryEoList = csActEoMap.get(key);
            // A line with no matching activity rows is left out of the result, so it is not
            // preempted at all.
            if (CollectionUtils.isEmpty(csActivityInventoryEoList)) {
                continue;
            }

            // Batches are used largest-available first. The unsorted list at 1230 is used only for
            // the cargo name in messages.
            List<CsActivityInventoryEo> actBalanceList = csActivityInventoryEoList.stream().sorted(Comparator.comparing(CsActivityInventoryEo::getAvailable).reversed()).collect(Collectors.toList());
            CsActivityInventoryEo csActivityInventoryEo = csActivityInventoryEoList.get(0);
            BigDecimal changeInventory = cargoReqDto.getChangeInventory();
            // 活动各批次剩余可用库存合计
            BigDecimal totalBatchSurplus = csActivityInventoryEoList.stream().map(CsActivityInventoryEo::getAvailable).reduce(BigDecimal.ZERO, BigDecimal::add);
            logger.info("prepositionActCargoInfo==>totalBatchSurplus:{}", totalBatchSurplus);
            // The request is compared with the sum over all batches before anything is split.
            // Example: available 5+3+2=10, request 12, so it throws.
            if (changeInventory.compareTo(totalBatchSurplus) > 0) {
                logger.info("单据号sourceNo:{},货品cargoCode:{}活动剩余库存不足,activityCode:{}", inventoryOperateReqDto.getSourceNo(), csActivityInventoryEo.getCargoCode(), csActivityInventoryEo.getCargoCode());
                throw new BizException(String.format("货品【%s】活动剩余库存不足", csActivityInventoryEo.getCargoName()));
            }
            // Greedy split. Example: batches 5, 3, 2 and request 7. Batch 5 takes 5 (5-7<0,
            // remaining 2). Batch 3 takes 2 (3-2>=0) and the loop stops, giving lines 5 and 2. A
            // request equal to a batch's available stock fills that batch exactly. A request of 0
            // yields one line of 0.
            for (CsActivityInventoryEo actEo : actBalanceList) {
                BigDecimal available = actEo.getAvailable();
                BigDecimal subtract = available.subtract(changeInventory);
                logger.info("prepositionActCargoInfo==>数据对比,sourceNo:{},available:{},subtract:{},changeInventory:{}", inventoryOperateReqDto.getSourceNo(), available, subtract, changeInventory);
                // 判断剩余减扣数量
                int compareVal = subtract.compareTo(BigDecimal.ZERO);
                CsInventoryOperateCargoReqDto batchReqDto = new CsInventoryOperateCargoReqDto();
                CubeBeanUtils.copyProperties(batchReqDto, cargoReqDto);
                // A line that already has a batch keeps that batch on every split line. Only lines
                // without one get the batch of the row being consumed.
                if (StringUtils.isBlank(cargoReqDto.getBatch())) {
                    batchReqDto.setBatch(actEo.getBatch());
                }
                csInventoryOperateCargoReqDtoList.add(batchReqDto);
                if (compareVal >= 0) {
                    batchReqDto.setChangeInventory(changeInventory);
                    break;
                } else if (compareVal < 0) {
                    batchReqDto.setChangeInventory(available);
                    changeInventory = subtract.abs();
                }
            }
        }
        return csInventoryOperateCargoReqDtoList;
    }


    @Override
    public Boolean preemptCommonInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> commonCargoList) {
        CsInventoryOperateReqDto commonOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(commonOperateReqDto, inventoryOperateReqDto);
        commonOperateReqDto.setOperateCargoReqDtoList(commonCargoList);
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(inventoryOperateReqDto.getNegativeValidate());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        csInventoryInOutBasicsDto.setUpdateTotalFlag(inventoryOperateReqDto.getUpdateTotalFlag());
        for (CsInventoryOperateCargoReqDto commonDto : commonCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(commonDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // Positive |q| on OUT. negativeValidate and updateTotalFlag come straight from the
            // request and may be null.
            inOutBasicsCargoDto.setPreempt(commonDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(commonDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(commonDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        return logicInventoryService.outInventory(csInventoryInOutBasicsDto);
    }

    /**
     * 更新可用总库存到总库存
     *
     * @Param: [preOrderNo, type]
     * @Return: java.lang.Integer
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public Integer updateInventoryTotalBalance(String preOrderNo, String type) {
        // 更新逻辑仓总库存
        List<CsInventoryLogEo> inventoryLogEoList = updateLogicInventoryTotalBalance(preOrderNo, type);
        // The logic step returns null when there is nothing to update. In that case physics totals
        // are not refreshed and no log is written.
        if (CollectionUtils.isEmpty(inventoryLogEoList)) {
            return 0;
        }
        // 更新物理仓总库存
        updatePhysicsInventoryTotalBalance(preOrderNo, type, inventoryLogEoList);
        // Logic and physics log rows are inserted together after both updates, so the count
        // returned covers both.
        csInventoryLogMapper.insertBatch(inventoryLogEoList);
        return inventoryLogEoList.size();
    }

    /**
     * 更新物理仓总可用库存到物理仓可用库存
     *
     * @param preOrderNo
     * @param type
     * @param inventoryLogEoList
     */
    private void updatePhysicsInventoryTotalBalance(String preOrderNo, String type, List<CsInventoryLogEo> inventoryLogEoList) {
        List<InventoryStatisticNumVo> statisticNumVoList = csPhysicsInventoryTotalMapper.queryPhysicsInventoryTotalBalance();
        if (CollectionUtils.isNotEmpty(statisticNumVoList)) {
            for (InventoryStatisticNumVo inventoryStatisticNumVo : statisticNumVoList) {
                CsPhysicsInventoryTotalEo csPhysicsInventoryTotalEo = new CsPhysicsInventoryTotalEo();
                csPhysicsInventoryTotalEo.setId(inventoryStatisticNumVo.getId());
                csPhysicsInventoryTotalEo.setBalance(inventoryStatisticNumVo.getAfterBalance());
                csPhysicsInventoryTotalMapper.updateById(csPhysicsInventoryTotalEo);

                CsInventoryLogEo csInventoryLogEo = new CsInventoryLogEo();
                BeanUtils.copyProperties(inventoryStatisticNumVo, csInventoryLogEo, new String[]{"id", "beforePreempt"});
                // Example: balance 100 before and 96 after gives changeBalance -4.
                csInventoryLogEo.setChangeBalance(csInventoryLogEo.getAfterBalance().subtract(csInventoryLogEo.getBeforeBalance()));
                csInventoryLogEo.setSourceNo(preOrderNo);
                csInventoryLogEo.setSourceType(type);
                csInventoryLogEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
                inventoryLogEoList.add(csInventoryLogEo);
            }
        }
    }

    /**
     * 更新逻辑仓总可用库存到逻辑仓可用库存
     *
     * @param preOrderNo
     * @param type
     * @return java.util.List<com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo>
     */
    private List<CsInventoryLogEo> updateLogicInventoryTotalBalance(String preOrderNo, String type) {
        List<CsInventoryLogEo> inventoryLogEoList = Lists.newArrayList();
        List<InventoryStatisticNumVo> statisticNumVoList = csLogicInventoryTotalMapper.queryLogicInventoryTotalBalance();
        // Returns null rather than an empty list; the caller's isEmpty check handles both.
        if (CollectionUtils.isEmpty(statisticNumVoList)) {
            return null;
        }
        Date nowDate = new Date();
        for (InventoryStatisticNumVo inventoryStatisticNumVo : statisticNumVoList) {
            CsLogicInventoryTotalEo csLogicInventoryTotalEo = new CsLogicInventoryTotalEo();
            csLogicInventoryTotalEo.setId(inventoryStatisticNumVo.getId());
            csLogicInventoryTotalEo.setBalance(inventoryStatisticNumVo.getAfterBalance());
            csLogicInventoryTotalMapper.updateById(csLogicInventoryTotalEo);

            CsInventoryLogEo csInventoryLogEo = new CsInventoryLogEo();
            // Preempt is left out of the copy because this log records only the balance change.
            BeanUtils.copyProperties(inventoryStatisticNumVo, csInventoryLogEo, new String[]{"id", "beforePreempt"});
            csInventoryLogEo.setChangeBalance(csInventoryLogEo.getAfterBalance().subtract(csInventoryLogEo.getBeforeBalance()));
            csInventoryLogEo.setSourceNo(preOrderNo);
            csInventoryLogEo.setSourceType(type);
            csInventoryLogEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            csInventoryLogEo.setChangeTime(nowDate);
            inventoryLogEoList.add(csInventoryLogEo);
        }
        return inventoryLogEoList;
    }

    /**
     * 释放预占量
     * 校验规则：总库存不小于更新后的预占数
     *
     * @param preOrderNo
     * @param type
     * @Return: java.lang.Integer
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public Integer updateInventoryTotalPreempt(String preOrderNo, String type) {
        // 更新逻辑仓总库存
        List<CsInventoryLogEo> inventoryLogEoList = updateLogicInventoryTotalPreempt(preOrderNo, type);
        if (CollectionUtils.isEmpty(inventoryLogEoList)) {
            return 0;
        }
        csInventoryLogMapper.insertBatch(inventoryLogEoList);
        return inventoryLogEoList.size();
    }

    /**
     * 释放总预占量
     *
     * @param preOrderNo
     * @param type
     * @return java.util.List<com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo>
     */
    private List<CsInventoryLogEo> updateLogicInventoryTotalPreempt(String preOrderNo, String type) {
        List<InventoryStatisticNumVo> statisticNumVoList = csLogicInventoryTotalMapper.queryInventoryTotalPreempt();
        if (CollectionUtils.isEmpty(statisticNumVoList)) {
            return null;
        }
        List<CsInventoryLogEo> inventoryLogEoList = Lists.newArrayList();
        Date nowDate = new Date();
        for (InventoryStatisticNumVo inventoryStatisticNumVo : statisticNumVoList) {
            // Rule: after the update, preempt must not exceed total balance. Example: balance 10
            // and new preempt 12 is skipped; 10 and 8 is written.
            if (inventoryStatisticNumVo.getBeforeBalance().compareTo(inventoryStatisticNumVo.getAfterPreempt()) < 0) {
                // 预占数超过总库存的数据跳过
                continue;
            }
            CsLogicInventoryTotalEo csLogicInventoryTotalEo = new CsLogicInventoryTotalEo();
            csLogicInventoryTotalEo.setId(inventoryStatisticNumVo.getId());
            csLogicInventoryTotalEo.setPreempt(inventoryStatisticNumVo.getAfterPreempt());
            csLogicInventoryTotalMapper.updateById(csLogicInventoryTotalEo);

            CsInventoryLogEo csInventoryLogEo = new CsInventoryLogEo();
            // beforeBalance is left out of the copy because this log entry records only the
            // preempt change.
            BeanUtils.copyProperties(inventoryStatisticNumVo, csInventoryLogEo, new String[]{"id", "beforeBalance"});
            // Example: preempt 5 before and 3 after gives changePreempt -2.
            csInventoryLogEo.setChangePreempt(csInventoryLogEo.getAfterPreempt().subtract(csInventoryLogEo.getBeforePreempt()));
            csInventoryLogEo.setSourceNo(preOrderNo);
            csInventoryLogEo.setSourceType(type);
            csInventoryLogEo.setChangeTime(nowDate);
            csInventoryLogEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            inventoryLogEoList.add(csInventoryLogEo);
        }
        return inventoryLogEoList;
    }

    private void checkParams(CsInventoryOperateReqDto inventoryOperateReqDto) {
        AssertUtil.isTrue(null != inventoryOperateReqDto, "参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateReqDto.getSourceNo()), "来源单据号不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateReqDto.getSourceType()), "来源单据类型不能为空");
        Integer negativeValidate = inventoryOperateReqDto.getNegativeValidate();
        // Null is treated as YES only for this check; the request field itself stays null.
        if (null == negativeValidate) {
            negativeValidate = YesNoEnum.YES.getValue();
        }
        AssertUtil.isTrue(YesNoEnum.YES.getValue().equals(negativeValidate) || YesNoEnum.NO.getValue().equals(negativeValidate), "是否校验负库存参数有误");
        List<CsInventoryOperateCargoReqDto> operateDetailReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(operateDetailReqDtoList), "货品明细信息不能为空");
        for (CsInventoryOperateCargoReqDto inventoryOperateDetailReqDto : operateDetailReqDtoList) {
            AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getCargoCode()), "货品编码参数不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getWarehouseCode()), "仓库编码参数不能为空");
            // Quantity sign is not checked; callers take abs() where direction matters.
            AssertUtil.isTrue(null != inventoryOperateDetailReqDto.getChangeInventory(), "变动库存数参数不能为空");
        }
    }

    private void releaseIdempotentCheck(CsInventoryOperateReqDto inventoryOperateReqDto) {
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        // The key joins source number, source type and suffix with no separator. A null suffix
        // becomes the text "null".
        repeatFilter.checkRepeat("RELEASE_INVENTORY:" + sourceNo + inventoryOperateReqDto.getSourceType() + inventoryOperateReqDto.getSuffix(), () -> releasePreValid(sourceNo), true);
    }

    private void deductionIdempotentCheck(CsInventoryOperateReqDto inventoryOperateReqDto) {
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        repeatFilter.checkRepeat("DEDUCTION_INVENTORY:" + sourceNo + inventoryOperateReqDto.getSourceType() + inventoryOperateReqDto.getSuffix(), () -> releasePreValid(sourceNo), true);
    }


    private void releasePreValid(String sourceNo) {
        QueryWrapper<CsInventoryPreemptionEo> inventoryPreemptionEoQueryWrapper = new QueryWrapper<>();
        inventoryPreemptionEoQueryWrapper.eq("source_no", sourceNo);
        inventoryPreemptionEoQueryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        inventoryPreemptionEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // PageHelper limits only the next MyBatis query on this thread, here to one row. Only
        // existence is checked.
        PageHelper.startPage(1, 1);
        List<CsInventoryPreemptionEo> csInventoryPreemptionEoList = csInventoryPreemptionMapper.selectList(inventoryPreemptionEoQueryWrapper);
        if (CollectionUtils.isEmpty(csInventoryPreemptionEoList)) {
            throw new BizException("此单据不存在预占记录，不允许操作释放发货");
        }
    }

    private void preemptIdempotentCheck(CsInventoryOperateReqDto inventoryOperateReqDto) {
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        // Same key scheme as release. Here the pre-check fails when any enabled preemption already
        // exists for the source number.
        repeatFilter.checkRepeat("PREEMPT_INVENTORY:" + sourceNo + inventoryOperateReqDto.getSourceType() + inventoryOperateReqDto.getSuffix(), () -> preemptPreValid(sourceNo), true);
    }

    private void preemptPreValid(String sourceNo) {
        // Any enabled record for this source number, of any type or cargo, blocks a new preempt.
        List<CsInventoryPreemptionEo> csInventoryPreemptionEoList = csInventoryPreemptionMapper.queryBySourceNo(sourceNo, CsValidFlagEnum.ENABLE.getCode());
        if (CollectionUtils.isNotEmpty(csInventoryPreemptionEoList)) {
            throw new BizException("此单据已进行预占操作，不能重复预占");
        }
    }

    /**
     * Each request is preempted in turn in one transaction, so a failure rolls back the earlier
     * ones too.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean batchPreemptInventory(List<CsInventoryOperateReqDto> inventoryOperateReqDtoList) {
        logger.info("batchPreemptInventory==>批量库存预占,size:{}", inventoryOperateReqDtoList == null ? 0 : inventoryOperateReqDtoList.size());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inventoryOperateReqDtoList), "预占参数不能为空");
        for (CsInventoryOperateReqDto inventoryOperateReqDto : inventoryOperateReqDtoList) {
            preemptInventory(inventoryOperateReqDto);
        }
        return true;
    }
}
