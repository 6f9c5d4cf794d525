/*
 * Reconciles cached available stock against the stock change log, warehouse by warehouse, for
 * every cargo. storageCheckJob runs only if the cache utility grants a recalculation start, waits
 * a minute, then pages through all cargo and hands each one to storageCheckService. That method
 * groups the cargo's storage rows by warehouse; cargoStorageCheckService then locks the cargo in
 * each warehouse, builds one detail per position from the change logs since the last check,
 * corrects the cache to match, and sums the details into one check row. The check end time saved
 * in that row becomes the next run's begin time for the same warehouse and cargo, and the
 * recalculation flag is stopped after the run.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.schedule;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.biz.util.CargoStorageCacheUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageCheckDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageCheckDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 盘点定时任务
 */
@Service
public class StorageCheckScheduler {

    private Logger logger = LoggerFactory.getLogger(StorageCheckScheduler.class );

    @Resource
    private CargoDas cargoDas ;
    @Resource
    private CargoStorageDas cargoStorageDas ;
    @Resource
    private StorageChangeLogDas storageChangeLogDas ;
    @Resource
    private StorageCheckDas storageCheckDas ;
    @Resource
    private StorageCheckDetailDas storageCheckDetailDas ;
    /**
     * Provides the recalculation start/stop flag, the per-warehouse cargo lock, and the read, add
     * and subtract operations on cached available stock that this job reconciles.
     */
    @Resource
    private CargoStorageCacheUtils cargoStorageCacheUtils ;

    /**
     * @Description: 盘点定时任务
     * @Return: void
     */
    public void storageCheckJob() {
        // The check runs only when this returns true. stopRecalculate in the finally block runs
        // only after a true start, including on a failure.
        boolean result = cargoStorageCacheUtils.startRecalculate() ;
        logger.info("开启盘点功能，开启状态为:{}", result );

        try {
            if (result) {
                //沉睡1分钟
                waiting();
                // An empty CargoEo is used as the filter, so the count and the pages below cover
                // every cargo row.
                int cargoCount = cargoDas.count(new CargoEo() );
                if (cargoCount > 0) {
                    Integer pageNum = 1 ;
                    Integer pageSize = 33 ;
                    // Ceiling division gives the page count, for example 70 cargo rows with a page
                    // size of 33 give 70 / 33 = 2 with remainder 4, so 3 cycles reading pages 1, 2
                    // and 3.
                    Integer cycles = cargoCount / pageSize ;
                    if (cargoCount % pageSize != 0) {
                        cycles = cycles + 1 ;
                    }

                    for (int i = 0; i < cycles ; i++) {
                        PageInfo<CargoEo> cargoEoPageInfo = cargoDas.selectPage(new CargoEo(), pageNum, pageSize ) ;
                        // A page that comes back null or empty is skipped, but pageNum still
                        // advances so the loop keeps its fixed number of cycles.
                        if (cargoEoPageInfo != null && CollectionUtils.isNotEmpty(cargoEoPageInfo.getList() )) {
                            for (CargoEo cargoEo : cargoEoPageInfo.getList() ) {
                                storageCheckService(cargoEo );
                            }
                        }
                        pageNum = pageNum + 1 ;
                    }

                } else {
                    logger.info("没有需要盘点的货品" );
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e );
        } finally {
            if (result) {
                cargoStorageCacheUtils.stopRecalculate();
            }
        }

        logger.info("盘点任务调度结束" );
    }

    /**
     * @Description: 根据货品Id进行货品盘点
     * @Return: void
     */
    @Transactional(rollbackFor = Exception.class)
    private void storageCheckService(CargoEo cargoEo) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo() ;
        cargoStorageEo.setCargoId(cargoEo.getId() );
        List<CargoStorageEo> cargoStorageEoList = cargoStorageDas.select(cargoStorageEo );

        //汇总库存仓库id数据
        if (CollectionUtils.isNotEmpty(cargoStorageEoList )) {
            // Each warehouse is checked separately, because the lock, the begin time and the
            // summary row are all keyed by warehouse and cargo.
            Map<Long, List<CargoStorageEo>> warehouseCargoMap = assortByWarehouseId(cargoStorageEoList );
            //按仓库进行库存盘点
            cargoStorageCheckService(warehouseCargoMap, cargoEo.getId() );
        }
    }


