/*
 * Keeps warehouse stock in step with orders, stocktakes and combination-set activities, and serves
 * the related paged and list queries. Order pre-occupation splits the request in two. Combination
 * items go through activity inventory rows (sold and surplus) and their own occupy records. Common
 * items are checked against batch balances, then written as occupy records, two change-log rows
 * and a versioned storage update. Cancellation reads the order's occupy records and restores batch
 * and total storage, or for unfinished activities only the activity sold count. Writers take named
 * mutexes from lockService: the pre-occupy paths hold theirs until the transaction completes,
 * while the cancel paths release theirs in finally.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.inventory.IItemQuery2025Api;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjBaseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsActivityInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsActivityInventoryLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OptionLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryActivityMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.OptionLogMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoOccupyMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjChangeLogMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderCargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsActivityInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import cn.hutool.core.collection.CollectionUtil;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.api.biz.inventory.dto.ExternalSystemCodeDto;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeReq;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeResp;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.dto.CloudInventoryDto;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.enus.StorageTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoOccupyEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatus;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActBacktrackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCompareReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TbjcInventoryActLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjProOccupyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OrderCargoBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.ItemInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsActivityInventoryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.base.Strings;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Inventory queries: operation log by number, paged stock lists, batch lists per warehouse or per
 * activity, and the per-org inventory page.
 *
 * Inventory service for combination-set activities: pre-occupies warehouse stock per order,
 * checking batch or total balance before writing occupy records.
 *
 * 名称 供应链中台库存预占实现
 *
 * Cancels inventory preemptions per order. It writes change logs and adjusts batch and total
 * storage while holding one shared lock name and key.
 *
 * Spring service for combination suite activity inventory. It queries activity stock grouped per
 * activity and holds helpers for releasing that stock and logging an activity's end.
 *
 * Combination-suite activity inventory service. It validates activity requests, preempts stock
 * through the activity and common preempt steps, and serves paged inventory queries.
 */
