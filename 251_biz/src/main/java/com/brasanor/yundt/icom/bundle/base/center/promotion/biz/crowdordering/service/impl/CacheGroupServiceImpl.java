/*
 * Keeps group-buy counters in the cache service. One hash per group, under "group_activity:" plus
 * the group id, holds close_time, join_num and join_amount. A separate plain key per activity,
 * user, item and shop counts how much that user joined. init has to run first: subJoinNum returns
 * null until join_num exists, and the getters return null for missing fields. Money is stored as a
 * long scaled by 10000 so the hash can be changed with integer increments. Every expiry passed to
 * the cache is addMinutes plus ALL_ADD_MINUTES.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.impl;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.ICacheGroupService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CacheGroupServiceImpl implements ICacheGroupService {
    @Resource
    private ICacheService cacheService;

    public final String JOIN_NUM = "join_num";
    public final String JOIN_AMOUNT = "join_amount";
    /** 计算系数 **/
    public Long scaleNum = 10000L;
    public int scale = 4;

    /**
     * Evaluates to 2,592,000. initCloseTime passes this plus addMinutes to DateUtil.addSeconds, so
     * there it moves the close time by that many seconds.
     */
    public final Integer ALL_ADD_MINUTES = 60 * 60 * 24 * 30;

    private Logger logger = LoggerFactory.getLogger(CacheGroupServiceImpl.class);

    public void initCloseTime(String groupId, Integer addMinutes) {
        Integer delay = getDelayMinutes(addMinutes);
        logger.info("活动{}初始化延长时间{}", groupId, delay);
        // close_time is stored as formatted text for now plus delay seconds, and the same delay is
        // given to hset as the expiry.
        String dateFormat = DateUtil.getDateFormat(DateUtil.addSeconds(new Date(), delay), "yyyy-MM-dd HH:mm:ss");
        cacheService.hset(getGroupKey(groupId), "close_time", dateFormat, delay);
    }

    private String getGroupKey(String groupId) {
        return "group_activity:" + groupId;
    }

    private String getActivityKey(Long activityId, Long userId, String itemId, Long shopId){
        return "activity:" + activityId + "_user_" + userId + "_item_" + itemId + "_shop_" + shopId;
    }

    int getDelayMinutes(Integer addMinutes) {
        return addMinutes + ALL_ADD_MINUTES;
    }

    @Override
    public boolean increaseJoinNum(Long activityId, Long userId, String itemId, Long shopId, Long num, Integer addMinutes) {
        // add only succeeds when the key is absent, so the first join sets the count together with
        // its expiry. Later joins fall through to incrBy on the same key, and the method returns
        // true in both cases.
        boolean isAdd = cacheService.add(getActivityKey(activityId, userId, itemId, shopId) , num, getDelayMinutes(addMinutes));
        if (!isAdd) {
            Long result = cacheService.incrBy(getActivityKey(activityId, userId, itemId, shopId), num);
            logger.info("{}结果{}", getActivityKey(activityId, userId, itemId, shopId), result);
        }
        return true;
    }

    @Override
    public Long getJoinNum(Long activityId, Long userId, String itemId, Long shopId) {
        return cacheService.getCache(getActivityKey(activityId, userId, itemId, shopId), Long.class);
    }

    @Override
    public Long subJoinNum(String groupId, Long num) {
        // A missing join_num field means the group was never initialised with a count, so null is
        // returned instead of letting hincrBy create the field. Otherwise the result is whatever
        // hincrBy yields, zero or negative included.
        if (getRemainJoinNum(groupId) == null) {
            return null;
        }
        Long resultNum = cacheService.hincrBy(getGroupKey(groupId), JOIN_NUM, -num);
        logger.info("参团活动{}扣减数量{},剩余数量{}", groupId, num, resultNum);
        return resultNum;
    }

    public boolean initJoinNum(String groupId, Long num, Integer addMinutes) {
        cacheService.hset(getGroupKey(groupId), JOIN_NUM, num, getDelayMinutes(addMinutes));
        logger.info("参团活动{}初始化数量{}", groupId, num);
        return true;
    }

    @Override
    public Long getRemainJoinNum(String groupId) {
        return cacheService.hget(getGroupKey(groupId), JOIN_NUM, Long.class);
    }

    /** 参团剩余金额 **/
    @Override
    public BigDecimal getRemainJoinAmount(String groupId) {
        Long amount = cacheService.hget(getGroupKey(groupId), JOIN_AMOUNT, Long.class);
        if (amount == null) {
            return null;
        }
        BigDecimal bigDecimal = new BigDecimal(amount);
        // Worked example: a stored 123456 divided by 10000 at scale 4 gives 12.3456.
        return bigDecimal.divide(new BigDecimal(scaleNum), this.scale, RoundingMode.HALF_UP);
    }

    public void initJoinAmount(String groupId, BigDecimal bigAmount, Integer addMinutes) {
        // 实行四位小数，所有全部放大一万倍
        long amount = bigAmount.multiply(new BigDecimal(scaleNum)).longValue();
        cacheService.hset(getGroupKey(groupId), JOIN_AMOUNT, amount, getDelayMinutes(addMinutes));
    }

    /** 参团剩余金额扣减 **/
    @Override
    public BigDecimal subJoinAmount(String groupId, BigDecimal bigAmount) {
        long amount = bigAmount.multiply(new BigDecimal(scaleNum)).longValue();
        Long resultNum = cacheService.hincrBy(getGroupKey(groupId), JOIN_AMOUNT, -amount);
        // A negative result means the balance was too small, so the same amount is added back. The
        // negative value is still converted and returned, which tells the caller the deduction
        // failed. Example: 50000 (5.0000) minus 80000 gives -30000; the balance is restored to
        // 50000 and -3.0000 is returned.
        if (resultNum < 0) {
            cacheService.hincrBy(getGroupKey(groupId), JOIN_AMOUNT, amount);
        }
        logger.info("参团活动{}扣减金额数量{},是否成功{}", groupId, amount, resultNum >= 0);
        BigDecimal bigDecimal = new BigDecimal(resultNum);
        return bigDecimal.divide(new BigDecimal(scaleNum), this.scale, RoundingMode.HALF_UP);
    }

    @Override
    public void init(String groupId, Integer addMinutes, Long num, BigDecimal amount) {
        // close_time is always written, but join_num and join_amount only when their arguments are
        // non-null, so a group may carry either limit or both.
        initCloseTime(groupId, addMinutes);
        if (num != null) {
            initJoinNum(groupId, num, addMinutes);
        }
        if (amount != null) {
            initJoinAmount(groupId, amount, addMinutes);
        }
    }
}
