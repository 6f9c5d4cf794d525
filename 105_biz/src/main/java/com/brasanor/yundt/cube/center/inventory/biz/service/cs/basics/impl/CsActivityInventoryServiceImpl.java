/*
 * Implements the activity-inventory strategy: it keeps stock rows per activity, warehouse, cargo
 * and batch, and writes a change log for each movement. doPreProcessor splits the request's cargo
 * items by activity id and fills each item with activity, warehouse, suit and shop data. That data
 * comes from the request item when an activity is being set up by audit preempt, and from a stored
 * activity row otherwise. Row creation runs under a mutex and goes through the bean's own Spring
 * proxy, so the existence check and insert share one transaction. Updates check the activity
 * status for order preempts. The request and item DTOs are changed in place, so later hooks see
 * the rewritten source type and the filled fields.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.AbstractCsInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsActivityInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsActivityInventoryLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsActivityInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsActivityInventoryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.module.context.api.IContext;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 活动库存策略
 */
@Component(value = "CsactivityinventoryStrategyService")
public class CsActivityInventoryServiceImpl extends AbstractCsInventoryService {

    private Logger logger = LoggerFactory.getLogger(CsActivityInventoryServiceImpl.class);

    @Autowired
    private CsActivityInventoryDas csActivityInventoryDas;

    @Autowired
    private CsActivityInventoryLogDas csActivityInventoryLogDas;

    @Autowired
    private CsActivityInventoryMapper csActivityInventoryMapper;

    @Autowired
    private IContext context;

    @Autowired
    @Qualifier(value = "CsactivityinventoryStrategyService")
    private ICsInventoryBasicsOperateService activityBasicsOperateService;

    @Override
    public String getStrategy() {
        // Identifies this implementation as the ACTIVITY strategy.
        return CsInventoryStrategyEnum.ACTIVITY.getCode();
    }


    @Override
    protected void doPreProcessor(CsInventoryInOutBasicsDto inParamDto) {
        //库存通用入参校验，公共入参校验，非插入库存前置处理
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = inParamDto.getInOutBasicsCargoDtoList();
        // A null or empty cargo list fails here. An item with a null activityId would make
        // Collectors.groupingBy throw a NullPointerException.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutBasicsCargoDtoList), "货品明细信息不能为空");
        // Example: items with activity ids 7, 7 and 9 give {7: [a, b], 9: [c]}, so buildInfo runs
        // once per activity.
        Map<Long, List<CsInventoryInOutBasicsCargoDto>> csActDtoMap = inOutBasicsCargoDtoList.stream().collect(Collectors.groupingBy(CsInventoryInOutBasicsCargoDto::getActivityId));
        Set<Map.Entry<Long, List<CsInventoryInOutBasicsCargoDto>>> entrySet = csActDtoMap.entrySet();
        for (Map.Entry<Long, List<CsInventoryInOutBasicsCargoDto>> entry : entrySet) {
            List<CsInventoryInOutBasicsCargoDto> basicsCargoDtoList = entry.getValue();
            if (CollectionUtils.isEmpty(basicsCargoDtoList)) {
                continue;
            }
            // The group's first item is the template: its activityId drives the lookup, and for
            // audit preempt its properties become the activity data.
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = basicsCargoDtoList.get(0);
            buildInfo(inParamDto, inOutBasicsCargoDto, basicsCargoDtoList);
        }
    }

