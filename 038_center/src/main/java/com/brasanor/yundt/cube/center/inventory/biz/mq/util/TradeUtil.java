/*
 * Builds trade numbers from the current time, a cache-backed counter and the last four characters
 * of a root order number. The Spring bean stores itself in a static field on init so that the
 * static generator can reach the injected cache; the TRADENO counter lives in that cache and is
 * shared by every caller.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.util;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TradeUtil {

    /**
     * Modulus for the counter, which keeps the sequence part in 0..998 so it never needs more than
     * three digits.
     */
    private static final int maxPerMSECSize = 999;

    @Autowired
    ICacheService cacheService;

    private static TradeUtil tradeUtil;

    private static final String TRADE_NO = "TRADENO";

    private static final Integer STR_FORMAT_10 = 10;
    private static final Integer STR_FORMAT_100 = 100;
    private static final Integer STR_FORMAT_1000 = 1000;

    @PostConstruct
    public void init() {
        // Must run before any call to generateTradeNo, which reads cacheService through this
        // static reference and would otherwise hit a null.
        tradeUtil = this;
        tradeUtil.cacheService = this.cacheService;
    }

    /**
     * 生成交易号：秒级时间 + 0 + 毫秒 + 3位自增序号 + 原单号后4位
     */
    public static String generateTradeNo(String rootTradeNo) {
        // 时间格式准备
        long nowLong = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        String timeStr = String.valueOf(nowLong);
        // Characters 14 to 16 of the 17-digit stamp are the milliseconds; characters 0 to 13 are
        // the yyyyMMddHHmmss seconds part.
        String timeMsecStr = timeStr.substring(14, 17);
        String timeSecondStr = timeStr.substring(0, 14);

        // 自增序号准备
        Long result = tradeUtil.cacheService.incr(TRADE_NO);
        // For example, a counter value of 1000 gives 1, padded below to "001", and 1050 gives 51,
        // padded to "051".
        Long mod = result % maxPerMSECSize;
        String resultNo = "" + mod;
        // 判断是数否满足三位数,不满足则补足为3位
        if (mod < STR_FORMAT_10) {
            resultNo = "00" + mod;
        } else if (mod >= STR_FORMAT_10 && mod < STR_FORMAT_100) {
            resultNo = "0" + mod;
        }
        // 取整单号的后4位
        rootTradeNo = rootTradeNo.substring(rootTradeNo.length() - 4);
        // 秒级时间+0+毫秒+序号+单号后4位
        String tradeNo = timeSecondStr + "0" + timeMsecStr + resultNo + rootTradeNo;
        System.out.println(tradeNo);
        // The result is 14 + 1 + 3 + 3 + 4 = 25 characters; a rootTradeNo shorter than four
        // characters makes the substring above throw StringIndexOutOfBoundsException.
        return tradeNo;
    }
}