    /**
     * @Description: 按照仓库ID归类需要盘点的货品
     * @Return: java.util.Map
     */
    private Map<Long, List<CargoStorageEo>> assortByWarehouseId(List<CargoStorageEo> cargoStorageEoList) {
        // Rows keep their list order inside each warehouse bucket; a null warehouse id becomes its
        // own HashMap key.
        Map<Long, List<CargoStorageEo>> warehouseCargoMap = new HashMap<>(8 ) ;

        for (CargoStorageEo storageEo : cargoStorageEoList) {
            List<CargoStorageEo> storageEoList = warehouseCargoMap.get(storageEo.getWarehouseId() );
            if (storageEoList == null) {
                storageEoList = new ArrayList<>() ;
                warehouseCargoMap.put(storageEo.getWarehouseId(), storageEoList);
            }
            storageEoList.add(storageEo ) ;
        }
        return warehouseCargoMap ;
    }

    /**
     * @Description: 进行库存盘点
     * @Return: void
     */
    private void cargoStorageCheckService(Map<Long, List<CargoStorageEo>> warehouseCargoMap, Long cargoId) {

        if (!warehouseCargoMap.isEmpty()) {

            for (Long warehouseId : warehouseCargoMap.keySet()) {

                //查询货品库存历史最新盘点结束时间(盘点开始时间)
                Date beginTime = queryStorageCheckBeginTime(warehouseId, cargoId ) ;
                if (beginTime != null) {
                    StorageCheckEo storageCheckEo = null ;

                    List<CargoStorageEo> storageEoList = warehouseCargoMap.get(warehouseId );
                    if (CollectionUtils.isNotEmpty(storageEoList )) {

                        // The position argument is null, so the whole cargo in this warehouse is
                        // locked for every position at once, not one position at a time.
                        boolean lockResult = cargoStorageCacheUtils.lockCargo(warehouseId, null, cargoId);

                        try {
                            // Shared across all positions of this warehouse: the first detail
                            // produced fixes the end time, and every later position reuses it so
                            // all details and the summary cover the same window.
                            Date endTime = null ;
                            for (CargoStorageEo storageEo : storageEoList) {
                                // The retry count starts again at zero for each position, while
                                // lockResult carries over, so once the lock is held the remaining
                                // positions skip the retry branch.
                                Integer replayTime = 0 ;
                               while (true) {
                                   if (lockResult) {
                                       StorageCheckDetailEo storageCheckDetailEo = addStorageCheckDetailEo(storageEo, beginTime, endTime);
                                       // A null detail means the position had no change log rows
                                       // in the window; nothing is compared or added to the
                                       // summary for it.
                                       if (storageCheckDetailEo == null) {
                                           break;
                                       }
                                       if (endTime == null) {
                                           endTime = storageCheckDetailEo.getCheckEndTime();
                                       }
                                       //比对库存计算结果与库存缓存数据，修复错误数据
                                       checkCargoStorageCache(storageCheckDetailEo) ;

                                       // The first detail creates the summary row and every later
                                       // detail adds its quantities into it.
                                       storageCheckEo = createStorageCheckEo(storageCheckEo, storageCheckDetailEo);
                                       break;
                                   } else {
                                       // Retries run while replayTime is 0 through 7, so the code
                                       // sleeps and tries again at most 8 times, about 8 seconds,
                                       // before logging and moving on to the next position.
                                       if (replayTime > 7) {
                                           logger.info("未获取到货品锁:{}", JSON.toJSONString(storageEo) );
                                           break ;
                                       }
                                       // An interrupt here reaches the catch below and ends this
                                       // warehouse, which holds no lock then.
                                       Thread.sleep(1000);
                                       lockResult = cargoStorageCacheUtils.lockCargo(storageEo);
                                       replayTime = replayTime + 1 ;
                                   }
                               }
                            }
                        } catch (Exception e) {
                            // Any failure ends the loop for the remaining positions of this
                            // warehouse; details already inserted by addStorageCheckDetailEo are
                            // not removed here.
                            logger.error(e.getMessage(), e);
                            storageCheckEo = null ;
                        } finally {
                            // Released with the same warehouse and cargo key as the first lock
                            // call, even when a position failed, but only once the lock was taken.
                            if (lockResult) {
                                cargoStorageCacheUtils.releaseCargo(warehouseId, null, cargoId);
                            }
                        }
                    }

                    // Written outside the lock, and only when at least one position produced a
                    // detail and no position failed.
                    if (storageCheckEo != null) {
                        storageCheckDas.insert(storageCheckEo) ;
                    }
                }
            }
        }
    }