    /**
     * 库存通用入参校验，公共入参校验，非插入库存前置处理
     *
     * @param inParamDto
     * @param inOutBasicsCargoDto
     * @param basicsCargoDtoList
     */
    private void buildInfo(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto, List<CsInventoryInOutBasicsCargoDto> basicsCargoDtoList) {
        Long activityId = inOutBasicsCargoDto.getActivityId();
        logger.info("doPreProcessor==>活动库存策略,库存前置处理方法,activityId:{}", activityId);
        String sourceType = inParamDto.getSourceType();
        // Sale preempt and sale release are rewritten to their activity counterparts on the shared
        // request. The change lasts, so every later group, the log's source type and the status
        // check in doUpdateInventory see the activity codes.
        if (CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode().equals(sourceType)) {
            sourceType = CsInventorySourceTypeEnum.OUT_ACT_ORDER_PREEMPT.getCode();
            inParamDto.setSourceType(sourceType);
        }
        if (CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode().equals(sourceType)) {
            sourceType = CsInventorySourceTypeEnum.IN_ACT_CANCEL_PREEMPT.getCode();
            inParamDto.setSourceType(sourceType);
        }
        //活动初始化通过活动库存
        CsActivityInventoryEo csActivityInventoryEo = new CsActivityInventoryEo();
        // Audit preempt initialises the activity, so no row exists yet and the data is copied from
        // the request item.
        if (CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode().equals(sourceType)) {
            //初始化活动
            CubeBeanUtils.copyProperties(csActivityInventoryEo, inOutBasicsCargoDto);
        }
        //获取存在的仓库信息
        else {
            //获取参数列表
            CsActivityInventoryEo queryEo = new CsActivityInventoryEo();
            queryEo.setActivityId(activityId);
            // Looks up stored rows by activity id only; any matching row can serve as the source
            // of shared activity data.
            List<CsActivityInventoryEo> csActivityInventoryEoList = csActivityInventoryDas.selectList(queryEo);
            logger.info("doPreProcessor==>ACT,csActivityInventoryEoList:{}", LogUtils.buildLogContent(csActivityInventoryEoList));
            // An activity with no stored rows leaves its items untouched and skips setting
            // negativeValidate, though another group may still set it.
            if (CollectionUtils.isEmpty(csActivityInventoryEoList)) {
                return;
            }
            //因为活动库存信息的仓库都是一致，所以dto的仓库信息取eo列表的某一个即可
            csActivityInventoryEo = csActivityInventoryEoList.get(0);
        }
        // Overwrites the activity, warehouse, suit and shop fields on every item of the group with
        // the template's values and marks each as an activity item. Cargo, batch and quantity
        // fields keep their request values.
        for (CsInventoryInOutBasicsCargoDto basicsCargoDto : basicsCargoDtoList) {
            basicsCargoDto.setActivityId(csActivityInventoryEo.getActivityId());
            basicsCargoDto.setActivityName(csActivityInventoryEo.getActivityName());
            basicsCargoDto.setActivityCode(csActivityInventoryEo.getActivityCode());
            basicsCargoDto.setWarehouseId(csActivityInventoryEo.getWarehouseId());
            basicsCargoDto.setWarehouseName(csActivityInventoryEo.getWarehouseName());
            basicsCargoDto.setWarehouseCode(csActivityInventoryEo.getWarehouseCode());
            basicsCargoDto.setActivityNum(csActivityInventoryEo.getActivityNum());
            basicsCargoDto.setSuitCode(csActivityInventoryEo.getSuitCode());
            basicsCargoDto.setSuitName(csActivityInventoryEo.getSuitName());
            basicsCargoDto.setShopId(csActivityInventoryEo.getShopId());
            basicsCargoDto.setShopCode(csActivityInventoryEo.getShopCode());
            basicsCargoDto.setShopName(csActivityInventoryEo.getShopName());
            basicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
        }
        // Enables negative-stock validation for the whole request; doUpdateInventory passes this
        // flag on to updateInventory.
        inParamDto.setNegativeValidate(YesNoEnum.YES.getValue());
    }

