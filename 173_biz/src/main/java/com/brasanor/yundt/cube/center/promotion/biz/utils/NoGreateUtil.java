/*
 * Builds document numbers from a type prefix, the current local time and a counter kept in the
 * cache service. The formatted time string alone is the cache key, so numbers built with the same
 * pattern in the same second or day share one counter, whatever their prefix. generate creates the
 * key with an expiry one day ahead on first use and increments it after that.
 * generateDefaultPlatformNo and getId use the distributed id generator instead of the cache.
 */
package com.brasanor.yundt.cube.center.promotion.biz.utils;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.DateUtil;
import com.brasanor.util.IdGenrator;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class NoGreateUtil {

    @Resource
    private ICacheService cacheService;

    private static final String AFTER_SALE_ORDER_PREFIX = "AF";

    private static String getOrderIdPrefix(LocalDateTime now, String format) {
        return now.format(DateTimeFormatter.ofPattern(format));
    }


    private long generate(String key, Date expireTime) {
        // An existing key is just incremented. A new key is created with a time to live equal to
        // the minute gap to expireTime times 60; for example, a one-day expiry gives 1440 × 60 =
        // 86400 seconds.
        boolean exists = cacheService.exists(key);
        if (exists) {
            return cacheService.incr(key);
        }
        int expireSecond = DateUtil.getDifferMinute(new Date(), expireTime) * 60;
        return cacheService.incr(key, expireSecond);
    }

    /**
     * 生成规则码
     * @return
     */
    public String generateRuleNo(){
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = getOrderIdPrefix(now, "yyyyMMddHHmmss");
        // Pads the counter to at least three digits, so the 7th number in a second ends in 007.
        // The 1000th shows all four digits and makes the number one character longer.
        return "DR" + orderIdPrefix + String.format("%1$03d", this.generate(orderIdPrefix, getExpireAtTime(now)));
    }
    /**
     * 生成标签码
     * @return
     */
    public String generateTagNo(){
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = getOrderIdPrefix(now, "yyyyMMddHHmmss");
        // Shares the per-second counter with rule and label numbers, because the key carries no
        // prefix.
        return "TAG" + orderIdPrefix + String.format("%1$03d", this.generate(orderIdPrefix, getExpireAtTime(now)));
    }
    /**
     * 生成标签码
     * @return
     */
    public String generateLabelNo(){
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = getOrderIdPrefix(now, "yyyyMMddHHmmss");
        return "BS" + orderIdPrefix + String.format("%1$03d", this.generate(orderIdPrefix, getExpireAtTime(now)));
    }
    /**
     * 生成退款单号
     * @return
     */
    public String generateRefundNo() {
        LocalDateTime now = LocalDateTime.now();
        // Day-level key: refund, after-sale, cksp, order and generateNo numbers all draw from the
        // same daily counter.
        String orderIdPrefix = getOrderIdPrefix(now, "yyyyMMdd");
        return "RE" + orderIdPrefix + String.format("%1$06d", this.generate(orderIdPrefix, getExpireAtTime(now)));
    }

    /**
     * 生成售后单单号
     * @return
     */
    public String generateAfterSaleOrderNo() {
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = getOrderIdPrefix(now, "yyyyMMdd");
        return AFTER_SALE_ORDER_PREFIX + orderIdPrefix + String.format("%1$06d", this.generate(orderIdPrefix, getExpireAtTime(now)));
    }

    /**
     * 指定长度的单号
     * @param prefix 单号前缀
     * @param footLength 单号后缀长度
     * @return 单号
     */
    public String generateNo(String prefix, Integer footLength){
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = getOrderIdPrefix(now, "yyyyMMdd");
        // footLength becomes the pad width; for example, 8 builds the pattern %1$08d.
        return prefix + orderIdPrefix + String.format("%1$0"+footLength+"d", this.generate(orderIdPrefix, getExpireAtTime(now)));
    }

    /**
     * Prints 0012 and 0001, showing a fixed pad pattern and one built from a number.
     */
    public static void main(String[] args) {
        Integer num = 4;
        System.out.println(String.format("%1$04d",12));
        System.out.println(String.format("%1$0"+num+"d",1));

    }

    /**
     * 生成默认平台单号：基于算法生成的id，并加PN前缀
     * @return
     */
    public String generateDefaultPlatformNo() {
        // Does not touch the cache, so it is not tied to the time-keyed counters.
        return String.format("PN%s", IdGenrator.getDistributedId());
    }

    /**
     * 生成cksp平台单号
     * @return
     */
    public String generateCkspPlatformNo(){
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = getOrderIdPrefix(now, "yyyyMMdd");
        return "cksp" + orderIdPrefix + String.format("%1$06d", this.generate(orderIdPrefix, getExpireAtTime(now)));
    }

    /**
     * 生成订单号
     * @return
     */
    public String generateOrderNo(){
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = getOrderIdPrefix(now, "yyyyMMdd");
        return "DD" + orderIdPrefix + String.format("%1$06d", this.generate(orderIdPrefix, getExpireAtTime(now)));
    }

    /**
     * 过期时间为当前时间的一天后
     *
     * @return
     */
    private Date getExpireAtTime(LocalDateTime now) {
        // The expiry is one day after now, read in the system default time zone.
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDateTime localDateTime = now.plusDays(1);
        ZonedDateTime zdt = localDateTime.atZone(zoneId);
        return Date.from(zdt.toInstant());
    }

    public static Long getId() {
        // 每次调用生成id时需获取 tenantCode
        Long tenantCode = ServiceContext.getContext().getRequestTenantCode();
        // 每次调用生成id时需获取 workerId
        Long workerId = IdGenrator.getWorkerId();
        // The id combines the worker id with the tenant code read from the current request's
        // service context.
        return IdGenrator.nextId(workerId, tenantCode);
    }

}