    /**
     * @Description: 比对库存盘点与库存缓存可用数是否一致，修正错误值
     * @Return: void
     */
    private void checkCargoStorageCache(StorageCheckDetailEo storageCheckDetailEo) {
        // The cache value is compared after this detail is inserted, and the detail's computed
        // available count is treated as the correct value.
        Long available = cargoStorageCacheUtils.queryCargoStorageCache(storageCheckDetailEo.getWarehouseId(), storageCheckDetailEo.getPositionId(), storageCheckDetailEo.getCargoId() ) ;
        if (!storageCheckDetailEo.getAvailable().equals(available) ) {
            logger.info("货品盘点检测到货品数目不一致:{},available:{}", JSON.toJSONString(storageCheckDetailEo), available );
            // Only the difference is applied, for example a computed 12 against a cached 9 adds 3,
            // while a computed 12 against a cached 15 subtracts 3.
            if (storageCheckDetailEo.getAvailable() > available) {
                cargoStorageCacheUtils.addCargoStorageCache(storageCheckDetailEo.getWarehouseId(), storageCheckDetailEo.getPositionId(), storageCheckDetailEo.getCargoId(), storageCheckDetailEo.getAvailable() - available ) ;
            } else if (storageCheckDetailEo.getAvailable() < available) {
                cargoStorageCacheUtils.subCargoStorageCache(storageCheckDetailEo.getWarehouseId(), storageCheckDetailEo.getPositionId(), storageCheckDetailEo.getCargoId(), available - storageCheckDetailEo.getAvailable() ) ;
            }
        }
    }

    /**
     * @Description: 创建对象入库StorageCheckEo库存盘点历史数据
     * @Return: com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckEo
     */
    private StorageCheckEo createStorageCheckEo(StorageCheckEo storageCheckEo, StorageCheckDetailEo storageCheckDetailEo) {
        // Keys and the check window are copied only from the first detail; later details share
        // them because they are built inside the same warehouse with the same begin and end times.
        if (storageCheckEo == null) {
            storageCheckEo = new StorageCheckEo() ;
            storageCheckEo.setCheckBeginTime(storageCheckDetailEo.getCheckBeginTime() );
            storageCheckEo.setCheckEndTime(storageCheckDetailEo.getCheckEndTime() );
            storageCheckEo.setWarehouseId(storageCheckDetailEo.getWarehouseId() );
            storageCheckEo.setCargoId(storageCheckDetailEo.getCargoId() );
            storageCheckEo.setTenantId(storageCheckDetailEo.getTenantId() );
            storageCheckEo.setInstanceId(storageCheckDetailEo.getInstanceId() );
        }
        if (storageCheckEo != null) {
            storageCheckStatistics(storageCheckEo, storageCheckDetailEo );
        }

        return storageCheckEo ;
    }

