/*
 * Generates numeric ids and rule-based business codes backed by cache counters. genId counts per
 * day under a yyyyMMdd key and appends that count to the date. createCode uses the rule's code as
 * its cache key. When that key is absent, it seeds the counter from the newest matching database
 * row, found through a Das bean looked up by name. It then returns the rule's code, with today's
 * date filled in, followed by a zero-padded sequence.
 */
package com.brasanor.yundt.cube.center.price.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.price.api.constants.GeneralRuleTypeEnum;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class GenerateCode<T extends BaseEo>{

	private final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private ICacheService cacheService;

	@Resource
	private Map<String,AbstractBaseDas> abstractBaseDasMap;


	/**
	 * Prints how genId composes a value: the yyyyMMdd date followed by 1 formatted as 00000001.
	 */
	public static void main(String[] args) throws NoSuchFieldException, IllegalAccessException {
		String dateStr = cn.hutool.core.date.DateUtil.format(new Date(), "yyyyMMdd");
		System.out.println("new Date()=" + new Date());
		System.out.println("dateStr=" + dateStr);
		String f = "%08d";
		String appendIncr =String.format(f,1);
		System.out.println("appendIncr=" + appendIncr);
		System.out.println(Long.valueOf( dateStr+appendIncr));
	}
	public Long genId(){
		String dateStr = cn.hutool.core.date.DateUtil.format(new Date(), "yyyyMMdd");
		Long incr = cacheService.incr(dateStr);
		// The per-day count is padded to eight digits, so the first id of a day is the date digits
		// followed by 00000001.
		String appendIncr = append(8, incr);
		return Long.valueOf( dateStr+appendIncr);
	}

	public  String  createCode(GeneralRuleTypeEnum type) {
		if(null == type){
			return null;
		}
		Mutex lock = null;
		String key = type.getCode();
		// An existing counter is simply incremented; a missing one is rebuilt below from stored
		// data.
		Long cache = cacheService.getCache(key, Long.class);
		if (null != cache) {
			cache = cacheService.incr(key);
		}else {
			try {
				lock = null;
				String clazzName = type.getClazz();
				// 由类名推导出对应Das的bean名
				String mapperName = clazzName.substring(0,1).toLowerCase()+clazzName.substring(1,clazzName.length()-2)+"Das";
				// For a clazz of PriceEo the bean name is priceDas: the first letter is lowered,
				// the last two characters are dropped and Das is appended.
				AbstractBaseDas abstractBaseDas = abstractBaseDasMap.get(mapperName);
				Class<T> eoClazz = getActualTypeArgument(abstractBaseDas);

				try {
					T baseEo = eoClazz.newInstance();
					String prefix = type.getCode().replace("{date}",cn.hutool.core.date.DateUtil.format(new Date(), "yyyyMMdd"));
					// Fetches the single row with the highest id whose rule field starts with the
					// code prefix, with {date} replaced by today.
					baseEo.setSqlFilters(Collections.singletonList(SqlFilter.like(type.getField(), prefix + "%")));
					baseEo.setOrderByDesc("id");
					List<T> list  = abstractBaseDas.select(baseEo,1,1);
					if (CollectionUtils.isEmpty(list)) {
						// No stored code matches, so the counter starts through incr.
						cache = cacheService.incr(key);
					}else{
						Long code = getFieldValue(type.getField(), list.get(0));
						String digits = String.valueOf(code);
						String prefixDigits = prefix.replaceAll("[^(0-9)]", "");
						// For dated rules the prefix digits are cut from the stored code, e.g.
						// prefix digits 12345678 and stored 123456780045 leave 45, so the next
						// value is 46; the digit filter also keeps parentheses.
						if (type.getCode().contains("{date}") && digits.length() > prefixDigits.length() && digits.startsWith(prefixDigits)) {
							code = Long.valueOf(digits.substring(prefixDigits.length()));
						}
						cache = code+1;
						// The seeded value is stored persistently and used as this call's number
						// without an incr.
						cacheService.setPersistCache(key,cache);
					}
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} catch (Exception ex) {

				logger.info("当前类=GenerateCode.createCode()" + ex);
				throw new BizException("编码设置错误");
			}
		}
		String code = type.getCode().replace("{date}",cn.hutool.core.date.DateUtil.format(new Date(), "yyyyMMdd"));
		// Pads the sequence to the rule's num digits, e.g. num 4 and 46 give 0046; a longer
		// sequence is not cut.
		return code + append(type.getNum(), cache);
	}

	private String append(int length, Long number) {
		String f = "%0" + length + 'd';
		return String.format(f,number);
	}
	public Long getFieldValue(String fieldName, Object object) {
		try {
			// Reads the field declared on the entity's direct superclass; a missing field, a
			// non-String value or any other failure returns 0.
			Field field = object.getClass().getSuperclass().getDeclaredField(fieldName);
			field.setAccessible(true);
			Object value = field.get(object);
			// Null or empty values count as 0; otherwise every character except digits and
			// parentheses is stripped before parsing.
			if (StringUtils.isEmpty(value)) {
				return 0L;
			}
			String s = (String) value;
			s = s.replaceAll("[^(0-9)]", "");
			return StringUtils.isEmpty(s) ? 0L : Long.valueOf(s);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return 0L;
	}

	private Class<T> getActualTypeArgument(AbstractBaseDas abstractBaseDas) {
		return abstractBaseDas.getTClass();
	}
}
