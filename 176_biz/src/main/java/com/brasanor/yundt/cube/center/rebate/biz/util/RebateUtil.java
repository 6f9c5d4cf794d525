/*
 * Builds business numbers from a prefix, the current time and a counter kept in ICacheService. The
 * static methods reach the cache through the instance stored by init. They can therefore be called
 * only after Spring has created and initialized this bean, because before that rebateUtil is null.
 */
package com.brasanor.yundt.cube.center.rebate.biz.util;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RebateUtil {
    /**
     * Modulus for the account-number counter, which keeps its part between 0 and 99998.
     */
    private static int maxPerMSECSize = 99999;

    @Autowired
    ICacheService cacheService;
    private static RebateUtil rebateUtil;

	private static final String REBATE_ACCOUNT_NO = "REBATEACCOUNTNO";

	private static final String REBATE_POLICY_NO = "REBATE_POLICY_NO";

    private static final Integer STR_FORMAT_10 = 10;
    private static final Integer STR_FORMAT_100 = 100;
    private static final Integer STR_FORMAT_1000 = 1000;
    private static final Integer STR_FORMAT_10000 = 10000;

    @PostConstruct
    public void init() {
        // Publishes the Spring-managed instance to the static field that the static generators
        // read.
        rebateUtil = this;
        rebateUtil.cacheService = cacheService;
    }

    public static String generateRebateAccountNo(String prefix) {
        // The day is formatted as yyyyMMdd, which gives eight digits after the prefix.
        long nowLong = Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        String timeStr = String.valueOf(nowLong);
        Long result = rebateUtil.cacheService.incr(REBATE_ACCOUNT_NO);
        // The counter part is zero-padded to five digits, so a counter of 100006 gives mod 7 and
        // "00007". Values from 10000 up are used as they are.
        Long mod = result % maxPerMSECSize;
        String resultNo = mod + "";
        if(mod < STR_FORMAT_10){
            resultNo = "0000" + mod;
        }else if(mod >= STR_FORMAT_10 && mod < STR_FORMAT_100){
            resultNo = "000" + mod;
        }else if(mod >= STR_FORMAT_100 && mod < STR_FORMAT_1000){
            resultNo = "00" + mod;
        }else if(mod >= STR_FORMAT_1000 && mod < STR_FORMAT_10000){
            resultNo = "0" + mod;
        }
        return prefix + timeStr + resultNo;
    }

	public static String generateRebatePolicyNo(String prefix){
		StringBuilder code = new StringBuilder();
		String timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		code.append(prefix).append(timeStr);
		// The counter is taken modulo 999 and padded to three digits, so a counter of 1005 gives 6
		// and "006". A random number from 1 to 998 is then padded the same way. After the prefix
		// come 14 time digits and 6 more.
		Long activityCodeNo = rebateUtil.cacheService.incr(REBATE_POLICY_NO);
		Long model = activityCodeNo % 999;
		if(model < STR_FORMAT_10){
			code.append("00").append(model);
		}else if(model < STR_FORMAT_100){
			code.append("0").append(model);
		}else{
			code.append(model);
		}
		int romNum = RandomUtils.nextInt(1, 999);
		if(romNum < STR_FORMAT_10){
			code.append("00").append(romNum);
		}else if(romNum < STR_FORMAT_100){
			code.append("0").append(romNum);
		}else{
			code.append(romNum);
		}
		return code.toString();
	}
}
