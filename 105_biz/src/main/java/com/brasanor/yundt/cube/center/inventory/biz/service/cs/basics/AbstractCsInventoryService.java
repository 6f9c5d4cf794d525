/*
 * Runs stock-in and stock-out requests through one template. Each request is asserted,
 * pre-processed, then validated and enriched by checkParam, and every cargo detail goes through
 * doExecuteInventory. Each detail then gets an inventory log row plus one operate-log row per
 * changed quantity. The details that pass go to the source-type handler and then the
 * post-processor, which disables matching preemption records for release source types. Storage
 * work sits in overridable hooks (existInventory, doInitInventory, doUpdateInventory,
 * getInventoryLogTableName, existWarehouse) whose base versions only return constants. Lock
 * helpers build a distributed-lock table and key from strategy, warehouse, cargo and batch.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsInventoryLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsInventoryOperateLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryOperateLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics.CsInventoryBasicConstant;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryOperateLogTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>出入库库存抽象模板</p>
 */
public abstract class AbstractCsInventoryService implements ICsInventoryBasicsService,
        ICsInventoryCheckService<CsInventoryInOutBasicsDto>, ICsInventoryBasicsOperateService {

    /**
     * Logs under this class's name even in subclasses, since it is built from
     * AbstractCsInventoryService.class rather than getClass().
     */
    Logger logger = LoggerFactory.getLogger(AbstractCsInventoryService.class);


    /**
     * This prefix and the suffix below wrap the strategy code to form the lock table name in
     * getLockTableName, giving CS_<strategy code>_INVENTORY.
     */
    private final String LOCK_TABLE_NAME_PREFIX = "CS";

    private final String LOCK_TABLE_NAME_SUFFIX = "INVENTORY";


    /**
     * Writes the per-detail inventory log rows in doInsertInventoryLog; an insert count of zero or
     * less on the first row there is treated as failure.
     */
    @Autowired
    private CsInventoryLogDas inventoryLogDas;


    /**
     * Protected so subclasses can reach it directly; lock and unLock wrap it for the inventory key
     * scheme.
     */
    @Autowired
    protected ILockService lockService;


    /**
     * Source of tenant id, instance id and user name stamped on every log row; a null value is
     * written as -1 or "-1" instead.
     */
    @Autowired
    private IContext context;

    /**
     * Used only by checkParam, to resolve each detail's cargo code to the stored id, name and art
     * number.
     */
    @Resource
    private CargoMapper cargoMapper;

    /**
     * Reads and disables preemption records in updatePreemptionInfoDisable.
     */
    @Resource
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    /**
     * Follow-up handler for the source document, called through doSourceTypeHandle with only the
     * succeeded details.
     */
    @Resource
    private CsInventorySourceTypeHandleUtils csInventorySourceTypeHandleUtils;

    /**
     * Inserts operate-log rows one at a time; a count of zero or less stops the remaining inserts.
     */
    @Autowired
    private CsInventoryOperateLogDas operateLogDas;



    /**
     * Strategy code used for the lock table name and for the activity_flag filter when disabling
     * preemptions, and written back onto the request by checkParam; overriding it changes all
     * three.
     */
    @Override
    public String getStrategy() {
        return CsInventoryStrategyEnum.COMMON.getCode();
    }

    /**
     * Stock-in entry point, run in one transaction rolled back on any Exception, so a failed
     * detail or log insert undoes every earlier detail of the same request. The asserts run first
     * because doPreProcessor would otherwise return silently on a null request or empty details.
     * Returns true when at least one detail succeeded.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public Boolean inInventory(CsInventoryInOutBasicsDto inParamDto) {
        logger.info("inInventory==>入库,inParamDto:{}", LogUtils.buildLogContent(inParamDto));
        AssertUtil.isTrue(null!=inParamDto, "参数不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inParamDto.getInOutBasicsCargoDtoList()), "明细不能为空");
        //前置处理
        doPreProcessor(inParamDto);
        //参数校验
        checkParam(inParamDto);
        //排序
        sortList(inParamDto);
        //标识区分
        inParamDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
        Boolean inFlag = false;
        //遍历明细
        List<CsInventoryInOutBasicsCargoDto> inDetailDtoList = inParamDto.getInOutBasicsCargoDtoList();

        //成功明细集合
        List<CsInventoryInOutBasicsCargoDto> successList = Lists.newArrayList();

        // Details are visited in the order left by checkParam (ascending cargo id) and sortList;
        // the IN flag set above must already be on the request because the log writers copy it
        // into every row.
        for (CsInventoryInOutBasicsCargoDto inDetailDto : inDetailDtoList) {
            //入库操作
            Boolean inventoryFlag = doInInventory(inParamDto, inDetailDto);
            //库存日志流水
            Boolean logFlag = doInsertInventoryLog(inParamDto, inDetailDto);
            // With the base implementations both flags are true or an exception has already been
            // thrown, so every detail lands here; the check only filters when an override returns
            // false instead of throwing.
            if(logFlag && inventoryFlag){
                successList.add(inDetailDto);
            }
        }

        //来源单据类型后续处理
        doSourceTypeHandle(inParamDto, successList);

        // Runs after the source-type handler; with an empty successList the base post-processor
        // does nothing.
        doPostProcessor(inParamDto, successList);

        // An empty request never reaches this point, so false means no detail succeeded.
        inFlag = CollectionUtils.isNotEmpty(successList);
        return inFlag;

    }

    /**
     * Stock-out counterpart of inInventory with the same transaction, validation and logging
     * sequence; it differs only in the OUT flag and in routing each detail through the overridable
     * doOutInventory.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public Boolean outInventory(CsInventoryInOutBasicsDto outParamDto) {
        logger.info("outInventory==>出库,outParamDto:{}", LogUtils.buildLogContent(outParamDto));
        AssertUtil.isTrue(null!=outParamDto, "参数不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outParamDto.getInOutBasicsCargoDtoList()), "明细不能为空");
        //前置处理
        doPreProcessor(outParamDto);
        //参数校验
        checkParam(outParamDto);
        //排序
        sortList(outParamDto);
        //标识区分
        outParamDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        Boolean inFlag = false;
        //遍历明细
        List<CsInventoryInOutBasicsCargoDto> inDetailDtoList = outParamDto.getInOutBasicsCargoDtoList();


        //成功明细集合
        List<CsInventoryInOutBasicsCargoDto> successList = Lists.newArrayList();

        for (CsInventoryInOutBasicsCargoDto inDetailDto : inDetailDtoList) {
            //出库操作
            Boolean inventoryFlag = doOutInventory(outParamDto, inDetailDto);
            //库存日志流水
            Boolean logFlag = doInsertInventoryLog(outParamDto, inDetailDto);
            // Same filter as in inInventory: only details whose stock change and logs both report
            // true are passed on.
            if(logFlag && inventoryFlag){
                successList.add(inDetailDto);
            }
        }

        //来源单据类型后续处理
        doSourceTypeHandle(outParamDto, successList);

        doPostProcessor(outParamDto, successList);

        inFlag = CollectionUtils.isNotEmpty(successList);
        return inFlag;
    }

    /**
     * Hook over CsInventorySourceTypeHandleUtils.doHandler, given the request and only the
     * succeeded details; overriding it replaces that follow-up step.
     */
    protected void doSourceTypeHandle(CsInventoryInOutBasicsDto inParamDto, List<CsInventoryInOutBasicsCargoDto> successList) {
        //后续处理
        csInventorySourceTypeHandleUtils.doHandler(inParamDto, successList);
    }

    /**
     * Base post-processing only disables preemption records; since that method is private, an
     * override that still wants it must call super.
     */
    protected void doPostProcessor(CsInventoryInOutBasicsDto inParamDto, List<CsInventoryInOutBasicsCargoDto> successList) {
        //更新预占记录状态
        updatePreemptionInfoDisable(inParamDto, successList);
    }

    /**
     * Acts only when something succeeded and the request's sourceType is one of the seven release
     * types listed below; otherwise it returns without querying.
     */
    private void updatePreemptionInfoDisable(CsInventoryInOutBasicsDto inParamDto, List<CsInventoryInOutBasicsCargoDto> successList) {
        if(CollectionUtils.isEmpty(successList)){
            return;
        }
        String sourceType = inParamDto.getSourceType();
        List<String> releaseSourceTypeStrList = Lists.newArrayList();
        releaseSourceTypeStrList.add(CsInventorySourceTypeEnum.IN_BUSINESS_APPROVE_RELEASE.getCode());
        releaseSourceTypeStrList.add(CsInventorySourceTypeEnum.IN_FINANCE_APPROVE_RELEASE.getCode());
        releaseSourceTypeStrList.add(CsInventorySourceTypeEnum.IN_ORDER_CATCH_RELEASE.getCode());
        releaseSourceTypeStrList.add(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());
        releaseSourceTypeStrList.add(CsInventorySourceTypeEnum.IN_ACT_AUDIT_RELEASE.getCode());
        releaseSourceTypeStrList.add(CsInventorySourceTypeEnum.IN_ACT_CANCEL_PREEMPT.getCode());
        releaseSourceTypeStrList.add(CsInventorySourceTypeEnum.IN_ACT_FINISH_BACKTRACK.getCode());


        if(!releaseSourceTypeStrList.contains(sourceType)){
            return;
        }

        // Matches enabled preemption rows with the same source number, one of the four preempt
        // source types, and an activity_flag chosen by strategy: YES for ACTIVITY, NO for any
        // other. An in() with one value behaves as an equality test.
        String sourceNo = inParamDto.getSourceNo();

        QueryWrapper<CsInventoryPreemptionEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("source_no", sourceNo);

        List<String> sourceTypeList = Lists.newArrayList();

        sourceTypeList.add(CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode());
        sourceTypeList.add(CsInventorySourceTypeEnum.OUT_BUSINESS_APPROVE_PREEMPT.getCode());
        sourceTypeList.add(CsInventorySourceTypeEnum.OUT_FINANCE_APPROVE_PREEMPT.getCode());
        sourceTypeList.add(CsInventorySourceTypeEnum.OUT_ACT_ORDER_PREEMPT.getCode());

        queryWrapper.in("source_type", sourceTypeList);

        String strategy = getStrategy();

        if(CsInventoryStrategyEnum.ACTIVITY.getCode().equals(strategy)){
            queryWrapper.in("activity_flag", YesNoEnum.YES.getValue());

        }else {
            queryWrapper.in("activity_flag", YesNoEnum.NO.getValue());
        }


        queryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());

        logger.info("updatePreemptionInfoDisable==>queryWrapper:{}", LogUtils.buildLogContent(queryWrapper));

        List<CsInventoryPreemptionEo> csInventoryPreemptionEoList = csInventoryPreemptionMapper.selectList(queryWrapper);

        logger.info("updatePreemptionInfoDisable==>csInventoryPreemptionEoList:{}", LogUtils.buildLogContent(csInventoryPreemptionEoList));

        // Finding no preemption is logged as an error but does not fail the request, so the stock
        // change still commits.
        if(CollectionUtils.isEmpty(csInventoryPreemptionEoList)){
            logger.error("updatePreemptionInfoDisable==>查询不到预占记录,sourceNo:{}", sourceNo);
            return;
        }

        // The update targets the fetched ids rather than repeating the query filters.
        List<Long> idList = csInventoryPreemptionEoList.stream().map(CsInventoryPreemptionEo::getId).collect(Collectors.toList());

        // MyBatis-Plus update writes only the entity's non-null fields by default, here valid =
        // DISABLE and display = NO, to every fetched id.
        CsInventoryPreemptionEo updateEo = new CsInventoryPreemptionEo();
        updateEo.setValid(CsValidFlagEnum.DISABLE.getCode());
        updateEo.setDisplay(YesNoEnum.NO.getValue());

        UpdateWrapper<CsInventoryPreemptionEo> updateWrapper = new UpdateWrapper<>();

        updateWrapper.in("id", idList);
        logger.info("updatePreemptionInfoDisable==>预占记录即将批量置为无效,updateEo:{},updateWrapper:{}", LogUtils.buildLogContent(updateEo), LogUtils.buildLogContent(updateWrapper));

        csInventoryPreemptionMapper.update(updateEo, updateWrapper);


    }

    /**
     * Marks every detail as non-activity by setting activityFlag to NO, overwriting what the
     * caller sent; it runs before checkParam and quietly ignores a null request or empty detail
     * list.
     */
    protected void doPreProcessor(CsInventoryInOutBasicsDto inParamDto) {
        if(null==inParamDto){
            return;
        }
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = inParamDto.getInOutBasicsCargoDtoList();
        if(CollectionUtils.isEmpty(inOutBasicsCargoDtoList)){
            return;
        }
        inOutBasicsCargoDtoList.forEach(dto -> dto.setActivityFlag(YesNoEnum.NO.getValue()));
    }

    /**
     * Ordering hook called after checkParam has already sorted details by cargo id; the base
     * version keeps that order.
     */
    protected void sortList(CsInventoryInOutBasicsDto inParamDto){

    }

    /**
     * Stock-in has no separate hook: it goes straight to doExecuteInventory, while stock-out
     * passes through the overridable doOutInventory.
     */
    private Boolean doInInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        return doExecuteInventory(inParamDto, inDetailDto);
    }

    /**
     * <p> 执行出库操作</p>
     * @param inParamDto
     * @param inDetailDto
     * @return
     */
    protected Boolean doOutInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        logger.info("doOutInventory==>即将执行出库操作,inParamDto:{},inDetailDto:{}", LogUtils.buildLogContent(inParamDto), LogUtils.buildLogContent(inDetailDto));
        return doExecuteInventory(inParamDto, inDetailDto);
    }

    /**
     * A null id from existInventory means no stock row yet, so doInitInventory runs; any other id
     * goes to doUpdateInventory. A false result becomes a CsInventoryException with the
     * insufficient-stock message, so this returns only true. With the base hooks existInventory
     * gives -1, so the update path is taken and returns true.
     */
    protected Boolean doExecuteInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        Long inventoryId = existInventory(inParamDto, inDetailDto);
        boolean result = false;
        if (null==inventoryId){
            result = doInitInventory(inParamDto, inDetailDto);
        }else {
            result = doUpdateInventory(inventoryId, inParamDto, inDetailDto);
        }

        if(!result){
            logger.error("出入库库存操作异常,inParamDto:{},inDetailDto:{}", LogUtils.buildLogContent(inParamDto), LogUtils.buildLogContent(inDetailDto));
            // The batch part is added to the message only when the batch is non-blank; otherwise
            // the message ends after the cargo code.
            String batch = "";
            if (StringUtils.isNotBlank(inDetailDto.getBatch())){
                batch = "批次号：["+inDetailDto.getBatch()+"]";
            }
            String ex = "库存不足，仓库：["+inDetailDto.getWarehouseCode()+"]货品编码：["+inDetailDto.getCargoCode()+"]"+batch;
            throw new CsInventoryException(CsInventoryExceptionCode.INVENTORY_EXCEPTION.getCode(), ex);
        }
        return result;
    }

    /**
     * <p>获取分布式锁</p>
     * @param inParamDto
     * @param inDetailDto
     * @return
     */
    protected Mutex lock(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto){
        // Acquires the distributed lock for one warehouse/cargo/batch under a strategy-based table
        // name, passing inventoryLockTimeOut as the timeout; a null Mutex is treated as failure
        // and thrown. The returned Mutex must later be handed to unLock.
        String lockTableName = getLockTableName();
        String lockKey = inventoryLockKey(inParamDto, inDetailDto);
        logger.info("lock==>lockTableName:{},lockKey:{}", lockTableName, lockKey);
        Mutex mutex = lockService.lock(lockTableName, lockKey, inventoryLockTimeOut().intValue());
        if(null==mutex){
            throw new CsInventoryException( "获取分布式锁失败~");
        }
        return mutex;
    }

    /**
     *  <p>释放锁</p>
     * @param mutex
     */
    protected void unLock(Mutex mutex){
        // Pair every lock call with this, typically in a finally block, so an exception during the
        // stock change does not leave the key held.
        lockService.unlock(mutex);
    }

    /**
     * <p>库存锁超时时间</p>
     * @return
     */
    protected Integer inventoryLockTimeOut(){
        // Overridable timeout that lock converts with intValue(); a subclass returning null would
        // make lock throw a NullPointerException.
        return CsInventoryBasicConstant.DEFAULT_LOCK_TIME_OUT;
    }

    /**
     * <p>库存锁key</p>
     * <p>约定：根据【仓库ID_货品ID_批次号】加锁</p>
     * @param inParamDto
     * @param inDetailDto
     * @return
     */
    protected String inventoryLockKey(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto){
        // Key is warehouseId_cargoId_batch, or warehouseId_cargoId when the batch is blank:
        // warehouse 10, cargo 200, batch B1 gives 10_200_B1, and with no batch 10_200. A null id
        // is formatted as the text null.
        String batch = inDetailDto.getBatch();
        if(StringUtils.isNotBlank(batch)){
            return String.format("%s_%s_%s", inDetailDto.getWarehouseId(), inDetailDto.getCargoId(), inDetailDto.getBatch());
        }
        return String.format("%s_%s", inDetailDto.getWarehouseId(), inDetailDto.getCargoId());

    }

    /**
     * <p>获取分布式锁表名称</p>
     * @return
     */
    private String getLockTableName(){
        // A blank strategy falls back to COMMON, so the name always has the form CS_<strategy
        // code>_INVENTORY.
        String strategy = getStrategy();
        strategy = StringUtils.isBlank(strategy)?CsInventoryStrategyEnum.COMMON.getCode():strategy;
        return String.format("%s_%s_%s", LOCK_TABLE_NAME_PREFIX, strategy, LOCK_TABLE_NAME_SUFFIX);
    }
    /**
     * <p>出入库库存日志流水</p>
     * @return
     */
    protected Boolean doInsertInventoryLog(CsInventoryInOutBasicsDto inOutBasicDto, CsInventoryInOutBasicsCargoDto basicDetailDto) {

        // Writes the inventory log row for one detail, a second batch-less copy when the detail
        // has a batch and updateTotalFlag is YES, then the operate-log rows. A failure throws
        // BizException so the transaction rolls back; otherwise it returns true.
        logger.info("insertInventoryLog==>即将插入库存日志流水,inOutBasicDto:{},basicDetailDto:{}", LogUtils.buildLogContent(inOutBasicDto), LogUtils.buildLogContent(basicDetailDto));
        //缓存批次
        String batch = basicDetailDto.getBatch();
        //设置参数
        CsInventoryLogEo csInventoryLogEo = new CsInventoryLogEo();

        csInventoryLogEo.setId(IdUtils.getId());
        csInventoryLogEo.setVersion(IdUtils.getId()+"");
        csInventoryLogEo.setWarehouseId(basicDetailDto.getWarehouseId());
        csInventoryLogEo.setWarehouseCode(basicDetailDto.getWarehouseCode());
        csInventoryLogEo.setWarehouseName(basicDetailDto.getWarehouseName());
        csInventoryLogEo.setWarehouseClassify(basicDetailDto.getWarehouseClassify());
        csInventoryLogEo.setWarehouseType(basicDetailDto.getWarehouseType());
        csInventoryLogEo.setCargoId(basicDetailDto.getCargoId());
        csInventoryLogEo.setCargoCode(basicDetailDto.getCargoCode());
        csInventoryLogEo.setCargoName(basicDetailDto.getCargoName());
        csInventoryLogEo.setArtNo(basicDetailDto.getArtNo());
        csInventoryLogEo.setBatch(basicDetailDto.getBatch());
        csInventoryLogEo.setBatchType(basicDetailDto.getBatchType());
        csInventoryLogEo.setIsGift(basicDetailDto.getIsGift());
        // Each change field copies the detail's raw amount, null included; only changeAvailable
        // below is derived.
        csInventoryLogEo.setChangeBalance(basicDetailDto.getBalance());
        csInventoryLogEo.setChangePreempt(basicDetailDto.getPreempt());
        csInventoryLogEo.setChangeAllocate(basicDetailDto.getAllocate());
        csInventoryLogEo.setChangeActivityAllocate(basicDetailDto.getActivityAllocate());
        csInventoryLogEo.setChangeIntransit(basicDetailDto.getIntransit());
        csInventoryLogEo.setChangeTransfer(basicDetailDto.getTransfer());
        csInventoryLogEo.setChangeCompleted(basicDetailDto.getCompleted());
        // Zero unless updateAvailableFlag is set and not NO; see
        // calculateChangeAvailableInventory.
        csInventoryLogEo.setChangeAvailable(calculateChangeAvailableInventory(inOutBasicDto, basicDetailDto));
        csInventoryLogEo.setSourceType(inOutBasicDto.getSourceType());
        csInventoryLogEo.setSourceNo(inOutBasicDto.getSourceNo());
        csInventoryLogEo.setRemark(inOutBasicDto.getRemark());
        csInventoryLogEo.setUpdateTime(new Date());
        csInventoryLogEo.setCreateTime(new Date());
        csInventoryLogEo.setChangeTime(csInventoryLogEo.getCreateTime());
        // Missing context values are stored as -1 (tenant, instance) or "-1" (user) rather than
        // null.
        csInventoryLogEo.setTenantId(null==context.tenantId()?-1L:context.tenantId());
        csInventoryLogEo.setInstanceId(null==context.instanceId()?-1L:context.instanceId());
        csInventoryLogEo.setUpdatePerson(null==context.userName()?"-1":context.userName());
        csInventoryLogEo.setCreatePerson(null==context.userName()?"-1":context.userName());
        csInventoryLogEo.setInOutFlag(inOutBasicDto.getInOutFlag());

        // The subclass picks the target log table from request and detail; the base version gives
        // null.
        String sourceTableName = getInventoryLogTableName(inOutBasicDto, basicDetailDto);

        csInventoryLogEo.setSourceTableName(sourceTableName);

        logger.info("insertInventoryLog==>即将插入库存日志流水,sourceNo:{},csInventoryLogEo:{}",inOutBasicDto.getSourceNo(), LogUtils.buildLogContent(csInventoryLogEo));
        int result = inventoryLogDas.insertLog(csInventoryLogEo);


        // For the total-table copy the batch is cleared on the detail first, so
        // getInventoryLogTableName sees a batch-less detail, then the same entity is reused with
        // no batch and a fresh id.
        if(StringUtils.isNotBlank(csInventoryLogEo.getBatch()) && YesNoEnum.YES.getValue().equals(inOutBasicDto.getUpdateTotalFlag())){
            basicDetailDto.setBatch(null);

            sourceTableName = getInventoryLogTableName(inOutBasicDto, basicDetailDto);

            csInventoryLogEo.setSourceTableName(sourceTableName);
            csInventoryLogEo.setBatch(null);
            csInventoryLogEo.setId(IdUtils.getId());

        logger.info("insertInventoryLog==>即将插入库存日志流水,sourceNo:{},csInventoryLogEo:{}",inOutBasicDto.getSourceNo(), LogUtils.buildLogContent(csInventoryLogEo));

            inventoryLogDas.insertLog(csInventoryLogEo);

        }

        // 复原批次
        basicDetailDto.setBatch(batch);

        // Checked after the batch is restored, so the detail keeps its batch when this throws.
        if(result <= 0){
            throw new BizException("插入库存日志流水异常");
        }
        //插入操作流水
        Boolean operateLog = doInsertInventoryOperateLog(inOutBasicDto, basicDetailDto);
        // False means an operate-log insert returned zero or less.
        if(!operateLog){
            throw new BizException("插入库存操作流水异常");
        }
        return true;
    }

    /**
     *  <p>库存操作流水</p>
     * @param inOutBasicDto
     * @param basicDetailDto
     * @return
     */
    private Boolean doInsertInventoryOperateLog(CsInventoryInOutBasicsDto inOutBasicDto, CsInventoryInOutBasicsCargoDto basicDetailDto) {

        // Writes one operate-log row per non-null change amount plus an AVAILABLE row when the
        // derived change is non-zero, each doubled as a batch-less copy when the detail has a
        // batch and updateTotalFlag is YES. Rows go in by ascending id; once the list is built,
        // the detail's batch is restored on every exit, and false is returned on the first insert
        // count of zero or less.
        logger.info("doInsertInventoryOperateLog==>库存操作流水表,inOutBasicDto:{},basicDetailDto:{}", LogUtils.buildLogContent(inOutBasicDto), LogUtils.buildLogContent(basicDetailDto));
        //缓存批次
        String batch = basicDetailDto.getBatch();
        //设置参数
        CsInventoryOperateLogEo csInventoryOperateLogEo = new CsInventoryOperateLogEo();

        csInventoryOperateLogEo.setId(IdUtils.getId());
        csInventoryOperateLogEo.setVersion(IdUtils.getId()+"");
        csInventoryOperateLogEo.setWarehouseId(basicDetailDto.getWarehouseId());
        csInventoryOperateLogEo.setWarehouseCode(basicDetailDto.getWarehouseCode());
        csInventoryOperateLogEo.setWarehouseName(basicDetailDto.getWarehouseName());
        csInventoryOperateLogEo.setWarehouseClassify(basicDetailDto.getWarehouseClassify());
        csInventoryOperateLogEo.setWarehouseType(basicDetailDto.getWarehouseType());
        csInventoryOperateLogEo.setCargoId(basicDetailDto.getCargoId());
        csInventoryOperateLogEo.setCargoCode(basicDetailDto.getCargoCode());
        csInventoryOperateLogEo.setCargoName(basicDetailDto.getCargoName());
        csInventoryOperateLogEo.setArtNo(basicDetailDto.getArtNo());
        csInventoryOperateLogEo.setBatch(basicDetailDto.getBatch());
        csInventoryOperateLogEo.setBatchType(basicDetailDto.getBatchType());
        csInventoryOperateLogEo.setSourceType(inOutBasicDto.getSourceType());
        csInventoryOperateLogEo.setSourceNo(inOutBasicDto.getSourceNo());
        csInventoryOperateLogEo.setRemark(inOutBasicDto.getRemark());
        csInventoryOperateLogEo.setUpdateTime(new Date());
        csInventoryOperateLogEo.setCreateTime(new Date());
        csInventoryOperateLogEo.setChangeTime(csInventoryOperateLogEo.getCreateTime());
        csInventoryOperateLogEo.setTenantId(null==context.tenantId()?-1L:context.tenantId());
        csInventoryOperateLogEo.setInstanceId(null==context.instanceId()?-1L:context.instanceId());
        csInventoryOperateLogEo.setUpdatePerson(null==context.userName()?"-1":context.userName());
        csInventoryOperateLogEo.setCreatePerson(null==context.userName()?"-1":context.userName());
        csInventoryOperateLogEo.setInOutFlag(inOutBasicDto.getInOutFlag());

        String sourceTableName = getInventoryLogTableName(inOutBasicDto, basicDetailDto);

        csInventoryOperateLogEo.setSourceTableName(sourceTableName);

        logger.info("doInsertInventoryOperateLog==>即将插入库存操作流水,sourceNo:{},csInventoryOperateLogEo:{}",inOutBasicDto.getSourceNo(), LogUtils.buildLogContent(csInventoryOperateLogEo));

        List<CsInventoryOperateLogEo> csInventoryOperateLogEoList = Lists.newArrayList();
        //整理操作流水EO
        buildOperateLogEoList(csInventoryOperateLogEo, csInventoryOperateLogEoList, inOutBasicDto, basicDetailDto);

        logger.info("doInsertInventoryOperateLog==>整理后的操作EO集合,csInventoryOperateLogEoList:{}", LogUtils.buildLogContent(csInventoryOperateLogEoList));

        // No change amounts and a zero available change produce no rows; that counts as success
        // with nothing written.
        if(CollectionUtils.isEmpty(csInventoryOperateLogEoList)){
            return true;
        }

        if(StringUtils.isNotBlank(csInventoryOperateLogEo.getBatch()) && YesNoEnum.YES.getValue().equals(inOutBasicDto.getUpdateTotalFlag())){
            basicDetailDto.setBatch(null);

            sourceTableName = getInventoryLogTableName(inOutBasicDto, basicDetailDto);

            // ListIterator.add puts each copy right after its source and next() skips it, so each
            // original gets exactly one copy: [BALANCE, PREEMPT] becomes [BALANCE, BALANCE copy,
            // PREEMPT, PREEMPT copy].
            ListIterator<CsInventoryOperateLogEo> iterator = csInventoryOperateLogEoList.listIterator();
            while (iterator.hasNext()){
                CsInventoryOperateLogEo tempEo = iterator.next();
                CsInventoryOperateLogEo totalUpdateEo = new CsInventoryOperateLogEo();
                CubeBeanUtils.copyProperties(totalUpdateEo, tempEo);
                totalUpdateEo.setId(IdUtils.getId());
                totalUpdateEo.setVersion(IdUtils.getId() + "");
                totalUpdateEo.setBatch(null);
                // This table name was computed with the batch cleared, so copies may land in a
                // different table than the originals.
                totalUpdateEo.setSourceTableName(sourceTableName);
                iterator.add(totalUpdateEo);

            }

        }



        //按照ID排序
        Collections.sort(csInventoryOperateLogEoList, Comparator.comparing(CsInventoryOperateLogEo::getId));


        // Rows inserted before a failing one stay in place here; undoing them relies on the caller
        // throwing and the transaction rolling back.
        for (CsInventoryOperateLogEo updateEo : csInventoryOperateLogEoList) {
            int result = operateLogDas.insertLog(updateEo);
            if(result <=0){
                basicDetailDto.setBatch(batch);
                return false;
            }
        }

        // 复原批次
        basicDetailDto.setBatch(batch);

        return true;

    }

    /**
     * Expands the template into one row per non-null amount in fixed order: BALANCE, PREEMPT,
     * ALLOCATE, ACTIVITY_ALLOCATE, INTRANSIT, TRANSFER, COMPLETED, then AVAILABLE. Each row is
     * filled from the template with CubeBeanUtils.copyProperties and gets its own id, version,
     * change type and amount; a zero amount still yields a row, only null is skipped.
     */
    private void buildOperateLogEoList(CsInventoryOperateLogEo csInventoryOperateLogEo, List<CsInventoryOperateLogEo> csInventoryOperateLogEoList, CsInventoryInOutBasicsDto inOutBasicDto, CsInventoryInOutBasicsCargoDto basicDetailDto) {
        BigDecimal balance = basicDetailDto.getBalance();

        if(null!=balance){
            CsInventoryOperateLogEo balanceEo = new CsInventoryOperateLogEo();
            CubeBeanUtils.copyProperties(balanceEo, csInventoryOperateLogEo);
            balanceEo.setId(IdUtils.getId());
            balanceEo.setVersion(IdUtils.getId() + "");
            balanceEo.setChangeType(CsInventoryOperateLogTypeEnum.BALANCE.getCode());
            balanceEo.setChangeInventory(balance);
            csInventoryOperateLogEoList.add(balanceEo);

        }


        BigDecimal preempt = basicDetailDto.getPreempt();

        if(null!=preempt){
            CsInventoryOperateLogEo preemptEo = new CsInventoryOperateLogEo();
            CubeBeanUtils.copyProperties(preemptEo, csInventoryOperateLogEo);
            preemptEo.setId(IdUtils.getId());
            preemptEo.setVersion(IdUtils.getId() + "");
            preemptEo.setChangeType(CsInventoryOperateLogTypeEnum.PREEMPT.getCode());
            preemptEo.setChangeInventory(preempt);
            csInventoryOperateLogEoList.add(preemptEo);

        }

        BigDecimal allocate = basicDetailDto.getAllocate();

        if(null!=allocate){
            CsInventoryOperateLogEo allocateEo = new CsInventoryOperateLogEo();
            CubeBeanUtils.copyProperties(allocateEo, csInventoryOperateLogEo);
            allocateEo.setId(IdUtils.getId());
            allocateEo.setVersion(IdUtils.getId() + "");
            allocateEo.setChangeType(CsInventoryOperateLogTypeEnum.ALLOCATE.getCode());
            allocateEo.setChangeInventory(allocate);
            csInventoryOperateLogEoList.add(allocateEo);

        }

        BigDecimal activityAllocate = basicDetailDto.getActivityAllocate();

        if(null!=activityAllocate){
            CsInventoryOperateLogEo activityAllocateEo = new CsInventoryOperateLogEo();
            CubeBeanUtils.copyProperties(activityAllocateEo, csInventoryOperateLogEo);
            activityAllocateEo.setId(IdUtils.getId());
            activityAllocateEo.setVersion(IdUtils.getId() + "");
            activityAllocateEo.setChangeType(CsInventoryOperateLogTypeEnum.ACTIVITY_ALLOCATE.getCode());
            activityAllocateEo.setChangeInventory(activityAllocate);
            csInventoryOperateLogEoList.add(activityAllocateEo);

        }

        BigDecimal intransit = basicDetailDto.getIntransit();

        if(null!=intransit){
            CsInventoryOperateLogEo intransitEo = new CsInventoryOperateLogEo();
            CubeBeanUtils.copyProperties(intransitEo, csInventoryOperateLogEo);
            intransitEo.setId(IdUtils.getId());
            intransitEo.setVersion(IdUtils.getId() + "");
            intransitEo.setChangeType(CsInventoryOperateLogTypeEnum.INTRANSIT.getCode());
            intransitEo.setChangeInventory(intransit);
            csInventoryOperateLogEoList.add(intransitEo);

        }

        BigDecimal transfer = basicDetailDto.getTransfer();

        if(null!=transfer){
            CsInventoryOperateLogEo transferEo = new CsInventoryOperateLogEo();
            CubeBeanUtils.copyProperties(transferEo, csInventoryOperateLogEo);
            transferEo.setId(IdUtils.getId());
            transferEo.setVersion(IdUtils.getId() + "");
            transferEo.setChangeType(CsInventoryOperateLogTypeEnum.TRANSFER.getCode());
            transferEo.setChangeInventory(transfer);
            csInventoryOperateLogEoList.add(transferEo);

        }

        BigDecimal completed = basicDetailDto.getCompleted();

        if(null!=completed){
            CsInventoryOperateLogEo completedEo = new CsInventoryOperateLogEo();
            CubeBeanUtils.copyProperties(completedEo, csInventoryOperateLogEo);
            completedEo.setId(IdUtils.getId());
            completedEo.setVersion(IdUtils.getId() + "");
            completedEo.setChangeType(CsInventoryOperateLogTypeEnum.COMPLETED.getCode());
            completedEo.setChangeInventory(completed);
            csInventoryOperateLogEoList.add(completedEo);

        }

        // AVAILABLE is the one derived row and, unlike the others, is skipped when zero, which
        // covers every case where updateAvailableFlag is null or NO.
        BigDecimal changeAvailableInventory = calculateChangeAvailableInventory(inOutBasicDto, basicDetailDto);
        if(null!=changeAvailableInventory && changeAvailableInventory.compareTo(BigDecimal.ZERO)!=0){
            CsInventoryOperateLogEo availableEo = new CsInventoryOperateLogEo();
            CubeBeanUtils.copyProperties(availableEo, csInventoryOperateLogEo);
            availableEo.setId(IdUtils.getId());
            availableEo.setVersion(IdUtils.getId() + "");
            availableEo.setChangeType(CsInventoryOperateLogTypeEnum.AVAILABLE.getCode());
            availableEo.setChangeInventory(changeAvailableInventory);
            csInventoryOperateLogEoList.add(availableEo);

        }


    }

    /**
     * <p>计算可用库存</p>
     * @param inOutBasicDto
     * @param basicDetailDto
     * @return
     */
    protected BigDecimal calculateChangeAvailableInventory(CsInventoryInOutBasicsDto inOutBasicDto, CsInventoryInOutBasicsCargoDto basicDetailDto) {
        // Derives the available change as preempt + allocate + transfer + activityAllocate -
        // intransit - balance, skipping null amounts. Example: balance 10, preempt 3, rest null
        // gives 3 - 10 = -7. It returns zero when updateAvailableFlag is null or NO, or the detail
        // is null.
        logger.info("calculateChangeAvailableInventory==>计算变动的可用库存,basicDetailDto:{}", LogUtils.buildLogContent(basicDetailDto));
        BigDecimal resultChangeAvailableInventory = BigDecimal.ZERO;
        //是否更新可用标识
        Integer updateAvailableFlag = inOutBasicDto.getUpdateAvailableFlag();
        if(null==updateAvailableFlag || YesNoEnum.NO.getValue().equals(updateAvailableFlag)){
            return resultChangeAvailableInventory;
        }
        if(null==basicDetailDto){
            return resultChangeAvailableInventory;
        }
        if(null!=basicDetailDto.getPreempt()){
            resultChangeAvailableInventory = resultChangeAvailableInventory.add(basicDetailDto.getPreempt());
        }

        if(null!=basicDetailDto.getAllocate()){
            resultChangeAvailableInventory = resultChangeAvailableInventory.add(basicDetailDto.getAllocate());
        }

        if(null!=basicDetailDto.getTransfer()){
            resultChangeAvailableInventory = resultChangeAvailableInventory.add(basicDetailDto.getTransfer());
        }

        if(null!=basicDetailDto.getActivityAllocate()){
            resultChangeAvailableInventory = resultChangeAvailableInventory.add(basicDetailDto.getActivityAllocate());
        }

        if(null!=basicDetailDto.getIntransit()){
            resultChangeAvailableInventory = resultChangeAvailableInventory.subtract(basicDetailDto.getIntransit());
        }
        if(null!=basicDetailDto.getBalance()){
            resultChangeAvailableInventory = resultChangeAvailableInventory.subtract(basicDetailDto.getBalance());
        }
        return resultChangeAvailableInventory;
    }

    /**
     * <p>计算插入的可用库存</p>
     * @param inOutBasicDto
     * @param basicDetailDto
     * @return
     */
    protected BigDecimal calculateInsertAvailableInventory(CsInventoryInOutBasicsDto inOutBasicDto, CsInventoryInOutBasicsCargoDto basicDetailDto) {
        // Uses the opposite signs to calculateChangeAvailableInventory: balance + intransit -
        // preempt - allocate - transfer - activityAllocate, null amounts skipped. Example: balance
        // 10, intransit 2, preempt 3 gives 9. It ignores updateAvailableFlag and expects a
        // non-null detail.
        logger.info("calculateChangeAvailableInventory==>计算变动的可用库存,basicDetailDto:{}", LogUtils.buildLogContent(basicDetailDto));
        BigDecimal insertAvailableInventory = BigDecimal.ZERO;

        if(null!=basicDetailDto.getBalance()){
            insertAvailableInventory = insertAvailableInventory.add(basicDetailDto.getBalance());
        }

        if(null!=basicDetailDto.getIntransit()){
            insertAvailableInventory = insertAvailableInventory.add(basicDetailDto.getIntransit());
        }

        if(null!=basicDetailDto.getPreempt()){
            insertAvailableInventory = insertAvailableInventory.subtract(basicDetailDto.getPreempt());
        }

        if(null!=basicDetailDto.getAllocate()){
            insertAvailableInventory = insertAvailableInventory.subtract(basicDetailDto.getAllocate());
        }

        if(null!=basicDetailDto.getTransfer()){
            insertAvailableInventory = insertAvailableInventory.subtract(basicDetailDto.getTransfer());
        }
        if(null!=basicDetailDto.getActivityAllocate()){
            insertAvailableInventory = insertAvailableInventory.subtract(basicDetailDto.getActivityAllocate());
        }

        return insertAvailableInventory;
    }



    @Override
    public Boolean checkParam(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto) {
        // Validates the request, fills defaults, resolves cargo data and fixes detail order,
        // raising every failure through AssertUtil with the message shown. It mutates the request
        // in place, so it must run before any step that reads cargoId or the flags.
        AssertUtil.isTrue(null!=csInventoryInOutBasicsDto, "参数不能为空");
        // The caller's strategy must be a known code but is replaced at the end by getStrategy(),
        // so the service, not the request, decides the strategy used afterwards.
        AssertUtil.isTrue(StringUtils.isNotBlank(csInventoryInOutBasicsDto.getStrategy()) && null!=CsInventoryStrategyEnum.getByCode(csInventoryInOutBasicsDto.getStrategy()), "获取不到对应的策略");

        // negativeValidate defaults to YES; any value the caller sent is kept unchecked.
        Integer negativeValidate = csInventoryInOutBasicsDto.getNegativeValidate();
        if(null==negativeValidate){
            negativeValidate = YesNoEnum.YES.getValue();
        }
        csInventoryInOutBasicsDto.setNegativeValidate(negativeValidate);

        // coverInventoryFlag defaults to UPDATE; a non-blank value must be a known
        // CsInventoryCoverInventoryFlagEnum code.
        String coverInventoryFlag = csInventoryInOutBasicsDto.getCoverInventoryFlag();
        if(StringUtils.isBlank(coverInventoryFlag)){
            coverInventoryFlag = CsInventoryCoverInventoryFlagEnum.UPDATE.getCode();
            csInventoryInOutBasicsDto.setCoverInventoryFlag(coverInventoryFlag);
        }else {
            AssertUtil.isTrue(CsInventoryCoverInventoryFlagEnum.getByCode(coverInventoryFlag)!=null, "库存是否覆盖标识有误");
            csInventoryInOutBasicsDto.setCoverInventoryFlag(coverInventoryFlag);
        }

        // updateTotalFlag defaults to YES, which makes the log methods also write batch-less
        // copies for batched details; an explicit value must be exactly YES or NO.
        Integer updateTotalFlag = csInventoryInOutBasicsDto.getUpdateTotalFlag();
        if(null==updateTotalFlag){
            csInventoryInOutBasicsDto.setUpdateTotalFlag(YesNoEnum.YES.getValue());
        }else {
            AssertUtil.isTrue(YesNoEnum.YES.getValue().equals(updateTotalFlag) || YesNoEnum.NO.getValue().equals(updateTotalFlag), "是否同步更新总表标识有误");
            csInventoryInOutBasicsDto.setUpdateTotalFlag(updateTotalFlag);
        }

        AssertUtil.isTrue(StringUtils.isNotBlank(csInventoryInOutBasicsDto.getSourceNo()), "来源单据号参数有误");
        // sourceType must be a known code; updatePreemptionInfoDisable later branches on it.
        AssertUtil.isTrue(StringUtils.isNotBlank(csInventoryInOutBasicsDto.getSourceType()) && null!=CsInventorySourceTypeEnum.getByCode(csInventoryInOutBasicsDto.getSourceType()), "来源单据类型参数有误");



        List<CsInventoryInOutBasicsCargoDto> inOutBasicDetailDtoList = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList();

        // Rechecked here because checkParam is public and can be called without the asserts in
        // inInventory and outInventory.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutBasicDetailDtoList), "货品明细不能为空");

        inOutBasicDetailDtoList.forEach(dto -> {
            AssertUtil.isTrue(StringUtils.isNotBlank(dto.getCargoCode()), "货品编码不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(dto.getWarehouseCode()), "仓库编码不能为空");
        });

        // One query loads all cargos by code; repeated codes in the details are harmless since the
        // lookup is per detail.
        List<String> cargoCodeList = inOutBasicDetailDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getCargoCode).collect(Collectors.toList());
        QueryWrapper<CargoEo> cargoEoQueryWrapper = new QueryWrapper<>();
        cargoEoQueryWrapper.in("code", cargoCodeList);
        List<CargoEo> cargoEoList = cargoMapper.selectList(cargoEoQueryWrapper);
        // This fails only when nothing is found; a partial miss is caught per detail in the loop
        // below.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoEoList), "查询不到货品信息");
        // toMap throws IllegalStateException if the cargo query returns two rows with the same
        // code.
        Map<String, CargoEo> cargoMap = cargoEoList.stream().collect(Collectors.toMap(StdCargoEo::getCode, Function.identity()));
        for (CsInventoryInOutBasicsCargoDto dto : inOutBasicDetailDtoList) {
            String cargoCode = dto.getCargoCode();
            CargoEo cargoEo = cargoMap.get(cargoCode);
            AssertUtil.isTrue(null!=cargoEo, String.format("【%s】货品不存在，请联系运维人员补充后处理", cargoCode));
            // Overwrites the caller's cargo id, name and art number with stored values, so later
            // steps and lock keys use the database cargo id.
            dto.setCargoCode(cargoEo.getCode());
            dto.setCargoId(cargoEo.getId());
            dto.setCargoName(cargoEo.getName());
            dto.setArtNo(cargoEo.getArtNo());
        }


        // Warehouse check is a hook; the base existWarehouse returns true.
        Boolean existWarehouse = existWarehouse(csInventoryInOutBasicsDto);
        AssertUtil.isTrue(existWarehouse, "仓库信息不存在");

        //设置当前策略
        csInventoryInOutBasicsDto.setStrategy(getStrategy());

        // Sorting needs cargoId, which the loop above has filled for every detail;
        // Collections.sort is stable, so details with the same cargo keep their relative order.
        Collections.sort(inOutBasicDetailDtoList, Comparator.comparing(CsInventoryInOutBasicsCargoDto::getCargoId));

        return true;
    }

    @Override
    public Boolean existWarehouse(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto) {
        return true;
    }

    /**
     * Log table for a row; both log writers call it once with the batch and, for total-table
     * copies, once without. The base version returns null.
     */
    protected String getInventoryLogTableName(CsInventoryInOutBasicsDto inOutBasicDto, CsInventoryInOutBasicsCargoDto basicDetailDto) {
        return null;
    }

    /**
     * Returns the existing stock row id, or null when there is none; the base -1 sends
     * doExecuteInventory down the update path.
     */
    @Override
    public Long existInventory(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto, CsInventoryInOutBasicsCargoDto csInventoryInOutBasicsCargoDto) {
        return -1L;
    }

    /**
     * Create-path hook; returning false makes doExecuteInventory throw the insufficient-stock
     * exception.
     */
    @Override
    public Boolean doInitInventory(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto, CsInventoryInOutBasicsCargoDto csInventoryInOutBasicsCargoDto) {
        return true;
    }

    /**
     * Update-path hook given the id from existInventory; returning false likewise raises the
     * insufficient-stock exception.
     */
    @Override
    public boolean doUpdateInventory(Long inventoryId, CsInventoryInOutBasicsDto csInventoryInOutBasicsDto, CsInventoryInOutBasicsCargoDto csInventoryInOutBasicsCargoDto) {
        return true;
    }


}
