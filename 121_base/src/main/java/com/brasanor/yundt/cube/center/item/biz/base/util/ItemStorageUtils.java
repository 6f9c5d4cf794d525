/*
 * Keeps item stock counts in the cache service as one hash per shop, keyed shopId_<shopId>. Each
 * hash has one field per SKU, or per SKU and effective date as skuId_date. Adds and deductions
 * each go through a single hincrBy call, and a deduction that would drop the total below zero is
 * added back. Adds, deductions and queries must use the same date text, because the date is part
 * of the field name.
 */
package com.brasanor.yundt.cube.center.item.biz.base.util;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 商品库存工具
 */
@Component
public class ItemStorageUtils {


    private Logger logger = LoggerFactory.getLogger(ItemStorageUtils.class);

    @Resource
    private ICacheService cacheService;
    /**
     * 新增商品库存
     *
     * @param shopId
     * @param skuId
     * @param num
     * @return
     */
    public boolean addItemStorage(Long shopId, Long skuId, Long num) {
        // Returns false when the cache returns no total or the new total is exactly 0; in the
        // second case the cache has still been changed.
        boolean result = true;
        // 缓存key
        String cacheKey = getCacheKey(shopId);
        Long resultNum = cacheService.hincrBy(cacheKey, String.valueOf(skuId), num);
        if (resultNum == null || resultNum == 0) {
            result = false;
        }
        logger.info("redis商品库存新增cacheKey:{},skuId:{},addNum:{},totalNum:{},result:{}", cacheKey, skuId, num, resultNum, result);
        return result;
    }

    /**
     * 新增商品库存
     *
     * @param shopId
     * @param skuId
     * @param num
     * @return
     */
    public boolean addItemStorage(Date inventoryEffectiveDate, Long shopId, Long skuId, Long num) {
        // A missing date means no write and a false result, unlike the String overload, which
        // falls back to the plain SKU field.
        if (inventoryEffectiveDate == null) {

            return false;
        }

        // The date is formatted as yyyy-MM-dd, so only the day counts, and the field matches the
        // String overloads when they get text in that same format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(inventoryEffectiveDate);
        boolean result = true;
        // 缓存key
        String cacheKey = getCacheKey(shopId);
        Long resultNum = cacheService.hincrBy(cacheKey, String.valueOf(skuId + "_" + date), num);
        if (resultNum == null || resultNum == 0) {
            result = false;
        }
        logger.info("redis商品库存新增cacheKey:{},skuId:{},inventoryEffectiveDate:{},addNum:{},totalNum:{},result:{}", cacheKey, skuId, date, num, resultNum, result);
        return result;
    }

    /**
     * 新增商品库存
     *
     * @param shopId
     * @param skuId
     * @param num
     * @return
     */
    public boolean addItemStorage(String inventoryEffectiveDate, Long shopId, Long skuId, Long num) {
        boolean result = true;
        // 缓存key
        String cacheKey = getCacheKey(shopId);
        Long resultNum;
        // A blank date writes to the plain skuId field, the same field the undated overloads use.
        if (StringUtils.isBlank(inventoryEffectiveDate)) {
            resultNum = cacheService.hincrBy(cacheKey, String.valueOf(skuId), num);
        } else {
            resultNum = cacheService.hincrBy(cacheKey, skuId + "_" + inventoryEffectiveDate, num);
        }
        if (resultNum == null || resultNum == 0) {
            result = false;
        }
        logger.info("redis商品库存新增cacheKey:{},skuId:{},inventoryEffectiveDate:{},addNum:{},totalNum:{},result:{}", cacheKey, skuId, inventoryEffectiveDate, num, resultNum, result);
        return result;
    }

    /**
     * 扣减商品库存
     *
     * @param shopId 店铺id
     * @param skuId  商品id
     * @param num    扣减数量
     * @return 扣减结果 true成功 sub为成功 false 库存不足或者其他异常 请回滚其他业务数据
     */
    public boolean subItemStorage(Long shopId, Long skuId, Long num) {
        boolean result = true;
        // 缓存key
        String cacheKey = getCacheKey(shopId);
        // 扣减商品
        Long resultNum = cacheService.hincrBy(cacheKey, String.valueOf(skuId), num);
        // num is added as given, so a deduction must be passed as a negative number. Example: with
        // stock 5, num -3 gives 2 and true. num -7 gives -2, which is undone by adding 7 back to
        // reach 5, and the method returns false.
        if (resultNum < 0) {
            // 扣减失败 返还
            resultNum = cacheService.hincrBy(cacheKey, String.valueOf(skuId), -num);
            result = false;
        }
        logger.info("redis商品库存扣减cacheKey:{},skuId:{},subNum:{},totalNum:{},result:{}", cacheKey, skuId, num, resultNum, result);
        return result;
    }