@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    /**
     * 日志类
     */
    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    /**
     * The same text is written inline as the activity type of combination occupy rows in
     * preOccupyActCreate and doCombinationPlaceOrder.
     */
    private final String COMBINATION_ACTIVITY = "COMBINATION_ACTIVITY";

    /**
     * Writes change-log rows (old, change and new number per storage type) and runs the
     * selectInventory and selectInventoryLog page queries.
     */
    @Resource
    private TcbjChangeLogMapper tcbjChangeLogMapper;

    /**
     * Occupy records hold one row per order, cargo, warehouse and optional batch; cancelling sets
     * valid to -1 and dr to 1 instead of deleting the row.
     */
    @Resource
    private TcbjCargoOccupyMapper tcbjCargoOccupyMapper;

    /**
     * Its updateNum call is given the batch row's version, and callers here turn any result of
     * zero or less into a retry error.
     */
    @Resource
    private TcbjCargoStorageMapper tcbjCargoStorageMapper;

    /**
     * Source of the inventory list that diff returns.
     */
    @Resource
    private ITcbjBaseService tcbjBaseService;

    @Resource
    private CargoDas cargoDas;

    @Resource
    private CargoStorageDas cargoStorageDas;

    /**
     * Reads batch-level storage rows (balance, available, preempt, version) for the balance checks
     * and the updates below.
     */
    @Autowired
    private CargoStorageMapper cargoStorageMapper;

    @Autowired
    private TcbjWarehouseMapper tcbjWarehouseMapper;

    /**
     * Resolves the logged-in user's organisation id for page and log.
     */
    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private OptionLogMapper optionLogMapper;

    @Resource
    private IContext context;

    /**
     * Total storage rows are the ones selected with a null batch; callers set balance, available
     * and preempt before calling updateTotalNum.
     */
    @Autowired
    private CargoStorageTotalMapper cargoStorageTotalMapper;

    /**
     * Used to look up orders by pre_no and set their status.
     */
    @Autowired
    private TcbjDRAOrderMapper tcbjDRAOrderMapper;

    @Autowired
    private TcbjDRAOrderCargoMapper tcbjDRAOrderCargoMapper;

    /**
     * Holds the per-tenant stocktake lock set by adjust and the ADJUST_LOCK_KEY flag read by
     * preOccupyActCreate.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Issues the named mutexes. Pre-occupy uses key CARGO_LOCK_KEY and the cancel paths use
     * CARGO_CANCEL_LOCK_KEY, so a cancel started while a pre-occupy holds its lock does not wait
     * on it.
     */
    @Resource
    private ILockService lockService;

    @Autowired
    private CargoMapper cargoMapper;

    /**
     * Activity inventory rows with balance, sold and surplus; the combination order paths keep
     * surplus equal to balance minus sold.
     */
    @Autowired
    private InventoryActivityDas inventoryActivityDas;

    @Autowired
    private InventoryActivityMapper inventoryActivityMapper;

    @Autowired
    private InventoryActivityLogDas inventoryActivityLogDas;

    @Autowired
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    @Autowired
    private CsLogicInventoryMapper csLogicInventoryMapper;

    /**
     * Preemption rows that preOccupyList pages and backtrackInventory re-flags when an activity
     * ends.
     */
    @Autowired
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    /**
     * Activity inventory rows with balance, preempt, completed and available, read by
     * backtrackInventory and marked terminated there.
     */
    @Autowired
    private CsActivityInventoryDas csActivityInventoryDas;

    @Autowired
    private CsActivityInventoryMapper csActivityInventoryMapper;

    @Autowired
    private CsActivityInventoryLogDas csActivityInventoryLogDas;

    @Autowired
    private CsLogicWarehouseMapper csLogicWarehouseMapper;

    /**
     * Supplies the shop name and code copied onto activity lines.
     */
    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Applies stocktake quantities for adjust.
     */
    @Resource
    private ICsInventoryExposedService inventoryExposedService;

    /**
     * Returns the current user's logic warehouse ids for queryBatch.
     */
    @Resource
    private CsCommonService csCommonService;

    /**
     * Returns sub-items keyed by cargo code joined directly to batch, which every caller here uses
     * as the lookup key.
     */
    @Resource
    private IInventorySubItemService inventorySubItemService;

    /**
     * Supplies external codes per warehouse and SKU for avilable.
     */
    @Autowired
    IItemQuery2025Api itemQuery2025Api;

    /**
     * Releases a mutex at the end of the current transaction instead of at once. Writes made under
     * the lock are then committed or rolled back before another holder of the same name and key
     * can read the storage rows.
     */
    private void unlockAfterCompletion(Mutex mutex) {
        // Outside a synchronized transaction there is nothing to wait for, so the lock is released
        // immediately.
        if (!TransactionSynchronizationManager.isSynchronizationActive()) {
            lockService.unlock(mutex);
            return;
        }
        // afterCompletion runs after a commit and after a rollback alike, so a failed transaction
        // also gives the lock back.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCompletion(int status) {
                lockService.unlock(mutex);
            }
        });
    }

    /**
     * Reports whether an option-log row with this number and status exists. Only no and status are
     * matched, and selectOne expects at most one matching row.
     */
    @Override
    public boolean checkOption(String no, String requestId, String status) {
        QueryWrapper<OptionLogEo> objectQueryWrapper = new QueryWrapper<>();
        objectQueryWrapper.eq("no", no);
        objectQueryWrapper.eq("status", status);
        OptionLogEo optionLogEo = optionLogMapper.selectOne(objectQueryWrapper);
        return optionLogEo != null;
    }

    /**
     * For a new number, inserts an option-log row copied from reqDto with its status and
     * requestId. For a number already logged, it only updates that row to status "001" with a
     * fresh update time, whatever status reqDto carries. adjust relies on this: its second call,
     * sent without a status, finds the row and marks it "001".
     */
    @Override
    public boolean updateOptionLog(OptionLogReqDto reqDto) {
        UpdateWrapper<OptionLogEo> UpdateLogEo = new UpdateWrapper<>();
        QueryWrapper<OptionLogEo> objectQueryWrapper = new QueryWrapper<>();
        objectQueryWrapper.eq("no", reqDto.getNo());
        OptionLogEo queryLogEo = optionLogMapper.selectOne(objectQueryWrapper);

        // On the first use of a number, the row is created with whatever status the caller passed;
        // adjust passes "003".
        if (queryLogEo == null) {
            OptionLogEo optionLogEo = new OptionLogEo();
            BeanUtils.copyProperties(reqDto, optionLogEo);
            optionLogEo.setStatus(reqDto.getStatus());
            optionLogEo.setRequestId(reqDto.getRequestId());
            int insert = optionLogMapper.insert(optionLogEo);
            return insert > 0;
        }
        // Only id, number, status and update time are set, so updateById leaves the other columns
        // as stored.
        OptionLogEo optionLogEo = new OptionLogEo();
        optionLogEo.setStatus("001");
        optionLogEo.setUpdateTime(new Date());
        optionLogEo.setNo(reqDto.getNo());
        optionLogEo.setId(queryLogEo.getId());
        int update = optionLogMapper.updateById(optionLogEo);
        return update > 0;
    }

    /**
     * Validates paging, then reads either the per-batch table or the total table depending on
     * whether a batch is given, and wraps the page in a success response.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryCargoStorage(CargoStorageDto queryDto) {
        logger.info("获取库存列表查询-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();

        // Both page values must be present and positive; AssertUtil.isTrue fails the call
        // otherwise.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        PageInfo<CargoStorageExtDto> result = new PageInfo<>();
        //如果批次号为空，查询总库存
        if (StringUtils.isNotBlank(queryDto.getBatch())) {
            // With a batch, rows come from the per-batch logic inventory with sub-items attached.
            // The batch filter there is a LIKE, so "B1" also matches "XB12".
            QueryWrapper<CsLogicInventoryEo> querywrapper = getCsLogicInventoryEoQueryWrapper(queryDto);
            result = queryCsLogicInventoryPage(pageNum, pageSize, querywrapper);

        } else {
            // Without a batch, rows come from the total table, one per cargo and warehouse,
            // without sub-items.
            QueryWrapper<CsLogicInventoryTotalEo> querywrapper = getCsLogicInventoryTotalEoQueryWrapper(queryDto);
            result = queryCsLogicInventoryTotalPage(pageNum, pageSize, querywrapper);
        }

        logger.info("获取库存-输出:{}", JSON.toJSONString(result));
        return new RestResponse<>("0", "success", result);
    }

    /**
     * Lists the batches an activity holds for one cargo. Activity inventory rows are paged, each
     * is joined to its logic inventory row by cargo, warehouse and batch, and the activity row's
     * available is reported as the balance.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatchByActivity(TcbjCombinationBatchReqDto queryDto) {
        logger.info("获取活动库存批次号查询-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        // startPage binds to the next query on this thread, which is the activity select below, so
        // paging counts activity rows and not logic inventory rows.
        PageHelper.startPage(pageNum, pageSize);
        QueryWrapper<CsActivityInventoryEo> activityEoQuerywrapper = new QueryWrapper<>();
        activityEoQuerywrapper.eq("dr", "0");

        // A single activityId takes precedence over activityIds; with neither, the request is
        // rejected before any query runs.
        if (Objects.nonNull(queryDto.getActivityId())) {
            activityEoQuerywrapper.eq("activity_id", queryDto.getActivityId());
        } else if (CollectionUtils.isNotEmpty(queryDto.getActivityIds())) {
            activityEoQuerywrapper.in("activity_id", queryDto.getActivityIds());
        } else {
            throw new BizException("活动ID参数不合法！");
        }
        activityEoQuerywrapper.eq("cargo_code", queryDto.getCargoCode());
        List<CsActivityInventoryEo> list = csActivityInventoryMapper.selectList(activityEoQuerywrapper);

        // An empty activity page is treated as an error here rather than returned as an empty
        // page.
        if(CollectionUtils.isEmpty(list)) {
            throw new BizException("批次号列表不存在！");
        }

        List<ParseSubItemReq> subItemReqs = Lists.newArrayList();
        CubeBeanUtils.copyCollection(subItemReqs, list, ParseSubItemReq.class);
        // Sub-items are fetched once for the whole page and looked up per row by cargo code joined
        // to batch; for example "C1" and "B7" give "C1B7".
        Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.of(inventorySubItemService.subItemRelation(subItemReqs)).orElse(Maps.newHashMap());

        List<CargoStorageExtDto> collect = list.stream().map(e -> {
            CargoStorageExtDto cargoStorageDto = new CargoStorageExtDto();
            QueryWrapper<CsLogicInventoryEo> storageEoQuerywrapper = new QueryWrapper<>();
            storageEoQuerywrapper.eq("dr", "0");
            storageEoQuerywrapper.eq("cargo_code", e.getCargoCode());
            storageEoQuerywrapper.eq("warehouse_code", e.getWarehouseCode());
            storageEoQuerywrapper.eq("batch", e.getBatch());
            // The logic row supplies warehouse, names and dates. Activity rows whose logic row is
            // missing are dropped, so the list can be shorter than the page while the totals still
            // count those rows.
            CsLogicInventoryEo one = csLogicInventoryMapper.selectOne(storageEoQuerywrapper);
            cargoStorageDto.setSubItems(subItemRelation.isEmpty() ? Lists.newArrayList() : subItemRelation.getOrDefault(e.getCargoCode() + e.getBatch(), Lists.newArrayList()));
            if (Objects.nonNull(one)) {
                BeanUtils.copyProperties(one, cargoStorageDto);
                // Balance is overwritten after the copy, so the caller sees the activity's
                // available rather than the warehouse balance.
                cargoStorageDto.setBalance(e.getAvailable());
                return cargoStorageDto;
            }
            return null;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        // The PageInfo is built from the activity list that PageHelper returned as a page, so
        // total and page counts come from the activity query; only the list is then replaced.
        PageInfo<CsActivityInventoryEo> info = new PageInfo<>(list);
        PageInfo<CargoStorageExtDto> result = new PageInfo<>();
        BeanUtils.copyProperties(info, result);
        result.setList(collect);
        logger.info("获取活动库存批次号查询-输出:{}", JSON.toJSONString(result));
        return new RestResponse<>("0", "success", result);
    }

    /**
     * Lists a cargo's batch rows in one warehouse, or in the current user's logic warehouses when
     * no warehouse id is given, oldest produce time first.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(CargoStorageDto queryDto) {
        logger.info("获取库存批次号查询-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        //未指定仓库时查询当前用户的逻辑仓
        List<Long> logicWarehouseIds = new ArrayList<>();
        // The user's warehouse ids are loaded only when no id was sent, so the eq and in
        // conditions below never both apply.
        if(Objects.isNull(queryDto.getWarehouseId())) {
            logicWarehouseIds = csCommonService.getUserLogicWarehouseIds();
        }
        // Either a warehouse id or at least one user warehouse is required, and the cargo code is
        // mandatory.
        AssertUtil.isTrue(Objects.nonNull(queryDto.getWarehouseId()) || CollectionUtils.isNotEmpty(logicWarehouseIds), "仓库id不能为空！");
        AssertUtil.isTrue(StringUtils.isNoneEmpty(queryDto.getCargoCode()), "商品编码不能为空！");

        PageInfo<CargoStorageExtDto> result = new PageInfo<>();

        QueryWrapper<CsLogicInventoryEo> querywrapper = new QueryWrapper<>();
        if (Objects.nonNull(queryDto.getWarehouseId())) {
            querywrapper.eq("warehouse_id", queryDto.getWarehouseId());
        }

        if(CollectionUtils.isNotEmpty(logicWarehouseIds)) {
            querywrapper.in("warehouse_id", logicWarehouseIds);
        }
        if (Objects.nonNull(queryDto.getWarehouseCode())) {
            querywrapper.eq("warehouse_code", queryDto.getWarehouseCode());
        }
        if (StringUtils.isNotBlank(queryDto.getBatch())) {
            querywrapper.eq("batch", queryDto.getBatch());
        }
        querywrapper.eq("cargo_code", queryDto.getCargoCode());
        // Rows with negative available are left out; rows with zero available stay in.
        querywrapper.ge("available",0);
        // The string is passed as one column expression, so rows sort by produce time and then by
        // batch, both ascending.
        querywrapper.orderByAsc("produce_time,batch");
        querywrapper.eq("dr", "0");

        PageHelper.startPage(pageNum, pageSize);

        result = queryCsLogicInventoryPage(pageNum, pageSize, querywrapper);

        logger.info("获取库存-输出:{}", JSON.toJSONString(result));
        return new RestResponse<>("0", "success", result);
    }

    /**
     * Pages inventory for the caller's organisation through selectInventory, then clamps and
     * recomputes each row before returning.
     */
    @Override
    public RestResponse<PageInfo<TcbjInventoryRespDto>> page(TcbjInventoryReqDto queryDto) {
        logger.info("获取库存-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();

        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        // The organisation comes from the logged-in user and replaces any orgId sent in the
        // request.
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = RestResponseHelper.extractData(restResponse);

        queryDto.setOrgId(orgId);

        // startPage must come right before selectInventory so that the page applies to that query.
        PageHelper.startPage(pageNum, pageSize);

        List<TcbjInventoryRespDto> list = tcbjChangeLogMapper.selectInventory(queryDto);

        list.forEach(e -> {
            // Negative available or preempt is shown as zero; for example available -3 and preempt
            // 5 become 0 and 5.
            if (e.getAvailable() < 0) {
                e.setAvailable(0d);
            }

            if (e.getPreempt() < 0) {
                e.setPreempt(0d);
            }

            // Balance is recomputed from the clamped values, so the example above reports a
            // balance of 5.
            e.setBalance(e.getAvailable() + e.getPreempt());
        });

        PageInfo<TcbjInventoryRespDto> info = new PageInfo<>(list);

        logger.info("获取库存-输出:{}", JSON.toJSONString(info));
        return new RestResponse<>("0", "success", info);
    }


    /**
     * 分页获取库存流水
     */
    @Override
    public RestResponse<PageInfo<TcbjInventoryLogRespDto>> log(TcbjInventoryLogReqDto queryDto) {
        logger.info("获取库存流水-输入:{}",JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum)&&pageNum>0,"页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize)&&pageSize>0,"每页条数不合法");
        // Same organisation scoping as page: the user's org id replaces the request's value before
        // the paged selectInventoryLog runs.
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = RestResponseHelper.extractData(restResponse);
        queryDto.setOrgId(orgId);
        PageHelper.startPage(pageNum,pageSize);
        List<TcbjInventoryLogRespDto> list = tcbjChangeLogMapper.selectInventoryLog(queryDto);
        PageInfo<TcbjInventoryLogRespDto> info = new PageInfo<>(list);
        logger.info("获取库存流水-输出:{}",JSON.toJSONString(info));
        return new RestResponse("0","success",info);
    }

    /**
     * Writes one change-log row whose change is newv minus old, attributed to "sys". For example,
     * old 10 and newv 7 store old 10, change -3 and new 7.
     */
    @Override
    public RestResponse<String> insertLog(String relevanceNo,
                                          long cargoId,
                                          String warehouseId,
                                          int type,
                                          double old,
                                          double newv){
        ChangeLogEo logEo = new ChangeLogEo();
        logEo.setRelevanceNo(relevanceNo);
        logEo.setCargoId(cargoId);
        logEo.setWarehouseId(warehouseId);
        logEo.setType(type);
        // new BigDecimal(double) keeps the exact binary value of the double, so a value such as
        // 0.1 is stored with many more digits than were written.
        logEo.setOldNum( new BigDecimal(old));
        logEo.setChangeNum(new BigDecimal( newv-old));
        logEo.setNewNum(new BigDecimal(newv));
        logEo.setExtension("");
        logEo.setCreatePerson("sys");
        logEo.setCreateTime(new Date());
        logEo.setUpdatePerson("sys");
        logEo.setUpdateTime(new Date());
        logEo.setDr(0);
        tcbjChangeLogMapper.insert(logEo);
        return new RestResponse<String>("0","success",null);
    }

    /**
     * Pre-occupies stock for an order under one mutex. Combination items go to
     * preOccupyForActItem; the rest are checked against batch balances, recorded as occupy rows
     * and deducted from storage. Any exception rolls back the whole transaction, including the
     * combination part. The caller's request object is changed: its item list is replaced by the
     * common items, and merged items carry summed quantities.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> preOccupy(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        //库存预占入参日志
        logger.info("预占库存入参数："+JSON.toJSONString(tcbjProOccupyReqDto));
        Mutex mutex = null;
        try{
            // Every pre-occupy path uses this same name and key, so pre-occupations run one at a
            // time; a null from lock() means the lock was not obtained.
            mutex = lockService.lock("CARGO_LOCK_TABLE_NAME", "CARGO_LOCK_KEY", 10, 5, TimeUnit.SECONDS);
            logger.info("mutex==>mutex:{},线程ID:{}",LogUtils.buildLogContent(mutex), Thread.currentThread().getId());
            if (null == mutex){
                throw new BizException("获取分布式锁失败~");
            }
            // Stays true only when the order has no combination items; it gates the
            // duplicate-order check further down.
            Boolean checkFlag = true;
            //获取预占信息集合
            List<TcbjProOccupyItemReqDto> itemList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
            // Receives a copy of every request field; its item list is replaced by the combination
            // items before use.
            TcbjProOccupyReqDto combinationReqDto = new TcbjProOccupyReqDto();//活动商品特殊处理
            //将请求入参赋值到活动请求入参
            CubeBeanUtils.copyProperties(combinationReqDto, tcbjProOccupyReqDto, new String[0]);
            //属于活动商品的集合
            List<TcbjProOccupyItemReqDto> combinationItemList = Lists.newArrayList();
            //过滤掉活动商品后的普通商品集合
            List<TcbjProOccupyItemReqDto> commonItemList = Lists.newArrayList();
            //循环过滤活动商品:属于活动商品的集合:combinationItemList,其余商品的集合:commonItemList
            for (TcbjProOccupyItemReqDto itemReqDto : itemList) {
                // Only the YES value of combinationFlag marks a combination item; null or any
                // other value counts as common.
                if (YesNoEnum.YES.getValue().equals(itemReqDto.getCombinationFlag())) {
                    combinationItemList.add(itemReqDto);
                } else {
                    commonItemList.add(itemReqDto);
                }
            }
            logger.info("preOccupy==>属于活动商品的集合,combinationItemList:{}",LogUtils.buildLogContent(combinationItemList));
            logger.info("preOccupy==>过滤后的活动商品的集合,commonItemList:{}",LogUtils.buildLogContent(commonItemList));
            combinationReqDto.setTcbjProOccupyItemReqDtos(combinationItemList);
            // From here on the request carries only common items, which are what the batch checks
            // and occupy inserts below read.
            tcbjProOccupyReqDto.setTcbjProOccupyItemReqDtos(commonItemList);//将过滤后的商品信息,重新赋值到tcbjProOccupyReqDto中
            //组合预占-活动预占
            if(CollectionUtils.isNotEmpty(combinationItemList)){
                logger.info("preOccupy==>组合商品特殊处理,combinationReqDto:{},combinationItemList:{}",LogUtils.buildLogContent(combinationReqDto),LogUtils.buildLogContent(combinationItemList));
                //组合商品特殊处理
                preOccupyForActItem(combinationReqDto, combinationItemList);
                // Turning the flag off lets existing common occupy rows for the order pass the
                // duplicate check below.
                checkFlag = false;
            }
            //过滤后的普通商品集合为空则直接返回成功
            if(CollectionUtils.isEmpty(commonItemList)){
                // An order with only combination items ends here, and the finally block still
                // releases the lock.
                return RestResponse.SUCCEED;
            }
            // Looks for this order's live, non-combination occupy rows, narrowed to the requested
            // batches when any are given.
            QueryWrapper<CargoOccupyEo> qwrapper=new QueryWrapper<>();
            qwrapper.eq("order_no", tcbjProOccupyReqDto.getOrderNo());
            qwrapper.eq("dr", 0);
            qwrapper.eq("combination_flag", 0);
            //获取批次号列表,并过滤掉空值
            List<String> batchList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos().stream().map(TcbjProOccupyItemReqDto::getBatch).collect(Collectors.toList());
            // Only nulls are removed, so an empty-string batch stays in the list and switches the
            // method to batch mode.
            batchList.removeAll(Collections.singleton(null));
            List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
            if (CollectionUtil.isNotEmpty(batchList)) {
                String auditType = tcbjProOccupyReqDto.getAuditType();
                // With batches and auditType "2", the order's "101"-type occupy rows are first
                // cancelled as a return audit. The call goes through this rather than the Spring
                // proxy, so it runs inside the current transaction. Its lock key differs from the
                // one held here, so it does not block.
                if (StringUtils.isNotEmpty(auditType) && StringUtils.equals("2", auditType)){
                    cancelPreOccupy(tcbjProOccupyReqDto.getOrderNo(),"101",true,true);
                }
                // The later select then only finds occupy rows on these batches.
                qwrapper.in("batch", batchList);
            }else{
                //无批次号的商品按商品编码合并数量
                Map<String, TcbjProOccupyItemReqDto> groupByCargoMap =tcbjProOccupyItemReqDtoList.stream().filter(e->StringUtils.isEmpty(e.getBatch())).collect(Collectors.toMap(TcbjProOccupyItemReqDto::getCargoCode, Function.identity(), (m1,m2)->{m2.setNum(m2.getNum()+m1.getNum());
                    return m2;
                }));
                // Both the stock check and the insert loop below walk this merged list.
                tcbjProOccupyItemReqDtoList =  Lists.newArrayList(groupByCargoMap.values());
            }
            logger.info("库存预占,查询预占记录信息,查询参数qwrapper:{}",LogUtils.buildLogContent(qwrapper));
            List<CargoOccupyEo> list = tcbjCargoOccupyMapper.selectList(qwrapper);
            logger.info("库存预占,查询预占记录信息,list:{}",LogUtils.buildLogContent(list));
            // A repeat pre-occupation of the same order (and of the same batches, when given) is
            // refused unless combination items were handled in this call.
            if(CollectionUtil.isNotEmpty(list) && checkFlag) {//查询结果不为空,且本次没有活动商品
                throw new BizException("此单号已经预占批次号库存，请勿重复预占！");
            }

            List<TcbjProOccupyItemReqDto> unEnoughList = new ArrayList<>();//存储批次库存不足的商品
            // Occupy rows of these combination order types are left out of the no-batch preempt
            // sum below.
            List<String> filterList = Lists.newArrayList();
            filterList.add(OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode());
            filterList.add(OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_CANCEL.getCode());
            filterList.add(OrderTypeEnu.INVOKE_COMBINATION_ACT_FINISH.getCode());
            filterList.add(OrderTypeEnu.INVOKE_COMBINATION_ACT_REDUCE.getCode());
            logger.info("库存预占,查询预占记录信息,即将处理tcbjProOccupyItemReqDtoList:{}",LogUtils.buildLogContent(tcbjProOccupyItemReqDtoList));
            // Every item is checked before anything is written, so one short item fails the whole
            // request and the error lists all short items.
            tcbjProOccupyItemReqDtoList.forEach(e->{//循环前端提交的每一个商品
                //根据商品编码和仓库编码获取库存信息
                QueryWrapper<CargoStorageEo> storageEoQuerywrapper1=new QueryWrapper<>();
                storageEoQuerywrapper1.eq("dr", "0");
                storageEoQuerywrapper1.eq("warehouse_code", e.getWarehouseCode());
                storageEoQuerywrapper1.eq("cargo_code", e.getCargoCode());
                //预占状态是占用的
                QueryWrapper<CargoOccupyEo> occQueryWrapper = new QueryWrapper<>();
                occQueryWrapper.eq("cargo_code",e.getCargoCode());
                occQueryWrapper.eq("warehouse_code",e.getWarehouseCode());
                occQueryWrapper.eq("valid", 1);
                // By SQL rules, notIn also drops rows whose order_type is null.
                occQueryWrapper.notIn("order_type",filterList);
                logger.info("occQueryWrapper==>occQueryWrapper:{},orderNo:{}",LogUtils.buildLogContent(occQueryWrapper),tcbjProOccupyReqDto.getOrderNo());
                List<CargoOccupyEo> cargoOccupyEos = tcbjCargoOccupyMapper.selectList(occQueryWrapper);
                BigDecimal occPreempt = BigDecimal.ZERO;
                if (CollectionUtil.isNotEmpty(cargoOccupyEos)) {
                    // Only this cargo's no-batch occupations in the warehouse are summed; for
                    // example rows of 2 and 1 without a batch give 3.
                    occPreempt = BigDecimal.valueOf(cargoOccupyEos.stream().filter(a->StringUtils.isEmpty(a.getBatch())).mapToDouble(CargoOccupyEo::getNum).sum());
                }
                logger.info("库存预占,预占流水累加的预占值,occPreempt:{}",occPreempt);
                if(StringUtils.isNotBlank(e.getBatch())) {
                    //如果有批号，先按照批次号校验库存
                    storageEoQuerywrapper1.eq("batch", e.getBatch());
                    logger.info("storageEoQuerywrapper==>storageEoQuerywrapper:{},orderNo:{}",LogUtils.buildLogContent(storageEoQuerywrapper1),tcbjProOccupyReqDto.getOrderNo());
                    // A batch item needs only its own batch row's balance. Batch pre-occupations
                    // have already lowered that balance in the private preOccupy, so nothing more
                    // is added. For example, a balance of 4 is short for a request of 5.
                    CargoStorageEo batchStorage = cargoStorageMapper.selectOne(storageEoQuerywrapper1);
                    logger.info("storageEoQuerywrapper==>batchStorage:{},orderNo:{}",LogUtils.buildLogContent(batchStorage),tcbjProOccupyReqDto.getOrderNo());
                    if(batchStorage==null||batchStorage.getBalance().compareTo(new BigDecimal(e.getNum()))<0) {
                        unEnoughList.add(e);
                    }
                }else {
                    //查询所有批次的库存的和是否大于预占数量
                    QueryWrapper<CargoStorageEo>  batchStorage=new QueryWrapper<>();
                    batchStorage.eq("dr", "0");
                    batchStorage.eq("cargo_code", e.getCargoCode());
                    batchStorage.eq("warehouse_code", e.getWarehouseCode());
                    batchStorage.isNotNull("batch");
                    logger.info("使用所有批次号库存判断==>batchStorage:{},orderNo:{}",LogUtils.buildLogContent(batchStorage),tcbjProOccupyReqDto.getOrderNo());
                    // A no-batch item is checked against the summed balance of all batch rows for
                    // the cargo in the warehouse.
                    List<CargoStorageEo> cargoStorageEos = cargoStorageMapper.selectList(batchStorage);
                    logger.info("使用所有批次号库存判断==>cargoStorageEos:{},orderNo:{}",LogUtils.buildLogContent(cargoStorageEos),tcbjProOccupyReqDto.getOrderNo());
                    if (CollectionUtil.isEmpty(cargoStorageEos)){
                        unEnoughList.add(e);
                    }else if (CollectionUtil.isNotEmpty(cargoStorageEos)){
                        BigDecimal balance = cargoStorageEos.stream().map(StdCargoStorageEo::getBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                        logger.info("使用所有批次号库存判断==>计算得到的balance:{},orderNo:{},occPreempt:{},e.getNum():{}",balance,tcbjProOccupyReqDto.getOrderNo(),occPreempt,e.getNum());
                        // No-batch pre-occupations change only the total row and not batch
                        // balances, so they are added to the request. Example: batches of 6 and 4
                        // give 10; existing no-batch occupation of 3 plus a request of 8 makes 11,
                        // which is short, while a request of 7 passes.
                        if(balance.compareTo(new BigDecimal(e.getNum()).add(occPreempt))<0) {
                            unEnoughList.add(e);
                        }
                    }
                }
            });
            logger.info("校验后的==>unEnoughList:{},orderNo:{}",LogUtils.buildLogContent(unEnoughList),tcbjProOccupyReqDto.getOrderNo());
            // The message carries the JSON of every short item.
            if (CollectionUtil.isNotEmpty(unEnoughList)) {
                throw new BizException("预占失败，批次号库存数量不足====>"+JSON.toJSONString(unEnoughList));
            }
            // Each item becomes one occupy row with placeholder ids and names, which are filled
            // from the first storage row below.
            for (TcbjProOccupyItemReqDto dto : tcbjProOccupyItemReqDtoList) {
                CargoOccupyEo occupyEo=new CargoOccupyEo();
                occupyEo.setOrderNo(tcbjProOccupyReqDto.getOrderNo());
                occupyEo.setBatch(dto.getBatch());
                occupyEo.setCargoId(0l);
                occupyEo.setCargoCode(dto.getCargoCode());
                occupyEo.setCargoName("");
                occupyEo.setCargoNo("");
                occupyEo.setWarehouseId(0l);
                occupyEo.setWarehouseCode(dto.getWarehouseCode());
                occupyEo.setWarehouseName("");
                occupyEo.setWarepos("");
                occupyEo.setNum(dto.getNum());
                occupyEo.setValid(1);
                occupyEo.setExtension("");
                occupyEo.setInstanceId(0l);
                occupyEo.setCreatePerson("");
                occupyEo.setCreateTime(new Date());
                occupyEo.setUpdatePerson("");
                occupyEo.setUpdateTime(new Date());
                occupyEo.setDr(0);
                occupyEo.setOrderType(tcbjProOccupyReqDto.getOrderType());
                QueryWrapper<CargoStorageEo> storageEoQuerywrapper=new QueryWrapper<>();
                storageEoQuerywrapper.eq("dr", "0");
                storageEoQuerywrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
                storageEoQuerywrapper.eq("cargo_code", occupyEo.getCargoCode());
                storageEoQuerywrapper.orderByAsc("create_time");
                // Returns all batch rows for the cargo and warehouse, oldest first; only the first
                // supplies the warehouse and cargo names and ids.
                List<CargoStorageEo> cargoStorageList = cargoStorageMapper.selectList(storageEoQuerywrapper);
                ChangeLogEo changeLogEo=new ChangeLogEo();
                changeLogEo.setRelevanceNo(occupyEo.getOrderNo());
                // Without any storage row the item cannot be pre-occupied, and the exception rolls
                // back the occupy rows already inserted for earlier items.
                if (cargoStorageList != null && cargoStorageList.size() > 0) {
                    occupyEo.setWarehouseName(cargoStorageList.get(0).getWarehouseName());
                    occupyEo.setCargoName(cargoStorageList.get(0).getCargoName());
                    occupyEo.setCargoId(cargoStorageList.get(0).getCargoId());
                    occupyEo.setWarehouseId(cargoStorageList.get(0).getWarehouseId());
                    // The occupy row is inserted before storage is changed. When the item has a
                    // batch, the private preOccupy adds a batch condition to this same wrapper.
                    tcbjCargoOccupyMapper.insert(occupyEo);
                    preOccupy(occupyEo,storageEoQuerywrapper,changeLogEo,dto);
                } else {
                    throw new BizException("预占失败，商品库存不存在！");
                }
            }

        } finally {
            if(mutex != null){
                // The lock is handed to unlockAfterCompletion, so it is held until the transaction
                // commits or rolls back, including on the early return and on exceptions.
                unlockAfterCompletion(mutex);
            }
        }

        logger.info("preOccupy-->finish");
        return RestResponse.SUCCEED;
    }

    /**
     * Pre-occupies stock for a combination-activity order. It refuses while a stocktake flag is
     * cached, then runs the same batch and no-batch checks as preOccupy. It then inserts occupy
     * rows marked as combination with type INVOKE_COMBINATION_ACT_PREEMPT and deducts storage
     * through the private preOccupy.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> preOccupyActCreate(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        logger.info("preOccupyActCreate==>组合套装活动,预占库存入参数,tcbjProOccupyReqDto:{}", LogUtils.buildLogContent(tcbjProOccupyReqDto));

        //验证是否占用调整锁
        Object flag = cacheService.getCache("ADJUST_LOCK_KEY", Object.class);
        // Any cached value under "ADJUST_LOCK_KEY" blocks the call before the mutex is even
        // requested.
        if (flag != null) {
            throw new BizException("-1", "库存盘点中，请稍后再试！");
        }

        Mutex mutex = null;
        try {
            // Uses the same name and key as preOccupy, so the two never run at the same time.
            mutex = lockService.lock("CARGO_LOCK_TABLE_NAME", "CARGO_LOCK_KEY", 10, 5, TimeUnit.SECONDS);//获取锁
            logger.info("mutex==>mutex:{},线程ID:{}", LogUtils.buildLogContent(mutex), Thread.currentThread().getId());
            if (null == mutex) {//如果没抢到锁则直接失败
                throw new BizException("获取分布式锁失败~");
            }

            //根据订单号到正品库存预占记录表中查询是否存在预占记录数据
            QueryWrapper<CargoOccupyEo> qwrapper = new QueryWrapper();
            qwrapper.eq("order_no", tcbjProOccupyReqDto.getOrderNo());
            qwrapper.eq("dr", 0);

            List<String> batchList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos().stream().map(TcbjProOccupyItemReqDto::getBatch).collect(Collectors.toList());
            //去掉空的批次号
            batchList.removeAll(Collections.singleton(null));
            List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
            // The duplicate check here covers every live occupy row of the order, combination or
            // not, with no flag to skip it.
            if (CollectionUtil.isNotEmpty(batchList)) {
                //审核单存在的话校验是否存在预占，先做预占回滚，在反向预占
                String auditType = tcbjProOccupyReqDto.getAuditType();
                if (StringUtils.isNotEmpty(auditType) && StringUtils.equals("2", auditType)) {
                    // Same return-audit cancel as in preOccupy, run within this transaction.
                    cancelPreOccupy(tcbjProOccupyReqDto.getOrderNo(), "101", true, true);
                }

                //批次号不为空时按批次号维度查询
                qwrapper.in("batch", batchList);
            } else {
                //如果批次号为空，按商品编码分组合并数量
                Map<String, TcbjProOccupyItemReqDto> groupByCargoMap = tcbjProOccupyItemReqDtoList.stream().filter(e -> StringUtils.isEmpty(e.getBatch()))
                        .collect(Collectors.toMap(TcbjProOccupyItemReqDto::getCargoCode, Function.identity(), (m1, m2) -> {
                            m2.setNum(m2.getNum() + m1.getNum());
                            return m2;
                        }));
                // The stock check and the saving loop below both walk this merged list.
                tcbjProOccupyItemReqDtoList = Lists.newArrayList(groupByCargoMap.values());
            }
            //查询预占数据
            List<CargoOccupyEo> list = this.tcbjCargoOccupyMapper.selectList(qwrapper);
            //如果存在说明已经预占过
            if (CollectionUtil.isNotEmpty(list)) {
                //如果存在则直接响应预占错误
                throw new BizException("此单号已经预占批次号库存，请勿重复预占！");
            }

            //保存库存不足的明细(接口锁定，不需要用并发安全的集合)
            List<TcbjProOccupyItemReqDto> unEnoughList = new ArrayList<>();

            // As in preOccupy, every item is checked before any row is written.
            tcbjProOccupyItemReqDtoList.forEach(e -> {
                    //检查库存是否满足
                    QueryWrapper<CargoStorageEo> storageEoQuerywrapper1 = new QueryWrapper();
                    storageEoQuerywrapper1.eq("dr", "0");
                    storageEoQuerywrapper1.eq("warehouse_code", e.getWarehouseCode());
                    storageEoQuerywrapper1.eq("cargo_code", e.getCargoCode());
                    //查询该商品在该仓库的有效预占记录
                    QueryWrapper<CargoOccupyEo> occQueryWrapper = new QueryWrapper<>();
                    occQueryWrapper.eq("cargo_code", e.getCargoCode());
                    occQueryWrapper.eq("warehouse_code", e.getWarehouseCode());
                    // Unlike preOccupy, no order types are excluded from this occupy query.
                    occQueryWrapper.eq("valid", 1);
                    logger.info("occQueryWrapper==>occQueryWrapper:{},orderNo:{}", LogUtils.buildLogContent(occQueryWrapper), tcbjProOccupyReqDto.getOrderNo());
                    List<CargoOccupyEo> cargoOccupyEos = tcbjCargoOccupyMapper.selectList(occQueryWrapper);
                    logger.info("storageEoQuerywrapper==>cargoOccupyEos:{},orderNo:{}", LogUtils.buildLogContent(cargoOccupyEos), tcbjProOccupyReqDto.getOrderNo());
                    BigDecimal occPreempt = BigDecimal.ZERO;
                    if (CollectionUtil.isNotEmpty(cargoOccupyEos)) {
                        // Only occupy rows that carry a batch are summed here, the opposite filter
                        // to the one in preOccupy.
                        occPreempt = BigDecimal.valueOf(cargoOccupyEos.stream().filter(a -> StringUtils.isNotEmpty(a.getBatch()))
                                .mapToDouble(CargoOccupyEo::getNum)
                                .sum());
                    }
                    if (StringUtils.isNotBlank(e.getBatch())) {
                        //按照批次号校验数量即可
                        storageEoQuerywrapper1.eq("batch", e.getBatch());
                        logger.info("storageEoQuerywrapper==>storageEoQuerywrapper:{},orderNo:{}", LogUtils.buildLogContent(storageEoQuerywrapper1), tcbjProOccupyReqDto.getOrderNo());
                        CargoStorageEo batchStorage = cargoStorageMapper.selectOne(storageEoQuerywrapper1);
                        logger.info("storageEoQuerywrapper==>batchStorage:{},orderNo:{}", LogUtils.buildLogContent(batchStorage), tcbjProOccupyReqDto.getOrderNo());
                        //如果为空 或者 库存余额小于预占数量 归为库存不足
                        if (batchStorage == null || batchStorage.getBalance().compareTo(new BigDecimal(e.getNum())) < 0) {
                            unEnoughList.add(e);
                        }
                    } else {
                        //批次号为空时，校验所有批次库存合计是否满足本次数量加已有批次预占数量
                        QueryWrapper<CargoStorageEo> batchStorage = new QueryWrapper();
                        batchStorage.eq("dr", "0");
                        batchStorage.eq("cargo_code", e.getCargoCode());
                        batchStorage.eq("warehouse_code", e.getWarehouseCode());
                        batchStorage.isNotNull("batch");
                        logger.info("storageEoQuerywrapper==>batchStorage:{},orderNo:{}", LogUtils.buildLogContent(batchStorage), tcbjProOccupyReqDto.getOrderNo());
                        List<CargoStorageEo> cargoStorageEos = cargoStorageMapper.selectList(batchStorage);
                        logger.info("storageEoQuerywrapper==>cargoStorageEos:{},orderNo:{}", LogUtils.buildLogContent(cargoStorageEos), tcbjProOccupyReqDto.getOrderNo());
                        if (CollectionUtil.isEmpty(cargoStorageEos)) {
                            unEnoughList.add(e);
                        } else if (CollectionUtil.isNotEmpty(cargoStorageEos)) {
                            // Example: batch rows of 6 and 4 give 10; with 3 already summed above,
                            // a request of 8 needs 11 and is short.
                            BigDecimal balance = cargoStorageEos.stream().map(StdCargoStorageEo::getBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                            if (balance.compareTo(new BigDecimal(e.getNum()).add(occPreempt)) < 0) {
                                unEnoughList.add(e);
                            }
                        }
                    }

            });
            logger.info("校验后的==>unEnoughList:{},orderNo:{}", LogUtils.buildLogContent(unEnoughList), tcbjProOccupyReqDto.getOrderNo());
            if (CollectionUtil.isNotEmpty(unEnoughList)) {
                //预占失败
                throw new BizException("预占失败，批次号库存数量不足====>" + JSON.toJSONString(unEnoughList));
            }

            //逐条明细保存预占记录
            for (TcbjProOccupyItemReqDto dto : tcbjProOccupyItemReqDtoList) {
                //循环保存数据
                CargoOccupyEo occupyEo = new CargoOccupyEo();
                // Fields follow preOccupy; the order type set here is overwritten a few lines
                // down.
                occupyEo.setOrderNo(tcbjProOccupyReqDto.getOrderNo());
                occupyEo.setBatch(dto.getBatch());
                occupyEo.setCargoId(0l);
                occupyEo.setCargoCode(dto.getCargoCode());
                occupyEo.setCargoName("");
                occupyEo.setCargoNo("");
                occupyEo.setWarehouseId(0l);
                occupyEo.setWarehouseCode(dto.getWarehouseCode());
                occupyEo.setWarehouseName("");
                occupyEo.setWarepos("");
                occupyEo.setNum(dto.getNum());
                occupyEo.setValid(1);
                occupyEo.setExtension("");
                occupyEo.setInstanceId(0l);
                occupyEo.setCreatePerson("");
                occupyEo.setCreateTime(new Date());
                occupyEo.setUpdatePerson("");
                occupyEo.setUpdateTime(new Date());
                occupyEo.setDr(0);
                occupyEo.setOrderType(tcbjProOccupyReqDto.getOrderType());
                //组合套装活动预占

                occupyEo.setActivityId(dto.getActivityId());
                occupyEo.setCombinationFlag(1);
                occupyEo.setActivityType("COMBINATION_ACTIVITY");
                // Every row from this path gets INVOKE_COMBINATION_ACT_PREEMPT, which
                // manageActInventory skips and cancelPreOccupy sends to cacelOccupy.
                occupyEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_PREEMPT.getCode());

                //根据商品编码+仓库code查询库存量数据
                QueryWrapper<CargoStorageEo> storageEoQuerywrapper = new QueryWrapper();
                storageEoQuerywrapper.eq("dr", "0");
                storageEoQuerywrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
                storageEoQuerywrapper.eq("cargo_code", occupyEo.getCargoCode());
                //多条件查询后，按照先进先出
                storageEoQuerywrapper.orderByAsc("create_time");
                List<CargoStorageEo> cargoStorageList = cargoStorageMapper.selectList(storageEoQuerywrapper);
                ChangeLogEo changeLogEo = new ChangeLogEo();
                //关联单号
                changeLogEo.setRelevanceNo(occupyEo.getOrderNo());
                //预占库存对应的动作
                changeLogEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_PREEMPT.getCode());
                //保存
                if (cargoStorageList != null && cargoStorageList.size() > 0) {
                    //赋值仓库名称
                    occupyEo.setWarehouseName(cargoStorageList.get(0).getWarehouseName());
                    //赋值商品名称
                    occupyEo.setCargoName(cargoStorageList.get(0).getCargoName());
                    //赋值商品ID
                    occupyEo.setCargoId(cargoStorageList.get(0).getCargoId());
                    //赋值仓库ID
                    occupyEo.setWarehouseId(cargoStorageList.get(0).getWarehouseId());

                    // After the insert, the private preOccupy deducts storage and, for a batch
                    // row, retires this order's no-batch rows of the same order type.
                    tcbjCargoOccupyMapper.insert(occupyEo);
                } else {
                    //预占的商品库存不存在直接中断预占
                    throw new BizException("预占失败，商品库存不存在！");
                }
                //执行预占
                preOccupy(occupyEo, storageEoQuerywrapper, changeLogEo, dto);

            }

        } finally {
            if (mutex != null) {
                unlockAfterCompletion(mutex);//释放锁
            }
        }

        return RestResponse.SUCCEED;
    }

    /**
     * Takes activity stock for a new combination activity. Each cargo line becomes an
     * ACTIVITY-strategy out-movement carrying the activity, shop, warehouse and suit fields of
     * baseCargoDto, marked ongoing, with negative-stock validation on. Returns the strategy's
     * result.
     */
    private Boolean preemptActInventory(CsInventoryOperateReqDto inventoryOperateReqDto
            , List<CsInventoryOperateCargoReqDto> actCargoList
            , CsInventoryInOutBasicsCargoDto baseCargoDto) {
        //扣减活动库存
        CsInventoryOperateReqDto actOperateReqDto = new CsInventoryOperateReqDto();
        //复制基础属性
        CubeBeanUtils.copyProperties(actOperateReqDto, inventoryOperateReqDto);
        actOperateReqDto.setOperateCargoReqDtoList(actCargoList);
        //预占活动库存
        ICsInventoryBasicsService activityInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        logger.info("preemptInventory==>预占活动库存,sourceNo:{},activityInventoryService:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(activityInventoryService));
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.ACTIVITY.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        // One in-out line per cargo: baseCargoDto is copied first, then the per-cargo fields are
        // set on top.
        for (CsInventoryOperateCargoReqDto actDto : actCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            CubeBeanUtils.copyProperties(inOutBasicsCargoDto, baseCargoDto);
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
            // Balance and available both take the absolute change; a change of -50 or 50 gives 50
            // for each.
            inOutBasicsCargoDto.setBalance(actDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setAvailable(actDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(actDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDto.setActivityId(actDto.getActivityId());
            inOutBasicsCargoDto.setCargoProportion(actDto.getCargoProportion());
            inOutBasicsCargoDto.setFinishFlag(CsActivityInventoryStatusEnum.ONGOING.getCode());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        logger.info("preemptInventory==>新建活动即将初始化活动库存,sourceNo:{},csInventoryInOutBasicsDto:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        // outInventory performs the movement, and doCombinationActPreempt fails the call when this
        // Boolean is false.
        Boolean commonFlag = activityInventoryService.outInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>新建活动即将初始化活动库存操作结果,sourceNo:{},commonFlag:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(commonFlag));
        return commonFlag;
    }


    /**
     *  预占逻辑仓的普通（非活动）库存
     * @param inventoryOperateReqDto
     * @param commonCargoList
     */
    private Boolean preemptCommonInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> commonCargoList) {
        // Moves stock into activity allocation in the logic warehouse. Each cargo is sent with
        // activity flag NO and an allocation of the absolute change, under the LOGIC strategy and
        // the request's negative-stock setting.
        logger.info("preemptInventory==>预占逻辑仓库存,inventoryOperateReqDto:{},commonCargoList:{}", LogUtils.buildLogContent(inventoryOperateReqDto), LogUtils.buildLogContent(commonCargoList));
        CsInventoryOperateReqDto commonOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(commonOperateReqDto, inventoryOperateReqDto);
        commonOperateReqDto.setOperateCargoReqDtoList(commonCargoList);
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        logger.info("preemptInventory==>预占逻辑仓库存,logicInventoryService:{}", LogUtils.buildLogContent(logicInventoryService));
        /**
         * 逻辑仓库存扣减
         */
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(inventoryOperateReqDto.getNegativeValidate());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        for (CsInventoryOperateCargoReqDto commonDto : commonCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(commonDto.getCargoCode());
            // 普通库，非活动库存
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // The allocation uses the absolute value, so -30 and 30 both allocate 30.
            inOutBasicsCargoDto.setActivityAllocate(commonDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(commonDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(commonDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        // 出库处理
        logger.info("preemptInventory==>活动创建，预占逻辑仓库存,即将调用出库,csInventoryInOutBasicsDto:{}",  LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        Boolean commonFlag = logicInventoryService.outInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>活动创建，预占逻辑仓库存,即将调用出库操作结果,commonFlag:{}", LogUtils.buildLogContent(commonFlag));
        // 清空批次后再出库一次
        inOutBasicsCargoDtoList.forEach(dto->{
            dto.setBatch(null);
        });
        // The same DTO goes out a second time with every batch cleared; only the first call's
        // result is returned.
        logicInventoryService.outInventory(csInventoryInOutBasicsDto);
        return commonFlag;
    }

    /**
     * 组合处理预占流水记录
     * @param tcbjProOccupyReqDto
     * @param combinationItemList
     */
    private void preOccupyForActItem(TcbjProOccupyReqDto tcbjProOccupyReqDto, List<TcbjProOccupyItemReqDto> combinationItemList) {
        logger.info("preOccupyForActItem==>tcbjProOccupyReqDto:{},combinationItemList:{}", LogUtils.buildLogContent(tcbjProOccupyReqDto), LogUtils.buildLogContent(combinationItemList));
        if (CollectionUtils.isEmpty(combinationItemList)) {
            return;
        }
        // One id per combination item, in item order, with duplicates kept.
        List<Long> activityIdList = combinationItemList.stream().map(TcbjProOccupyItemReqDto::getActivityId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(activityIdList)) {
            return;
        }
        String originalAuditType = tcbjProOccupyReqDto.getAuditType();
        // The literal text "null" for auditType is treated the same as no auditType.
        if("null".equals(originalAuditType)){
            logger.info("preOccupyForActItem==>originalAuditType匹配null...");
            originalAuditType = null;
        }
        logger.info("preOccupyForActItem==>originalAuditType:{}", originalAuditType);
        //查询原订单预占流水信息
        QueryWrapper<CargoOccupyEo> qwrapper = new QueryWrapper();
        // All of the order's live occupy rows, of any type, decide which branch runs below.
        qwrapper.eq("order_no",tcbjProOccupyReqDto.getOrderNo());
        qwrapper.eq("dr", 0);
        List<CargoOccupyEo> orderOccupyList = tcbjCargoOccupyMapper.selectList(qwrapper);
        logger.info("preOccupyForActItem==>orderOccupyList:{}", LogUtils.buildLogContent(orderOccupyList));
        // auditType "2" always takes the audit path, whether or not the order already has occupy
        // rows.
        if("2".equals(originalAuditType)){ //财务审批
            logger.info("preOccupyForActItem==>财务审批...");
            doCombinationAudit(activityIdList, tcbjProOccupyReqDto, orderOccupyList);
        }else if(CollectionUtils.isEmpty(orderOccupyList) && StringUtils.isBlank(originalAuditType)){ //未审批的和不带auditType的下单
            // With no occupy rows and no auditType, the order is treated as new and placed with
            // INVOKE_COMBINATION_ACT_ORDER_PREEMPT.
            logger.info("preOccupyForActItem==>下单处理...");
            doCombinationPlaceOrder(activityIdList, tcbjProOccupyReqDto, OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode(), true);
        }else if(CollectionUtils.isNotEmpty(orderOccupyList) && StringUtils.isBlank(originalAuditType)){ //业务审批
            // With existing rows and no auditType, the order is re-placed through the audit path.
            // Any other non-blank auditType does nothing in this method.
            logger.info("preOccupyForActItem==>业务审批...");
            doCombinationAudit(activityIdList, tcbjProOccupyReqDto, orderOccupyList);
        }
    }


    /**
     * 预占回滚（取消、作废）
     * 组合活动：释放活动库存的已售数量
     * @param occupyEoList
     */
    private void backOccupy(List<CargoOccupyEo> occupyEoList) {
        logger.info("backOccupy==>occupyEoList:{}", LogUtils.buildLogContent(occupyEoList));
        if (CollectionUtils.isEmpty(occupyEoList)) {
            return;
        }
        // For each given occupy row, every matching activity row has its sold lowered by the row's
        // quantity and its surplus recomputed, and one activity log row is written per change.
        for (CargoOccupyEo occupyEo : occupyEoList) {
            InventoryActivityEo inventoryActivityQueryEo = new InventoryActivityEo();
            inventoryActivityQueryEo.setActivityId(occupyEo.getActivityId());
            inventoryActivityQueryEo.setCargoCode(occupyEo.getCargoCode());
            inventoryActivityQueryEo.setWarehouseCode(occupyEo.getWarehouseCode());
            inventoryActivityQueryEo.setBatch(occupyEo.getBatch());
            // Activity rows are matched by the occupy row's activity, cargo, warehouse and batch;
            // occupy rows without a match are skipped.
            List<InventoryActivityEo> inventoryActivityEoList = inventoryActivityDas.selectList(inventoryActivityQueryEo);
            logger.info("backOccupy==>维护组合套装商品的活动库存,inventoryActivityEoList:{}", LogUtils.buildLogContent(inventoryActivityEoList));
            if (CollectionUtils.isEmpty(inventoryActivityEoList)) {
                continue;
            }

            // If several activity rows match, each is lowered by the full quantity.
            for (InventoryActivityEo inventoryActivityEo : inventoryActivityEoList) {
                //活动库存总量
                BigDecimal originalActivityBalance = inventoryActivityEo.getActivityBalance();
                //原剩余库存
                BigDecimal originalActivitySurplus = inventoryActivityEo.getActivitySurplus();
                //已售
                BigDecimal originalActivitySold = inventoryActivityEo.getActivitySold();
                //预占数量入参
                Integer occupyEoNum = occupyEo.getNum();
                BigDecimal occNum = new BigDecimal(occupyEoNum);
                BigDecimal newActivitySold = BigDecimal.ZERO;
                //已售 = 已售 - 预占数量
                newActivitySold = inventoryActivityEo.getActivitySold().subtract(occNum);

                // Surplus is rebuilt as balance minus the new sold; for example balance 100 and
                // sold 30 with quantity 5 give sold 25 and surplus 75.
                BigDecimal newActivitySurplus = originalActivityBalance.subtract(newActivitySold);
                inventoryActivityEo.setActivitySold(newActivitySold);
                inventoryActivityEo.setActivitySurplus(newActivitySurplus);
                logger.info("backOccupy==>维护组合套装商品的活动库存,更新inventoryActivityEo:{}",LogUtils.buildLogContent(inventoryActivityEo));
                inventoryActivityDas.updateSelective(inventoryActivityEo);
                //添加活动日志流水
                InventoryActivityLogEo inventoryActivityLogEo = new InventoryActivityLogEo();
                CubeBeanUtils.copyProperties(inventoryActivityLogEo, inventoryActivityEo);
                // The id is cleared after copying, so the insert creates a new log row instead of
                // reusing the activity row's id.
                inventoryActivityLogEo.setId(null);
                //操作当前：原库存
                inventoryActivityLogEo.setBeforeInventory(originalActivitySurplus);
                //本次调整：预占数量
                inventoryActivityLogEo.setChangeInventory(occNum);
                // 调整后：新库存
                inventoryActivityLogEo.setAfterInventory(newActivitySurplus);
                // Logged as INVOKE_COMBINATION_ACT_AUDIT_REDUCE with the positive quantity; the
                // order type carries the direction.
                inventoryActivityLogEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_REDUCE.getCode());
                inventoryActivityLogEo.setOrderNo(occupyEo.getOrderNo());
                logger.info("backOccupy==>维护活动库存日志信息，inventoryActivityLogEo:{}", LogUtils.buildLogContent(inventoryActivityLogEo));
                inventoryActivityLogDas.insert(inventoryActivityLogEo);
            }
        }
    }


    /**
     * 出现了被审批的流水
     * 把该更新的更新，该添加的添加
     *
     * @param activityIdList
     * @param tcbjProOccupyReqDto
     * @param orderOccupyList
     */
    private void doCombinationAudit(List<Long> activityIdList, TcbjProOccupyReqDto tcbjProOccupyReqDto, List<CargoOccupyEo> orderOccupyList) {
        logger.info("doCombinationAudit==>,activityIdList:{},tcbjProOccupyReqDto:{}", LogUtils.buildLogContent(activityIdList), LogUtils.buildLogContent(tcbjProOccupyReqDto), LogUtils.buildLogContent(orderOccupyList));
        //找出组合标识为1的预占流水
        Integer combinationFlag = 1;
        // Only combination-flagged rows are released and retired; the order's other occupy rows
        // are left alone.
        List<CargoOccupyEo> combinationList = orderOccupyList.stream().filter(eo->(combinationFlag.equals(eo.getCombinationFlag()))).collect(Collectors.toList());
        logger.info("doCombinationAudit==>将活动库存释放回去,过滤combinationList:{}", LogUtils.buildLogContent(combinationList));
        logger.info("doCombinationAudit==>将活动库存释放回去..");
        // The order of steps matters: sold is released first, the old rows are retired next, and
        // placing the order again adds sold back for the new split. For example, 5 on batch B1 is
        // released, then 5 is re-applied across whichever batches are chosen now.
        backOccupy(combinationList);

        /**
         * 删除之前的预占流水（update cargo_occupy 更新valid=-1、dr=1）
         */
        logger.info("doCombinationAudit==>删除之前的预占流水..");
        // Retiring sets valid to -1 and dr to 1, and the rows stay in the table.
        for (CargoOccupyEo occupyEo : combinationList) {
            occupyEo.setValid(-1);
            occupyEo.setDr(1);
            tcbjCargoOccupyMapper.updateById(occupyEo);
        }

        /**
         * 重新插入和维护
         */
        logger.info("doCombinationAudit==>即将处理重新插入和维护..");
        // placeOrderFlag false limits the activity rows to the batches named in the request.
        doCombinationPlaceOrder(activityIdList, tcbjProOccupyReqDto, OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_PREEMPT.getCode(), false);
    }

    /**
     * 下单处理
     * 活动库存按活动Id + 商品 + 仓库分组，因为单据中可能会出现一个活动多个商品
     *
     * @param activityIdList
     * @param tcbjProOccupyReqDto
     * @param orderType
     * @param placeOrderFlag
     */
    private void doCombinationPlaceOrder(List<Long> activityIdList, TcbjProOccupyReqDto tcbjProOccupyReqDto, String orderType, Boolean placeOrderFlag) {
        // Places combination items. It loads the activities' inventory rows and rewrites the
        // request items into per-batch items. Then, for each item, it updates sold and surplus and
        // inserts one combination occupy row with the given orderType.
        logger.info("doPlaceOrder==>activityIdList:{},tcbjProOccupyReqDto:{}", LogUtils.buildLogContent(activityIdList), LogUtils.buildLogContent(tcbjProOccupyReqDto), orderType);
        List<String> batchList = Lists.newArrayList();
        // Only the audit path narrows by batch; a new order considers every batch of the
        // activities.
        if(!placeOrderFlag){ //审批过来的请求，按批次过滤活动库存
            batchList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos().stream().map(TcbjProOccupyItemReqDto::getBatch).collect(Collectors.toList());
        }
        logger.info("doPlaceOrder==>batchList:{}", LogUtils.buildLogContent(batchList));
        /**
         * 获取活动id对应的活动库存信息
         */
        QueryWrapper<InventoryActivityEo> activityEoQueryWrapper = new QueryWrapper<>();
        activityEoQueryWrapper.in("activity_id", activityIdList);
        // An empty batch list adds no batch condition.
        if (CollectionUtils.isNotEmpty(batchList)) {
            activityEoQueryWrapper.in("batch", batchList);
        }
        List<InventoryActivityEo> inventoryActivityEoList = inventoryActivityMapper.selectList(activityEoQueryWrapper);
        // The key format is activityId_cargoCode_warehouseCode, e.g. "7_C1_W1"; formatReqItemInfo
        // builds the same key from each item.
        Map<String, List<InventoryActivityEo>> activityEoMap = inventoryActivityEoList.stream().collect(
                Collectors.groupingBy(eo -> eo.getActivityId() + "_" + eo.getCargoCode() + "_" + eo.getWarehouseCode()));
        logger.info("doPlaceOrder==>activityEoMap:{}", LogUtils.buildLogContent(activityEoMap));
        // After this call the request holds the per-batch split, and items with no activity rows
        // have been dropped.
        formatReqItemInfo(tcbjProOccupyReqDto, activityEoMap);

        for (TcbjProOccupyItemReqDto dto : tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos()) {
            /**
             * 预占流水
             */
            CargoOccupyEo occupyEo = new CargoOccupyEo();
            occupyEo.setOrderNo(tcbjProOccupyReqDto.getOrderNo());
            occupyEo.setBatch(dto.getBatch());
            occupyEo.setCargoId(0L);
            occupyEo.setCargoCode(dto.getCargoCode());
            occupyEo.setCargoName("");
            occupyEo.setCargoNo("");
            occupyEo.setWarehouseId(0L);
            occupyEo.setWarehouseCode(dto.getWarehouseCode());
            occupyEo.setWarehouseName("");
            occupyEo.setWarepos("");
            occupyEo.setNum(dto.getNum());
            occupyEo.setValid(1);
            occupyEo.setExtension("");
            occupyEo.setInstanceId(0L);
            occupyEo.setCreatePerson("");
            occupyEo.setCreateTime(new Date());
            occupyEo.setUpdatePerson("");
            occupyEo.setUpdateTime(new Date());
            occupyEo.setDr(0);
            occupyEo.setOrderType(tcbjProOccupyReqDto.getOrderType());
            occupyEo.setActivityId(dto.getActivityId());
            occupyEo.setCombinationFlag(1);
            occupyEo.setActivityType("COMBINATION_ACTIVITY");
            // The caller's orderType replaces the request's order type set just above.
            occupyEo.setOrderType(orderType);
            // Activity sold and surplus change before the storage lookup; if that lookup finds
            // nothing, the exception rolls these changes back with the transaction.
            manageActInventory(occupyEo, tcbjProOccupyReqDto.getOrderNo());

            /**
             * 商品仓库对应的商品、仓库信息
             */
            QueryWrapper<CargoStorageEo> storageEoQuerywrapper = new QueryWrapper<>();
            storageEoQuerywrapper.eq("dr", "0");
            storageEoQuerywrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
            storageEoQuerywrapper.eq("cargo_code", occupyEo.getCargoCode());
            storageEoQuerywrapper.orderByAsc("create_time");
            // Used only to copy warehouse and cargo names and ids from the oldest storage row into
            // the occupy row.
            List<CargoStorageEo> cargoStorageList = cargoStorageMapper.selectList(storageEoQuerywrapper);

            /**
             * 日志流水记录
             */
            ChangeLogEo changeLogEo = new ChangeLogEo();
            changeLogEo.setRelevanceNo(occupyEo.getOrderNo());
            changeLogEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode());
            if (cargoStorageList != null && cargoStorageList.size() > 0) {
                occupyEo.setWarehouseName(cargoStorageList.get(0).getWarehouseName());
                occupyEo.setCargoName(cargoStorageList.get(0).getCargoName());
                occupyEo.setCargoId(cargoStorageList.get(0).getCargoId());
                occupyEo.setWarehouseId(cargoStorageList.get(0).getWarehouseId());
                tcbjCargoOccupyMapper.insert(occupyEo);
            } else {
                throw new BizException("预占失败，商品库存不存在！");
            }
        }
    }

    /**
     * Splits each combination item into per-batch items using the activity rows grouped under
     * activityId_cargoCode_warehouseCode, then replaces the request's item list with the result.
     * Items with no activity rows do not appear in the new list.
     */
    private void formatReqItemInfo(TcbjProOccupyReqDto tcbjProOccupyReqDto, Map<String, List<InventoryActivityEo>> activityEoMap) {
        logger.info("formatReqItemInfo==>tcbjProOccupyReqDto:{},activityEoMap:{}", LogUtils.buildLogContent(tcbjProOccupyReqDto), LogUtils.buildLogContent(activityEoMap));
        final List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
        List<TcbjProOccupyItemReqDto> batchItemList = Lists.newArrayList();
        for (TcbjProOccupyItemReqDto itemReqDto : tcbjProOccupyItemReqDtoList) {
            String key = itemReqDto.getActivityId() + "_" + itemReqDto.getCargoCode() + "_" + itemReqDto.getWarehouseCode();
            List<InventoryActivityEo> activityEoList = activityEoMap.get(key);
            // Items whose key has no activity rows are skipped and are left out of the rewritten
            // list.
            if (CollectionUtils.isEmpty(activityEoList)) {
                continue;
            }
            int size = activityEoList.size();
            Integer num = itemReqDto.getNum();
            BigDecimal numDeci = new BigDecimal(num);
            // A single activity row takes the whole quantity on its batch, without any surplus
            // check.
            if (size == 1) {
                InventoryActivityEo inventoryActivityEo = activityEoList.get(0);
                TcbjProOccupyItemReqDto batchItem = new TcbjProOccupyItemReqDto();
                CubeBeanUtils.copyProperties(batchItem, itemReqDto);
                batchItem.setBatch(inventoryActivityEo.getBatch());
                inventoryActivityEo.getPerActivityBalance();
                // Multiplying by one leaves the quantity unchanged, so 6 stays 6.
                BigDecimal val = numDeci.multiply(BigDecimal.ONE);
                logger.info("preOccupyForActItem==>单批次val:{}", val);
                batchItem.setNum(val.intValue());
                batchItemList.add(batchItem);
            } else {
                // 挑选出活动剩余库存大于0的批次，按剩余库存从大到小分摊
                List<InventoryActivityEo> greaterZeroEoList = activityEoList.stream().filter(eo -> eo.getActivitySurplus().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
                // Only rows with positive surplus can receive quantity, and the largest surplus is
                // served first.
                logger.info("formatReqItemInfo==>greaterZeroEoList:{}", LogUtils.buildLogContent(greaterZeroEoList));
                List<InventoryActivityEo> actBalanceList = greaterZeroEoList.stream().sorted(Comparator.comparing(InventoryActivityEo::getActivitySurplus).reversed()).collect(Collectors.toList());
                logger.info("formatReqItemInfo==>actBalanceList:{}", LogUtils.buildLogContent(actBalanceList));
                // balanceEo is used only to name the cargo and activity in the shortage message.
                InventoryActivityEo balanceEo = actBalanceList.isEmpty() ? activityEoList.get(0) : actBalanceList.get(0);
                balanceEo.getPerActivityBalance();
                BigDecimal val = numDeci.multiply(BigDecimal.ONE);
                logger.info("formatReqItemInfo==>多批次val:{}", val);
                // The total is taken over all rows, including those with zero or negative surplus.
                final BigDecimal totalBatchSurplus = activityEoList.stream().map(InventoryActivityEo::getActivitySurplus).reduce(BigDecimal.ZERO, BigDecimal::add);
                logger.info("formatReqItemInfo==>totalBatchSurplus:{}", totalBatchSurplus);
                // Example: surpluses of 10, 4 and 0 give 14, so a request of 15 fails with the
                // cargo's name.
                if (val.compareTo(totalBatchSurplus) > 0) {
                    logger.info("货品:{}活动剩余库存不足,activityCode:{}", balanceEo.getCargoName(), balanceEo.getActivityCode());
                    throw new BizException(String.format("货品【%s】活动剩余库存不足", balanceEo.getCargoName()));
                }
                // Greedy split: with surpluses 10 and 4, a request of 12 puts 10 on the first
                // batch and 2 on the second.
                for (InventoryActivityEo inventoryActivityEo : actBalanceList) {
                    if (val.compareTo(BigDecimal.ZERO) == 0) {
                        break;
                    }
                    BigDecimal activitySurplus = inventoryActivityEo.getActivitySurplus();
                    BigDecimal subtract = activitySurplus.subtract(val);
                    logger.info("formatReqItemInfo==>activitySurplus:{},subtract:{},val:{}", LogUtils.buildLogContent(activitySurplus), subtract, val);
                    int compareVal = subtract.compareTo(BigDecimal.ZERO);
                    TcbjProOccupyItemReqDto batchItem = new TcbjProOccupyItemReqDto();
                    CubeBeanUtils.copyProperties(batchItem, itemReqDto);
                    batchItem.setBatch(inventoryActivityEo.getBatch());
                    batchItemList.add(batchItem);
                    // The current batch covers the rest, so it takes all that is left and the
                    // split ends.
                    if (compareVal >= 0) {
                        batchItem.setNum(val.intValue());
                        break;
                    }
                    // The batch takes its whole surplus, truncated to an int, and the remainder
                    // moves on to the next batch.
                    if (compareVal < 0) {
                        batchItem.setNum(activitySurplus.intValue());
                        val = subtract.abs();
                    }
                }
            }
        }
        logger.info("preOccupyForActItem==>batchItemList:{}", LogUtils.buildLogContent(batchItemList));
        // Callers read the rewritten list back from the request after this returns.
        tcbjProOccupyReqDto.setTcbjProOccupyItemReqDtos(batchItemList);
    }

    /**
     * 维护组合套装商品的活动库存
     *
     * @param occupyEo
     * @param orderNo
     */
    private void manageActInventory(CargoOccupyEo occupyEo, String orderNo) {
        // Applies one occupy row to the activity rows it matches. Preempt types raise sold; cancel
        // and audit-reduce types lower it. Surplus becomes balance minus sold, and one activity
        // log row is written per updated row.
        logger.info("manageActInventory==>维护组合套装商品的活动库存,occupyEo:{},orderNo:{}", LogUtils.buildLogContent(occupyEo), orderNo);
        // Rows created by preOccupyActCreate carry this type and never change activity sold here.
        if (OrderTypeEnu.INVOKE_COMBINATION_ACT_PREEMPT.getCode().equals(occupyEo.getOrderType())) {
            return;
        }
        InventoryActivityEo inventoryActivityQueryEo = new InventoryActivityEo();
        inventoryActivityQueryEo.setActivityId(occupyEo.getActivityId());
        inventoryActivityQueryEo.setCargoCode(occupyEo.getCargoCode());
        inventoryActivityQueryEo.setWarehouseCode(occupyEo.getWarehouseCode());
        inventoryActivityQueryEo.setBatch(occupyEo.getBatch());
        // Matched by activity, cargo, warehouse and batch; no match means there is nothing to
        // update.
        List<InventoryActivityEo> inventoryActivityEoList = inventoryActivityDas.selectList(inventoryActivityQueryEo);
        logger.info("manageActInventory==>维护组合套装商品的活动库存,inventoryActivityEoList:{}", LogUtils.buildLogContent(inventoryActivityEoList));
        if (CollectionUtils.isEmpty(inventoryActivityEoList)) {
            return;
        }
        String orderType = occupyEo.getOrderType();
        for (InventoryActivityEo inventoryActivityEo : inventoryActivityEoList) {
            BigDecimal originalActivityBalance = inventoryActivityEo.getActivityBalance();
            BigDecimal originalActivitySurplus = inventoryActivityEo.getActivitySurplus();
            BigDecimal originalActivitySold = inventoryActivityEo.getActivitySold();
            Integer occupyEoNum = occupyEo.getNum();
            BigDecimal occNum = new BigDecimal(occupyEoNum);
            BigDecimal activitySold = BigDecimal.ZERO;
            // Example: balance 100 and sold 20 with quantity 5 give sold 25 and surplus 75 for a
            // preempt, or sold 15 and surplus 85 for a cancel.
            if (OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode().equals(orderType) || OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_PREEMPT.getCode().equals(orderType)) {
                activitySold = inventoryActivityEo.getActivitySold().add(occNum);
            } else if (OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_CANCEL.getCode().equals(orderType) || OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_REDUCE.getCode().equals(orderType)) {
                activitySold = inventoryActivityEo.getActivitySold().subtract(occNum);
            }
            // For any order type outside the four listed, sold stays zero, so the row is written
            // with sold 0 and surplus equal to its balance.
            BigDecimal newActivitySurplus = originalActivityBalance.subtract(activitySold);
            inventoryActivityEo.setActivitySold(activitySold);
            inventoryActivityEo.setActivitySurplus(newActivitySurplus);
            logger.info("manageActInventory==>维护组合套装商品的活动库存,更新inventoryActivityEo:{}", LogUtils.buildLogContent(inventoryActivityEo));
            inventoryActivityDas.updateSelective(inventoryActivityEo);
            InventoryActivityLogEo inventoryActivityLogEo = new InventoryActivityLogEo();
            CubeBeanUtils.copyProperties(inventoryActivityLogEo, inventoryActivityEo);
            inventoryActivityLogEo.setId(null);
            inventoryActivityLogEo.setBeforeInventory(originalActivitySurplus);
            // The change is logged as the positive quantity; orderType tells whether it was added
            // or removed.
            inventoryActivityLogEo.setChangeInventory(occNum);
            inventoryActivityLogEo.setAfterInventory(newActivitySurplus);
            inventoryActivityLogEo.setOrderType(orderType);
            inventoryActivityLogEo.setOrderNo(orderNo);
            logger.info("manageActInventory==>维护活动库存日志信息，inventoryActivityLogEo:{}", LogUtils.buildLogContent(inventoryActivityLogEo));
            inventoryActivityLogDas.insert(inventoryActivityLogEo);
        }
    }

    /**
     * 预占操作
     *
     * @param occupyEo
     */
    private void preOccupy(CargoOccupyEo occupyEo, QueryWrapper<CargoStorageEo> storageEoQuerywrapper, ChangeLogEo changeLogEo,
                           TcbjProOccupyItemReqDto dto) {

        // With a batch, the batch row is re-read and changed directly; without one, only the total
        // row is adjusted.
        if (StringUtils.isNotBlank(occupyEo.getBatch())) {
            // This narrows the caller's wrapper to the batch. Each caller builds a new wrapper per
            // item, so the condition does not carry over to the next item.
            storageEoQuerywrapper.eq("batch", occupyEo.getBatch());

            //检查库存表
            CargoStorageEo batchStorage = cargoStorageMapper.selectOne(storageEoQuerywrapper);
            // Re-checked because earlier items of the same request may already have used this
            // batch; for example two items of 3 against a balance of 5 fail on the second.
            if (batchStorage == null || batchStorage.getBalance().compareTo(new BigDecimal(occupyEo.getNum())) < 0) {
                throw new BizException("预占失败，批次号库存数量不足！");
            }


            // A null preempt counts as zero both in the log and in the new preempt.
            BigDecimal preempt = BigDecimal.ZERO;
            if (batchStorage.getPreempt() != null) {
                preempt = batchStorage.getPreempt();
            }

            //记录操作日志
            changeLogEo.setId(null);
            // The first log row records preempt rising by the quantity, e.g. from 5 to 8 for 3.
            changeLogEo.setOrderType(occupyEo.getOrderType());
            changeLogEo.setNewNum(preempt.add(new BigDecimal(occupyEo.getNum())));
            changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
            changeLogEo.setOldNum(preempt);
            changeLogEo.setCargoCode(occupyEo.getCargoCode());
            changeLogEo.setWarehouseCode(occupyEo.getWarehouseCode());
            changeLogEo.setBatch(occupyEo.getBatch());
            changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
            changeLogEo.setUpdateTime(null);
            int insert = tcbjChangeLogMapper.insert(changeLogEo);
            // The same object is reused for the available row; clearing the id before the second
            // insert makes it a new row.
            changeLogEo.setType(StorageTypeEnu.AVAILABLE.getCode());
            changeLogEo.setUpdateTime(null);
            changeLogEo.setId(null);
            changeLogEo.setNewNum(batchStorage.getAvailable().subtract(new BigDecimal(occupyEo.getNum())));
            changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
            changeLogEo.setOldNum(batchStorage.getAvailable());

            tcbjChangeLogMapper.insert(changeLogEo);
            logger.info("插入操作日志完成{},{}", JSON.toJSONString(changeLogEo), insert);

            //修改库存表
            CargoStorageEo cargoStorageEo = new CargoStorageEo();
            // Balance and available both drop and preempt rises by the quantity: 20, 20 and 5
            // become 17, 17 and 8 for 3.
            cargoStorageEo.setBalance(batchStorage.getBalance().subtract(new BigDecimal(occupyEo.getNum())));
            cargoStorageEo.setAvailable(batchStorage.getAvailable().subtract(new BigDecimal(occupyEo.getNum())));
            cargoStorageEo.setPreempt(new BigDecimal(occupyEo.getNum())
                    .add(preempt));
            cargoStorageEo.setCargoCode(occupyEo.getCargoCode());
            cargoStorageEo.setWarehouseCode(occupyEo.getWarehouseCode());
            cargoStorageEo.setBatch(batchStorage.getBatch());
            // The version read above is sent with the update; zero updated rows becomes a retry
            // error that rolls the transaction back.
            cargoStorageEo.setVersion(batchStorage.getVersion());
            int updateResult = tcbjCargoStorageMapper.updateNum(cargoStorageEo);
            if (updateResult <= 0) {
                throw new BizException("-1", "更新库存表失败，请重试");
            }
            // Once the order has a batch row for this cargo, its earlier no-batch rows of the same
            // order type are retired.
            this.modifyNoBatchOccupyRecord(occupyEo);

        } else {
            // No batch condition is added, so every storage row for the cargo and warehouse is
            // summed; the callers have already thrown when this list would be empty.
            List<CargoStorageEo> batchStorage = cargoStorageMapper.selectList(storageEoQuerywrapper);
            if (CollectionUtil.isNotEmpty(batchStorage)) {
                TcbjCompareReqDto.TcbjCompareReqItemDto cargo = new TcbjCompareReqDto.TcbjCompareReqItemDto();
                cargo.setCargoCode(occupyEo.getCargoCode());
                cargo.setWarehouseCode(occupyEo.getWarehouseCode());
                BigDecimal balance = batchStorage.stream().map(StdCargoStorageEo::getBalance)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                QueryWrapper<CargoStorageTotalEo> objectQueryWrapper = new QueryWrapper<>();
                objectQueryWrapper.eq("cargo_code", cargo.getCargoCode());
                objectQueryWrapper.eq("warehouse_code", cargo.getWarehouseCode());
                // The total row is the one with a null batch.
                objectQueryWrapper.isNull("batch");
                CargoStorageTotalEo checkStorageTotal = cargoStorageTotalMapper.selectOne(objectQueryWrapper);
                CargoStorageEo cargoStorageEo = batchStorage.get(0);
                // Without a total row, the target is the summed batch balance minus the quantity.
                // The first batch row's preempt is raised in memory only and is not saved to the
                // batch table.
                if (checkStorageTotal == null) {
                    cargo.setAfterNum(balance.intValue() - occupyEo.getNum());
                    cargoStorageEo.setPreempt(cargoStorageEo.getPreempt().add(new BigDecimal(occupyEo.getNum())));
                } else {
                    // With a total row, the target is its balance minus the quantity, and the
                    // carried preempt is its preempt plus the quantity.
                    cargo.setAfterNum(checkStorageTotal.getBalance().intValue() - occupyEo.getNum());
                    cargoStorageEo.setPreempt(checkStorageTotal.getPreempt().add(new BigDecimal(occupyEo.getNum())));
                }
                // Example with a total row of balance 50 and preempt 10 and a quantity of 5:
                // afterNum is 45, the carried preempt is 15, and incrCargoStorageTotal writes
                // balance and available 30 with preempt 15.
                this.incrCargoStorageTotal(cargo, cargoStorageEo);
            }

        }

    }


    /**
     * Writes the two change-log rows for a batch pre-occupation (preempt up, available down by the
     * quantity) without checking the balance or changing storage. The batch row must exist, since
     * its values are read directly.
     */
    private void afterActPreOccupy(CargoOccupyEo occupyEo, QueryWrapper<CargoStorageEo> storageEoQuerywrapper, ChangeLogEo changeLogEo,
                                   TcbjProOccupyItemReqDto dto) {
        logger.info("afterActPreOccupy==>occupyEo:{},storageEoQuerywrapper:{},changeLogEo:{},dto:{}", LogUtils.buildLogContent(occupyEo),
                LogUtils.buildLogContent(storageEoQuerywrapper), LogUtils.buildLogContent(changeLogEo), LogUtils.buildLogContent(dto));
        storageEoQuerywrapper.eq("batch", occupyEo.getBatch());

        //检查库存表
        CargoStorageEo batchStorage = cargoStorageMapper.selectOne(storageEoQuerywrapper);

        BigDecimal preempt = BigDecimal.ZERO;
        if (batchStorage.getPreempt() != null) {
            preempt = batchStorage.getPreempt();
        }

        //记录操作日志
        changeLogEo.setId(null);
        changeLogEo.setOrderType(occupyEo.getOrderType());
        changeLogEo.setNewNum(preempt.add(new BigDecimal(occupyEo.getNum())));
        changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
        changeLogEo.setOldNum(preempt);
        changeLogEo.setCargoCode(occupyEo.getCargoCode());
        changeLogEo.setWarehouseCode(occupyEo.getWarehouseCode());
        changeLogEo.setBatch(occupyEo.getBatch());
        changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
        changeLogEo.setUpdateTime(null);
        int insert = tcbjChangeLogMapper.insert(changeLogEo);
        changeLogEo.setType(StorageTypeEnu.AVAILABLE.getCode());
        changeLogEo.setUpdateTime(null);
        changeLogEo.setId(null);
        changeLogEo.setNewNum(batchStorage.getAvailable().subtract(new BigDecimal(occupyEo.getNum())));
        changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
        changeLogEo.setOldNum(batchStorage.getAvailable());

        tcbjChangeLogMapper.insert(changeLogEo);
        logger.info("插入操作日志完成{},{}", JSON.toJSONString(changeLogEo), insert);
    }

    /**
     * Retires an order's no-batch occupy rows for one cargo and warehouse, limited to the occupy
     * row's order type when it has one, by setting valid to -1 and dr to 1.
     */
    private void modifyNoBatchOccupyRecord(CargoOccupyEo occupyEo) {
        QueryWrapper<CargoOccupyEo> dbOccupy = new QueryWrapper<>();
        dbOccupy.eq("warehouse_code", occupyEo.getWarehouseCode());
        dbOccupy.eq("cargo_code", occupyEo.getCargoCode());
        dbOccupy.eq("order_no", occupyEo.getOrderNo());
        if (StringUtils.isNotBlank(occupyEo.getOrderType())) {
            dbOccupy.eq("order_type", occupyEo.getOrderType());
        }
        dbOccupy.isNull("batch");
        List<CargoOccupyEo> dBcargoOccupyList = tcbjCargoOccupyMapper.selectList(dbOccupy);
        if (CollectionUtil.isNotEmpty(dBcargoOccupyList)) {
            dBcargoOccupyList.forEach(e -> {
                e.setValid(-1);
                e.setDr(1);
                tcbjCargoOccupyMapper.updateById(e);
            });
        }
    }

    /**
     * Cancels an order's pre-occupations. json is either a bare order number or a JSON object with
     * orderNo, and a non-blank type limits the cancel to occupy rows of that order type. Each row
     * is released through cacelOccupy, or, for unfinished combination activities, through
     * doCombinationCancelOccupyUnFinish. Any row reporting zero updates aborts the transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> cancelPreOccupy(String json, String type, boolean updateStorage, boolean isReturnAudit) {
        logger.info("cancelPreOccupy==>取消预占接口入参数,json:{},type:{},updateStorage:{},isReturnAudit:{}", json, type, updateStorage, isReturnAudit);
        String orderNo = null;
        //组合品活动库存取消预占
        if (json.contains(":")) {
            // Any colon makes the text be read as JSON: {"orderNo":"SO1"} gives SO1, while SO1 on
            // its own is taken as the number itself.
            JSONObject jsonObject = JSONObject.parseObject(json);
            orderNo = jsonObject.getString("orderNo");
            if (StringUtils.isEmpty(orderNo)) {
                throw new BizException("订单号不能为空！");
            }
        } else {//普通商品库存取消预占
            orderNo = json;
        }
        // An empty result means there is nothing to cancel, and the call succeeds.
        List<CargoOccupyEo> list = getCargoOccupyEos(type, orderNo);
        if (CollectionUtil.isEmpty(list)) {
            logger.info("取消预占接口操作取消：" + json + "---" + type);
            return RestResponse.SUCCEED;
        }
        logger.info("取消预占接口入参数==>list:{}", LogUtils.buildLogContent(list));
        for (CargoOccupyEo occupyEo : list) {
            String orderType = occupyEo.getOrderType();
            int cacelOccupyCount = 0;

            // 属于组合商品的活动库存占用的单据
            if (OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode().equals(orderType) || OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_PREEMPT.getCode().equals(orderType)) {
                // Reached for combination order and audit preempt rows; all other types, including
                // INVOKE_COMBINATION_ACT_PREEMPT, go to cacelOccupy.
                logger.info("cancelPreOccupy==>活动库存的,是否反审核,isReturnAudit:{}", isReturnAudit);
                // 组合商品的反审核不处理
                if (isReturnAudit == true) {
                    // On a return audit, combination rows are left as they are.
                    continue;
                }
                // The activity is looked up by id alone, and the finish flag of its first row
                // decides which branch releases the occupy row.
                InventoryActivityEo inventoryActivityQueryEo = new InventoryActivityEo();
                inventoryActivityQueryEo.setActivityId(occupyEo.getActivityId());
                List<InventoryActivityEo> inventoryActivityEoList = inventoryActivityDas.selectList(inventoryActivityQueryEo);
                if (CollectionUtils.isEmpty(inventoryActivityEoList)) {
                    continue;
                }
                InventoryActivityEo inventoryActivityEo = inventoryActivityEoList.get(0);
                logger.info("cancelPreOccupy==>inventoryActivityEo:{}", LogUtils.buildLogContent(inventoryActivityEo));
                Integer finishFlag = inventoryActivityEo.getFinishFlag();
                // ===========活动库存扣减正式的
                if (YesNoEnum.YES.getValue().equals(finishFlag)) {
                    // A finished activity is released like ordinary stock, which restores the
                    // total row and, when updateStorage is set, the batch row.
                    cacelOccupyCount = this.cacelOccupy(occupyEo, type, updateStorage, isReturnAudit);
                }
                // ===========活动库存预占逻辑
                else {
                    // 活动库存预占的取消的计算处理逻辑
                    cacelOccupyCount = doCombinationCancelOccupyUnFinish(occupyEo, isReturnAudit, orderNo);
                }
            } else {
                // Ordinary rows always give back the total row; updateStorage decides whether the
                // batch row is restored too.
                cacelOccupyCount = this.cacelOccupy(occupyEo, type, updateStorage, isReturnAudit);
            }
            // The count comes from the total-table update in cacelOccupy, or is 1 from
            // combinationCancelOccupy.
            if (cacelOccupyCount <= 0) {
                throw new BizException("取消预占修改库存失败--" + JSON.toJSONString(occupyEo));
            }
        }
        return RestResponse.SUCCEED;
    }

    /**
     * 活动库存状态 未完成时的预占取消逻辑
     */
    private Integer doCombinationCancelOccupyUnFinish(CargoOccupyEo occupyEo, Boolean isReturnAudit, String orderNo) {
        // 取消组合库存的预占
        Integer cacelOccupyCount = combinationCancelOccupy(occupyEo, OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_CANCEL.getCode(), false, isReturnAudit);
        //修改占用表预占单据信息
        occupyEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_CANCEL.getCode());
        // 处理活动库存
        this.manageActInventory(occupyEo, orderNo);
        // The steps above must run in this order. combinationCancelOccupy retires the rows while
        // the occupy row still holds its original order type, so its match finds the stored rows.
        // Only then is the type set to the cancel code, so manageActInventory lowers sold instead
        // of raising it.
        return cacelOccupyCount;
    }

    /**
     * 组合商品冻结释放
     */
    public int combinationCancelOccupy(CargoOccupyEo occupyEo, String type, boolean updateStorage, boolean isReturnAudit) {
        // 默认为1 成功
        int updateCount = 1;
        // Always reports 1. It uses the cancel key, so it can run while preOccupy holds its own
        // lock, and it releases the lock in finally rather than at transaction end.
        Mutex mutex = null;
        try {
            //获取全局锁
            mutex = lockService.lock("CARGO_LOCK_TABLE_NAME", "CARGO_CANCEL_LOCK_KEY",
                    10, 5, TimeUnit.SECONDS);
            logger.info("mutex==>mutex:{},线程ID:{}", LogUtils.buildLogContent(mutex), Thread.currentThread().getId());
            if (null == mutex) {
                throw new BizException("获取分布式锁失败~");
            }
            // Only a batched occupy row produces change-log rows; storage quantities are not
            // changed in this method.
            if (StringUtils.isNotBlank(occupyEo.getBatch())) {
                //按批次更新库存信息
                QueryWrapper<CargoStorageEo> cargoStorageQuerywrapper = new QueryWrapper<>();
                cargoStorageQuerywrapper.eq("dr", "0");
                cargoStorageQuerywrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
                cargoStorageQuerywrapper.eq("batch", occupyEo.getBatch());
                cargoStorageQuerywrapper.eq("cargo_code", occupyEo.getCargoCode());
                CargoStorageEo batchStorage = cargoStorageMapper.selectOne(cargoStorageQuerywrapper);
                if (batchStorage == null) {
                    throw new BizException("释放预占失败，批次号库存数量不存在！");
                }
                //操作日志
                //初始化实体
                ChangeLogEo changeLogEo = new ChangeLogEo();
                changeLogEo.setRelevanceNo(occupyEo.getOrderNo());
                BigDecimal preempt = BigDecimal.ZERO;
                if (batchStorage.getPreempt() != null) {
                    preempt = batchStorage.getPreempt();
                }
                // Properties shared with the batch row are copied into the log row, then the id is
                // cleared so the insert creates a new row.
                BeanUtils.copyProperties(batchStorage, changeLogEo);
                if (StringUtils.isNotBlank(type)) {
                    changeLogEo.setOrderType(type + "");
                }
                changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
                changeLogEo.setId(null);
                // Preempt is logged as falling by the quantity, e.g. from 8 to 5 for 3.
                changeLogEo.setNewNum(preempt.subtract(new BigDecimal(occupyEo.getNum())));
                changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
                changeLogEo.setOldNum(preempt);
                changeLogEo.setUpdateTime(null);
                int insert = tcbjChangeLogMapper.insert(changeLogEo);
                // The available row is logged only when no type is given;
                // doCombinationCancelOccupyUnFinish always passes one.
                if (StringUtils.isBlank(type)) {
                    changeLogEo.setType(StorageTypeEnu.AVAILABLE.getCode());
                    changeLogEo.setUpdateTime(null);
                    changeLogEo.setId(null);
                    changeLogEo.setNewNum(batchStorage.getAvailable().add(new BigDecimal(occupyEo.getNum())));
                    changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
                    changeLogEo.setOldNum(batchStorage.getAvailable());
                    tcbjChangeLogMapper.insert(changeLogEo);
                    logger.info("插入操作日志完成{},{}", JSON.toJSONString(changeLogEo), insert);
                }
            }
            //修改占用表
            this.modifyOccupyRecord(occupyEo, isReturnAudit);
        } finally {
            if (mutex != null) {
                lockService.unlock(mutex);
            }
        }
        return updateCount;
    }

    /**
     * Returns the order's live occupy rows, limited to one order type when type is not blank.
     */
    private List<CargoOccupyEo> getCargoOccupyEos(String type, String orderNo) {
        QueryWrapper<CargoOccupyEo> qwrapper = new QueryWrapper<>();
        qwrapper.eq("order_no", orderNo);
        qwrapper.eq("dr", "0");
        if (StringUtils.isNotBlank(type)) {
            qwrapper.eq("order_type", type);
        }
        return tcbjCargoOccupyMapper.selectList(qwrapper);
    }

    /**
     * Releases one occupy row under the cancel lock. For a batched row it logs the preempt change,
     * logs the available change for a blank type, and gives the quantity back to the batch row
     * when updateStorage is set. It then retires the occupy rows and always gives the quantity
     * back to the total row. Returns the total update count; a count of zero or less throws
     * instead.
     */
    @Override
    public int cacelOccupy(CargoOccupyEo occupyEo, String type, boolean updateStorage, boolean isReturnAudit) {
        //乐观锁更新总库存时需要使用
        int updateCount = 0;
        Mutex mutex = null;
        try {
            //获取全局锁
            mutex = lockService.lock("CARGO_LOCK_TABLE_NAME", "CARGO_CANCEL_LOCK_KEY",
                    10, 5, TimeUnit.SECONDS);
            logger.info("mutex==>mutex:{},线程ID:{}", LogUtils.buildLogContent(mutex), Thread.currentThread().getId());
            if (null == mutex) {
                throw new BizException("获取分布式锁失败~");
            }

            // Rows without a batch skip the batch row entirely and go straight to the occupy and
            // total updates.
            if (StringUtils.isNotBlank(occupyEo.getBatch())) {
                //按批次更新库存信息
                QueryWrapper<CargoStorageEo> cargoStorageQuerywrapper = new QueryWrapper<>();
                cargoStorageQuerywrapper.eq("dr", "0");
                cargoStorageQuerywrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
                cargoStorageQuerywrapper.eq("batch", occupyEo.getBatch());
                cargoStorageQuerywrapper.eq("cargo_code", occupyEo.getCargoCode());
                CargoStorageEo batchStorage = cargoStorageMapper.selectOne(cargoStorageQuerywrapper);
                if (batchStorage == null) {
                    throw new BizException("释放预占失败，批次号库存数量不存在！");
                }
                //操作日志
                //初始化实体
                ChangeLogEo changeLogEo = new ChangeLogEo();
                changeLogEo.setRelevanceNo(occupyEo.getOrderNo());
                BigDecimal preempt = BigDecimal.ZERO;
                if (batchStorage.getPreempt() != null) {
                    preempt = batchStorage.getPreempt();
                }
                // Shared properties are copied from the batch row, then type, id and the numbers
                // are set over them.
                BeanUtils.copyProperties(batchStorage, changeLogEo);
                if (StringUtils.isNotBlank(type)) {
                    changeLogEo.setOrderType(type + "");
                }

                changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
                changeLogEo.setId(null);
                // Preempt is logged as falling by the quantity, e.g. from 8 to 5 for 3.
                changeLogEo.setNewNum(preempt.subtract(new BigDecimal(occupyEo.getNum())));
                changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
                changeLogEo.setOldNum(preempt);
                changeLogEo.setUpdateTime(null);
                int insert = tcbjChangeLogMapper.insert(changeLogEo);
                // The available log row is written only for a blank type.
                if (StringUtils.isBlank(type)) {
                    changeLogEo.setType(StorageTypeEnu.AVAILABLE.getCode());
                    if (StringUtils.isNotEmpty(type)) {
                        changeLogEo.setOrderType(type);
                    }
                    changeLogEo.setUpdateTime(null);
                    changeLogEo.setId(null);
                    changeLogEo.setNewNum(batchStorage.getAvailable().add(new BigDecimal(occupyEo.getNum())));
                    changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
                    changeLogEo.setOldNum(batchStorage.getAvailable());
                    tcbjChangeLogMapper.insert(changeLogEo);
                    logger.info("插入操作日志完成{},{}", JSON.toJSONString(changeLogEo), insert);
                }

                if (updateStorage) {
                    CargoStorageEo cargoStorageEo = new CargoStorageEo();
                    cargoStorageEo.setBalance(batchStorage.getBalance().add(new BigDecimal(occupyEo.getNum())));
                    cargoStorageEo.setAvailable(batchStorage.getAvailable().add(new BigDecimal(occupyEo.getNum())));
                    // This reverses the pre-occupation: 17, 17 and 8 become 20, 20 and 5 when 3 is
                    // released.
                    cargoStorageEo.setPreempt(batchStorage.getPreempt().subtract(new BigDecimal(occupyEo.getNum())));
                    cargoStorageEo.setCargoCode(occupyEo.getCargoCode());
                    cargoStorageEo.setWarehouseCode(occupyEo.getWarehouseCode());
                    cargoStorageEo.setBatch(batchStorage.getBatch());
                    cargoStorageEo.setVersion(batchStorage.getVersion());
                    // Versioned update; zero updated rows becomes a retry error and the
                    // transaction rolls back.
                    int updateResult = tcbjCargoStorageMapper.updateNum(cargoStorageEo);
                    if (updateResult <= 0) {
                        throw new BizException("-1", "更新库存表失败，请重试");
                    }
                }
            }

            //修改占用表
            this.modifyOccupyRecord(occupyEo, isReturnAudit);

            //更新库存总表
            QueryWrapper<CargoStorageTotalEo> objectQueryWrapper = new QueryWrapper<>();
            // The total row is found by cargo, warehouse and a null batch, and is adjusted whether
            // or not updateStorage was set.
            objectQueryWrapper.eq("cargo_code", occupyEo.getCargoCode());
            objectQueryWrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
            objectQueryWrapper.eq("dr", "0");
            objectQueryWrapper.isNull("batch");
            CargoStorageTotalEo cargoStorageTotalEo = cargoStorageTotalMapper.selectOne(objectQueryWrapper);
            //异常数据处理
            if (cargoStorageTotalEo == null) {
                //判断批次库存并是否存在，若存在，则表示存在异常数据
                QueryWrapper<CargoStorageEo> batchStorage = new QueryWrapper<>();
                // Without a total row, one is built from all batch rows of the cargo with their
                // summed balance as balance and available and zero preempt, inserted, then
                // adjusted for this release.
                batchStorage.eq("cargo_code", occupyEo.getCargoCode());
                batchStorage.eq("warehouse_code", occupyEo.getWarehouseCode());
                batchStorage.isNotNull("batch");
                List<CargoStorageEo> cargoStorageEos = cargoStorageMapper.selectList(batchStorage);
                // With no batch rows either, nothing is written and the count stays 0, which fails
                // the call below.
                if (CollectionUtil.isNotEmpty(cargoStorageEos)) {
                    BigDecimal balance = cargoStorageEos.stream().map(StdCargoStorageEo::getBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                    CargoStorageTotalEo totalStorage = new CargoStorageTotalEo();
                    BeanUtils.copyProperties(cargoStorageEos.get(0), totalStorage);
                    totalStorage.setId(null);
                    totalStorage.setCreateTime(null);
                    totalStorage.setUpdateTime(null);
                    totalStorage.setBalance(balance);
                    totalStorage.setAvailable(balance);
                    totalStorage.setPreempt(BigDecimal.ZERO);
                    totalStorage.setBatch(null);
                    cargoStorageTotalMapper.insert(totalStorage);
                    logger.info("插入库存总表数据{}", JSON.toJSONString(totalStorage));
                    // Example: batches of 6 and 4 insert a total of 10, 10 and 0, and releasing 3
                    // then makes it 13, 13 and -3.
                    totalStorage.setBalance(totalStorage.getBalance().add(new BigDecimal(occupyEo.getNum())));
                    totalStorage.setAvailable(totalStorage.getAvailable().add(new BigDecimal(occupyEo.getNum())));
                    totalStorage.setPreempt(totalStorage.getPreempt().subtract(new BigDecimal(occupyEo.getNum())));
                    updateCount = cargoStorageTotalMapper.updateTotalNum(totalStorage);
                }
            } else {
                // Example: a total of 40, 30 and 10 becomes 43, 33 and 7 when 3 is released.
                cargoStorageTotalEo.setBalance(cargoStorageTotalEo.getBalance().add(new BigDecimal(occupyEo.getNum())));
                cargoStorageTotalEo.setAvailable(cargoStorageTotalEo.getAvailable().add(new BigDecimal(occupyEo.getNum())));
                cargoStorageTotalEo.setPreempt(cargoStorageTotalEo.getPreempt().subtract(new BigDecimal(occupyEo.getNum())));
                updateCount = cargoStorageTotalMapper.updateTotalNum(cargoStorageTotalEo);
            }
            if (updateCount <= 0) {
                throw new BizException("预占库存总表失败");
            }

        } finally {
            if (mutex != null) {
                // Released here rather than at transaction end, unlike the pre-occupy lock.
                lockService.unlock(mutex);
            }
        }
        return updateCount;
    }




    /**
     * Updates every occupy row of the order for this cargo and warehouse (and order type, when
     * set), not just the given row.
     */
    private void modifyOccupyRecord(CargoOccupyEo occupyEo, boolean isReturnAudit) {
        QueryWrapper<CargoOccupyEo> dbOccupy = new QueryWrapper<>();
        dbOccupy.eq("warehouse_code", occupyEo.getWarehouseCode());
        dbOccupy.eq("cargo_code", occupyEo.getCargoCode());
        dbOccupy.eq("order_no", occupyEo.getOrderNo());
        if (StringUtils.isNotBlank(occupyEo.getOrderType())) {
            dbOccupy.eq("order_type", occupyEo.getOrderType());
        }
        List<CargoOccupyEo> dBcargoOccupyList = tcbjCargoOccupyMapper.selectList(dbOccupy);
        if (CollectionUtil.isNotEmpty(dBcargoOccupyList)) {
            dBcargoOccupyList.forEach(e -> {
                // 回写审核
                if (isReturnAudit) {
                    // On a return audit, batched rows are retired and batchless rows are made live
                    // again, so a no-batch row retired by modifyNoBatchOccupyRecord comes back.
                    if (StringUtils.isNotBlank(e.getBatch())) {
                        e.setValid(-1);
                        e.setDr(1);
                    } else {
                        e.setValid(1);
                        e.setDr(0);
                    }
                    tcbjCargoOccupyMapper.updateById(e);
                } else {
                    // 手工占用等其他正常模式，直接取消所有占用
                    e.setValid(-1);
                    // In every other case, all matching rows are retired.
                    e.setDr(1);
                    tcbjCargoOccupyMapper.updateById(e);
                }
            });
        }
    }

    /**
     * Pages preemption rows with optional exact filters plus display and batch rules, and attaches
     * sub-items and the source-type description to each row.
     */
    @Override
    public RestResponse<PageInfo<TcbjProOccupyRespDto>> preOccupyList(TcbjProOccupyListReqDto queryDto) {
        logger.info("获取库存-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        QueryWrapper<CsInventoryPreemptionEo> qwrapper = new QueryWrapper<>();
        if(!Strings.isNullOrEmpty(queryDto.getArtNo())){
            qwrapper.eq("art_no",queryDto.getArtNo());
        }
        if(!Strings.isNullOrEmpty(queryDto.getCode())){
            qwrapper.eq("cargo_code",queryDto.getCode());
        }
        if(!Strings.isNullOrEmpty(queryDto.getOrderNo())){
            qwrapper.eq("source_no",queryDto.getOrderNo());
        }
        if(Objects.nonNull(queryDto.getActivityId())){
            qwrapper.eq("activity_id",queryDto.getActivityId());
        }
        if(!Strings.isNullOrEmpty(queryDto.getBatch())){
            qwrapper.eq("batch",queryDto.getBatch());
        }
        if(!Strings.isNullOrEmpty(queryDto.getWarehouseCode())){
            qwrapper.eq("warehouse_code",queryDto.getWarehouseCode());
        }
        // Display defaults to YES when not sent, -1 drops the display filter, and any other value
        // filters on that value.
        if(Objects.isNull(queryDto.getDisplay()) || -1 != queryDto.getDisplay()) {
            qwrapper.eq("display", Objects.nonNull(queryDto.getDisplay()) ? queryDto.getDisplay() : YesNoEnum.YES.getValue());
        }
        // 有效性查询条件
        if (StringUtils.isNotBlank(queryDto.getValid())) {
            qwrapper.eq("valid", queryDto.getValid());
        }
        // 批次号不为空时查询有批次的占用，否则查询无批次的占用
        if(queryDto.getBatch() != null) {
            // Sending any batch, even an empty string, restricts the result to batched rows; an
            // empty string adds no exact match, so all batched rows qualify. Sending no batch
            // returns only batchless rows.
            qwrapper.isNotNull("batch");
        }else{
            qwrapper.isNull("batch");
        }
        qwrapper.eq("dr","0");
        qwrapper.orderByDesc("create_time");

        // 开启分页
        PageHelper.startPage(pageNum, pageSize);
        // startPage above binds to this select, which supplies the real totals.
        List<CsInventoryPreemptionEo> rList = csInventoryPreemptionMapper.selectList(qwrapper);
        PageInfo<CsInventoryPreemptionEo> info = new PageInfo<>(rList);
        List<ParseSubItemReq> subItemReqs = Lists.newArrayList();
        CubeBeanUtils.copyCollection(subItemReqs, rList, ParseSubItemReq.class);
        // The sub-item lookup key is cargo code followed by batch, e.g. "C1B7"; a null batch gives
        // "C1null".
        Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.of(inventorySubItemService.subItemRelation(subItemReqs)).orElse(Maps.newHashMap());
        List<TcbjProOccupyRespDto> list = rList.stream().map(c -> {
            TcbjProOccupyRespDto occupyRespDto = new TcbjProOccupyRespDto();
            occupyRespDto.setCode(c.getCargoCode());
            occupyRespDto.setName(c.getCargoName());
            occupyRespDto.setArtNo(c.getArtNo());
            occupyRespDto.setWarehouseName(c.getWarehouseName());
            occupyRespDto.setWarehouseCode(c.getWarehouseCode());
            occupyRespDto.setBatch(c.getBatch());
            occupyRespDto.setPreempt(c.getPreemptNum().intValue());
            occupyRespDto.setUpdateTime(c.getUpdateTime());
            occupyRespDto.setCreateTime(c.getCreateTime());
            occupyRespDto.setOrderNo(c.getSourceNo());
            occupyRespDto.setOrderType(c.getSourceType());
            occupyRespDto.setOrderTypeDescribe(CsInventorySourceTypeEnum.getByCode(c.getSourceType()).getDesc());
            occupyRespDto.setSubItemList(subItemRelation.isEmpty() ? Lists.newArrayList() : subItemRelation.getOrDefault(c.getCargoCode()+c.getBatch(), Lists.newArrayList()));
            return occupyRespDto;
        }).collect(Collectors.toList());

        PageInfo<TcbjProOccupyRespDto> result = new PageInfo<>(list);
        // The list built from the mapped DTOs carries no page data of its own, so the page numbers
        // are copied from info and the list is set again.
        BeanUtils.copyProperties(info, result);
        result.setList(list);
        logger.info("获取库存-输出:{}", JSON.toJSONString(result));
        return new RestResponse<PageInfo<TcbjProOccupyRespDto>>("0", "success", result);
    }



    /**
     * Returns batch-level stock with positive available for one or many cargo lookups in a single
     * query. When the request names a warehouse, it adds external codes from itemQuery2025Api.
     */
    @Override
    public RestResponse<List<TcbjAvilableRespDto>> avilable(TcbjAvilableReqDto queryDto) {
        logger.info("avilable==>营销云可用库存查询,queryDto:{}", LogUtils.buildLogContent(queryDto));
        List<TcbjAvilableRespDto> available = new ArrayList<>();
        // A request without a list is treated as a list holding only itself.
        List<TcbjAvilableReqDto> list = (CollectionUtils.isNotEmpty(queryDto.getList())) ? queryDto.getList() : Lists.newArrayList(queryDto);
        QueryWrapper<CsLogicInventoryEo> inventoryWrapper = new QueryWrapper<>();
        // Conditions shared by every lookup: balance not negative, available above zero, and row
        // not deleted.
        inventoryWrapper.ge("balance",0);
        inventoryWrapper.gt("available",0);
        inventoryWrapper.eq("dr",0);
        inventoryWrapper.and(mainWrapper -> {
            for (int i = 0; i < list.size(); i++)
            {
                TcbjAvilableReqDto reqDto = list.get(i);
                // or(true) joins every group after the first with OR; two items give (group 1) OR
                // (group 2) inside the outer AND.
                mainWrapper.or(i > 0);
                mainWrapper.and(subWrapper -> {
                    // An item without a warehouse code falls back to the request's.
                    subWrapper.eq("warehouse_code", StringUtils.isNotBlank(reqDto.getWarehouseCode()) ? reqDto.getWarehouseCode() : queryDto.getWarehouseCode());
                    if (StringUtils.isNotBlank(reqDto.getBatch())) {
                        // Batch and cargo are LIKE matches, and the cargo text is matched against
                        // both code and name.
                        subWrapper.like("batch", reqDto.getBatch());
                    }
                    if (StringUtils.isNotBlank(reqDto.getCargoCode())) {
                        subWrapper.and(qw -> qw.like("cargo_code", reqDto.getCargoCode()).or().like("cargo_name",reqDto.getCargoCode()));
                    }
                });
            }
        });
        List<CsLogicInventoryEo> inventoryEos = csLogicInventoryMapper.selectList(inventoryWrapper);
        Map<String,ExternalSystemCodeDto> externalSystemCodeMap = null;
        String warehouseCode = queryDto.getWarehouseCode();
        if (warehouseCode != null) {
            // External codes are requested for the distinct non-null cargo codes of the items, in
            // the request's warehouse.
            QueryExternalSystemCodeResp queryExternalSystemCodeResp = itemQuery2025Api.queryItemExternalCode(QueryExternalSystemCodeReq.builder()
                            .warehouseCode(queryDto.getWarehouseCode())
                            .skuCodes(list.stream().map(TcbjAvilableReqDto::getCargoCode).filter(Objects::nonNull).distinct().collect(Collectors.toList()))
                            .build())
                    .getData();
            List<ExternalSystemCodeDto> externalSystemCodeList = queryExternalSystemCodeResp.getExternalSystemCodeList();
             // Keyed warehouseCode_skuCode; when two entries share a key, the first is kept.
             externalSystemCodeMap = externalSystemCodeList.stream().collect(Collectors.toMap(e -> e.getWarehouseCode() + "_" + e.getSkuCode(), e -> e, (e1, e2) -> e1));
            logger.info("externalSystemCodeMap==>查询外围编码返回结果:{}", JSON.toJSONString(externalSystemCodeMap));
        }
        if(CollectionUtils.isNotEmpty(inventoryEos)){
            for (CsLogicInventoryEo eo : inventoryEos) {
                TcbjAvilableRespDto dto = new TcbjAvilableRespDto();
                dto.setCargoCode(eo.getCargoCode());
                dto.setWarehouseCode(eo.getWarehouseCode());
                dto.setBatch(eo.getBatch());
                dto.setAvailable(Objects.nonNull(eo.getAvailable()) ? eo.getAvailable().doubleValue() : 0);
                dto.setPreempt(Objects.nonNull(eo.getPreempt()) ? eo.getPreempt().doubleValue() : 0);
                dto.setBalance(Objects.nonNull(eo.getBalance()) ? eo.getBalance().doubleValue() : 0);
                //外围编码map不为空时补充该商品的外围编码信息
                if (externalSystemCodeMap != null ) {
                    // The lookup uses the row's exact cargo code, so a row found through a partial
                    // LIKE match gets external data only if its full code was among those queried.
                    ExternalSystemCodeDto externalSystemCodeDto = externalSystemCodeMap.get(eo.getWarehouseCode() + "_" + eo.getCargoCode());
                    logger.info("externalSystemCodeDto==>查询外围编码返回结果:{}", JSON.toJSONString(externalSystemCodeDto));
                    if (externalSystemCodeDto != null) {
                        dto.setDealTenantId(externalSystemCodeDto.getTenantId());
                        dto.setDealTenantName(externalSystemCodeDto.getTenantName());
                        dto.setWarehouseName(externalSystemCodeDto.getWarehouseName());
                        dto.setExternalCode(externalSystemCodeDto.getExternalCode());
                    }
                }
                available.add(dto);
            }
            // distinct relies on the DTO's equals, so only rows that compare equal are merged.
            available = available.stream().distinct().collect(Collectors.toList());
        }
        logger.info("avilable==>营销云可用库存查询-输出:{}", JSON.toJSONString(available));
        return new RestResponse<List<TcbjAvilableRespDto>>(available);
    }

    /**
     * Returns total-table stock: either every total row of the request's warehouse, or one query
     * per list item with a LIKE on code or name. Quantities are truncated to ints, so 12.7 becomes
     * 12.
     */
    @Override
    public RestResponse<List<TcbjAvilableRespDto>> totalAvilable(TcbjAvilableReqDto queryDto) {
        logger.info("avilable==>营销云总可用库存查询,queryDto:{}",LogUtils.buildLogContent(queryDto));
        List<TcbjAvilableRespDto> available = new ArrayList<>();
        List<CsLogicInventoryTotalEo> csLogicInventoryTotalEos = Lists.newArrayList();
        if(CollectionUtils.isEmpty(queryDto.getList())){
            LambdaQueryWrapper<CsLogicInventoryTotalEo> inventoryTotalWrapper = new LambdaQueryWrapper<>();
            inventoryTotalWrapper.eq(CsLogicInventoryTotalEo::getWarehouseCode, queryDto.getWarehouseCode())
                    .eq(BaseEo::getDr, 0);
            csLogicInventoryTotalEos = csLogicInventoryTotalMapper.selectList(inventoryTotalWrapper);
        }else{
            // Each item runs its own query, so the same row found by two items appears twice until
            // distinct below.
            for (TcbjAvilableReqDto reqDto : queryDto.getList()) {
                QueryWrapper<CsLogicInventoryTotalEo> inventoryWrapper = new QueryWrapper<>();
                inventoryWrapper.eq("warehouse_code", StringUtils.isNotBlank(reqDto.getWarehouseCode()) ? reqDto.getWarehouseCode() : queryDto.getWarehouseCode());
                if(StringUtils.isNotBlank(reqDto.getCargoCode())){
                    Consumer<QueryWrapper<CsLogicInventoryTotalEo>> inventoryWrapper2 = qw -> {
                        qw.like("cargo_code", reqDto.getCargoCode());
                        qw.or();
                        qw.like("cargo_name", reqDto.getCargoCode());
                    };
                    inventoryWrapper.and(inventoryWrapper2);
                }
                inventoryWrapper.eq("dr",0);
                List<CsLogicInventoryTotalEo> totalEos = csLogicInventoryTotalMapper.selectList(inventoryWrapper);
                if(CollectionUtils.isEmpty(totalEos)){
                    continue;
                }
                csLogicInventoryTotalEos.addAll(totalEos);
            }
        }

        if(CollectionUtils.isNotEmpty(csLogicInventoryTotalEos)){
            for (CsLogicInventoryTotalEo eo : csLogicInventoryTotalEos) {
                TcbjAvilableRespDto dto = new TcbjAvilableRespDto();
                dto.setCargoCode(eo.getCargoCode());
                dto.setWarehouseCode(eo.getWarehouseCode());
                dto.setTotalAvailable(Objects.nonNull(eo.getAvailable()) ? eo.getAvailable().intValue() : 0);
                dto.setTotalPreempt(Objects.nonNull(eo.getPreempt()) ? eo.getPreempt().intValue() : 0);
                dto.setTotalBalance(Objects.nonNull(eo.getBalance()) ? eo.getBalance().intValue() : 0);
                available.add(dto);
            }
            available = available.stream().distinct().collect(Collectors.toList());
        }
        logger.info("avilable==>营销云可用库存查询-输出:{}", JSON.toJSONString(available));
        return new RestResponse<List<TcbjAvilableRespDto>>(available);
    }

    /**
     * Looks up each item separately. A non-blank batch reads batch-level rows with a LIKE on
     * batch; otherwise total rows are read. The item's own warehouse and cargo code must match
     * exactly, and results are not de-duplicated.
     */
    @Override
    public RestResponse<List<TcbjAvilableRespDto>> avilableYingXiaoYun(TcbjAvilableReqDto queryDto) {
        logger.info("avilableYingXiaoYun==>前端可用库存查询,queryDto:{}", LogUtils.buildLogContent(queryDto));
        List<TcbjAvilableRespDto> available = new ArrayList<>();
        List<TcbjAvilableReqDto> list = CollectionUtils.isNotEmpty(queryDto.getList()) ? queryDto.getList() : Lists.newArrayList(queryDto);
        for (TcbjAvilableReqDto reqDto : list) {
            if (StringUtils.isNotBlank(reqDto.getBatch())) {
                QueryWrapper<CsLogicInventoryEo> inventoryWrapper = new QueryWrapper<>();
                inventoryWrapper.like("batch", reqDto.getBatch());
                inventoryWrapper.eq("warehouse_code", reqDto.getWarehouseCode());
                inventoryWrapper.ge("balance", 0);
                // Rows with zero available are kept here.
                inventoryWrapper.ge("available", 0);
                inventoryWrapper.eq("cargo_code", reqDto.getCargoCode());
                inventoryWrapper.eq("dr", 0);
                List<CsLogicInventoryEo> inventoryEos = csLogicInventoryMapper.selectList(inventoryWrapper);
                if (CollectionUtils.isEmpty(inventoryEos)) {
                    continue;
                }
                inventoryEos.forEach(eo -> {
                    TcbjAvilableRespDto dto = new TcbjAvilableRespDto();
                    dto.setCargoCode(eo.getCargoCode());
                    dto.setWarehouseCode(eo.getWarehouseCode());
                    dto.setBatch(eo.getBatch());
                    dto.setAvailable(Objects.nonNull(eo.getAvailable()) ? eo.getAvailable().doubleValue() : 0D);
                    dto.setPreempt(Objects.nonNull(eo.getPreempt()) ? eo.getPreempt().doubleValue() : 0D);
                    dto.setBalance(Objects.nonNull(eo.getBalance()) ? eo.getBalance().doubleValue() : 0D);
                    available.add(dto);
                });
            } else {
                QueryWrapper<CsLogicInventoryTotalEo> inventoryTotalWrapper = new QueryWrapper<>();
                inventoryTotalWrapper.eq("warehouse_code", reqDto.getWarehouseCode());
                inventoryTotalWrapper.ge("balance", 0);
                inventoryTotalWrapper.ge("available", 0);
                inventoryTotalWrapper.eq("cargo_code", reqDto.getCargoCode());
                inventoryTotalWrapper.eq("dr", 0);
                List<CsLogicInventoryTotalEo> totalEos = csLogicInventoryTotalMapper.selectList(inventoryTotalWrapper);
                if (CollectionUtils.isEmpty(totalEos)) {
                    continue;
                }
                totalEos.forEach(eo -> {
                    TcbjAvilableRespDto dto = new TcbjAvilableRespDto();
                    dto.setCargoCode(eo.getCargoCode());
                    dto.setWarehouseCode(eo.getWarehouseCode());
                    dto.setAvailable(Objects.nonNull(eo.getAvailable()) ? eo.getAvailable().doubleValue() : 0D);
                    dto.setPreempt(Objects.nonNull(eo.getPreempt()) ? eo.getPreempt().doubleValue() : 0D);
                    dto.setBalance(Objects.nonNull(eo.getBalance()) ? eo.getBalance().doubleValue() : 0D);
                    available.add(dto);
                });
            }
        }
        logger.info("获取库存-输出:{}", JSON.toJSONString(available));
        return new RestResponse<>(available);
    }

    /**
     * Applies a stocktake order, one per tenant at a time through a cache lock. It refuses an
     * order already in progress or done, logs it as "003", hands the cargos to
     * initLogicPhysicsInventory as covering quantities, and then logs it "001". Exceptions
     * carrying SUCCESS_CODE are answered as a normal response with the message as data.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<String> adjust(TcbjCompareReqDto queryDto) {
        RestResponse restResponse = new RestResponse("0", "success", null);
        // 按租户加分布式锁，同一租户同时只允许一个盘点
        Boolean lockFlag = null;
        // A random token stored as the lock value lets the finally block delete the key only if
        // this call still owns it.
        int random = new Random().nextInt(Integer.MAX_VALUE);
        String redisKey = "ADJUST_LOCK_KEY" + queryDto.getTenantId();
        logger.info("盘点单redis的key为:{}", redisKey);
        try {
            // setIfAbsent stores the token only when the key is absent, with 300 as the expiry in
            // the cache service's unit.
            lockFlag = cacheService.setIfAbsent(redisKey, random, 300);
            // A refused lock becomes a BizException without the success code, so the catch below
            // rethrows it.
            if (!lockFlag) {
                throw new BizException("该租户有正在盘点的单据，请稍后操作");
            }
            logger.info("库存盘点-输入:{}", JSON.toJSONString(queryDto));
            // Status "003" is reported by the message as in progress, and the success code turns
            // this into a normal response.
            boolean result1 = this.checkOption(queryDto.getPddNo(), queryDto.getId(), "003");
            if (result1) {
                throw new BizException(CsInventoryExceptionCode.SUCCESS_CODE.getCode(), "盘点单号为" + queryDto.getPddNo() + "该盘点单号正在盘点！");
            }
            // Status "001" is reported as already done, also with the success code.
            result1 = this.checkOption(queryDto.getPddNo(), queryDto.getId(), "001");
            if (result1) {
                throw new BizException(CsInventoryExceptionCode.SUCCESS_CODE.getCode(), "盘点单号为" + queryDto.getPddNo() + "该盘点单号已完成盘点！");
            }
            OptionLogReqDto logReqDto = new OptionLogReqDto();
            logReqDto.setNo(queryDto.getPddNo());
            logReqDto.setRequestId(queryDto.getId());
            logReqDto.setStatus("003");
            logReqDto.setRequestJson(JSON.toJSONString(queryDto));
            // A new order gets a "003" row; an order already logged under another status is set to
            // "001" by updateOptionLog.
            this.updateOptionLog(logReqDto);
            ChangeLogEo changeLogEo = new ChangeLogEo();
            changeLogEo.setRelevanceNo(queryDto.getPddNo());
            List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = queryDto.getCargos().stream().map(cargo -> {
                CsInventoryOperateCargoReqDto csInventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
                CubeBeanUtils.copyProperties(csInventoryOperateCargoReqDto, cargo);
                csInventoryOperateCargoReqDto.setExpireTime(cargo.getExpireDate());
                csInventoryOperateCargoReqDto.setProduceTime(cargo.getProductDate());
                // afterNum is truncated to an int and the line is flagged COVER.
                csInventoryOperateCargoReqDto.setChangeInventory(new BigDecimal(cargo.getAfterNum().intValue()));
                csInventoryOperateCargoReqDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.COVER.getCode());
                return csInventoryOperateCargoReqDto;
            }).collect(Collectors.toList());

            logger.info("操作开始：库存盘点：pddNo:[{}],detail:{}",
                    queryDto.getPddNo(), JSON.toJSONString(operateCargoReqDtoList));
            // A false result from the exposed service fails the stocktake with an ordinary error
            // code, which rolls back.
            boolean result2 = this.inventoryExposedService.initLogicPhysicsInventory(operateCargoReqDtoList, queryDto.getPddNo());
            logger.info("库存盘点:{}", result2);
            if (!result2) {
                throw new BizException("-1", "库存盘点失败！");
            }
            OptionLogReqDto reqDto = new OptionLogReqDto();
            reqDto.setNo(queryDto.getPddNo());
            reqDto.setRequestId(queryDto.getId());
            reqDto.setRequestJson(JSON.toJSONString(queryDto));
            // The row exists by now, so this call sets it to "001".
            boolean b = this.updateOptionLog(reqDto);
            if (!b) {
                throw new BizException(CsInventoryExceptionCode.SUCCESS_CODE.getCode(), "更新操作日志失败！");
            }
        } catch (BizException exception) {
            // A success-code exception is swallowed and the method returns normally. The
            // transaction therefore commits what was done before it, including the stock changes
            // when the option-log update is the step that failed.
            if (CsInventoryExceptionCode.SUCCESS_CODE.getCode().equals(exception.getCode())) {
                restResponse.setData(exception.getMessage());
            } else {
                // Other business errors are rethrown with the same code and message, which rolls
                // the transaction back.
                throw new BizException(exception.getCode(), exception.getMessage());
            }
        } finally {
            if (lockFlag != null) {
                Integer flagRandom = cacheService.getCache(redisKey, Integer.class);
                logger.info("库存盘点，flagRandom：{}，random：{}", flagRandom, random);
                // Deleting only on a matching token keeps a call from removing a lock that expired
                // and was then taken by another call.
                if (flagRandom != null && flagRandom == random) {
                    cacheService.delCache(redisKey);
                }
            }
        }
        return restResponse;
    }

    /**
     * Sets a batch row to a stocktake quantity net of its preempt, fills names and ids, and saves
     * it with the row's version. For example, afterNum 50 with preempt 8 gives balance and
     * available 42.
     */
    private void updateBatchStorage(TcbjCompareReqDto.TcbjCompareReqItemDto cargo, CargoStorageEo cargoStorageEo, CargoEo cargoEo, WarehouseEo warehouseEo) {
        cargoStorageEo.setBalance(new BigDecimal(cargo.getAfterNum().intValue()).subtract(cargoStorageEo.getPreempt()));
        cargoStorageEo.setAvailable(new BigDecimal(cargo.getAfterNum().intValue()).subtract(cargoStorageEo.getPreempt()));
        cargoStorageEo.setCargoId(cargoEo.getId());
        cargoStorageEo.setCargoName(cargoEo.getName());
        cargoStorageEo.setCargoCode(cargo.getCargoCode());
        cargoStorageEo.setWarehouseId(warehouseEo.getId());
        cargoStorageEo.setWarehouseName(warehouseEo.getName());
        cargoStorageEo.setWarehouseCode(cargo.getWarehouseCode());
        cargoStorageEo.setProduceTime(cargo.getProductDate());
        cargoStorageEo.setExpireTime(cargo.getExpireDate());
        //更新
        int updateResult = tcbjCargoStorageMapper.updateNum(cargoStorageEo);
        if (updateResult <= 0) {
            throw new BizException("-1", "更新库存表失败，请重试");
        }
    }

    /**
     * Creates and returns a batch row holding the stocktake quantity as balance and available,
     * with zero preempt.
     */
    private CargoStorageEo insertBatchStorage(TcbjCompareReqDto.TcbjCompareReqItemDto cargo, CargoEo cargoEo, WarehouseEo warehouseEo) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        cargoStorageEo.setBalance(new BigDecimal(cargo.getAfterNum().intValue()));
        cargoStorageEo.setAvailable(new BigDecimal(cargo.getAfterNum().intValue()));
        cargoStorageEo.setPreempt(BigDecimal.ZERO);
        cargoStorageEo.setCargoId(cargoEo.getId());
        cargoStorageEo.setCargoName(cargoEo.getName());
        cargoStorageEo.setCargoCode(cargo.getCargoCode());
        cargoStorageEo.setWarehouseId(warehouseEo.getId());
        cargoStorageEo.setWarehouseName(warehouseEo.getName());
        cargoStorageEo.setWarehouseCode(cargo.getWarehouseCode());
        cargoStorageEo.setProduceTime(cargo.getProductDate());
        cargoStorageEo.setExpireTime(cargo.getExpireDate());
        cargoStorageEo.setBatch(cargo.getBatch());
        tcbjCargoStorageMapper.insert(cargoStorageEo);
        return cargoStorageEo;
    }

    /**
     * Brings the total row in line. A missing one is created from cargoStorageEo with a null
     * batch, copying its balance and available. An existing one is set to afterNum minus the
     * carried preempt; for example 45 minus 15 gives 30 for balance and available, with preempt
     * 15.
     */
    private void incrCargoStorageTotal(TcbjCompareReqDto.TcbjCompareReqItemDto cargo, CargoStorageEo cargoStorageEo) {

        QueryWrapper<CargoStorageTotalEo> objectQueryWrapper = new QueryWrapper<>();
        objectQueryWrapper.eq("cargo_code", cargo.getCargoCode());
        objectQueryWrapper.eq("warehouse_code", cargo.getWarehouseCode());
        objectQueryWrapper.isNull("batch");
        CargoStorageTotalEo checkStorageTotal = cargoStorageTotalMapper.selectOne(objectQueryWrapper);
        if (checkStorageTotal == null) {
            checkStorageTotal = new CargoStorageTotalEo();
            BeanUtils.copyProperties(cargoStorageEo, checkStorageTotal);
            checkStorageTotal.setId(null);
            checkStorageTotal.setBatch(null);
            // The insert path keeps the copied preempt, or zero if it was null.
            if (checkStorageTotal.getPreempt() == null) {
                checkStorageTotal.setPreempt(BigDecimal.ZERO);
            }
            cargoStorageTotalMapper.insert(checkStorageTotal);
        } else {
            BigDecimal preempt = BigDecimal.ZERO;
            if (cargoStorageEo.getPreempt() != null) {
                preempt = cargoStorageEo.getPreempt();
            }
            checkStorageTotal.setBalance(new BigDecimal(cargo.getAfterNum().intValue()).subtract(preempt));
            checkStorageTotal.setPreempt(cargoStorageEo.getPreempt());
            checkStorageTotal.setAvailable(new BigDecimal(cargo.getAfterNum().intValue()).subtract(preempt));
            int i = cargoStorageTotalMapper.updateTotalNum(checkStorageTotal);
            // Zero updated rows fails the call with the row's JSON in the message.
            if (i <= 0) {
                throw new BizException("更新库存总表操作错误！" + JSON.toJSONString(checkStorageTotal));
            }
        }
    }

    /**
     * Returns the result of tcbjBaseService.getInventory as a JSON string in the response data.
     */
    @Override
    public RestResponse<String> diff() {
        List<CloudInventoryDto> inventory = this.tcbjBaseService.getInventory();
        return new RestResponse("0", "success", JSON.toJSONString(inventory));
    }

    /**
     * 获取商品仓库库存
     */
    @Override
    public List<ItemInventoryQueryRespDto> queryBranchItemStorage(List<String> itemCodeList) {

        // 参数校验
        if (CollectionUtils.isEmpty(itemCodeList)) {
            return Lists.newArrayList();
        }

        // Codes are resolved to cargo rows first because storage rows are looked up by cargo id;
        // unknown codes yield nothing.
        List<CargoEo> cargoEoList = this.cargoDas.select(SqlFilterBuilder.create(CargoEo.class).in("code", (Object) itemCodeList).eo());
        if (CollectionUtils.isEmpty(cargoEoList)) {
            return Lists.newArrayList();
        }

        List<Long> cargoIdList = cargoEoList.stream().map(BaseEo::getId).collect(Collectors.toList());

        // Storage rows are read by cargo id, so every batch row of a cargo comes back.
        List<CargoStorageEo> cargoStorageEoList = this.cargoStorageDas.select(SqlFilterBuilder.create(CargoStorageEo.class).in("cargo_id", cargoIdList).eo());
        if (CollectionUtils.isEmpty(cargoStorageEoList)) {
            return Lists.newArrayList();
        }

        Map<Long, String> cargoCodeMap = cargoEoList.stream().collect(Collectors.toMap(BaseEo::getId, StdCargoEo::getCode));

        // One result per storage row, not summed per item; two batches of one item give two
        // entries, each with its own available.
        List<ItemInventoryQueryRespDto> itemInventoryQueryRespDtos = cargoStorageEoList.stream().map(n -> {
            ItemInventoryQueryRespDto itemInventoryQueryRespDto = new ItemInventoryQueryRespDto();
            String itemCode = cargoCodeMap.get(n.getCargoId());
            itemInventoryQueryRespDto.setItemCode(itemCode);
            itemInventoryQueryRespDto.setAvaNum(n.getAvailable());
            return itemInventoryQueryRespDto;
        }).collect(Collectors.toList());

        return itemInventoryQueryRespDtos;
    }

    /**
     * Finds the order by pre_no, which must exist, and sets its status to DELIVERY_WAIT_AUDIT.
     */
    @Override
    public RestResponse<String> returnAuditOrderStatus(String preNo) {
        logger.info("反审核更新单据状态");
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("pre_no", preNo);
        DRAOrderEo one = tcbjDRAOrderMapper.selectOne(wrapper);
        AssertUtil.isTrue(Objects.nonNull(one), "该订单的入库单未找到");
        one.setStatus(OrderStatus.DELIVERY_WAIT_AUDIT);
        tcbjDRAOrderMapper.updateById(one);
        return new RestResponse<>("0", "success");
    }

    /**
     * Same as returnAuditOrderStatus, except the status is the one the caller gives.
     */
    @Override
    public RestResponse<String> changeOrderStatus(String preNo, Integer orderStatus) {
        logger.info("更新单据状态");
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("pre_no", preNo);
        DRAOrderEo one = tcbjDRAOrderMapper.selectOne(wrapper);
        AssertUtil.isTrue(Objects.nonNull(one), "该订单的入库单未找到");
        one.setStatus(orderStatus);
        tcbjDRAOrderMapper.updateById(one);
        return new RestResponse<>("0", "success");
    }

    /**
     * Only logs the request; nothing is stored.
     */
    @Override
    public void updateNotiBatch(List<OrderCargoBatchReqDto> orderCargoBatchReqDto) {
        logger.info("修复通知单批次:{}", orderCargoBatchReqDto);
    }

    /**
     * checkParams validates the request and fills the cargo codes and warehouse code that
     * doCombinationActPreempt relies on. Activity and logic stock are then taken in one
     * transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void combinationActPreempt(TcbjCombinationActReqDto combinationActReqDto) {
        logger.info("combinationActPreempt==>组合套装商品，库存预占接口,combinationActReqDto:{}", LogUtils.buildLogContent(combinationActReqDto));
        // 1. 参数校验
        checkParams(combinationActReqDto);
        // 2. 业务处理
        doCombinationActPreempt(combinationActReqDto);
    }

    /**
     * Ends a combination activity. Each activity inventory row is given back through the ACTIVITY
     * and LOGIC strategies, the rows are marked terminated, and the activity's preemption rows are
     * re-flagged.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void backtrackInventory(TcbjCombinationActBacktrackReqDto combinationActBacktrackReqDto) {
        logger.info("backtrackInventory==>组合套装商品，活动结束，返还库存,combinationActBacktrackReqDto:{}", LogUtils.buildLogContent(combinationActBacktrackReqDto));
        // 1. 参数校验
        AssertUtil.isTrue(null != combinationActBacktrackReqDto, "参数不能为空");
        Long activityId = combinationActBacktrackReqDto.getActivityId();
        AssertUtil.isTrue((null != activityId && activityId > 0L), "活动ID参数有误");
        String activityCode = combinationActBacktrackReqDto.getActivityCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(activityCode), "活动编码参数有误");

        // 2. 以活动ID查询活动库存
        CsActivityInventoryEo csActivityInventoryEo = new CsActivityInventoryEo();
        csActivityInventoryEo.setActivityId(activityId);
        // All rows of the activity, whatever their finish flag; if there are none, there is
        // nothing to give back.
        List<CsActivityInventoryEo> activityInventoryEoList = csActivityInventoryDas.selectList(csActivityInventoryEo);
        logger.info("backtrackInventory==>组合套装商品，活动结束，返还库存,activityInventoryEoList:{}", LogUtils.buildLogContent(activityInventoryEoList));
        if (CollectionUtils.isEmpty(activityInventoryEoList)) {
            return;
        }
        // 开始返还库存
        CsInventoryOperateReqDto inventoryOperateReqDto = new CsInventoryOperateReqDto();
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();
        // Both release calls run as IN movements with the activity code as source number.
        inventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
        inventoryOperateReqDto.setSourceNo(combinationActBacktrackReqDto.getActivityCode());
        inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_ACT_FINISH_BACKTRACK.getCode());
        inventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);
        List<CsActivityInventoryLogEo> csActivityInventoryLogEoList = Lists.newArrayList();

        // Keyed activityId_warehouseCode_cargoCode_batch, e.g. "7_W1_C1_B1". Two rows with the
        // same key make toMap throw, and the release helpers find each row's quantities through
        // this key.
        Map<String, CsActivityInventoryEo> csActEoMap = activityInventoryEoList.stream().collect(Collectors.toMap(eo -> eo.getActivityId() + "_" + eo.getWarehouseCode() + "_" + eo.getCargoCode() + "_" + eo.getBatch(), Function.identity()));
        activityInventoryEoList.forEach(eo -> {
            // 组合sku返还活动库存
            CsInventoryOperateCargoReqDto dto = new CsInventoryOperateCargoReqDto();
            dto.setId(eo.getId());
            dto.setBatch(eo.getBatch());
            // The change carried per cargo is the row's preempt; the release helpers read their
            // own amounts from the mapped rows.
            dto.setChangeInventory(eo.getPreempt());
            dto.setActivityId(eo.getActivityId());
            dto.setCargoCode(eo.getCargoCode());
            dto.setWarehouseCode(eo.getWarehouseCode());
            operateCargoReqDtoList.add(dto);
            // 组装记录日志
            // inventoryActivityLogEo组装
            CsActivityInventoryLogEo inventoryActivityLogEo = new CsActivityInventoryLogEo();
            // The log row copies the activity row, then records each quantity going from its
            // current value to zero.
            CubeBeanUtils.copyProperties(inventoryActivityLogEo, eo);
            inventoryActivityLogEo.setId(null);
            inventoryActivityLogEo.setBeforeBalance(eo.getBalance());
            inventoryActivityLogEo.setChangeBalance(eo.getBalance());
            inventoryActivityLogEo.setAfterBalance(BigDecimal.ZERO);
            inventoryActivityLogEo.setBeforePreempt(eo.getPreempt());
            inventoryActivityLogEo.setChangePreempt(eo.getPreempt());
            inventoryActivityLogEo.setAfterBalance(BigDecimal.ZERO);
            inventoryActivityLogEo.setBeforeCompleted(eo.getCompleted());
            inventoryActivityLogEo.setChangeCompleted(eo.getCompleted());
            inventoryActivityLogEo.setAfterCompleted(BigDecimal.ZERO);
            inventoryActivityLogEo.setBeforeAvailable(eo.getAvailable());
            inventoryActivityLogEo.setChangeAvailable(eo.getAvailable());
            inventoryActivityLogEo.setAfterAvailable(BigDecimal.ZERO);
            inventoryActivityLogEo.setSourceType(CsInventorySourceTypeEnum.IN_ACT_FINISH_BACKTRACK.getCode());

            csActivityInventoryLogEoList.add(inventoryActivityLogEo);
        });

        // 更新活动商品库存
        this.releaseActInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList(), csActEoMap);
        // 更新普通商品库存
        this.releaseCommonInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList(), csActEoMap);
        // 标记活动库存为结束
        for (CsActivityInventoryEo updateEo : activityInventoryEoList) {
            // The rows are marked terminated only after both release calls, so a failed release
            // leaves them unmarked.
            // Only the flag is written, so the quantities the release just lowered stay as they are.
            CsActivityInventoryEo finishEo = new CsActivityInventoryEo();
            finishEo.setId(updateEo.getId());
            finishEo.setFinishFlag(CsActivityInventoryStatusEnum.TERMINATE.getCode());
            this.csActivityInventoryDas.updateSelective(finishEo);
        }
        // 更新预占表为不是活动商品
        CsInventoryPreemptionEo preemptionEo = new CsInventoryPreemptionEo();
        // Only activity flag, update time and display are set, so the update leaves the other
        // columns as stored.
        preemptionEo.setActivityFlag(YesNoEnum.NO.getValue());
        preemptionEo.setUpdateTime(new Date());
        preemptionEo.setDisplay(YesNoEnum.YES.getValue());

        UpdateWrapper<CsInventoryPreemptionEo> updateWrapper = new UpdateWrapper<>();
        // Live, enabled rows of this activity that are still flagged as activity stock become
        // ordinary and visible.
        updateWrapper.eq("activity_id", activityId);
        updateWrapper.eq("activity_flag", YesNoEnum.YES.getValue());
        updateWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        updateWrapper.eq("dr", 0);

        logger.info("更新预占表为不是活动商品");
        this.csInventoryPreemptionMapper.update(preemptionEo, updateWrapper);

        // 更新活动审核预占为不显示
        preemptionEo = new CsInventoryPreemptionEo();
        preemptionEo.setDisplay(YesNoEnum.NO.getValue());
        preemptionEo.setUpdateTime(new Date());

        // This runs after the update above, so audit-preempt rows of the activity end up hidden
        // even if that update had just made them visible.
        updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("activity_id", activityId);
        updateWrapper.eq("source_type", CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode());
        updateWrapper.eq("display", YesNoEnum.YES.getValue());
        updateWrapper.eq("dr", 0);

        logger.info("更新活动审核预占");
        this.csInventoryPreemptionMapper.update(preemptionEo, updateWrapper);
    }

    /**
     * Gives back an activity's remaining stock under the ACTIVITY strategy. Each cargo whose
     * activity row is found is sent with balance and available equal to minus its available, or
     * null when available is zero.
     */
    private Boolean releaseActInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> actCargoList, Map<String, CsActivityInventoryEo> csActEoMap) {
        CsInventoryOperateReqDto actOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(actOperateReqDto, inventoryOperateReqDto);
        actOperateReqDto.setOperateCargoReqDtoList(actCargoList);

        ICsInventoryBasicsService activityInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        logger.info("preemptInventory==>释放预占的活动库存,sourceNo:{},activityInventoryService:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(activityInventoryService));

        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.ACTIVITY.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());

        // 以活动库存的可用量取负值作为释放量，无对应活动库存的商品跳过
        for (CsInventoryOperateCargoReqDto actDto : actCargoList) {
            // Same key as built in backtrackInventory; cargo lines without a matching row are
            // skipped.
            String key = actDto.getActivityId() + "_" + actDto.getWarehouseCode() + "_" + actDto.getCargoCode() + "_" + actDto.getBatch();
            CsActivityInventoryEo csActivityInventoryEo = csActEoMap.get(key);
            if (null == csActivityInventoryEo) {
                continue;
            }

            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setId(actDto.getId());
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
            inOutBasicsCargoDto.setActivityId(actDto.getActivityId());

            BigDecimal available = csActivityInventoryEo.getAvailable() == null ? BigDecimal.ZERO : csActivityInventoryEo.getAvailable();
            // Example: available 30 sends -30 for both fields, available -30 also sends -30, and
            // zero sends null.
            BigDecimal updateDecimal = BigDecimal.ZERO.compareTo(available) == 0 ? null : available.abs().negate();
            inOutBasicsCargoDto.setBalance(updateDecimal);
            inOutBasicsCargoDto.setAvailable(updateDecimal);

            inOutBasicsCargoDto.setWarehouseCode(actDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDto.setCargoProportion(actDto.getCargoProportion());

            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        logger.info("preemptInventory==>活动结束，释放预占的活动库存,即将调用入库,sourceNo:{},csInventoryInOutBasicsDto:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        // The IN movement carries the negative amounts built above.
        Boolean commonFlag = activityInventoryService.inInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>活动结束，释放预占的活动库存,入库后的操作结果,sourceNo:{},commonFlag:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(commonFlag));
        return commonFlag;
    }

    /**
     * 释放逻辑仓库存
     */
    private Boolean releaseCommonInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> commonCargoList, Map<String, CsActivityInventoryEo> csActEoMap) {
        // Returns the activity's stock to the logic warehouse. For each matched row, the
        // allocation is reduced by its balance and its preempt and completed are passed as
        // positive amounts, with the total table updated as well.
        logger.info("preemptInventory==>释放预占的逻辑仓库存,inventoryOperateReqDto:{},commonCargoList:{}", LogUtils.buildLogContent(inventoryOperateReqDto), LogUtils.buildLogContent(commonCargoList));
        CsInventoryOperateReqDto commonOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(commonOperateReqDto, inventoryOperateReqDto);
        commonOperateReqDto.setOperateCargoReqDtoList(commonCargoList);
        //获取逻辑仓实现类
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        logger.info("preemptInventory==>释放预占的逻辑仓库存,logicInventoryService:{}", LogUtils.buildLogContent(logicInventoryService));
        //封装调用逻辑仓入库所需数据
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        //沿用请求中是否校验负库存的标识
        csInventoryInOutBasicsDto.setNegativeValidate(inventoryOperateReqDto.getNegativeValidate());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        // Asks the logic strategy to update the total table too.
        csInventoryInOutBasicsDto.setUpdateTotalFlag(YesNoEnum.YES.getValue());
        for (CsInventoryOperateCargoReqDto commonDto : commonCargoList) {
            String key = commonDto.getActivityId() + "_" + commonDto.getWarehouseCode() + "_" + commonDto.getCargoCode() + "_" + commonDto.getBatch();
            CsActivityInventoryEo csActivityInventoryEo = csActEoMap.get(key);
            if (null == csActivityInventoryEo) {
                continue;
            }
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(commonDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // Example: balance 100, preempt 20 and completed 30 send allocation -100, preempt 20
            // and completed 30; null values stay null.
            inOutBasicsCargoDto.setActivityAllocate(csActivityInventoryEo.getBalance() == null ? null :csActivityInventoryEo.getBalance().abs().negate());
            inOutBasicsCargoDto.setPreempt(csActivityInventoryEo.getPreempt() == null ? null :csActivityInventoryEo.getPreempt().abs());
            inOutBasicsCargoDto.setCompleted(csActivityInventoryEo.getCompleted() == null ? null :csActivityInventoryEo.getCompleted().abs());
            inOutBasicsCargoDto.setWarehouseCode(commonDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(commonDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        logger.info("preemptInventory==>活动结束，释放预占的逻辑仓库存,即将调用入库,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        //调用逻辑仓入库
        Boolean commonFlag = logicInventoryService.inInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>活动结束，释放预占的逻辑仓库存,入库后的操作结果,commonFlag:{}", LogUtils.buildLogContent(commonFlag));
        return commonFlag;
    }

    /**
     * 活动结束，记录预占库存与可用库存的变更日志
     */
    private void finishActInsertLog(InventoryActivityEo surplusEo, CargoStorageEo batchStorage, BigDecimal activitySurplus) {
        // Logs an activity's end against its batch row: preempt falls and available rises by the
        // surplus. For example, preempt 40 and available 10 with a surplus of 15 become 25 and 25.
        logger.info("finishActInsertLog==>surplusEo:{},batchStorage:{},activitySurplus:{}", LogUtils.buildLogContent(surplusEo), LogUtils.buildLogContent(batchStorage), activitySurplus);
        ChangeLogEo changeLogEo = new ChangeLogEo();
        changeLogEo.setRelevanceNo(surplusEo.getActivityCode());
        BigDecimal preempt = BigDecimal.ZERO;
        if (batchStorage.getPreempt() != null) {
            preempt = batchStorage.getPreempt();
        }
        // Shared properties are copied from the batch row, then order type, storage type and id
        // are set over them.
        BeanUtils.copyProperties(batchStorage, changeLogEo);
        changeLogEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_FINISH.getCode());
        changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
        changeLogEo.setId(null);
        changeLogEo.setNewNum(preempt.subtract(activitySurplus));
        changeLogEo.setChangeNum(activitySurplus);
        changeLogEo.setOldNum(preempt);
        changeLogEo.setUpdateTime(null);
        int insert = tcbjChangeLogMapper.insert(changeLogEo);

        changeLogEo.setType(StorageTypeEnu.AVAILABLE.getCode());
        changeLogEo.setUpdateTime(null);
        changeLogEo.setId(null);
        changeLogEo.setNewNum(batchStorage.getAvailable().add(activitySurplus));
        changeLogEo.setChangeNum(activitySurplus);
        changeLogEo.setOldNum(batchStorage.getAvailable());
        logger.info("finishActInsertLog==>changeLogEo:{}", LogUtils.buildLogContent(changeLogEo));
        tcbjChangeLogMapper.insert(changeLogEo);
        logger.info("插入操作日志完成{},{}", JSON.toJSONString(changeLogEo), insert);
    }

    /**
     * 查询一个或者多个组合套装活动的商品库存信息
     */
    @Override
    public List<TcbjInventoryActRespDto> inventoryActQuery(TcbjInventoryActReqDto inventoryActReqDto) {
        // Returns one entry per activity, each listing its cargo lines with balance, sold and
        // surplus.
        logger.info("inventoryActQuery==>组合套装活动商品,库存查询,inventoryActReqDto:{}", LogUtils.buildLogContent(inventoryActReqDto));
        AssertUtil.isTrue(null != inventoryActReqDto, "参数不能为空");
        List<TcbjInventoryActRespDto> inventoryActRespDtoList = Lists.newArrayList();
        //查询库存活动的数据
        QueryWrapper<CsActivityInventoryEo> inventoryActivityEoQueryWrapper = buildCsActivityInventoryQueryWrapper(inventoryActReqDto);
        logger.info("inventoryActQuery==>查询参数,inventoryActivityEoQueryWrapper:{}", LogUtils.buildLogContent(inventoryActivityEoQueryWrapper));
        List<CsActivityInventoryEo> inventoryActivityEoList = csActivityInventoryMapper.selectList(inventoryActivityEoQueryWrapper);
        logger.info("inventoryActQuery==>查询到的集合数据,inventoryActivityEoList:{}", LogUtils.buildLogContent(inventoryActivityEoList));
        if (CollectionUtil.isEmpty(inventoryActivityEoList)) {
            return inventoryActRespDtoList;
        }

        //活动ID 纬度分组
        Map<Long, List<CsActivityInventoryEo>> inventoryActEoGroupMap = inventoryActivityEoList.stream().collect(Collectors.groupingBy(CsActivityInventoryEo::getActivityId));
        // Grouped by activity id; the first row of each group supplies the activity's code, name
        // and set count.
        logger.info("inventoryActQuery==>分组后的数据,inventoryActEoGroupMap:{}", LogUtils.buildLogContent(inventoryActEoGroupMap));
        for (Map.Entry<Long, List<CsActivityInventoryEo>> entry : inventoryActEoGroupMap.entrySet()) {
            List<CsActivityInventoryEo> actEoList = entry.getValue();
            if (CollectionUtil.isEmpty(actEoList)) {
                continue;
            }
            CsActivityInventoryEo inventoryActivityEo = actEoList.get(0);
            TcbjInventoryActRespDto tcbjInventoryActRespDto = new TcbjInventoryActRespDto();
            List<TcbjInventoryActDetailRespDto> detailRespDtoList = Lists.newArrayList();
            tcbjInventoryActRespDto.setDetailRespDtoList(detailRespDtoList);
            tcbjInventoryActRespDto.setActivityId(inventoryActivityEo.getActivityId());
            tcbjInventoryActRespDto.setActivityCode(inventoryActivityEo.getActivityCode());
            tcbjInventoryActRespDto.setActivityName(inventoryActivityEo.getActivityName());
            // The set count is truncated to an int.
            tcbjInventoryActRespDto.setOriginalActivityNum(inventoryActivityEo.getActivityNum().intValue());

            for (CsActivityInventoryEo tempActEo : actEoList) {
                TcbjInventoryActDetailRespDto inventoryActDetailRespDto = new TcbjInventoryActDetailRespDto();
                inventoryActDetailRespDto.setCargoId(tempActEo.getCargoId());
                inventoryActDetailRespDto.setCargoCode(tempActEo.getCargoCode());
                inventoryActDetailRespDto.setCargoName(tempActEo.getCargoName());
                inventoryActDetailRespDto.setWarehouseId(tempActEo.getWarehouseId());
                inventoryActDetailRespDto.setWarehouseCode(tempActEo.getWarehouseCode());
                inventoryActDetailRespDto.setWarehouseName(tempActEo.getWarehouseName());
                inventoryActDetailRespDto.setActivityBalance(tempActEo.getBalance());
                // Sold is preempt plus completed (5 and 7 give 12), and surplus is the row's
                // available.
                inventoryActDetailRespDto.setActivitySold(tempActEo.getPreempt().add(tempActEo.getCompleted()));
                inventoryActDetailRespDto.setActivitySurplus(tempActEo.getAvailable());
                detailRespDtoList.add(inventoryActDetailRespDto);
            }
            inventoryActRespDtoList.add(tcbjInventoryActRespDto);
        }
        logger.info("inventoryActQuery==>返回数据,inventoryActRespDtoList:{}", LogUtils.buildLogContent(inventoryActRespDtoList));

        return inventoryActRespDtoList;
    }


    /**
     * Every non-empty filter is ANDed, so a single value and a list on the same column must both
     * match; batch B1 with batch list [B2] finds nothing.
     */
    private QueryWrapper<CsActivityInventoryEo> buildCsActivityInventoryQueryWrapper(TcbjInventoryActReqDto inventoryActReqDto) {
        QueryWrapper<CsActivityInventoryEo> inventoryActivityEoQueryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(inventoryActReqDto.getBatch())) {
            inventoryActivityEoQueryWrapper.eq("batch", inventoryActReqDto.getBatch());
        }
        if (null != inventoryActReqDto.getCargoId()) {
            inventoryActivityEoQueryWrapper.eq("cargo_id", inventoryActReqDto.getCargoId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getCargoCode())) {
            inventoryActivityEoQueryWrapper.eq("cargo_code", inventoryActReqDto.getCargoCode());
        }
        if (null != inventoryActReqDto.getWarehouseId()) {
            inventoryActivityEoQueryWrapper.eq("warehouse_id", inventoryActReqDto.getWarehouseId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getWarehouseCode())) {
            inventoryActivityEoQueryWrapper.eq("warehouse_code", inventoryActReqDto.getWarehouseCode());
        }
        if (null != inventoryActReqDto.getActivityId()) {
            inventoryActivityEoQueryWrapper.eq("activity_id", inventoryActReqDto.getActivityId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getActivityCode())) {
            inventoryActivityEoQueryWrapper.eq("activity_code", inventoryActReqDto.getActivityCode());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getCargoIdList())) {
            inventoryActivityEoQueryWrapper.in("cargo_id", inventoryActReqDto.getCargoIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getCargoCodeList())) {
            inventoryActivityEoQueryWrapper.in("cargo_code", inventoryActReqDto.getCargoCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getWarehouseIdList())) {
            inventoryActivityEoQueryWrapper.in("warehouse_id", inventoryActReqDto.getWarehouseIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getWarehouseCodeList())) {
            inventoryActivityEoQueryWrapper.in("warehouse_code", inventoryActReqDto.getWarehouseCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getActivityIdList())) {
            inventoryActivityEoQueryWrapper.in("activity_id", inventoryActReqDto.getActivityIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getActivityCodeList())) {
            inventoryActivityEoQueryWrapper.in("activity_code", inventoryActReqDto.getActivityCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getBatchList())) {
            inventoryActivityEoQueryWrapper.in("batch", inventoryActReqDto.getBatchList());
        }
        return inventoryActivityEoQueryWrapper;
    }


    /**
     * Same filters as buildCsActivityInventoryQueryWrapper, applied to the InventoryActivityEo
     * table.
     */
    private QueryWrapper<InventoryActivityEo> buildQueryWrapper(TcbjInventoryActReqDto inventoryActReqDto) {
        QueryWrapper<InventoryActivityEo> inventoryActivityEoQueryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(inventoryActReqDto.getBatch())) {
            inventoryActivityEoQueryWrapper.eq("batch", inventoryActReqDto.getBatch());
        }
        if (null != inventoryActReqDto.getCargoId()) {
            inventoryActivityEoQueryWrapper.eq("cargo_id", inventoryActReqDto.getCargoId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getCargoCode())) {
            inventoryActivityEoQueryWrapper.eq("cargo_code", inventoryActReqDto.getCargoCode());
        }
        if (null != inventoryActReqDto.getWarehouseId()) {
            inventoryActivityEoQueryWrapper.eq("warehouse_id", inventoryActReqDto.getWarehouseId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getWarehouseCode())) {
            inventoryActivityEoQueryWrapper.eq("warehouse_code", inventoryActReqDto.getWarehouseCode());
        }
        if (null != inventoryActReqDto.getActivityId()) {
            inventoryActivityEoQueryWrapper.eq("activity_id", inventoryActReqDto.getActivityId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getActivityCode())) {
            inventoryActivityEoQueryWrapper.eq("activity_code", inventoryActReqDto.getActivityCode());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getCargoIdList())) {
            inventoryActivityEoQueryWrapper.in("cargo_id", inventoryActReqDto.getCargoIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getCargoCodeList())) {
            inventoryActivityEoQueryWrapper.in("cargo_code", inventoryActReqDto.getCargoCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getWarehouseIdList())) {
            inventoryActivityEoQueryWrapper.in("warehouse_id", inventoryActReqDto.getWarehouseIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getWarehouseCodeList())) {
            inventoryActivityEoQueryWrapper.in("warehouse_code", inventoryActReqDto.getWarehouseCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getActivityIdList())) {
            inventoryActivityEoQueryWrapper.in("activity_id", inventoryActReqDto.getActivityIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getActivityCodeList())) {
            inventoryActivityEoQueryWrapper.in("activity_code", inventoryActReqDto.getActivityCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getBatchList())) {
            inventoryActivityEoQueryWrapper.in("batch", inventoryActReqDto.getBatchList());
        }
        return inventoryActivityEoQueryWrapper;
    }

    /**
     * Turns the validated request into cargo lines (preempt quantity, ratio, activity and
     * warehouse) and looks up the shop name and code. It then takes activity stock and logic
     * stock; both must succeed, or the call fails and the transaction rolls back.
     */
    private void doCombinationActPreempt(TcbjCombinationActReqDto combinationActReqDto) {
        logger.info("doCombinationActPreempt==>组合套装商品，调用原有的库存预占接口,combinationActReqDto:{}", LogUtils.buildLogContent(combinationActReqDto));
        CsInventoryOperateReqDto inventoryOperateReqDto = new CsInventoryOperateReqDto();
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();

        inventoryOperateReqDto.setSourceNo(combinationActReqDto.getActivityCode());
        // The source number is the activity code and the source type is OUT_ACT_AUDIT_PREEMPT, the
        // type that backtrackInventory later hides.
        inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode());
        inventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);

        List<TcbjCombinationActDetailReqDto> detailReqDtoList = combinationActReqDto.getDetailReqDtoList();
        detailReqDtoList.forEach(detailDto -> {
            BigDecimal preemptNum = detailDto.getPreemptNum();

            CsInventoryOperateCargoReqDto csInventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
            csInventoryOperateCargoReqDto.setBatch(detailDto.getBatch());
            csInventoryOperateCargoReqDto.setChangeInventory(preemptNum);
            csInventoryOperateCargoReqDto.setCargoCode(detailDto.getCargoCode());
            csInventoryOperateCargoReqDto.setCargoProportion(detailDto.getRatio());
            csInventoryOperateCargoReqDto.setActivityId(combinationActReqDto.getActivityId());
            // The warehouse code comes from the request, where checkParams filled it from the
            // logic warehouse.
            csInventoryOperateCargoReqDto.setWarehouseCode(combinationActReqDto.getWarehouseCode());
            operateCargoReqDtoList.add(csInventoryOperateCargoReqDto);
        });

        logger.info("doCombinationActPreempt==>组合套装商品，调用原有的库存预占接口,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));

        CsInventoryInOutBasicsCargoDto baseCargoDto = new CsInventoryInOutBasicsCargoDto();
        baseCargoDto.setActivityName(combinationActReqDto.getActivityName());
        baseCargoDto.setActivityCode(combinationActReqDto.getActivityCode());
        baseCargoDto.setActivityType(combinationActReqDto.getActivityType());
        baseCargoDto.setActivityNum(combinationActReqDto.getSuiteNum());
        baseCargoDto.setShopId(combinationActReqDto.getShopId());
        baseCargoDto.setWarehouseId(combinationActReqDto.getWarehouseId());
        // The shop is read through the shop API, and its name and code are copied to every
        // activity line.
        RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(combinationActReqDto.getShopId(), new String[]{"{}"});
        ShopDto shopDto = RestResponseHelper.extractData(shopDtoRestResponse);
        baseCargoDto.setShopName(shopDto.getName());
        baseCargoDto.setShopCode(shopDto.getCode());
        baseCargoDto.setWarehouseName(combinationActReqDto.getWarehouseName());
        baseCargoDto.setSuitCode(combinationActReqDto.getSuitCode());
        baseCargoDto.setSuitName(combinationActReqDto.getSuitName());

        Boolean actFlag = preemptActInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList(), baseCargoDto);
        // Both calls run even if the first returned false; only their combined result decides
        // success.
        Boolean commonFlag = preemptCommonInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList());

        if (actFlag && commonFlag) {
            return;
        }

        throw new BizException("活动库存预占异常");
    }

    /**
     * Checks the activity request and enriches it with cargo codes and names from the cargo table
     * and the warehouse code and name from the logic warehouse.
     */
    private void checkParams(TcbjCombinationActReqDto combinationActReqDto) {
        AssertUtil.isTrue(null != combinationActReqDto, "参数不能为空");
        AssertUtil.isTrue(null != combinationActReqDto.getActivityId(), "活动ID参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(combinationActReqDto.getActivityCode()), "活动编码参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(combinationActReqDto.getActivityName()), "活动名称参数不能为空");

        AssertUtil.isTrue(null != combinationActReqDto.getShopId(), "店铺ID参数不能为空");
        AssertUtil.isTrue(null != combinationActReqDto.getWarehouseId(), "仓库ID参数不能为空");

        // The set count must lie between 1 and 99999999 after truncation to an int, so 0.5 fails
        // and 1.5 passes.
        AssertUtil.isTrue(null != combinationActReqDto.getSuiteNum()
                && combinationActReqDto.getSuiteNum().intValue() >= 1
                && combinationActReqDto.getSuiteNum().intValue() <= 99999999, "活动套装数参数有误");
        List<TcbjCombinationActDetailReqDto> detailReqDtoList = combinationActReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "货品明细数据不能为空");
        List<Long> cargoIdList = detailReqDtoList.stream()
                .map(TcbjCombinationActDetailReqDto::getCargoId)
                .collect(Collectors.toList());

        QueryWrapper<CargoEo> queryEo = new QueryWrapper<>();
        queryEo.in("id", cargoIdList);
        // One query covers all detail cargo ids, and at least one of them must exist.
        List<CargoEo> cargoEoList = cargoMapper.selectList(queryEo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoEoList), "查询不到货品信息");

        Map<Long, CargoEo> cargoEoMap = cargoEoList.stream()
                .collect(Collectors.toMap(CargoEo::getId, Function.identity()));

        // Each detail needs a cargo id and a positive preempt quantity; a detail whose cargo is
        // not found keeps the code and name it came with.
        detailReqDtoList.forEach(detailDto -> {
            Long cargoId = detailDto.getCargoId();
            AssertUtil.isTrue(null != cargoId, "货品ID不能为空");
            AssertUtil.isTrue(null != detailDto.getPreemptNum()
                    && detailDto.getPreemptNum().compareTo(BigDecimal.ZERO) > 0, "锁定库存量参数有误");
            CargoEo cargoEo = cargoEoMap.get(cargoId);
            if (null != cargoEo) {
                detailDto.setCargoCode(cargoEo.getCode());
                detailDto.setCargoName(cargoEo.getName());
            }
        });

        QueryWrapper<CsLogicWarehouseEo> wrapper = new QueryWrapper<>();
        wrapper.eq("id", combinationActReqDto.getWarehouseId());
        // The warehouse id must match a logic warehouse, whose code and name are written into the
        // request.
        CsLogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseMapper.selectOne(wrapper);
        AssertUtil.isTrue(null != csLogicWarehouseEo, "查询不到仓库信息");
        combinationActReqDto.setWarehouseCode(csLogicWarehouseEo.getWarehouseCode());
        combinationActReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
    }

    @Override
    public PageInfo<TbjcInventoryActLogRespDto> inventoryActLogPageQuery(TcbjInventoryActLogReqDto inventoryActLogReqDto) {
        logger.info("inventoryActLogPageQuery==>活动库存流水分页查询,inventoryActLogReqDto:{}", LogUtils.buildLogContent(inventoryActLogReqDto));
        checkParams(inventoryActLogReqDto);
        return null;
    }

    /**
     * Returns the logic inventory rows of one warehouse for the exact batches given, copied to
     * CargoStorageDto.
     */
    @Override
    public List<CargoStorageDto> queryCargoStorageByBatchesAndWarehouseCode(List<String> batchList, String warehouseCode) {
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(batchList), "批次号集合不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
        QueryWrapper<CsLogicInventoryEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("warehouse_code", warehouseCode);
        // Batches match exactly here, unlike the LIKE used by the page wrappers.
        queryWrapper.in("batch", batchList);
        queryWrapper.eq("dr", "0");
        List<CsLogicInventoryEo> list = csLogicInventoryMapper.selectList(queryWrapper);
        List<CargoStorageDto> collect = new ArrayList<>();
        CubeBeanUtils.copyCollection(collect, list, CargoStorageDto.class);
        return collect;
    }

    /**
     * 校验入参参数
     *
     * @param inventoryActLogReqDto
     */
    private void checkParams(TcbjInventoryActLogReqDto inventoryActLogReqDto) {
        AssertUtil.isTrue(null != inventoryActLogReqDto, "参数不能为空");
    }

    /**
     * 库存总账内容构造（不挂sku）
     * @param pageNum
     * @param pageSize
     * @param querywrapper
     * @return PageInfo<CargoStorageExtDto>
     */
    private PageInfo<CargoStorageExtDto> queryCsLogicInventoryTotalPage(Integer pageNum, Integer pageSize,QueryWrapper<CsLogicInventoryTotalEo> querywrapper){
        PageInfo<CargoStorageExtDto> result = new PageInfo<>();
        // startPage is called immediately before the select so that paging applies to it.
        PageHelper.startPage(pageNum,pageSize);
        List<CsLogicInventoryTotalEo> list = csLogicInventoryTotalMapper.selectList(querywrapper);
        // An empty page returns a PageInfo with no list and default totals.
        if(CollectionUtils.isEmpty(list)){
            return result;
        }
        List<CargoStorageExtDto> collect = list.stream().map(e -> {
            CargoStorageExtDto cargoStorageDto = new CargoStorageExtDto();
            BeanUtils.copyProperties(e, cargoStorageDto);
            return cargoStorageDto;
        }).collect(Collectors.toList());
        PageInfo<CsLogicInventoryTotalEo> info = new PageInfo<CsLogicInventoryTotalEo>(list);
        // Page totals come from the PageHelper result, then the converted list replaces the entity
        // list.
        BeanUtils.copyProperties(info,result);
        result.setList(collect);
        return result;
    }

    /**
     * 构造LogicInventoryTotal查询Wrapper（不挂sku）
     * @param queryDto
     * @return QueryWrapper<CsLogicInventoryTotalEo>
     */
    private QueryWrapper<CsLogicInventoryTotalEo> getCsLogicInventoryTotalEoQueryWrapper(CargoStorageDto queryDto){
        // Builds the total-table filter: ids and codes match exactly, name, art number and batch
        // match by LIKE, and deleted rows are excluded.
        QueryWrapper<CsLogicInventoryTotalEo> querywrapper = new QueryWrapper<>();
        if (queryDto.getWarehouseId() != null){
            querywrapper.eq("warehouse_id",queryDto.getWarehouseId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getWarehouseCode())) {
            querywrapper.eq("warehouse_code",queryDto.getWarehouseCode());
        }
        if (queryDto.getCargoId() != null) {
            querywrapper.eq("cargo_id",queryDto.getCargoId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoCode())) {
            querywrapper.eq("cargo_code",queryDto.getCargoCode());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoName())) {
            querywrapper.like("cargo_name",queryDto.getCargoName());
        }
        if (StringUtils.isNoneEmpty(queryDto.getArtNo())) {
            querywrapper.like("art_no",queryDto.getArtNo());
        }
        if (StringUtils.isNoneEmpty(queryDto.getBatch())) {
            querywrapper.like("batch",queryDto.getBatch());
        }
        querywrapper.eq("dr", "0");
        return querywrapper;
    }

    /**
     * 库存明细内容构造（挂sku）
     * @param pageNum
     * @param pageSize
     * @param querywrapper
     * @return PageInfo<CargoStorageExtDto>
     */
    private PageInfo<CargoStorageExtDto> queryCsLogicInventoryPage(Integer pageNum, Integer pageSize,QueryWrapper<CsLogicInventoryEo> querywrapper){
        PageInfo<CargoStorageExtDto> result = new PageInfo<>();
        // Same paging pattern as the total page, with sub-items added per row.
        PageHelper.startPage(pageNum,pageSize);
        List<CsLogicInventoryEo> list = csLogicInventoryMapper.selectList(querywrapper);
        if(CollectionUtils.isEmpty(list)){
            return result;
        }
        List<ParseSubItemReq> subItemReqs = Lists.newArrayList();
        CubeBeanUtils.copyCollection(subItemReqs,list,ParseSubItemReq.class);
        // One sub-item call serves the whole page; its map is keyed by cargo code followed by
        // batch.
        Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.of(inventorySubItemService.subItemRelation(subItemReqs)).orElse(Maps.newHashMap());
        List<CargoStorageExtDto> collect = list.stream().map(e -> {
            CargoStorageExtDto cargoStorageDto = new CargoStorageExtDto();
            BeanUtils.copyProperties(e, cargoStorageDto);
            // For example, cargo "C1" on batch "B7" looks up "C1B7", and rows with no entry get an
            // empty list.
            cargoStorageDto.setSubItems(subItemRelation.isEmpty() ?
                    Lists.newArrayList() :
                    subItemRelation.getOrDefault(e.getCargoCode()+e.getBatch(),Lists.newArrayList()));
            return cargoStorageDto;
        }).collect(Collectors.toList());
        PageInfo<CsLogicInventoryEo> info = new PageInfo<CsLogicInventoryEo>(list);
        BeanUtils.copyProperties(info,result);
        result.setList(collect);
        return result;
    }

    /**
     * 构造LogicInventory查询Wrapper（挂sku）
     * @param queryDto
     * @return QueryWrapper<CsLogicInventoryEo>
     */
    private QueryWrapper<CsLogicInventoryEo> getCsLogicInventoryEoQueryWrapper(CargoStorageDto queryDto){
        // Same filters as the total wrapper, applied to batch-level rows; queryCargoStorage's
        // batch branch relies on the batch LIKE here.
        QueryWrapper<CsLogicInventoryEo> querywrapper = new QueryWrapper<>();
        if (queryDto.getWarehouseId() != null){
            querywrapper.eq("warehouse_id",queryDto.getWarehouseId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getWarehouseCode())) {
            querywrapper.eq("warehouse_code",queryDto.getWarehouseCode());
        }
        if (queryDto.getCargoId() != null) {
            querywrapper.eq("cargo_id",queryDto.getCargoId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoCode())) {
            querywrapper.eq("cargo_code",queryDto.getCargoCode());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoName())) {
            querywrapper.like("cargo_name",queryDto.getCargoName());
        }
        if (StringUtils.isNoneEmpty(queryDto.getArtNo())) {
            querywrapper.like("art_no",queryDto.getArtNo());
        }
        if (StringUtils.isNoneEmpty(queryDto.getBatch())) {
            querywrapper.like("batch",queryDto.getBatch());
        }
        querywrapper.eq("dr", "0");
        return querywrapper;
    }
}
