package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.enus.StorageTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoOccupyEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoOccupyMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjChangeLogMapper;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Cancels inventory preemptions per order. It writes change logs and adjusts batch and total
 * storage while holding one shared lock name and key.
 */
@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Resource
    private TcbjChangeLogMapper tcbjChangeLogMapper;

    @Resource
    private TcbjCargoOccupyMapper tcbjCargoOccupyMapper;

    @Resource
    private TcbjCargoStorageMapper tcbjCargoStorageMapper;

    @Autowired
    private CargoStorageMapper cargoStorageMapper;

    @Autowired
    private CargoStorageTotalMapper cargoStorageTotalMapper;

    @Resource
    private ILockService lockService;

    @Autowired
    private InventoryActivityDas inventoryActivityDas;

    /**
     * Marks every batch-less occupy row for the same warehouse, cargo and order as invalid (valid
     * -1) and deleted (dr 1). The order type narrows the match only when it is non-blank.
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

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> cancelPreOccupy(String json, String type, boolean updateStorage, boolean isReturnAudit) {
        logger.info("cancelPreOccupy==>取消预占接口入参数,json:{},type:{},updateStorage:{},isReturnAudit:{}", json, type, updateStorage, isReturnAudit);
        // A payload containing ":" is parsed as a JSON object that must carry orderNo. Any other
        // string is taken as the order number itself.
        String orderNo = null;
        //组合品活动库存取消预占
        if (json.contains(":")) {
            JSONObject jsonObject = JSONObject.parseObject(json);
            orderNo = jsonObject.getString("orderNo");
            if (StringUtils.isEmpty(orderNo)) {
                throw new BizException("订单号不能为空！");
            }
        } else {//普通商品库存取消预占
            orderNo = json;
        }
        // A blank type matches occupy rows of every order type. An empty result means there is
        // nothing to cancel, and the call still succeeds.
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
                // On a return audit, combination activity rows are skipped, so their preemption
                // stays in place.
                logger.info("cancelPreOccupy==>活动库存的,是否反审核,isReturnAudit:{}", isReturnAudit);
                // 组合商品的反审核不处理
                if (isReturnAudit == true) {
                    continue;
                }
                InventoryActivityEo inventoryActivityQueryEo = new InventoryActivityEo();
                inventoryActivityQueryEo.setActivityId(occupyEo.getActivityId());
                List<InventoryActivityEo> inventoryActivityEoList = inventoryActivityDas.selectList(inventoryActivityQueryEo);
                if (CollectionUtils.isEmpty(inventoryActivityEoList)) {
                    return RestResponse.SUCCEED;
                }
                // Only the first activity row with this activity id is consulted.
                InventoryActivityEo inventoryActivityEo = inventoryActivityEoList.get(0);
                logger.info("cancelPreOccupy==>inventoryActivityEo:{}", LogUtils.buildLogContent(inventoryActivityEo));
                Integer finishFlag = inventoryActivityEo.getFinishFlag();
                // ===========活动库存扣减正式的
                if (YesNoEnum.YES.getValue().equals(finishFlag)) {
                    // A finished activity releases through the ordinary path. That path updates
                    // batch storage only when updateStorage is set, and always updates the total
                    // table.
                    cacelOccupyCount = this.cacelOccupy(occupyEo, type, updateStorage, isReturnAudit);
                }
                // ===========活动库存预占逻辑
                else {
                    // 活动库存预占的取消的计算处理逻辑
                    cacelOccupyCount = doCombinationCancelOccupyUnFinish(occupyEo, isReturnAudit, orderNo);
                }
            } else {
                cacelOccupyCount = this.cacelOccupy(occupyEo, type, updateStorage, isReturnAudit);
            }
            // A count of zero or less fails the whole call. With rollbackFor Exception, every
            // record already cancelled in this loop is rolled back too.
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
        // The count always comes from combinationCancelOccupy, which returns 1 unless it throws.
        // From here on occupyEo carries the cancel order type, while modifyOccupyRecord has
        // already run with the original type.
        return cacelOccupyCount;
    }

    /**
     * 组合商品冻结释放
     */
    public int combinationCancelOccupy(CargoOccupyEo occupyEo, String type, boolean updateStorage, boolean isReturnAudit) {
        // 默认为1 成功
        int updateCount = 1;
        // Uses the same lock name and key as cacelOccupy, so cancellations of either kind are
        // serialized on one global lock.
        Mutex mutex = null;
        try {
            //获取全局锁
            mutex = lockService.lock("CARGO_LOCK_TABLE_NAME", "CARGO_CANCEL_LOCK_KEY",
                    10, 5, TimeUnit.SECONDS);
            logger.info("mutex==>mutex:{},线程ID:{}", LogUtils.buildLogContent(mutex), Thread.currentThread().getId());
            // A null mutex means the lock was not obtained, so nothing is changed without it.
            if (null == mutex) {
                throw new BizException("获取分布式锁失败~");
            }
            // Only batch rows get change logs here. This method changes no batch or total
            // quantities; it only updates the occupy record.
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
                // A null preempt counts as zero in the log. Example: preempt 10 and num 3 log old
                // 10, change 3, new 7.
                BigDecimal preempt = BigDecimal.ZERO;
                if (batchStorage.getPreempt() != null) {
                    preempt = batchStorage.getPreempt();
                }
                // The copy brings over the batch row's own id and timestamps. Id and update time
                // are therefore cleared before each insert so that a new log row is created.
                BeanUtils.copyProperties(batchStorage, changeLogEo);
                if (StringUtils.isNotBlank(type)) {
                    changeLogEo.setOrderType(type + "");
                }
                changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
                changeLogEo.setId(null);
                changeLogEo.setNewNum(preempt.subtract(new BigDecimal(occupyEo.getNum())));
                changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
                changeLogEo.setOldNum(preempt);
                changeLogEo.setUpdateTime(null);
                int insert = tcbjChangeLogMapper.insert(changeLogEo);
                // With no type, a second log records available rising by num. The same entity is
                // reused, which is why id is cleared again. Example: available 5 and num 3 log old
                // 5, new 8.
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
            // Unlocks only when the lock was taken, so a failed acquisition makes no unlock call.
            if (mutex != null) {
                lockService.unlock(mutex);
            }
        }
        // Always 1 here; failures surface as exceptions instead.
        return updateCount;
    }

    /**
     * dr "0" keeps soft-deleted occupy rows out.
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
     * Returns the total-table update count, which is always positive when the method returns
     * normally.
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
                BeanUtils.copyProperties(batchStorage, changeLogEo);
                if (StringUtils.isNotBlank(type)) {
                    changeLogEo.setOrderType(type + "");
                }

                changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
                changeLogEo.setId(null);
                changeLogEo.setNewNum(preempt.subtract(new BigDecimal(occupyEo.getNum())));
                changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
                changeLogEo.setOldNum(preempt);
                changeLogEo.setUpdateTime(null);
                int insert = tcbjChangeLogMapper.insert(changeLogEo);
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

                // Passes the batch row's version along with the new quantities. A zero result
                // aborts with code -1 and asks for a retry. Example: balance 50, available 30,
                // preempt 20 and num 4 become 54, 34, 16.
                if (updateStorage) {
                    CargoStorageEo cargoStorageEo = new CargoStorageEo();
                    cargoStorageEo.setBalance(batchStorage.getBalance().add(new BigDecimal(occupyEo.getNum())));
                    cargoStorageEo.setAvailable(batchStorage.getAvailable().add(new BigDecimal(occupyEo.getNum())));
                    cargoStorageEo.setPreempt(batchStorage.getPreempt().subtract(new BigDecimal(occupyEo.getNum())));
                    cargoStorageEo.setCargoCode(occupyEo.getCargoCode());
                    cargoStorageEo.setWarehouseCode(occupyEo.getWarehouseCode());
                    cargoStorageEo.setBatch(batchStorage.getBatch());
                    cargoStorageEo.setVersion(batchStorage.getVersion());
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
            // The total row is the one with a null batch for this cargo and warehouse.
            objectQueryWrapper.eq("cargo_code", occupyEo.getCargoCode());
            objectQueryWrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
            objectQueryWrapper.eq("dr", "0");
            objectQueryWrapper.isNull("batch");
            CargoStorageTotalEo cargoStorageTotalEo = cargoStorageTotalMapper.selectOne(objectQueryWrapper);
            //异常数据处理
            if (cargoStorageTotalEo == null) {
                //判断批次库存并是否存在，若存在，则表示存在异常数据
                QueryWrapper<CargoStorageEo> batchStorage = new QueryWrapper<>();
                // When no total row exists, one is rebuilt from the batch rows. Their balances are
                // summed into balance and available, and preempt is set to zero. Example: batches
                // with balance 20 and 30 give a total of 50, 50, 0.
                batchStorage.eq("cargo_code", occupyEo.getCargoCode());
                batchStorage.eq("warehouse_code", occupyEo.getWarehouseCode());
                batchStorage.isNotNull("batch");
                List<CargoStorageEo> cargoStorageEos = cargoStorageMapper.selectList(batchStorage);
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
                    totalStorage.setBalance(totalStorage.getBalance().add(new BigDecimal(occupyEo.getNum())));
                    totalStorage.setAvailable(totalStorage.getPreempt().add(new BigDecimal(occupyEo.getNum())));
                    totalStorage.setPreempt(totalStorage.getBalance().add(new BigDecimal(occupyEo.getNum())));
                    updateCount = cargoStorageTotalMapper.updateTotalNum(totalStorage);
                }
            } else {
                // Example: balance 100, available 60, preempt 40 and num 5 become 105, 65, 35.
                cargoStorageTotalEo.setBalance(cargoStorageTotalEo.getBalance().add(new BigDecimal(occupyEo.getNum())));
                cargoStorageTotalEo.setAvailable(cargoStorageTotalEo.getAvailable().add(new BigDecimal(occupyEo.getNum())));
                cargoStorageTotalEo.setPreempt(cargoStorageTotalEo.getPreempt().subtract(new BigDecimal(occupyEo.getNum())));
                updateCount = cargoStorageTotalMapper.updateTotalNum(cargoStorageTotalEo);
            }
            // Also reached with a count of 0 when neither a total row nor any batch row exists for
            // the cargo and warehouse.
            if (updateCount <= 0) {
                throw new BizException("预占库存总表失败");
            }

        } finally {
            if (mutex != null) {
                lockService.unlock(mutex);
            }
        }
        return updateCount;
    }

}
