/*
 * Keeps per-cargo stock counts in the injected cache service, with one hash key per warehouse and
 * position and the cargo id as the field, and offers add, subtract and read operations on them. A
 * global recalculate flag, switched by startRecalculate and stopRecalculate, turns on per-cargo
 * locking. While the flag reads "1", each add or subtract call first takes a lock for the
 * warehouse and cargo, fails with STORAGE_CHECK if it cannot, and releases the lock in finally.
 * Add and subtract ignore the sign of the amount and report failures as a false return instead of
 * throwing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.util;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class CargoStorageCacheUtils {

    /**
     * "1" marks the recalculate flag as on and is also the value stored under a cargo lock key;
     * "0" marks the flag as off.
     */
    private static final String recalculateCacheStartValue = "1";

    private static final String recalculateCacheStopValue = "0";

    private static final String recalculateCacheKey = "recalculate";

    private static final Logger logger = LoggerFactory.getLogger(CargoStorageCacheUtils.class);

    @Resource
    private ICacheService centerCacheService;

    /**
     * 增加缓存商品库存
     * @param warehouseId
     * @param positionId
     * @param cargoId
     * @param num
     * @return
     */
    public boolean addCargoStorageCache(Long warehouseId, Long positionId, Long cargoId, Long num) {
        // 只做正数
        if (num < 0) {
            logger.info("redis货品库存新增数目为负:{}", num);
            // A negative amount is flipped, so add(-5) adds 5; the direction comes only from which
            // method is called.
            num = -num;
        }
        boolean result = true;
        // The stock key is "CargoStorage_" + warehouseId + "_" + positionId, so warehouse 1,
        // position 2 gives CargoStorage_1_2, and the cargo id is the field inside it.
        String cacheKey = getCacheKey(warehouseId, positionId);
        // The flag is read once, before the try. The finally block releases the lock only if the
        // flag was on at this moment and this call took the lock.
        boolean storageCheck = checkRecalculate();
        try {
            // 盘点预处理，锁定该货品
            if (storageCheck && !lockCargo(warehouseId, positionId, cargoId)) {
                // Clearing the flag before throwing keeps finally from deleting a lock key that
                // this call did not set.
                storageCheck = false;
                throw new InventoryBusinessRuntimeException(InventoryExceptionCode.STORAGE_CHECK);
            }
            Long resultNum = centerCacheService.hincrBy(cacheKey, String.valueOf(cargoId), num);
            // A new total of 0 or null gives false. Any exception, including the STORAGE_CHECK
            // thrown when the lock is not taken, is logged and gives false.
            if (resultNum == null || resultNum == 0) {
                result = false;
            }
            logger.info("redis货品库存新增cacheKey:{},warehouseId:{},positionId:{},cargoId:{},num:{},totalNum:{}"
            ,cacheKey,warehouseId,positionId,cargoId,num,resultNum);
        } catch (Exception e) {
            logger.error(e.getMessage(),e);
            result = false;
        }finally {
            // 盘点预处理，释放该货品
           if (storageCheck) {
               releaseCargo(warehouseId, positionId, cargoId);
           }
        }
        return result;
    }

    /**
     * 增加缓存商品库存
     * @param warehouseId
     * @param positionId
     * @param cargoId
     * @param num
     * @return
     */
    public boolean addCargoStorageCacheDouble(Long warehouseId, Long positionId, Long cargoId, Double num) {
        // 只做正数
        if (num < 0) {
            logger.info("redis货品库存新增数目为负:{}", num);
            num = -num;
        }
        // This is the Double counterpart of the Long add, with the same lock and result rules but
        // a fractional amount, so 1.5 added to a total of 2.0 gives 3.5.
        boolean result = true;
        String cacheKey = getCacheKey(warehouseId, positionId);
        boolean storageCheck = checkRecalculate();
        try {
            // 盘点预处理，锁定该货品
            if (storageCheck && !lockCargo(warehouseId, positionId, cargoId)) {
                storageCheck = false;
                throw new InventoryBusinessRuntimeException(InventoryExceptionCode.STORAGE_CHECK);
            }
            Double resultNum = centerCacheService.hincrBy(cacheKey, String.valueOf(cargoId), num);
            if (resultNum == null || resultNum == 0) {
                result = false;
            }
            logger.info("redis货品库存新增cacheKey:{},warehouseId:{},positionId:{},cargoId:{},num:{},totalNum:{}"
                    ,cacheKey,warehouseId,positionId,cargoId,num,resultNum);
        } catch (Exception e) {
            logger.error(e.getMessage(),e);
            result = false;
        }finally {
            // 盘点预处理，释放该货品
            if (storageCheck) {
                releaseCargo(warehouseId, positionId, cargoId);
            }
        }
        return result;
    }

    /**
     * 扣减缓存商品库存
     * @param warehouseId
     * @param positionId
     * @param cargoId
     * @param num
     * @return
     */
    public boolean subCargoStorageCache(Long warehouseId, Long positionId, Long cargoId, Long num) {
        // 只做正数
        if (num < 0) {
            logger.info("redis货品库存扣减数目为负:{}", num);
            num = - num;
        }
        // Starting false means any exception caught below leaves the result false, including
        // STORAGE_CHECK or a null return unboxed at the ava < 0 check.
        boolean result = false;
        String cacheKey = getCacheKey(warehouseId, positionId);
        boolean storageCheck = checkRecalculate();
        try {
            // 盘点预处理，锁定该货品
            if (storageCheck && !lockCargo(warehouseId, positionId, cargoId)) {
                storageCheck = false;
                throw new InventoryBusinessRuntimeException(InventoryExceptionCode.STORAGE_CHECK);
            }
            // The code subtracts first and checks afterwards. With a total of 3 and num 5 the
            // field goes to -2, so the next step adds 5 back to restore 3 and the call returns
            // false. A total that reaches exactly 0 counts as success.
            Long ava = centerCacheService.hincrBy(cacheKey, String.valueOf(cargoId), -num);
            if (ava < 0) {
                ava = centerCacheService.hincrBy(cacheKey, String.valueOf(cargoId), num);
                result = false;
            } else {
                result = true;
            }
            logger.info("redis货品库存扣减cacheKey:{},warehouseId:{},positionId:{},cargoId:{},num:{},totalNum:{}"
                    ,cacheKey,warehouseId,positionId,cargoId,num,ava);
        } catch (Exception e) {
            logger.error(e.getMessage(),e);
        }finally {
            // 盘点预处理，释放该货品
            if (storageCheck) {
                releaseCargo(warehouseId, positionId, cargoId);
            }
        }
        return result;
    }

    /**
     * 扣减缓存商品库存
     * @param warehouseId
     * @param positionId
     * @param cargoId
     * @param num
     * @return
     */
    public boolean subCargoStorageCacheDouble(Long warehouseId, Long positionId, Long cargoId, Double num) {
        // 只做正数
        if (num < 0) {
            logger.info("redis货品库存扣减数目为负:{}", num);
            num = - num;
        }
        // This uses the same subtract-then-restore scheme as the Long version: 2.5 minus 3.0 gives
        // -0.5, so 3.0 is added back to restore 2.5 and the call returns false.
        boolean result = false;
        String cacheKey = getCacheKey(warehouseId, positionId);
        boolean storageCheck = checkRecalculate();
        try {
            // 盘点预处理，锁定该货品
            if (storageCheck && !lockCargo(warehouseId, positionId, cargoId)) {
                storageCheck = false;
                throw new InventoryBusinessRuntimeException(InventoryExceptionCode.STORAGE_CHECK);
            }
            Double ava = centerCacheService.hincrBy(cacheKey, String.valueOf(cargoId), -num);
            if (ava < 0) {
                ava = centerCacheService.hincrBy(cacheKey, String.valueOf(cargoId), num);
                result = false;
            } else {
                result = true;
            }
            logger.info("redis货品库存扣减cacheKey:{},warehouseId:{},positionId:{},cargoId:{},num:{},totalNum:{}"
                    ,cacheKey,warehouseId,positionId,cargoId,num,ava);
        } catch (Exception e) {
            logger.error(e.getMessage(),e);
        }finally {
            // 盘点预处理，释放该货品
            if (storageCheck) {
                releaseCargo(warehouseId, positionId, cargoId);
            }
        }
        return result;
    }

    /**
     * 查询缓存商品库存
     * @param warehouseId
     * @param positionId
     *  @param cargoId
     * @return
     */
    public Long queryCargoStorageCache(Long warehouseId, Long positionId, Long cargoId) {
        String cacheKey = getCacheKey(warehouseId, positionId);
        // A missing field comes back null and is returned as 0, but only after the raw value has
        // been logged.
        Long num = centerCacheService.hget(cacheKey, String.valueOf(cargoId), Long.class);

        logger.info("redis货品库存查询cacheKey:{},warehouseId:{},positionId:{},cargoId:{},totalNum:{}"
                ,cacheKey,warehouseId,positionId,cargoId,num);
        if(num==null){
            num = 0L;
        }
        return num;
    }

    /**
     * 查询缓存商品库存
     * @param warehouseId
     * @param positionId
     *  @param cargoId
     * @return
     */
    public BigDecimal queryCargoStorageCacheBigDecimal(Long warehouseId, Long positionId, Long cargoId) {
        String cacheKey = getCacheKey(warehouseId, positionId);
        String hget = centerCacheService.hget(cacheKey, String.valueOf(cargoId), String.class);

        logger.info("redis货品库存查询cacheKey:{},warehouseId:{},positionId:{},cargoId:{},totalNum:{}"
                ,cacheKey,warehouseId,positionId,cargoId,hget);
        // The field is read as text so that fractional totals survive; null or blank text gives
        // zero. Every value is rounded half-up to two places, so "3.456" becomes 3.46 and a
        // missing field becomes 0.00. Text that is not a number makes the BigDecimal constructor
        // throw NumberFormatException to the caller.
        BigDecimal num = StringUtils.hasText(hget) ? new BigDecimal(hget) : BigDecimal.ZERO;
        num = num.setScale(2, BigDecimal.ROUND_HALF_UP);
        return num;
    }

    /**
     * 生成仓库+库位的货品库存缓存key
     */
    private String getCacheKey(Long warehouseId, Long positionId) {
        return "CargoStorage_" + warehouseId + "_" + positionId;
    }

    /**
     * 检查是否需要盘点锁库存
     */
    public boolean checkRecalculate() {
        // Only the exact string "1" counts as on; a missing key, "0" or any other value reads as
        // off.
        return recalculateCacheStartValue.equals(centerCacheService.getCache(recalculateCacheKey, String.class));
    }

    public boolean startRecalculate() {
        // Returns false only when the first read already shows "1". Otherwise it returns true,
        // even if another thread set the flag between the two reads.
        boolean result = true;
        String sign = centerCacheService.getCache(recalculateCacheKey, String.class);
        if (!recalculateCacheStartValue.equals(sign)) {
            // The lock is on the class inside this JVM, so the second read and the write are
            // serialized only among callers in the same process.
            synchronized (CargoStorageCacheUtils.class) {
                sign = centerCacheService.getCache(recalculateCacheKey, String.class);
                if (!recalculateCacheStartValue.equals(sign)) {
                    centerCacheService.setPersistCache(recalculateCacheKey, recalculateCacheStartValue);
                }
            }
        } else {
            result = false;
        }
        logger.info("开启盘点功能sign:{},result:{}", sign, result);
        return result;
    }

    public boolean stopRecalculate() {
        // Writes "0" instead of deleting the key, and checkRecalculate treats "0" as off. Returns
        // whatever setPersistCache reports.
        return centerCacheService.setPersistCache(recalculateCacheKey, recalculateCacheStopValue);
    }

    /**
     * 锁定某个货品
     */
    public boolean lockCargo(CargoStorageEo cargoStorageEo) {
        String cacheKey = getCargoCacheKey(cargoStorageEo);
        // The value "1" is added with 600 as the expiry argument. A false result is treated as the
        // cargo already being locked, which makes add and subtract fail with STORAGE_CHECK.
        boolean result = centerCacheService.add(cacheKey, recalculateCacheStartValue, 10 * 60);
        logger.info("货品锁key:{},result:{}", cacheKey, result);
        return result;
    }

    public boolean lockCargo(Long warehouseId, Long positionId, Long cargoId) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        cargoStorageEo.setWarehouseId(warehouseId);
        cargoStorageEo.setPositionId(positionId);
        cargoStorageEo.setCargoId(cargoId);
        return lockCargo(cargoStorageEo);
    }

    public boolean releaseCargo(Long warehouseId, Long positionId, Long cargoId) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        cargoStorageEo.setWarehouseId(warehouseId);
        cargoStorageEo.setPositionId(positionId);
        cargoStorageEo.setCargoId(cargoId);
        return releaseCargo(cargoStorageEo);
    }


    /**
     * 释放某个货品
     */
    public boolean releaseCargo(CargoStorageEo cargoStorageEo) {
        String cacheKey = getCargoCacheKey(cargoStorageEo);
        // Deletes the lock key whoever set it; add and subtract call this only when they took the
        // lock themselves.
        boolean result = centerCacheService.delCache(cacheKey);
        logger.info("释放货品锁:{},result:{}", cacheKey, result);
        return result;
    }

    /**
     * 生成货品锁的缓存key
     */
    private String getCargoCacheKey(CargoStorageEo cargoStorageEo) {
        // The lock key is warehouseId + "_" + cargoId, for example 1_7, with no position in it.
        // One lock therefore covers that cargo in every position of the warehouse, and the key
        // differs in form from the CargoStorage_ stock keys.
        return cargoStorageEo.getWarehouseId() + "_" + cargoStorageEo.getCargoId();
    }
}
