/*
 * Manages warehouse cargo stock rows and the change-log rows that record each stock movement. A
 * batch of change-log rows is first inserted as INIT and then applied, either in the calling
 * transaction or through an MQ message. Applying a batch takes a cache key per order, change type
 * and target status, marks the log rows, adds the deltas to each stock row (or creates the row),
 * and adjusts the cache counter. Order deductions and preempt confirmations are instead built as a
 * StockChangeDto of paired stock-type deltas and handed to StockDsl. The remaining methods are
 * example-entity queries over the stock and change-log tables, plus direct delta updates.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageChangeStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageChangeTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStoragePreemptConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageRestReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.UpdateStorageSynNumReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.mq.producer.NewInventoryCountProducer;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.MqUtils;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.CargoStorageChangeVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageAdjustService;
import com.brasanor.yundt.cube.center.inventory.biz.util.CargoStorageCacheUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdStorageChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
@Transactional(rollbackFor = Exception.class)
public class CargoStorageServiceImpl implements ICargoStorageService {

    private static final Logger logger = LoggerFactory.getLogger(CargoStorageServiceImpl.class);

    /**
     * Stock-row table access: select-by-example, count, insert, updateSelective and the custom
     * delta updates used by addAvailablePreempt, changeCargoStorageNum and updateStorageSynNum.
     */
    @Resource
    private CargoStorageDas cargoStorageDas;

    /**
     * Change-log table access. Its rows carry order number, change type, status and the per-row
     * deltas (balance, appending, allocate and others) that modifyStorageChange applies.
     */
    @Resource
    private StorageChangeLogDas storageChangeLogDas;

    /**
     * Per warehouse, position and cargo stock counters kept in the cache, which this class reads,
     * increments and decrements alongside the database rows.
     */
    @Resource
    private CargoStorageCacheUtils cargoStorageCacheUtils;

    /**
     * Used only by queryWarehouseId to pick a warehouse from region codes when an order item names
     * none.
     */
    @Resource
    private ICargoStorageQueryService cargoStorageQueryService;

    @Resource
    private CargoDas cargoDas;

    @Resource
    private ICargoStorageService cargoStorageService;

    /**
     * Carries the asynchronous path of the three-argument modifyStorageChange, which sends the
     * inserted log rows and the target status as one message.
     */
    @Resource
    private MqUtils mqUtils;

    /**
     * Used as a lock store: add returns a boolean that decides whether the guarded work runs, and
     * delCache releases the key afterwards.
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private NewInventoryCountProducer newInventoryCountProducer;

    /**
     * Receives the StockChangeDto built by subCargoStorage and confirmPreempt, and applies those
     * stock-type deltas.
     */
    @Resource
    private StockDsl stockDsl;

    @Resource
    private IStorageAdjustService storageAdjustService;

    @Resource
    private WarehouseDas wareHouseDas;

    /**
     * Matches stock rows on the four fields set on the example entity: warehouse, cargo, instance
     * and tenant.
     */
    @Override
    public List<CargoStorageEo> queryCargoStorageList(Long instanceId, Long tenantId, Long cargoId, Long warehouseId) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        cargoStorageEo.setWarehouseId(warehouseId);
        cargoStorageEo.setCargoId(cargoId);
        cargoStorageEo.setInstanceId(instanceId);
        cargoStorageEo.setTenantId(tenantId);
        return cargoStorageDas.select(cargoStorageEo);
    }

    /**
     * Every row's status is overwritten to INIT before the batch insert, so the stored rows always
     * start from INIT whatever the caller set. With syn true the two-argument overload applies the
     * batch in this thread and transaction. Otherwise the rows and the target status go out in a
     * CargoStorageChangeVo for a consumer to apply later. syn is unboxed, so it must not be null.
     */
    @Override
    @Transactional
    public void modifyStorageChange(List<StorageChangeLogEo> storageChangeLogEoList, String status, Boolean syn) {
        for(StorageChangeLogEo storageChangeLogEo : storageChangeLogEoList){
            storageChangeLogEo.setStatus(StorageChangeStatusEnum.INIT.getStatus());
        }
        storageChangeLogDas.insertBatch(storageChangeLogEoList);
        if(syn){
            modifyStorageChange(storageChangeLogEoList,status);
        }else{
            CargoStorageChangeVo cargoStorageChangeVo = new CargoStorageChangeVo();
            cargoStorageChangeVo.setStatus(status);
            cargoStorageChangeVo.setStorageChangeList(storageChangeLogEoList);
            mqUtils.sendCargoStorageChangeMq(cargoStorageChangeVo);
        }
    }

    /**
     * Counts log rows of one order and change type that already carry the given status.
     * modifyStorageChange uses a non-zero count to detect a batch that was already applied.
     */
    private int countChange(String orderNo, String type, String status) {
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setChangeType(type);
        storageChangeLogEo.setOrderNo(orderNo);
        storageChangeLogEo.setStatus(status);
        return storageChangeLogDas.count(storageChangeLogEo);
    }

    /**
     * Builds an entity holding only the id and the new status, so updateSelective writes the
     * status column and leaves the row's other values as stored.
     */
    private void updateChange(Long id, String status) {
        StorageChangeLogEo updateEo = new StorageChangeLogEo();
        updateEo.setId(id);
        updateEo.setStatus(status);
        storageChangeLogDas.updateSelective(updateEo);
    }

    /**
     * Number of stock rows in one warehouse, across all cargos and positions.
     */
    @Override
    public int countByWareHouse(Long wareHouseId) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        cargoStorageEo.setWarehouseId(wareHouseId);
        return cargoStorageDas.count(cargoStorageEo);
    }

    /**
     * 储位商品库存流水变更和商品库存增减
     *
     * @param storageChangeLogEoList
     */
    @Override
    @Transactional
    public void modifyStorageChange(List<StorageChangeLogEo> storageChangeLogEoList, String status) {
        // A null or empty batch returns before any lock key is taken.
        if (CollectionUtils.isEmpty(storageChangeLogEoList)) {
            return;
        }

        // 根据cargoId排序
        storageChangeLogEoList.sort(Comparator.comparing(StdStorageChangeLogEo::getCargoId));

        // After sorting, the first row supplies the order number and change type for both the lock
        // key and the duplicate check. The batch is therefore treated as belonging to a single
        // order and change type.
        StorageChangeLogEo storageChangeLog = storageChangeLogEoList.get(0);

        // For target status S, order O1 and change type T, the key is "change_order_no_SO1T".
        // Callers with the same three values contend for one key.
        String cacheKey = "change_order_no_" + status + storageChangeLog.getOrderNo()+storageChangeLog.getChangeType();
        // Only a true result runs the work. A false result skips the whole batch and just logs at
        // the else branch, so a concurrent call with the same key applies nothing.
        boolean isNotExit = cacheService.add(cacheKey, "1");
        if (isNotExit) {
            try {
                // If any row of this order and type already has the target status, the batch
                // counts as applied and the method returns with no stock change. The finally block
                // still releases the key.
                int count = countChange(storageChangeLog.getOrderNo(), storageChangeLog.getChangeType(), status);
                if (count > 0) {
                    return;
                }

                //变更流水
                for (StorageChangeLogEo storageChangeLogEo : storageChangeLogEoList) {
                    // Each row is updated by id, and the in-memory status is set as well. Without
                    // the setStatus call, the ROLLBACK and STORAGE_IN checks further down would
                    // still see INIT and never adjust the cache.
                    updateChange(storageChangeLogEo.getId(), status);
                    storageChangeLogEo.setStatus(status);
                }
                // 更新商品库存及缓存
                for (StorageChangeLogEo changeLogEo : storageChangeLogEoList) {
                    Long warehouseId = changeLogEo.getWarehouseId();
                    Long cargoId = changeLogEo.getCargoId();
                    CargoStorageEo cargoStorageEo = new CargoStorageEo();
                    cargoStorageEo.setWarehouseId(warehouseId);
                    cargoStorageEo.setCargoId(cargoId);
                    cargoStorageEo.setTenantId(changeLogEo.getTenantId());
                    // The stock row is looked up by warehouse, cargo and tenant only. Position and
                    // instance are not part of this lookup.
                    cargoStorageEo = cargoStorageDas.selectOne(cargoStorageEo);
                    // With no stock row yet, a new one is built from the log row's matching
                    // properties. The cargo must exist, or CARGO_NOT_EXIST is thrown and the
                    // transaction rolls back the status updates already made. Balance and
                    // available both start at the log balance: a log balance of 30 gives a new row
                    // with balance 30 and available 30.
                    if (cargoStorageEo == null) {
                        cargoStorageEo = new CargoStorageEo();
                        BeanUtils.copyProperties(changeLogEo, cargoStorageEo);
                        CargoEo cargoEo = cargoDas.selectByPrimaryKey(cargoId);
                        if (cargoEo == null) {
                            throw new BizException(InventoryExceptionCode.CARGO_NOT_EXIST.getCode(), InventoryExceptionCode.CARGO_NOT_EXIST.getMsg());
                        }
                        cargoStorageEo.setCargoCode(cargoEo.getCode());
                        cargoStorageEo.setGroupId(cargoEo.getGroupId());
                        BigDecimal balance = new BigDecimal(changeLogEo.getBalance().longValue());
                        cargoStorageEo.setAvailable(balance);
                        cargoStorageEo.setBalance(balance);
                        cargoStorageDas.insert(cargoStorageEo);
                    } else {
                        addCargoStorage(changeLogEo,cargoStorageEo);
                    }

                    // 回退
                    if (StorageChangeStatusEnum.ROLLBACK.getStatus().equals(changeLogEo.getStatus())) {
                        // The cache counter moves by the negated appending. cancelByOrderNo
                        // negates appending before calling here, so a log appending of 4 arrives
                        // as -4 and the counter goes up by 4.
                        cargoStorageCacheUtils.addCargoStorageCache(warehouseId, cargoId, cargoId, -changeLogEo.getAppending());
                    }

                    // 入库
                    if (StorageChangeStatusEnum.STORAGE_IN.getStatus().equals(changeLogEo.getStatus())) {
                        // redis查询库存
                        BigDecimal available = new BigDecimal(cargoStorageCacheUtils.queryCargoStorageCache(warehouseId, cargoId, cargoId).longValue());
                        // A counter of zero gets the stock row's whole balance, which for an
                        // existing row already includes this change. Otherwise only the log
                        // balance is added. Example: stock balance 100 after a +20 change gives
                        // +100 when the counter is 0, and +20 (so 50 becomes 70) when the counter
                        // is 50.
                        Long balance = BigDecimal.ZERO.equals(available) ? cargoStorageEo.getBalance().longValue() : changeLogEo.getBalance().longValue();
                        cargoStorageCacheUtils.addCargoStorageCache(warehouseId, cargoId, cargoId, balance);
                    }
                }
            } finally {
                // The lock key is removed on every exit, including the early return above and any
                // exception, once the surrounding transaction completes, so a later retry is not blocked.
                if (TransactionSynchronizationManager.isSynchronizationActive()) {
                    // txStatus is not inspected, so the key is deleted after a commit and after a
                    // rollback alike. Outside a synchronized transaction, the else branch deletes
                    // it at once.
                    TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                        @Override
                        public void afterCompletion(int txStatus) {
                            cacheService.delCache(cacheKey);
                        }
                    });
                } else {
                    cacheService.delCache(cacheKey);
                }
            }
        } else {
            // The batch is not queued or retried here. The caller's data stays as it was.
            logger.info("缓存key已经执行在执行中 key=" + cacheKey);
        }
    }

    /**
     * Each delta is added only when the log row carries it. A balance delta is added to both
     * balance and available: +10 on balance 40 and available 40 gives 50 and 50. In-transit is
     * added as a BigDecimal, indemnity and imperfections by plain addition. The log row's
     * appending is not applied to the stock row here. One updateSelective persists all the
     * changes.
     */
    private void addCargoStorage(StorageChangeLogEo changeLogEo,CargoStorageEo cargoStorageEo) {
        if (changeLogEo.getBalance() != null) {
            BigDecimal bigDecimal = new BigDecimal(changeLogEo.getBalance().longValue());
            cargoStorageEo.setBalance(cargoStorageEo.getBalance().add(bigDecimal));
            cargoStorageEo.setAvailable(cargoStorageEo.getAvailable().add(bigDecimal));
        }
        if (changeLogEo.getIntransit() != null) {
            cargoStorageEo.setIntransit(cargoStorageEo.getIntransit().add(new BigDecimal(changeLogEo.getIntransit())));
        }
        if (changeLogEo.getIndemnity() != null) {
            cargoStorageEo.setIndemnity(cargoStorageEo.getIndemnity() + changeLogEo.getIndemnity());
        }
        if (changeLogEo.getImperfections() != null) {
            cargoStorageEo.setImperfections(cargoStorageEo.getImperfections() + changeLogEo.getImperfections());
        }
        cargoStorageDas.updateSelective(cargoStorageEo);
    }

    @Override
    public void modifyCargoStorage(Long id, CargoStorageUpdateReqDto cargoStorageUpdateReqDto) {
        // A null id is reported as a parameter error before any lookup.
        if (id == null) {
            InventoryBusinessRuntimeException.parameterError();
        }

        // 更新商品分组
        if (cargoStorageUpdateReqDto.getGroupId() != null) {
            CargoStorageEo cargoStorageEo = cargoStorageDas.selectByPrimaryKey(id);
            if (cargoStorageEo == null) {
                InventoryBusinessRuntimeException.recordNotExist();
            }
            cargoStorageEo.setGroupId(cargoStorageUpdateReqDto.getGroupId());
            cargoStorageDas.updateSelective(cargoStorageEo);
        }
        // 更新流水状态
        else if (StringUtils.isNotBlank(cargoStorageUpdateReqDto.getStatus())) {
            // Writes the requested status straight onto the log row without touching stock or
            // cache. That differs from modifyStorageChange, which applies deltas on a status
            // change.
            StorageChangeLogEo storageChangeLogEo = storageChangeLogDas.selectByPrimaryKey(id);
            if (storageChangeLogEo == null) {
                InventoryBusinessRuntimeException.recordNotExist();
            }
            storageChangeLogEo.setStatus(cargoStorageUpdateReqDto.getStatus());
            storageChangeLogDas.updateSelective(storageChangeLogEo);
        }
        // 参数有误
        else {
            InventoryBusinessRuntimeException.parameterError();
        }
    }

    @Override
    public void subCargoStorage(CargoStorageCreateReqDto cargoStorageCreateReqDto) {
        List<CargoStorageInfoCreateReqDto> cargoStorageInfoDtoList = cargoStorageCreateReqDto.getCargoList();
        // Both the order number and a non-empty item list are required, and each item needs a
        // cargo id and a quantity.
        if (StringUtils.isBlank(cargoStorageCreateReqDto.getOrderNo()) ||
            CollectionUtils.isEmpty(cargoStorageInfoDtoList)) {
            logger.error("交易订单编号为空或要扣减库存信息为空,orderNo={}", cargoStorageCreateReqDto.getOrderNo());
            InventoryBusinessRuntimeException.parameterError();
        }
        for (CargoStorageInfoCreateReqDto infoDto : cargoStorageInfoDtoList) {
            if (infoDto.getCargoId() == null || infoDto.getNum() == null) {
                logger.error("要扣减库存信息不全,cargoId={},num={}", infoDto.getCargoId(), infoDto.getNum());
                InventoryBusinessRuntimeException.parameterError();
            }
            // compareTo ignores scale, so a zero of any scale is rejected here.
            if(new BigDecimal(0).compareTo(infoDto.getNum()) == 0){
                throw new InventoryBusinessRuntimeException(InventoryExceptionCode.CARGO_NUM_CAN_NOT_ZERO);
            }
        }

        // 判断是否重复扣减
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        // Any existing log row for this order, instance and tenant, of any change type, rejects
        // the request as ORDER_EXISTS. A repeated deduction for the same order is refused before
        // StockDsl is called.
        storageChangeLogEo.setOrderNo(cargoStorageCreateReqDto.getOrderNo());
        storageChangeLogEo.setInstanceId(cargoStorageCreateReqDto.getInstanceId());
        storageChangeLogEo.setTenantId(cargoStorageCreateReqDto.getTenantId());
        if (storageChangeLogDas.count(storageChangeLogEo) > 0) {
            throw new InventoryBusinessRuntimeException(InventoryExceptionCode.ORDER_EXISTS);
        }

        //进行库存削减
        StockChangeDto stockChangeDto = new StockChangeDto();
        // All items go to StockDsl as one change of type "PREEMPT_INIT", which confirmPreempt
        // later requires of every log row of the order.
        stockChangeDto.setChangeType("PREEMPT_INIT");
        stockChangeDto.setOrderNo(cargoStorageCreateReqDto.getOrderNo());
        stockChangeDto.setTenantId(cargoStorageCreateReqDto.getTenantId());
        stockChangeDto.setInstanceId(cargoStorageCreateReqDto.getInstanceId());
        List<StockChangeDto.StockChangeItemDto> stockChangeItemDtoList = new ArrayList<>();
        stockChangeDto.setItems(stockChangeItemDtoList);

        for (CargoStorageInfoCreateReqDto cargoStorageInfoDto : cargoStorageInfoDtoList){
            StockChangeDto.StockChangeItemDto stockChangeItemDto = new StockChangeDto.StockChangeItemDto();
            // An item without a warehouse gets one from queryWarehouseId using the order's
            // province, city and area codes. That lookup throws when nothing is found. The null
            // check below also covers the case where the response's first entry has no warehouse
            // id.
            if(cargoStorageInfoDto.getWarehouseId() == null){
                stockChangeItemDto.setWarehouseId(queryWarehouseId(cargoStorageCreateReqDto.getProvCode(),cargoStorageCreateReqDto.getCityCode(),cargoStorageCreateReqDto.getAreaCode(),
                        cargoStorageInfoDto.getCargoId(),cargoStorageCreateReqDto.getInstanceId(),cargoStorageCreateReqDto.getTenantId()));
            }else{
                stockChangeItemDto.setWarehouseId(cargoStorageInfoDto.getWarehouseId());
            }
            if(stockChangeItemDto.getWarehouseId() == null){
                throw new BizException(InventoryExceptionCode.WARE_HOUSE__NULL.getCode(), InventoryExceptionCode.WARE_HOUSE__NULL.getMsg());
            }
            stockChangeItemDto.setCargoId(cargoStorageInfoDto.getCargoId());
            List<StockChangeDto.Stock> stockList = new ArrayList<>();
            StockChangeDto.Stock stockPreempt = new StockChangeDto.Stock();
            // Each item produces a pair of stock deltas that move quantity from available to
            // preempt. A quantity of 3 gives preempt +3 and available -3.
            stockPreempt.setStockType("preempt");
            stockPreempt.setNum(cargoStorageInfoDto.getNum());
            stockList.add(stockPreempt);

            StockChangeDto.Stock stockBalance = new StockChangeDto.Stock();
            stockBalance.setStockType("available");
            stockBalance.setNum(cargoStorageInfoDto.getNum().negate());
            stockList.add(stockBalance);

            stockChangeItemDto.setStocks(stockList);
            stockChangeItemDtoList.add(stockChangeItemDto);
        }
        stockDsl.modifyStock(stockChangeDto);
    }

    /**
     * Queries stock for one cargo in the given region and returns the warehouse of the first
     * entry, so the query service's ordering decides which warehouse is chosen. A null or empty
     * response throws WAREHOUSE_INFO_NOT_EXISTS.
     */
    private Long queryWarehouseId(String provCode,String cityCode,String areaCode,Long cargoId,Long instanceId,Long tenantId){
        CargoStorageQueryReqDto cargoStorageQueryReqDto = new CargoStorageQueryReqDto();
        cargoStorageQueryReqDto.setProvCode(provCode);
        cargoStorageQueryReqDto.setCityCode(cityCode);
        cargoStorageQueryReqDto.setAreaCode(areaCode);
        List<CargoStorageInfoQueryReqDto> cargoStorageList = new ArrayList<>();
        CargoStorageInfoQueryReqDto cargoStorageInfoQueryReqDto = new CargoStorageInfoQueryReqDto();
        cargoStorageInfoQueryReqDto.setCargoId(cargoId);
        cargoStorageList.add(cargoStorageInfoQueryReqDto);
        cargoStorageQueryReqDto.setCargoStorageList(cargoStorageList);
        cargoStorageQueryReqDto.setInstanceId(instanceId);
        cargoStorageQueryReqDto.setTenantId(tenantId);
        CargoStorageQueryRespDto cargoStorageQueryRespDto = cargoStorageQueryService.queryCargoStorage(cargoStorageQueryReqDto);
        if(cargoStorageQueryRespDto ==null ||CollectionUtils.isEmpty(cargoStorageQueryRespDto.getCargoStorageList())){
            throw new InventoryBusinessRuntimeException(InventoryExceptionCode.WAREHOUSE_INFO_NOT_EXISTS);
        }
        return cargoStorageQueryRespDto.getCargoStorageList().get(0).getWarehouseId();
    }

    /**
     * Splits each requested quantity across the positions holding that cargo in the warehouse,
     * using live cache counters. Log rows are collected only after a cache decrement succeeds, so
     * the catch block gives back exactly what was taken.
     */
    private void subCargoStorage(final List<CargoStorageDto> cargoStorageDtoList) {
        // cache subtract stock success
        List<StorageChangeLogEo> storageChangeLogEos = new ArrayList<>();
        try {
            for (CargoStorageDto cargoStorageDto : cargoStorageDtoList) {
                CargoStorageEo cargoStorageEo = new CargoStorageEo();
                cargoStorageEo.setWarehouseId(cargoStorageDto.getWarehouseId());
                cargoStorageEo.setCargoId(cargoStorageDto.getCargoId());
                cargoStorageEo.setInstanceId(cargoStorageDto.getInstanceId());
                cargoStorageEo.setTenantId(cargoStorageDto.getTenantId());
                List<CargoStorageEo> cargoStorageEoList = cargoStorageDas.select(cargoStorageEo);
                // No stock row for the warehouse and cargo fails with CARGO_NOT_ENOUGH_INFO.
                if (CollectionUtils.isEmpty(cargoStorageEoList)) {
                    throw new BizException(InventoryExceptionCode.CARGO_NOT_ENOUGH_INFO.getCode(), InventoryExceptionCode.CARGO_NOT_ENOUGH_INFO.getMsg());
                }

                for (CargoStorageEo storageEo : cargoStorageEoList) {
                    // Each row's balance is replaced by its cache counter, so the sort and the
                    // split below work on cached values rather than stored ones.
                    storageEo.setBalance(new BigDecimal(cargoStorageCacheUtils.queryCargoStorageCache(Long.valueOf(storageEo.getWarehouseId()), Long.valueOf(storageEo.getPositionId()), Long.valueOf(storageEo.getCargoId()))));
                }
                // Positions are drained from the largest cached balance down, which keeps the
                // number of positions touched low.
                cargoStorageEoList.sort(Comparator.comparing(StdCargoStorageEo::getBalance).reversed());
                BigDecimal subTotalNum = BigDecimal.ZERO;
                BigDecimal num = cargoStorageDto.getBalance();
                for (CargoStorageEo storageEo : cargoStorageEoList) {
                    // A negative requested quantity is treated as its magnitude.
                    if (num.compareTo(BigDecimal.ZERO) < 0) {
                        num = num.negate();
                    }
                    // 剩余的数值
                    BigDecimal remainNum = num.subtract(subTotalNum);
                    if (remainNum.compareTo(BigDecimal.ZERO) == 0) {
                        break;
                    }

                    // 实际要减少的库存数
                    BigDecimal wantSubNum;
                    // Takes the smaller of the position's balance and the remainder. Requesting 10
                    // from positions holding 6 and 5 takes 6, then 4, for a total of 10.
                    if (storageEo.getBalance().compareTo(remainNum) > 0) {
                        wantSubNum = remainNum;
                    } else {
                        wantSubNum = storageEo.getBalance();
                    }
                    // A failed cache decrement aborts with CARGO_NOT_ENOUGH, and the catch block
                    // restores earlier decrements.
                    boolean subFlag = cargoStorageCacheUtils.subCargoStorageCache(storageEo.getWarehouseId(), storageEo.getPositionId(), storageEo.getCargoId(), wantSubNum.longValue());
                    if (!subFlag) {
                        throw new InventoryBusinessRuntimeException(InventoryExceptionCode.CARGO_NOT_ENOUGH);
                    }

                    subTotalNum = subTotalNum.add(wantSubNum);
                    // Re-reads the counter after the decrement, so the row reflects the cache
                    // value at that moment.
                    storageEo.setBalance(new BigDecimal(cargoStorageCacheUtils.queryCargoStorageCache(storageEo.getWarehouseId(), storageEo.getPositionId(), storageEo.getCargoId())));

                    StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
                    storageChangeLogEo.setChangeType(cargoStorageDto.getChangeType());
                    storageChangeLogEo.setOrderNo(cargoStorageDto.getOrderNo());
                    storageChangeLogEo.setWarehouseId(storageEo.getWarehouseId());
                    storageChangeLogEo.setPositionId(storageEo.getPositionId());
                    storageChangeLogEo.setCargoId(storageEo.getCargoId());
                    // The amount taken is recorded as appending on an INIT log row.
                    // rollbackAppendingCargoStorage and the ROLLBACK branch of modifyStorageChange
                    // later add it back.
                    storageChangeLogEo.setAppending(wantSubNum.longValue());
                    storageChangeLogEo.setStatus(StorageChangeStatusEnum.INIT.getStatus());
                    storageChangeLogEo.setInstanceId(cargoStorageDto.getInstanceId());
                    storageChangeLogEo.setTenantId(cargoStorageDto.getTenantId());
                    storageChangeLogEos.add(storageChangeLogEo);
                }
                // The total taken must equal the requested quantity. Positions holding only 7 of a
                // requested 10 fail with CARGO_NOT_ENOUGH after their decrements, which the catch
                // block then returns to the cache.
                if (subTotalNum == null || !subTotalNum.equals(cargoStorageDto.getBalance())) {
                    throw new BizException(InventoryExceptionCode.CARGO_NOT_ENOUGH.getCode(), InventoryExceptionCode.CARGO_NOT_ENOUGH.getMsg());
                }
            }
            // With every item split, the collected rows are inserted as INIT and sent by MQ with
            // target status APPENDED, not applied in this call.
            modifyStorageChange(storageChangeLogEos, StorageChangeStatusEnum.APPENDED.getStatus(), false);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            rollbackAppendingCargoStorage(storageChangeLogEos);
            throw e;
        }
    }

    /**
     * Adds each row's non-null, non-zero balance back to the cache. cargoId is passed in both the
     * position and cargo arguments, as at the other two-cargoId calls in this class.
     */
    private void rollbackOutCargoStorage(List<StorageChangeLogEo> storageChangeLogEoList) {
        // 缓存回退
        for (StorageChangeLogEo changeLogEo : storageChangeLogEoList) {
            logger.info("货品redis缓存回退:{}", JSON.toJSONString(changeLogEo));
            if (changeLogEo != null && changeLogEo.getBalance() != null && !changeLogEo.getBalance().equals(0L)) {
                cargoStorageCacheUtils.addCargoStorageCache(changeLogEo.getWarehouseId(), changeLogEo.getCargoId(), changeLogEo.getCargoId(), changeLogEo.getBalance());
            }
        }
    }

    /**
     * Adds each row's non-null, non-zero appending back to the counter of the row's own warehouse,
     * position and cargo. This undoes the decrements made in subCargoStorage.
     */
    private void rollbackAppendingCargoStorage(List<StorageChangeLogEo> storageChangeLogEoList) {
        // 缓存回退
        for (StorageChangeLogEo changeLogEo : storageChangeLogEoList) {
            logger.info("货品redis缓存回退:{}", JSON.toJSONString(changeLogEo));
            if (changeLogEo != null && changeLogEo.getAppending() != null && !changeLogEo.getAppending().equals(0L)) {
                cargoStorageCacheUtils.addCargoStorageCache(changeLogEo.getWarehouseId(), changeLogEo.getPositionId(), changeLogEo.getCargoId(), changeLogEo.getAppending());
            }
        }
    }

    /**
     * Counts log rows matching order, instance, tenant, change type and status together.
     */
    @Override
    public int countByStatus(Long instanceId, Long tenantId, String orderNo, String type, String status) {
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(orderNo);

        storageChangeLogEo.setInstanceId(instanceId);
        storageChangeLogEo.setTenantId(tenantId);

        storageChangeLogEo.setChangeType(type);
        storageChangeLogEo.setStatus(status);
        return storageChangeLogDas.count(storageChangeLogEo);
    }

    /**
     * Same filter as countByStatus, but returns the rows themselves.
     */
    @Override
    public List<StorageChangeLogEo> queryByStatus(Long instanceId, Long tenantId, String orderNo, String type, String status) {
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(orderNo);

        storageChangeLogEo.setInstanceId(instanceId);
        storageChangeLogEo.setTenantId(tenantId);

        storageChangeLogEo.setChangeType(type);
        storageChangeLogEo.setStatus(status);
        return storageChangeLogDas.select(storageChangeLogEo);
    }

    @Override
    public void cancelByOrderNo(String tradeOrderNo) {
        // Loads the ORDER_CHANGE log rows of the order for reversal.
        List<StorageChangeLogEo> storageChangeLogEos = queryByOrderNoList(tradeOrderNo, StorageChangeTypeEnum.ORDER_CHANGE.getType());
        for(StorageChangeLogEo storageChangeLogEo : storageChangeLogEos){
            // Every row must be APPENDED or CONFIRM. At the first row with another status, the
            // method returns, and negations already made stay only in memory. An empty list
            // reaches modifyStorageChange, which returns at once.
            if(storageChangeLogEo.getStatus().equals(StorageChangeStatusEnum.APPENDED.getStatus()) || storageChangeLogEo.getStatus().equals(StorageChangeStatusEnum.CONFIRM.getStatus())){
                storageChangeLogEo.setAppending(- storageChangeLogEo.getAppending());
            }else{
                return;
            }
        }
        //进行库存回退
        modifyStorageChange(storageChangeLogEos,StorageChangeStatusEnum.ROLLBACK.getStatus());
    }

    @Override
    public void resetCargoStorage(CargoStorageRestReqDto cargoStorageRestReqDto) {
        if (cargoStorageRestReqDto == null || cargoStorageRestReqDto.getInstanceId() == null || cargoStorageRestReqDto.getTenantId() == null) {
            throw new InventoryBusinessRuntimeException(InventoryExceptionCode.PARAMETER_ERROR);
        }

        // One lock per instance and tenant, added with an expiry of 60 * 30 so the key lapses even
        // if delCache is never reached.
        String lockKey = "rest_" + cargoStorageRestReqDto.getInstanceId()+"_"+cargoStorageRestReqDto.getTenantId();
        if (cacheService.add(lockKey, "1", 60 * 30)){
            try {
                CargoStorageEo cargoStorageEo = new CargoStorageEo();
                cargoStorageEo.setInstanceId(cargoStorageRestReqDto.getInstanceId());
                cargoStorageEo.setTenantId(cargoStorageRestReqDto.getTenantId());
                // An optional cargo-id list narrows the rows through an IN filter built from the
                // comma-joined ids.
                if (CollectionUtils.isNotEmpty(cargoStorageRestReqDto.getCargoIdList())) {
                    List<SqlFilter> sqlFilterList = new ArrayList<>();
                    sqlFilterList.add(SqlFilter.in("cargo_id", StringUtils.join(cargoStorageRestReqDto.getCargoIdList(), ",")));
                    cargoStorageEo.setSqlFilters(sqlFilterList);
                }
                List<CargoStorageEo> cargoStorageEoList = cargoStorageDas.select(cargoStorageEo);
                if (CollectionUtils.isEmpty(cargoStorageEoList)) {
                    return;
                }
                cargoStorageEoList.stream().forEach(cargoStorage -> {
                    Long cargoNum = cargoStorageCacheUtils.queryCargoStorageCache(cargoStorage.getWarehouseId(), cargoStorage.getPositionId(), cargoStorage.getCargoId());
                    if (cargoNum != null && cargoNum > 0L) {

                    } else if (cargoStorage.getBalance().compareTo(BigDecimal.ZERO) > 0) {

                    }

                });
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so the caller sees normal completion.
                // The finally block releases the lock on every path, including the empty-result
                // return.
                logger.error(e.getMessage(), e);
            } finally {
                cacheService.delCache(lockKey);
            }
        }else{
            logger.info("缓存重置任务已经在执行中...");
        }
    }

    @Override
    public List<StorageChangeLogEo> queryByOrderNoList(String orderNo, String changeType) {
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(orderNo);
        storageChangeLogEo.setChangeType(changeType);
        return storageChangeLogDas.select(storageChangeLogEo);
    }

    @Override
    public List<CargoStorageEo> queryByCargoIdList(Set<Long> ids) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("cargo_id", StringUtils.join(ids, ",")));
        cargoStorageEo.setSqlFilters(sqlFilterList);
        return cargoStorageDas.select(cargoStorageEo);
    }

    @Override
    public List<StorageChangeLogEo> queryByType(Long instanceId, Long tenantId, String orderNo, String type) {
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(orderNo);

        storageChangeLogEo.setInstanceId(instanceId);
        storageChangeLogEo.setTenantId(tenantId);

        storageChangeLogEo.setChangeType(type);
        return storageChangeLogDas.select(storageChangeLogEo);
    }

    @Override
    public List<StorageChangeLogEo> queryByType(String orderNo,String type,Long cargoId) {
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(orderNo);
        storageChangeLogEo.setCargoId(cargoId);
        storageChangeLogEo.setChangeType(type);
        return storageChangeLogDas.select(storageChangeLogEo);
    }


    /**
     * 1.更新仓库商品可用库存，预占库存
     * 2.发送库存变更MQ消息
     * @param storageChangeReqDto
     */
    @Override
    public void addAvailablePreempt(StorageChangeReqDto storageChangeReqDto){
        // Unlike changeCargoStorageNum, this first checks that the stock row exists and afterwards
        // sends a sync message.
        logger.info("更新仓库货品预占和可用库存，StorageChangeReqDto：{}",JSON.toJSONString(storageChangeReqDto));
        CargoStorageEo cargoStorageSelect = new CargoStorageEo();
        cargoStorageSelect.setWarehouseId(storageChangeReqDto.getWarehouseId());
        cargoStorageSelect.setCargoCode(storageChangeReqDto.getCargoCode());
        // The row is found by warehouse and cargo code. A missing row logs a warning and returns
        // with no update and no message.
        CargoStorageEo cargoStorage =  cargoStorageDas.selectOne(cargoStorageSelect);
        if(null == cargoStorage){
            logger.warn("扣减可用库存，增加预占库存失败，warehouseId：{}，cargoCode：{}，找不到对应的仓库货品信息，",storageChangeReqDto.getWarehouseId(),storageChangeReqDto.getCargoCode());
            return;
        }
        // The pre-change available quantity and the resolved cargo id are written onto the
        // request, so the message sent below carries them.
        storageChangeReqDto.setOriAvailable(cargoStorage.getAvailable());
        storageChangeReqDto.setCargoId(cargoStorage.getCargoId());

        // Passes the request's preempt and available deltas to a single DAS update keyed by
        // warehouse and cargo code.
        cargoStorageDas.addAvailablePreempt(storageChangeReqDto.getWarehouseId(),storageChangeReqDto.getCargoCode(),storageChangeReqDto.getPreempt(),storageChangeReqDto.getAvailable());
        //发送同步库存信息
        newInventoryCountProducer.sendChangeMq(storageChangeReqDto);
    }

    @Override
    public void changeCargoStorageNum(StorageChangeReqDto storageChangeReqDto){
        logger.info("更新仓库货品总库存、预占，StorageChangeReqDto：{}",JSON.toJSONString(storageChangeReqDto));
        cargoStorageDas.changeCargoStorageNum(storageChangeReqDto.getWarehouseId(),storageChangeReqDto.getCargoCode(),storageChangeReqDto.getBalance(),storageChangeReqDto.getPreempt());
    }

    @Override
    public void confirmPreempt(CargoStoragePreemptConfirmReqDto preemptConfirmReqDto) {
        // Loads every log row of the order, whatever its change type.
        List<StorageChangeLogEo> storageChangeLogEos = queryByOrderNoList(preemptConfirmReqDto.getOrderNo(),null);
        // Confirmation continues only when all rows are "PREEMPT_INIT". Any other type returns
        // with nothing sent. An empty list passes and sends a change with no items.
        for(StorageChangeLogEo storageChangeLogEo : storageChangeLogEos) {
            if (!storageChangeLogEo.getChangeType().equals("PREEMPT_INIT")) {
                return;
            }
        }
        StockChangeDto stockChangeDto = new StockChangeDto();
        stockChangeDto.setChangeType("PREEMPT_CONFIRM");
        stockChangeDto.setOrderNo(preemptConfirmReqDto.getOrderNo());
        List<StockChangeDto.StockChangeItemDto> stockChangeItemDtoList = new ArrayList<>();
        for(StorageChangeLogEo changeLogEo : storageChangeLogEos){
            String stockFiled = "preempt";
            // Only rows whose actionStatus equals "preempt" produce an item. Each takes its
            // allocate off both preempt and balance: allocate 2 gives preempt -2 and balance -2.
            if(stockFiled.equals(changeLogEo.getActionStatus())){
                StockChangeDto.StockChangeItemDto stockChangeItemDto = new StockChangeDto.StockChangeItemDto();
                stockChangeItemDto.setWarehouseId(changeLogEo.getWarehouseId());
                stockChangeItemDto.setCargoId(changeLogEo.getCargoId());
                List<StockChangeDto.Stock> stockList = new ArrayList<>();
                Long allocate =changeLogEo.getAllocate();
                StockChangeDto.Stock stockPreempt = new StockChangeDto.Stock();
                stockPreempt.setStockType("preempt");
                stockPreempt.setNum(new BigDecimal(allocate.longValue()).negate());
                stockList.add(stockPreempt);

                StockChangeDto.Stock stockBalance = new StockChangeDto.Stock();
                stockBalance.setStockType("balance");
                stockBalance.setNum(new BigDecimal(allocate.longValue()).negate());
                stockList.add(stockBalance);

                stockChangeItemDto.setStocks(stockList);
                stockChangeItemDtoList.add(stockChangeItemDto);
            }
        }
        stockChangeDto.setItems(stockChangeItemDtoList);
        // The change carries the order number and type, but no tenant or instance, unlike the one
        // built in subCargoStorage.
        stockDsl.modifyStock(stockChangeDto);
    }

    @Override
    public void updateStorageSynNum(List<UpdateStorageSynNumReqDto> synStorageUpdateNumReqDtoList) {
        // Logs the size and the whole list, then hands the batch to the DAS in one call. The
        // size() call needs a non-null list.
        logger.info("批量更新即时同步数量 size={}, {}",synStorageUpdateNumReqDtoList.size(), synStorageUpdateNumReqDtoList);
        cargoStorageDas.updateStorageSynNum(synStorageUpdateNumReqDtoList);
    }

    @Override
    public void coverCargoStorage(StorageAdjustCoverReqDto storageAdjustCoverReqDto) {
        // Delegates to the storage adjust service with the request unchanged.
        storageAdjustService.storageAdjustCover(storageAdjustCoverReqDto);
    }

    public List<CargoEo> queryCargoCodeById(List<String> codeList) {
        // A null or empty list returns a fresh empty list without a query, so the IN filter below
        // never gets an empty value.
        if(CollectionUtils.isEmpty(codeList)){
            return new ArrayList<>();
        }
        CargoEo cargoEo = new CargoEo();
        ArrayList<SqlFilter> sqlFilters = new ArrayList<>();
        // Matches cargo rows whose code is in the list, passing the list itself rather than a
        // joined string.
        sqlFilters.add(SqlFilter.in("code", codeList));
        cargoEo.setSqlFilters(sqlFilters);
        return cargoDas.select(cargoEo);
    }

    public List<WarehouseEo> queryWarehouseCodeById(List<String> codeList){
        // Same empty-list short cut as queryCargoCodeById, here for warehouse rows matched by
        // code.
        if(CollectionUtils.isEmpty(codeList)){
            return new ArrayList<>();
        }
        WarehouseEo warehouseEo = new WarehouseEo();
        ArrayList<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", codeList));
        warehouseEo.setSqlFilters(sqlFilters);
        return wareHouseDas.select(warehouseEo);
    }
}
