/*
 * Generates credit document numbers from the current time plus a counter that the cache service
 * increments, in two formats. One keeps the last four characters of a prefix and the day; the
 * other uses the time down to the millisecond. Both static methods reach the cache through the
 * static tradeUtil, which init sets once Spring has injected the bean, so neither may be called
 * before that.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/***
 * 
 * 单据编码生成工具
 * 基于缓存自增序列生成流水号
 * 
 *
 */
@Component
public class CreditNoUtil {

	private static final String CREDIT_NO = "CREDITNO";
	
	/***
	 * 流水号补零位数的分界值
	 */
	private static final Integer STR_FORMAT_10=10;
	
	private static final Integer STR_FORMAT_100=100;
	
	private static final Integer STR_FORMAT_1000=1000;
	
	private static final Integer STR_FORMAT_10000=10000;
	
	@Autowired
	ICacheService cacheService;
	
	private static int maxPerMSECSize =999;
	
	/**
	 * Static handle to the Spring-managed instance, null until init runs.
	 */
	private static CreditNoUtil tradeUtil;
	
	
	/***
	 * 自定义单号，记录自定义扩展前缀
	 * 规则：前缀后4位+年+月+日+至少4位流水号
	 ***/
	public static String generateTradeNo(String rootTradeNo){
		
		long nowLong = Long.parseLong( ( new SimpleDateFormat("yyyyMMddHHmmssSSS") ).format(new Date()));
		
		/**时间字符串*/
		String timeStr = String.valueOf(nowLong);
		//年月日
		String timeMsecStr = timeStr.substring(0,8);
		
		/** 基于缓存自增生成流水号，以前缀为键*/
		Long result = tradeUtil.cacheService.incr(rootTradeNo);
		
		/***
		 * 时间只到日，流水号不取模，否则同日第1000个起重复
		 */
		Long mod  = result ;
		// mod is padded to at least 4 digits: 7 -> "0007", 45 -> "0045", 512 -> "0512", 1234 stays.
		String resultNo = ""+mod;                          
		if(mod < STR_FORMAT_10){
			resultNo = "000"+mod;
		} else if(mod >= STR_FORMAT_10 && mod < STR_FORMAT_100){
			resultNo = "00"+ mod;
		}else if(mod >= STR_FORMAT_100 && mod <STR_FORMAT_1000 ){
			resultNo = "0"+ mod;
		}
		
		/**截取后4位*/
		rootTradeNo = rootTradeNo.substring(rootTradeNo.length()-4);
		
		
		//规则：前缀后4位+年+月+日+至少4位流水号
		
		String tradeNo  =rootTradeNo+timeMsecStr+ resultNo  ;
		System.out.println(tradeNo);
		return tradeNo;
	}
	
	/***
	 * 自定义单号
	 * 规则：年+月+日+时+分+秒+0+毫秒+3位流水号+4位流水号
	 ***/
	public static String generateTradeNo(){
		
		long nowLong = Long.parseLong( ( new SimpleDateFormat("yyyyMMddHHmmssSSS") ).format(new Date()));
		/**时间字符串*/
		String timeStr = String.valueOf(nowLong);
		//秒粒度
		String timeSecondStr = timeStr.substring(0, 14);
		//毫秒
		String timeMsecStr =  timeStr.substring(14,17);
		
		/** 基于缓存自增生成流水号*/
		Long result = tradeUtil.cacheService.incr(CREDIT_NO);
		
		/***
		 * 流水号取模，范围0~998
		 */
		Long mod  = result%maxPerMSECSize ;
		String resultNo = ""+mod;                          
		if(mod < STR_FORMAT_10){
			resultNo = "00"+mod;
		} else if(mod >= STR_FORMAT_10 && mod < STR_FORMAT_100){
			resultNo = "0"+ mod;
		}
		
		String romNo = "";
     /**
      * 生成随机数
      */	
         int i = RandomUtils.nextInt(1, 9999);
         romNo= i+"";
		if(mod < STR_FORMAT_10){
			romNo = "000"+mod;
		} else if(mod >= STR_FORMAT_10 && mod < STR_FORMAT_100){
			romNo = "00"+ mod;
		}else if(mod >= STR_FORMAT_100 && mod <STR_FORMAT_1000 ){
			romNo = "0"+ mod;
		}
		
		
		
		
		// The result has 14 digits of time to the second, a literal 0, 3 digits of milliseconds, 3
		// digits of resultNo and 4 of romNo, 25 characters in all. For example, counter 1000 gives
		// mod 1, so resultNo is "001" and romNo is "0001".
		return timeSecondStr + 0 + timeMsecStr + resultNo+romNo  ;
	}
	

	
	  
	@PostConstruct
    public void init() {
            tradeUtil = this;
            tradeUtil.cacheService = this.cacheService;
    }
}
