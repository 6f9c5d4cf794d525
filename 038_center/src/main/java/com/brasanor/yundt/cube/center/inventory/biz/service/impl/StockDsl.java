/*
 * Changes stock counts per warehouse, cargo and stock type, in Redis and in the database.
 * modifyStock either publishes the change request to a message topic, when
 * inventory.async-update-db-stock is true, or applies it directly through updateTcbjDbStock. Both
 * database paths sort the items, run one batch increment and then write one change-log row per
 * stock entry. overrideStock sets absolute values in Redis and the database under a Redis lock
 * that initStockToRedis also takes. Redis counters change only through Lua scripts, which Redis
 * runs atomically, so the increment scripts apply to all keys or to none.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.lock.provider.redis.RedisLockService;
import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.StockInsufficientException;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * DSL Stock
 */
@Component
public class StockDsl {

    private static final Logger log = LoggerFactory.getLogger(StockDsl.class);

    @Resource
    private ICacheService cacheService;
    @Resource
    private CargoStorageDas cargoStorageDas;
    @Resource
    private StorageChangeLogDas storageChangeLogDas;
    @Resource
    private RedisLockService redisLockService;
    @Resource
    private ICommonsMqService commonsMqService;
    @Value("${STOCK_CHANGE_TOPIC:STOCK_CHANGE_TOPIC}")
    private String STOCK_CHANGE_TOPIC;
    @Value("${STOCK_CHANGE_TAG:STOCK_CHANGE_TAG}")
    private String STOCK_CHANGE_TAG;

    /**
     * When true, modifyStock publishes the request instead of updating the database; the default
     * false updates the database within the call.
     */
    @Value("${inventory.async-update-db-stock:false}")
    private Boolean asyncUpdateDbStock;

    /** 原子性校验是否超出库存的LUA脚本 */
    private static final String INCR_STOCK_LACK_CHECK_LUA = "local lackKeys = '';local nilKeys = ''\n" +
            "local nums = {}\n" +
            "for i=1, #KEYS do\n" +
            "    local temp = redis.call('get', KEYS[i])\n" +
            "    if temp then\n" +
            "        local current = tonumber(temp)\n" +
            "        local num = tonumber(ARGV[i])\n" +
            "        if (num < 0 and current + num < 0) then\n" +
            "            lackKeys = lackKeys .. KEYS[i] .. ','\n" +
            "        else\n" +
            "            nums[i] = num\n" +
            "        end\n" +
            "    else\n" +
            "        nilKeys = nilKeys .. KEYS[i] .. ','\n" +
            "    end\n" +
            "end\n" +
            "if ('' ~= lackKeys or '' ~= nilKeys) then\n" +
            "    return lackKeys .. '],[' .. nilKeys\n" +
            "else\n" +
            "   for i=1, #KEYS do\n" +
            "       redis.call('incrby', KEYS[i], nums[i])\n" +
            "   end\n" +
            "   return '],['\n" +
            "end\n";

    /** 原子性不校验是否超出库存的LUA脚本 */
    private static final String INCR_STOCK_LACK_NO_CHECK_LUA = "local nilKeys = ''\n" +
            "local nums = {}\n" +
            "for i=1, #KEYS do\n" +
            "    if (redis.call('exists', KEYS[i]) == 1) then\n" +
            "        nums[i] = tonumber(ARGV[i])\n" +
            "    else\n" +
            "        nilKeys = nilKeys .. KEYS[i] .. ','\n" +
            "    end\n" +
            "end\n" +
            "if ('' ~= nilKeys) then\n" +
            "    return nilKeys\n" +
            "else\n" +
            "   for i=1, #KEYS do\n" +
            "       redis.call('incrby', KEYS[i], nums[i])\n" +
            "   end\n" +
            "   return ''\n" +
            "end\n";


    /** 库存设置LUA脚本 */
    private static final String SET_STOCK_LUA = "for i=1, #KEYS do\n" +
            "    redis.call('set', KEYS[i], ARGV[i])\n" +
            "end\n";

    /**
     * One lock name shared by initStockToRedis and overrideStock, so a cache load and an override
     * take turns instead of interleaving.
     */
    private static final String UPDATE_STOCK_LOCK_KEY = "UPDATE_STOCK_LOCK_KEY";