    /**
     * @Description: 创建库存盘点明细数据
     * @Return: com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckDetailEo
     */
    private StorageCheckDetailEo addStorageCheckDetailEo(CargoStorageEo cargoStorageEo, Date beginTime, Date endTime) {
        // The filter selects change log rows for exactly one warehouse, position and cargo triple.
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo() ;
        storageChangeLogEo.setWarehouseId(cargoStorageEo.getWarehouseId() );
        storageChangeLogEo.setPositionId(cargoStorageEo.getPositionId() );
        storageChangeLogEo.setCargoId(cargoStorageEo.getCargoId() );

        List<SqlFilter> sqlFilterList = new ArrayList<>() ;
        //如果盘点截止时间为null，则盘点当前的库存状态，例如首次盘点
        if (endTime == null) {
            // Only the reassigned local changes here; the caller reads the chosen end time back
            // from the returned detail.
            endTime = new Date() ;
        }
        // The window is open at the start and closed at the end, create_time > begin and <= end,
        // so a log written exactly at the previous check's end time is not counted twice; both
        // bounds are formatted to whole seconds.
        sqlFilterList.add(SqlFilter.gt("create_time", new DateTime(beginTime).toString("yyyy-MM-dd HH:mm:ss") ) ) ;
        sqlFilterList.add(SqlFilter.le("create_time", new DateTime(endTime).toString("yyyy-MM-dd HH:mm:ss") ) );
        storageChangeLogEo.setSqlFilters(sqlFilterList );
        List<StorageChangeLogEo> storageChangeLogEoList = storageChangeLogDas.select(storageChangeLogEo );

        StorageCheckDetailEo storageCheckDetailEo = null ;
        // Without any change log rows no detail is created and nothing is inserted, so the
        // position keeps whatever its last detail recorded.
        if (CollectionUtils.isNotEmpty(storageChangeLogEoList )) {
            storageCheckDetailEo = new StorageCheckDetailEo() ;
            storageCheckDetailEo.setCheckBeginTime(beginTime);
            storageCheckDetailEo.setCheckEndTime(endTime);
            storageCheckDetailEo.setCargoId(cargoStorageEo.getCargoId() );
            storageCheckDetailEo.setPositionId(cargoStorageEo.getPositionId() );
            storageCheckDetailEo.setWarehouseId(cargoStorageEo.getWarehouseId() );
            storageCheckDetailEo.setTenantId(cargoStorageEo.getTenantId() );
            storageCheckDetailEo.setInstanceId(cargoStorageEo.getInstanceId() );

            for (StorageChangeLogEo changeLogEo : storageChangeLogEoList) {
                storageCheckDetailStatistics(storageCheckDetailEo, changeLogEo) ;
            }

            // Read before the new detail is inserted below, so the value comes from an earlier
            // check rather than this one.
            Long available = queryAvailable(cargoStorageEo ) ;
            // Null and zero both fall back to the period balance alone; otherwise the balance is
            // added, for example a previous 10 with logged balances 5 and -3 gives 10 + 2 = 12.
            if (available == null || available == 0) {
                available = storageCheckDetailEo.getBalance() ;
            } else  {
                available = available + storageCheckDetailEo.getBalance();
            }

            storageCheckDetailEo.setAvailable(available );
        }

        if (storageCheckDetailEo != null) {
            // The detail is inserted here, before the cache comparison and before the caller
            // decides whether to insert the summary.
            storageCheckDetailDas.insert(storageCheckDetailEo ) ;
        }

        return storageCheckDetailEo ;
    }

    /**
     * @Description: 查询库存变更前可用库存
     * @Return: java.lang.Long
     */
    private Long queryAvailable(CargoStorageEo cargoStorageEo) {
        StorageCheckDetailEo selectEo = new StorageCheckDetailEo() ;
        selectEo.setWarehouseId(cargoStorageEo.getWarehouseId());
        selectEo.setPositionId(cargoStorageEo.getPositionId());
        selectEo.setCargoId(cargoStorageEo.getCargoId());

        // Only the first row of a single-row page is read; which row that is depends on the
        // ordering the DAS query applies.
        PageInfo<StorageCheckDetailEo> checkDetailEoPageInfo = storageCheckDetailDas.selectPage(selectEo, 1, 1 ) ;
        if (checkDetailEoPageInfo != null && CollectionUtils.isNotEmpty(checkDetailEoPageInfo.getList() )) {
            return checkDetailEoPageInfo.getList().get(0).getAvailable() ;
        }
        return null ;
    }

    /**
     * @Description: 统计期间库存变更字段
     * @param : storageCheckDetailEo
     * @param : storageChangeLogEo
     * @Return: void
     */
    private void storageCheckDetailStatistics(StorageCheckDetailEo storageCheckDetailEo, StorageChangeLogEo storageChangeLogEo) {
        // The first log row initialises each field and later rows add to it, for example balances
        // 5 then -3 give 5 and then 2; a null running total is the signal that no row has been
        // folded in yet.
        storageCheckDetailEo.setBalance(storageCheckDetailEo.getBalance() == null ? storageChangeLogEo.getBalance() : storageCheckDetailEo.getBalance() + storageChangeLogEo.getBalance() ) ;
        storageCheckDetailEo.setAppending(storageCheckDetailEo.getAppending() == null ? storageChangeLogEo.getAppending() : storageCheckDetailEo.getAppending() + storageChangeLogEo.getAppending() ) ;
        storageCheckDetailEo.setAllocate(storageCheckDetailEo.getAllocate() == null ? storageChangeLogEo.getAllocate() : storageCheckDetailEo.getAllocate() + storageChangeLogEo.getAllocate() ) ;
        storageCheckDetailEo.setIntransit(storageCheckDetailEo.getIntransit() == null ? storageChangeLogEo.getIntransit() : storageCheckDetailEo.getIntransit() + storageChangeLogEo.getIntransit() ) ;
        storageCheckDetailEo.setPresell(storageCheckDetailEo.getPresell() == null ? storageChangeLogEo.getPresell() : storageCheckDetailEo.getPresell() + storageChangeLogEo.getPresell() ) ;
        storageCheckDetailEo.setActivity(storageCheckDetailEo.getActivity() == null ? storageChangeLogEo.getActivity() : storageCheckDetailEo.getActivity() + storageChangeLogEo.getActivity() ) ;
    }