    @Override
    protected Boolean doInsertInventoryLog(CsInventoryInOutBasicsDto inOutBasicDto, CsInventoryInOutBasicsCargoDto basicDetailDto) {
        // Builds one log row from the item's change amounts and the request's source data. The
        // available change comes from the inherited calculateChangeAvailableInventory.
        CsActivityInventoryLogEo csActivityInventoryLogEo = new CsActivityInventoryLogEo();
        csActivityInventoryLogEo.setId(IdUtils.getId());
        csActivityInventoryLogEo.setWarehouseId(basicDetailDto.getWarehouseId());
        csActivityInventoryLogEo.setWarehouseCode(basicDetailDto.getWarehouseCode());
        csActivityInventoryLogEo.setWarehouseName(basicDetailDto.getWarehouseName());
        csActivityInventoryLogEo.setShopId(basicDetailDto.getShopId());
        csActivityInventoryLogEo.setShopCode(basicDetailDto.getShopCode());
        csActivityInventoryLogEo.setShopName(basicDetailDto.getShopName());
        csActivityInventoryLogEo.setCargoId(basicDetailDto.getCargoId());
        csActivityInventoryLogEo.setCargoCode(basicDetailDto.getCargoCode());
        csActivityInventoryLogEo.setCargoName(basicDetailDto.getCargoName());
        csActivityInventoryLogEo.setSuitCode(basicDetailDto.getSuitCode());
        csActivityInventoryLogEo.setSuitName(basicDetailDto.getSuitName());
        csActivityInventoryLogEo.setActivityType(basicDetailDto.getActivityType());
        csActivityInventoryLogEo.setActivityCode(basicDetailDto.getActivityCode());
        csActivityInventoryLogEo.setActivityName(basicDetailDto.getActivityName());
        csActivityInventoryLogEo.setArtNo(basicDetailDto.getArtNo());
        csActivityInventoryLogEo.setActivityNum(basicDetailDto.getActivityNum());
        csActivityInventoryLogEo.setBatch(basicDetailDto.getBatch());
        csActivityInventoryLogEo.setChangeBalance(basicDetailDto.getBalance());
        csActivityInventoryLogEo.setChangePreempt(basicDetailDto.getPreempt());
        csActivityInventoryLogEo.setChangeCompleted(basicDetailDto.getCompleted());
        csActivityInventoryLogEo.setIsGift(basicDetailDto.getIsGift());
        csActivityInventoryLogEo.setChangeAvailable(calculateChangeAvailableInventory(inOutBasicDto, basicDetailDto));
        csActivityInventoryLogEo.setUpdateTime(new Date());
        csActivityInventoryLogEo.setCreateTime(new Date());
        csActivityInventoryLogEo.setChangeTime(csActivityInventoryLogEo.getCreateTime());
        // A missing tenant or instance id in the context is stored as -1, and a missing user name
        // as "-1".
        csActivityInventoryLogEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        csActivityInventoryLogEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        csActivityInventoryLogEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        csActivityInventoryLogEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        csActivityInventoryLogEo.setSourceNo(inOutBasicDto.getSourceNo());
        csActivityInventoryLogEo.setSourceType(inOutBasicDto.getSourceType());
        csActivityInventoryLogEo.setActivityId(basicDetailDto.getActivityId());
        csActivityInventoryLogEo.setInOutFlag(inOutBasicDto.getInOutFlag());
        logger.info("doInsertInventoryLog==>活动库存策略,即将插入库存流水,sourceNo:{},csInventoryLogEo:{}", inOutBasicDto.getSourceNo(), LogUtils.buildLogContent(csActivityInventoryLogEo));
        int result = 0;
        // Audit preempt logs the row's first stock, so every before value is zero, and balance and
        // available go from 0 to the initial balance. Preempt and completed stay at zero. Example:
        // balance 100 gives before 0, change 100, after 100 for both balance and available. Other
        // source types leave the before and after values unset here and are written with
        // insertLog.
        if (CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode().equals(inOutBasicDto.getSourceType())) {
            csActivityInventoryLogEo.setBeforeBalance(BigDecimal.ZERO);
            csActivityInventoryLogEo.setChangeBalance(basicDetailDto.getBalance());
            csActivityInventoryLogEo.setAfterBalance(basicDetailDto.getBalance());
            csActivityInventoryLogEo.setBeforeAvailable(BigDecimal.ZERO);
            csActivityInventoryLogEo.setChangeAvailable(basicDetailDto.getBalance());
            csActivityInventoryLogEo.setAfterAvailable(basicDetailDto.getBalance());
            csActivityInventoryLogEo.setBeforePreempt(BigDecimal.ZERO);
            csActivityInventoryLogEo.setChangePreempt(BigDecimal.ZERO);
            csActivityInventoryLogEo.setAfterPreempt(BigDecimal.ZERO);
            csActivityInventoryLogEo.setBeforeCompleted(BigDecimal.ZERO);
            csActivityInventoryLogEo.setChangeCompleted(BigDecimal.ZERO);
            csActivityInventoryLogEo.setAfterCompleted(BigDecimal.ZERO);
            result = csActivityInventoryLogDas.insert(csActivityInventoryLogEo);
        }
        else {
            result = csActivityInventoryLogDas.insertLog(csActivityInventoryLogEo);
        }
        // True only when the log insert reports at least one row.
        return result > 0;
    }

    @Override
    protected String inventoryLockKey(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        String batch = inDetailDto.getBatch();
        // Activity stock is always split by batch, so a blank batch fails before the key is built.
        // Example: activity 7, warehouse 3, cargo 42, batch "B1" gives the key "7_3_42_B1".
        AssertUtil.isTrue(StringUtils.isNotBlank(batch), "活动商品必须包含批次");
        return String.format(
                "%s_%s_%s_%s",
                inDetailDto.getActivityId(),
                inDetailDto.getWarehouseId(),
                inDetailDto.getCargoId(),
                inDetailDto.getBatch());
    }

