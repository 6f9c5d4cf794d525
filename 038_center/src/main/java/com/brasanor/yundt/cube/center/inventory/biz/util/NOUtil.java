/*
 * Builds 25-digit order numbers from the current time, a counter kept in the cache and a random
 * part. The static generateNo reaches the injected cache service through the instance stored by
 * init, so it works only after Spring has created this bean.
 */
package com.brasanor.yundt.cube.center.inventory.biz.util;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * <p>
 * 订单号生成工具类
 * </p>
 */
@Component
public class NOUtil {
	// 每个毫秒可产生的数量, 超出此数量从0开始计数,非并发,循环累加
	private static int maxPerMSECSize = 999;

	@Autowired
	ICacheService cacheService;

	// 为了Spring管理方便
	private static NOUtil tradeUtil;
	// 订单生成 key
	private static final String TRADENO = "NO";

	@PostConstruct
	public void init() {
		tradeUtil = this;
		tradeUtil.cacheService = cacheService;
	}

	// 订单号生成
	public static String generateNo() {
		long nowLong = Long.parseLong(new SimpleDateFormat(
				"yyyyMMddHHmmssSSS").format(new Date()));
		String timeStr = String.valueOf(nowLong);
		String timeSecondStr = timeStr.substring(0, 14);
		String timeMsecStr = timeStr.substring(14, 17);
		// 利用redis的自增获取一个不重复数,为了区别每秒的值,取每秒的最大值做取模
		Long result = tradeUtil.cacheService.incr(TRADENO);
		// A counter value of 1000 gives 1000 % 999 = 1, which is padded to "001", so this part
		// always stays in 0..998 and always has three digits.
		Long mod = result % (long) maxPerMSECSize;
		String resultNo = "" + mod;
		String romNo = "";
		if (mod < 10) {
			resultNo = "00" + mod;
		} else if (mod >= 10 && mod < 100) {
			resultNo = "0" + mod;
		}
		// nextInt(1, 9999) yields 1..9998, which is padded to four digits, so 42 becomes "0042".
		int romNum = RandomUtils.nextInt(1, 9999);
		romNo = romNum + "";
		if (romNum < 10) {
			romNo = "000" + romNum;
		} else if (romNum >= 10 && romNum < 100) {
			romNo = "00" + romNum;
		} else if (romNum >= 100 && romNum < 1000) {
			romNo = "0" + romNum;
		}
		// The result is the 14 digit seconds stamp, a fixed "0", the 3 millisecond digits, the 3
		// counter digits and the 4 random digits.
		String tradeNo = timeSecondStr + "0" + timeMsecStr + resultNo + romNo;// 秒 + 毫秒 + 序号 + 随机数
		return tradeNo;
	}
}