    /**
     * 扣减商品库存
     *
     * @param shopId 店铺id
     * @param skuId  商品id
     * @param num    扣减数量
     * @return 扣减结果 true成功 sub为成功 false 库存不足或者其他异常 请回滚其他业务数据
     */
    public boolean subItemStorage(String inventoryEffectiveDate, Long shopId, Long skuId, Long num) {
        boolean result = true;
        // 缓存key
        String cacheKey = getCacheKey(shopId);
        // 扣减商品
        Long resultNum = cacheService.hincrBy(cacheKey, String.valueOf(skuId + "_" + inventoryEffectiveDate), num);
        // This is the same deduction with rollback as the undated version, on the skuId_date
        // field. The date is used as given, with no blank check, so it must match the text used
        // when the stock was added.
        if (resultNum < 0) {
            // 扣减失败 返还
            resultNum = cacheService.hincrBy(cacheKey, String.valueOf(skuId + "_" + inventoryEffectiveDate), -num);
            result = false;
        }
        logger.info("redis商品库存扣减cacheKey:{},skuId:{},subNum:{},totalNum:{},result:{}", cacheKey, skuId, num, resultNum, result);
        return result;
    }

    /**
     * 删除店铺商品库存
     *
     * @param shopId
     * @param skuId
     * @return
     */
    public boolean delItemStorage(Long shopId, Long skuId) {
        // 缓存key
        String cacheKey = getCacheKey(shopId);
        // Reads every field of the shop hash to find this SKU's entries, so the cost grows with
        // the number of SKUs and dates stored for the shop.
        Map<String, String> resultMap = cacheService.hgetAll(cacheKey);
        String skuIdStr = String.valueOf(skuId);
        boolean result = true;
        //仅用于删除日志
        String key;
        // 只删除该sku自身的key（skuId 或 skuId_日期）
        for (String s : resultMap.keySet()) {
            // Matches the exact SKU or the SKU followed by an underscore, so SKU 12 removes 12 and
            // 12_<date> but not 123. The result is that of the last deletion, and true when
            // nothing matched.
            if (s.equals(skuIdStr) || s.startsWith(skuIdStr + "_")) {
                key = s;
                String[] keys = new String[]{s};
                result = cacheService.hdel(cacheKey, keys);
                logger.info("redis商品库存删除cacheKey:{},skuId:{},key:{},result:{}", cacheKey, skuId, key, result);
            }
        }
        return result;
    }

    /**
     * 查询商品剩余库存 不存在返回 0
     *
     * @param shopId
     * @param skuId
     * @return
     */
    public Long queryItemStorage(Long shopId, Long skuId) {
        String cacheKey = getCacheKey(shopId);
        Long avaNum = cacheService.hget(cacheKey, String.valueOf(skuId), Long.class);
        // An absent field reads as 0, which the caller cannot tell apart from stock that has run
        // out.
        if (avaNum == null) {
            avaNum = 0L;
        }
        logger.info("redis商品库存查询cacheKey:{},skuId:{},avaNum:{}", cacheKey, skuId, avaNum);
        return avaNum;
    }

    /**
     * 查询商品剩余库存 不存在返回 null
     *
     * @param shopId
     * @param skuId
     * @return
     */
    public Long queryItemStorage(String inventoryEffectiveDate, Long shopId, Long skuId) {
        String cacheKey = getCacheKey(shopId);
        String key;
        // Unlike the overload above, an absent field returns null; a blank date reads the plain
        // skuId field.
        if (StringUtils.isNotBlank(inventoryEffectiveDate)) {
            key = skuId + "_" + inventoryEffectiveDate;
        } else {
            key = String.valueOf(skuId);
        }
        Long avaNum = cacheService.hget(cacheKey, key, Long.class);
        logger.info("redis商品库存查询cacheKey:{},skuId:{},inventoryEffectiveDate:{},avaNum:{}", cacheKey, skuId, inventoryEffectiveDate, avaNum);
        return avaNum;
    }

    /**
     * 获取缓存key shopId
     *
     * @param shopId
     * @return
     */
    private String getCacheKey(Long shopId) {
        return "shopId_" + shopId;
    }

}