    /**
     * @Description: 统计库存变更明细字段到库存盘点
     * @param : storageCheckEo
     * @param : storageCheckDetailEo
     * @Return: void
     */
    private void storageCheckStatistics(StorageCheckEo storageCheckEo, StorageCheckDetailEo storageCheckDetailEo) {
        // Sums the per-position details into warehouse totals with the same null-means-first rule,
        // so available here is the total across every position that produced a detail.
        storageCheckEo.setAvailable(storageCheckEo.getAvailable() == null ? storageCheckDetailEo.getAvailable() : storageCheckEo.getAvailable() + storageCheckDetailEo.getAvailable() ) ;
        storageCheckEo.setAppending(storageCheckEo.getAppending() == null ? storageCheckDetailEo.getAppending() : storageCheckEo.getAppending() + storageCheckDetailEo.getAppending() ) ;
        storageCheckEo.setBalance(storageCheckEo.getBalance() == null ? storageCheckDetailEo.getBalance() : storageCheckEo.getBalance() + storageCheckDetailEo.getBalance() ) ;
        storageCheckEo.setAllocate(storageCheckEo.getAllocate() == null ? storageCheckDetailEo.getAllocate() : storageCheckEo.getAllocate() + storageCheckDetailEo.getAllocate() ) ;
        storageCheckEo.setIntransit(storageCheckEo.getIntransit() == null ? storageCheckDetailEo.getIntransit() : storageCheckEo.getIntransit() + storageCheckDetailEo.getIntransit() ) ;
        storageCheckEo.setPresell(storageCheckEo.getPresell() == null ? storageCheckDetailEo.getPresell() : storageCheckEo.getPresell() + storageCheckDetailEo.getPresell() ) ;
        storageCheckEo.setActivity(storageCheckEo.getActivity() == null ? storageCheckDetailEo.getActivity() : storageCheckEo.getActivity() + storageCheckDetailEo.getActivity() ) ;
    }

    /**
     * @Description: 查询库存盘点开始时间(盘点历史最新的盘点截止时间)
     * @Return: java.util.Date
     */
    private Date queryStorageCheckBeginTime(Long warehouseId, Long cargoId) {

        StorageCheckEo checkEo = new StorageCheckEo() ;
        checkEo.setWarehouseId(warehouseId);
        checkEo.setCargoId(cargoId);

        // The check row returned here supplies its end time as the next window's start, which
        // chains successive runs without gaps.
        PageInfo<StorageCheckEo> storageCheckEoPageInfo = storageCheckDas.selectPage(checkEo, 1, 1 ) ;
        if (storageCheckEoPageInfo != null && !CollectionUtils.isEmpty(storageCheckEoPageInfo.getList() ) ) {
            return storageCheckEoPageInfo.getList().get(0).getCheckEndTime() ;
        }

        // With no earlier check the window starts at 1970-01-01 00:00:00 in the default time zone,
        // so the first check for a warehouse and cargo counts its whole change log history.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1970);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime() ;
    }

    /**
     * @Description: 库存计算线程沉睡1分钟
     * @Return: void
     */
    private void waiting() {

        try {
            // The job sleeps for 60000 ms, one minute, after recalculation has started and before
            // any cargo is read.
            Thread.sleep(60000 );
        } catch (InterruptedException e) {
            // The interrupt is logged and swallowed, and the interrupt flag is cleared, so the job
            // goes on to the check immediately.
            logger.error(e.getMessage(), e);
        }
    }
}
