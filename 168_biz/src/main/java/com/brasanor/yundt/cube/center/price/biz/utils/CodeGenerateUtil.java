/*
 * Generates account flow codes and apply codes as a fixed prefix, a yyyyMMddHHmmss timestamp and a
 * four-digit suffix taken from a per-key cache counter.
 */
package com.brasanor.yundt.cube.center.price.biz.utils;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CodeGenerateUtil {

	/**
	 * 子账户流水码缓存key
	 */
	private static final String ACCOUNT_FLOW_CODE = "ACCOUNT_FLOW_CODE";
	private static final String ACCOUNT_CODE_PREFIX = "YJ";

	/**
	 * 申请码缓存key
	 */
	private static final String APPLY_CODE = "APPLY_CODE";
	private static final String APPLY_CODE_PREFIX = "XT";

	@Autowired
	private ICacheService cacheService;


	public String getAccountFlowCode() {
		return getCode(ACCOUNT_CODE_PREFIX, ACCOUNT_FLOW_CODE);
	}

	public String getApplyCode() {
		return getCode(APPLY_CODE_PREFIX, APPLY_CODE);
	}

	public String getCode(String prefix, String codeCache) {
		String nowTime =  new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		long incr = cacheService.incr( codeCache);
		// Below 1000 the counter is padded by adding 1000 and turning the leading 1 into 0, e.g. 7
		// gives 1007 and then 0007; larger values keep only their last four digits, e.g. 12345
		// gives 2345.
		if (incr < 1000) {
			String suffix = String.valueOf(1000 + incr);
			suffix = suffix.replaceFirst("1", "0");
			return prefix+nowTime.concat(suffix);
		}
		String suffix = String.valueOf(incr);
		suffix = suffix.substring(suffix.length() - 4);
		return prefix+nowTime.concat(suffix);
	}
}