    @Override
    public Long existInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        // Matches on activity id, batch, warehouse code and cargo code, while the lock key uses
        // warehouse and cargo ids. Returns null when no row exists. If more than one row matched,
        // MyBatis-Plus selectOne would throw.
        String batch = inDetailDto.getBatch();
        Long activityId = inDetailDto.getActivityId();
        String warehouseCode = inDetailDto.getWarehouseCode();
        String cargoCode = inDetailDto.getCargoCode();
        QueryWrapper<CsActivityInventoryEo> wrapper = new QueryWrapper<>();
        wrapper.eq("activity_id", activityId);
        wrapper.eq("batch", batch);
        wrapper.eq("warehouse_code", warehouseCode);
        wrapper.eq("cargo_code", cargoCode);
        CsActivityInventoryEo csActivityInventoryEo = csActivityInventoryMapper.selectOne(wrapper);
        if (null == csActivityInventoryEo) {
            return null;
        }
        // Copies the stored gift flag onto the item, so later steps such as the log row use the
        // stored value, not the request's.
        inDetailDto.setIsGift(csActivityInventoryEo.getIsGift());
        return csActivityInventoryEo.getId();
    }


    @Override
    public Boolean doInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        // Holds the lock across the existence check and the insert, so two concurrent requests for
        // the same activity, warehouse, cargo and batch cannot both insert. The finally block
        // releases it even when the init throws.
        Mutex mutex = null;
        try {
            mutex = lock(inParamDto, inDetailDto);
            return activityBasicsOperateService.initInventory(inParamDto, inDetailDto);
        } finally {
            unLock(mutex);
        }
    }

    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    @Override
    public Boolean initInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        logger.info("activity,initInventory==>即将执行初始化库存操作,inParamDto:{},inDetailDto:{}", LogUtils.buildLogContent(inParamDto), LogUtils.buildLogContent(inDetailDto));
        // An existing row counts as success and is left unchanged, so repeating an init has no
        // further effect.
        if (null != existInventory(inParamDto, inDetailDto)) {
            return true;
        }
        return executeInitInventory(inParamDto, inDetailDto);
    }

    private Boolean executeInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        //初始化操作，实物不能为负
        AssertUtil.isTrue(inDetailDto.getBalance().compareTo(BigDecimal.valueOf(0)) >= 0, CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getCode(), CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getMsg());
        // Copies the item's properties into a new row; the explicit sets after the copy make sure
        // these activity, suit, finish and gift fields take the item's values.
        CsActivityInventoryEo inventoryEo = new CsActivityInventoryEo();
        CubeBeanUtils.copyProperties(inventoryEo, inDetailDto);
        inventoryEo.setActivityName(inDetailDto.getActivityName());
        inventoryEo.setActivityCode(inDetailDto.getActivityCode());
        inventoryEo.setSuitCode(inDetailDto.getSuitCode());
        inventoryEo.setSuitName(inDetailDto.getSuitName());
        inventoryEo.setFinishFlag(inDetailDto.getFinishFlag());
        inventoryEo.setIsGift(inDetailDto.getIsGift());
        logger.info("doInitInventory==>ACT,初始化库存记录,inventoryEo:{}", LogUtils.buildLogContent(inventoryEo));
        inventoryEo.setUpdateTime(new Date());
        inventoryEo.setCreateTime(new Date());
        inventoryEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        inventoryEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        inventoryEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        inventoryEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        // True only when the insert reports at least one row.
        int result = csActivityInventoryDas.insert(inventoryEo);
        return result > 0;
    }

    @Override
    public boolean doUpdateInventory(Long inventoryId, CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        logger.info("doUpdateInventory==>Act,inventoryId:{}", inventoryId);
        CsActivityInventoryEo csActivityInventoryEo = csActivityInventoryDas.selectByPrimaryKey(inventoryId);
        // Fails when the row id passed in from the inherited flow no longer has a stored row.
        AssertUtil.isTrue(null != csActivityInventoryEo, "查询不到活动信息");
        String finishFlag = csActivityInventoryEo.getFinishFlag();
        //校验活动是否进行中
        if (CsInventorySourceTypeEnum.OUT_ACT_ORDER_PREEMPT.getCode().equals(inParamDto.getSourceType()) || CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode().equals(inParamDto.getSourceType())) {
            // Only order preempts need an ongoing activity. Releases and other movements go ahead
            // on a finished activity. Example: a finishFlag other than ONGOING with
            // OUT_ACT_ORDER_PREEMPT fails with "活动非进行中".
            AssertUtil.isTrue(CsActivityInventoryStatusEnum.ONGOING.getCode().equals(finishFlag), "活动非进行中");
        }
        CsActivityInventoryEo updateEo = new CsActivityInventoryEo();
        // The update row carries the item's fields with the stored row's id, plus the request's
        // negativeValidate flag for the DAS updateInventory call.
        CubeBeanUtils.copyProperties(updateEo, inDetailDto);
        updateEo.setId(inventoryId);
        updateEo.setUpdateTime(new Date());
        updateEo.setCreateTime(new Date());
        updateEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        updateEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        updateEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        updateEo.setNegativeValidate(inParamDto.getNegativeValidate());
        int updateResult = csActivityInventoryDas.updateInventory(updateEo);
        // Zero affected rows reports failure to the caller instead of throwing.
        if (updateResult <= 0) {
            return false;
        }
        return true;
    }
}