    /**
     * 增减库存
     *
     * @param checkStock true 需要校验库存
     * @param keys       库存key
     * @param args       库存变动值
     * @return 缺失库存key
     */
    private List<String> incrStockFromRedis(List<String> keys, List<String> args, Boolean checkStock) {
        // In this unchecked path, the script only tests that every key exists. If any key is
        // missing, it returns them comma-joined with a trailing comma and changes nothing;
        // otherwise it increments all keys and returns ''. Here '' means success (null is
        // returned), "k1,k2," becomes [k1, k2], and a null or blank reply raises BizException.
        if (Boolean.FALSE.equals(checkStock)) {
            String result = cacheService.eval(INCR_STOCK_LACK_NO_CHECK_LUA, String.class, keys, args.toArray());
            if (!"".equals(result)) {
                if (StringUtils.hasText(result)) {
                    return Arrays.asList(result.split(","));
                }
                throw new BizException("库存变更失败[" + result + "]");
            }
        } else {
            // In this checked path, the script refuses any negative delta that would take a
            // counter below zero, and it notes absent keys. If either list is non-empty, it
            // replies "lackKeys],[nilKeys" without touching Redis. Only "],[" means all increments
            // ran.
            String result = cacheService.eval(INCR_STOCK_LACK_CHECK_LUA, String.class, keys, args.toArray());
            if (!"],[".equals(result)) {
                String[] split = result.split("],\\[");
                // "A,],[" splits to ["A,"], and "A,],[B," splits to ["A,", "B,"]; both have a
                // first part, so the insufficient-stock exception names A even when keys are also
                // missing. "],[B," splits to ["", "B,"] and returns [B] as missing keys. A reply
                // with no usable first or second part raises BizException.
                if (!(split.length == 1 || split.length == 2) || !StringUtils.hasText(split[0])) {
                    if (split.length == 2 && StringUtils.hasText(split[1])) {
                        return Arrays.asList(split[1].split(","));
                    }
                    throw new BizException("库存变更失败[" + result + "]");
                }
                throw new StockInsufficientException(split[0]);
            }
        }
        return null;
    }

    /**
     * 初始化库存到redis
     */
    private void initStockToRedis(List<Long> warehouseIds, List<Long> cargoIds, StockChangeDto dto) {
        // 加锁
        Mutex mutex = null;
        try {
            // The lock is taken before the database read and released in finally, which also runs
            // on the early return when no rows match.
            mutex = redisLockService.lock(UPDATE_STOCK_LOCK_KEY, "", 1, 5, TimeUnit.MINUTES);
            // 初始化库存
            CargoStorageEo cargoStorageEo = new CargoStorageEo();
            // Both filters apply together, so every pairing of the two lists is loaded where a row
            // exists: warehouses [1, 2] with cargo [7] load rows (1,7) and (2,7).
            cargoStorageEo.setSqlFilters(Arrays.asList(SqlFilter.in("warehouseId", warehouseIds),
                    SqlFilter.in("cargoId", cargoIds)));
            List<CargoStorageEo> select = cargoStorageDas.select(cargoStorageEo);
            if (CollectionUtil.isEmpty(select)) {
                return;
            }
            for (CargoStorageEo stock : select) {
                // 实物库存
                String stockBalanceKey = getStockCacheKey(stock.getWarehouseId(), stock.getCargoId(), "balance");
                // setIfAbsent keeps any counter already in Redis, so this only fills missing keys;
                // longValue drops any fractional part of the stored amount.
                cacheService.setIfAbsent(stockBalanceKey, String.valueOf(stock.getBalance().longValue()));
                // 可用库存
                String stockAvailableKey = getStockCacheKey(stock.getWarehouseId(), stock.getCargoId(), "available");
                cacheService.setIfAbsent(stockAvailableKey, String.valueOf(stock.getAvailable().longValue()));
                // 预占库存
                String stockPreemptKey = getStockCacheKey(stock.getWarehouseId(), stock.getCargoId(), "preempt");
                cacheService.setIfAbsent(stockPreemptKey, String.valueOf(stock.getPreempt().longValue()));
            }
        } finally {
            if (mutex != null) {
                redisLockService.unlock(mutex);
            }
        }
    }

    /**
     * For warehouse 3, cargo 42 and type "available", the key is "{stock}:3:42:available". In
     * Redis Cluster the braced "stock" is a hash tag, so all stock keys land in one slot, which
     * multi-key scripts need.
     */
    private static String getStockCacheKey(Long warehouseId, Long cargoId, String stockType) {
        return "{stock}:" + warehouseId + ":" + cargoId + ":" + stockType;
    }

