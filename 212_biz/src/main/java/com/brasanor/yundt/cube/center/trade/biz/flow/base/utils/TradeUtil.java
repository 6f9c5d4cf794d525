/*
 * Builds trade and order numbers from the current time, a shared counter kept in the cache service
 * and a four-digit suffix. The counter is reached through a static reference set when Spring
 * initializes the bean, so the static generators work only after that. Each counter value is
 * reduced modulo 999, so the counter part repeats every 999 increments.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.utils;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单号生成工具类
 */
@Component
public class TradeUtil {

    private static int maxPerMSECSize = 999;

    @Autowired
    ICacheService cacheService;

    private static TradeUtil tradeUtil;
    private static final String TRADE_NO = "TRADENO";
    private static final Integer STR_FORMAT_10 = 10;
    private static final Integer STR_FORMAT_100 = 100;
    private  static final Integer STR_FORMAT_1000 = 1000;


    @PostConstruct
    public void init() {
        // Publishes the Spring-managed instance to the static field so static callers reach the
        // injected cacheService; the next assignment copies the field onto the same object.
        tradeUtil = this;// 初始化
        tradeUtil.cacheService=cacheService ;
    }


    //订单号格式
    public static String generateTradeNo(String  rootTradeNo) {
        long nowLong = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        String timeStr = String.valueOf(nowLong);

        String timeSecondStr = timeStr.substring(0, 14);// YYYYMMddhhmmss

        String timeMsecStr = timeStr.substring(14, 17);// 毫秒

        Long result = tradeUtil.cacheService.incr(TRADE_NO);// 调用cacheService里面的incr方法
        // incr returns the new counter value; modulo 999 gives 0 to 998, which is padded to three
        // digits below, e.g. 1005 becomes 6 and then "006".
        Long mod = result % maxPerMSECSize;// 取模

        String resultNo = "" + mod;
        if (mod < STR_FORMAT_10) {
            resultNo = "00" + mod;
        } else if (mod >= STR_FORMAT_10 && mod < STR_FORMAT_100) {
            resultNo = "0" + mod;
        }
       // 根据父单号后四位来设置子单号的后四位
       rootTradeNo =  rootTradeNo.substring(rootTradeNo.length()-4);
       // Layout is 14 digits of seconds, a literal 0, 3 digits of milliseconds, the 3-digit
       // counter and the last four characters of rootTradeNo, 25 characters in all; rootTradeNo
       // needs at least four characters or the substring above throws.
       String tradeNo = timeSecondStr + "0" + timeMsecStr + resultNo + rootTradeNo;
        System.out.println(tradeNo);
        return tradeNo;
    }

    //订单号格式
    public static String generateTradeNo() {
        long nowLong = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        String timeStr = String.valueOf(nowLong);

        String timeSecondStr = timeStr.substring(0, 14);// YYYYMMddhhmmss

        String timeMsecStr = timeStr.substring(14, 17);// 毫秒

        Long result = tradeUtil.cacheService.incr(TRADE_NO);// 调用cacheService里面的incr方法
        Long mod = result % maxPerMSECSize;// 取模

        String resultNo = "" + mod;
        String romNo = "";
        if (mod < STR_FORMAT_10) {
            resultNo = "00" + mod;
        } else if (mod >= STR_FORMAT_10 && mod < STR_FORMAT_100) {
            resultNo = "0" + mod;
        }
        //1-4位的随机数，补齐为4位
        int romNum = RandomUtils.nextInt(1,9999);
        romNo=romNum+"";
        if (romNum < STR_FORMAT_10) {
            romNo = "000" + romNum;
        } else if (romNum >= STR_FORMAT_10 && romNum < STR_FORMAT_100) {
            romNo = "00" + romNum;
        }else if (romNum >= STR_FORMAT_100 && romNum < STR_FORMAT_1000) {
            romNo = "0" + romNum;
        }

        return timeSecondStr + "0" + timeMsecStr + resultNo+ romNo;
    }


    //订单号格式
    public static String generateOrderNo(String customerCode) {
        long nowLong = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        String timeStr = String.valueOf(nowLong);

        // Order numbers keep only the date part, yyyyMMdd, after the customer code.
        String timeSecondStr = timeStr.substring(0, 8);// YYYYMMdd

        Long result = tradeUtil.cacheService.incr(TRADE_NO);// 调用cacheService里面的incr方法
        Long mod = result % maxPerMSECSize;// 取模
        String romNo = "";
        //1-4位的随机数
        int romNum = RandomUtils.nextInt(1,9999);
        romNo=romNum+"";
        // romNo ends up as the counter remainder padded to four digits, because the remainder is
        // always below 1000, e.g. 7 gives "0007" and 123 gives "0123".
        if (mod < STR_FORMAT_10) {
            romNo = "000" + mod;
        } else if (mod >= STR_FORMAT_10 && mod < STR_FORMAT_100) {
            romNo = "00" + mod;
        }else if (mod >= STR_FORMAT_100 && mod < STR_FORMAT_1000) {
            romNo = "0" + mod;
        }

        String tradeNo = customerCode+timeSecondStr + romNo;

        return tradeNo;
    }
}