    /**
     * 加扣库存，异步时发送消息，否则直接修改数据库库存
     */
    @Transactional(rollbackFor = Exception.class)
    public int modifyStock(StockChangeDto dto) {
        List<StockChangeDto.StockChangeItemDto> items = dto.getItems();

        Boolean isInit = false;
        List<String> keys = new ArrayList<>(items.size());
        List<String> nums = new ArrayList<>(items.size());
        items.forEach(item -> item.getStocks().forEach(stock -> {
            keys.add(getStockCacheKey(item.getWarehouseId(), item.getCargoId(), stock.getStockType()));
            nums.add(String.valueOf(stock.getNum().longValue()));
        }));

        if(asyncUpdateDbStock){
            // A fresh random messageId is set on the dto before publishing, so each send carries
            // its own id.
            dto.setMessageId(UUID.randomUUID().toString());
            commonsMqService.sendSingleMessage(STOCK_CHANGE_TOPIC, STOCK_CHANGE_TAG, dto);
            // This path returns the fixed value 999 instead of a row count, since no database row
            // has been changed yet.
            return 999;
        }
        return updateTcbjDbStock(dto);
    }

    /**
     * 修改数据库库存
     */
    @Transactional(rollbackFor = Exception.class)
    public int updateTcbjDbStock(StockChangeDto dto){
        // Items are sorted in place on the caller's dto by warehouseId, then cargoId, so every
        // batch reaches the DAS in the same order. A null id in either field makes the comparator
        // throw.
        List<StockChangeDto.StockChangeItemDto> items = dto.getItems();
        // 将入参的参数按仓库、货品排序
        items.sort(Comparator.comparing(StockChangeDto.StockChangeItemDto::getWarehouseId)
                .thenComparing(StockChangeDto.StockChangeItemDto::getCargoId));
        int i = cargoStorageDas.incrStock(items);
        log.error("示例品牌修改数据库库存结果{}",i);
        // The change log is written after the stock update, within the same transactional method,
        // and the DAS count is returned unchanged.
        saveStockChangeLog(dto);
        return i;
    }

    /**
     * 修改数据库库存
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateDbStock(StockChangeDto dto){
        // Same sort, batch increment and change log as updateTcbjDbStock, without logging or
        // returning the count.
        List<StockChangeDto.StockChangeItemDto> items = dto.getItems();
        // 将入参的参数按仓库、货品排序
        items.sort(Comparator.comparing(StockChangeDto.StockChangeItemDto::getWarehouseId)
                .thenComparing(StockChangeDto.StockChangeItemDto::getCargoId));
        cargoStorageDas.incrStock(items);
        saveStockChangeLog(dto);
    }

    private void saveStockChangeLog(StockChangeDto dto) {
        // Builds one log row per stock entry of each item; for example, two items with three stock
        // types each give six rows. The stock type goes into actionStatus and the amount into
        // allocate.
        List<StorageChangeLogEo> logEos = dto.getItems().stream().flatMap(item ->
                item.getStocks().stream().map(stock -> {
                    StorageChangeLogEo eo = new StorageChangeLogEo();
                    eo.setChangeType(dto.getChangeType());
                    eo.setActionType(dto.getBizType());
                    eo.setOrderNo(dto.getOrderNo());
                    eo.setTenantId(dto.getTenantId());
                    eo.setInstanceId(dto.getInstanceId());
                    eo.setWarehouseId(item.getWarehouseId());
                    eo.setCargoId(item.getCargoId());
                    eo.setActionStatus(stock.getStockType());
                    eo.setAllocate(stock.getNum().longValue());
                    return eo;
                })
        ).collect(Collectors.toList());
        storageChangeLogDas.insertBatch(logEos);
    }

    /**
     * 调入redis库存覆盖
     *
     * @param dto warehouseId cargoId 库存类型必传
     */
    public void overrideStock(StockChangeDto dto) {
        List<StockChangeDto.StockChangeItemDto> list = dto.getItems();
        // A null or empty item list is rejected before the lock is taken.
        if (CollectionUtils.isEmpty(list)) {
            throw new BizException("覆盖库存数据不能为空");
        }
        // 加锁
        Mutex mutex = null;
        try {
            mutex = redisLockService.lock(UPDATE_STOCK_LOCK_KEY, "", 1, 5, TimeUnit.MINUTES);

            List<String> keys = new ArrayList<>();
            List<String> args = new ArrayList<>();
            // keys and args stay parallel, one pair per stock entry, because the script pairs
            // KEYS[i] with ARGV[i].
            list.forEach(item ->
                    item.getStocks().forEach(stock -> {
                        keys.add(getStockCacheKey(item.getWarehouseId(), item.getCargoId(), stock.getStockType()));
                        args.add(String.valueOf(stock.getNum().longValue()));
                    })
            );
            // Unlike the increment scripts, this sets each key to its value unconditionally and
            // creates keys that do not exist.
            cacheService.eval(SET_STOCK_LUA, keys, args);

            // 设置数据库库存
            cargoStorageDas.overrideStock(list);
            // The log rows here carry the absolute override values as their amounts.
            saveStockChangeLog(dto);
        } finally {
            if (mutex != null) {
                redisLockService.unlock(mutex);
            }
        }
    }
}
