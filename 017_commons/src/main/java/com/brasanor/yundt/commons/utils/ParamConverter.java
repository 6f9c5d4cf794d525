/*
 * Converts loosely typed request values into dates, numbers, BigDecimals and trimmed strings,
 * throwing BusinessRuntimeException with the offending text when conversion fails. For dates and
 * numbers, null or blank input yields null. The numeric methods share numberConverter, which
 * validates with NumberUtils.isNumber and parses either a Double or a Long; the narrower types
 * range-check that Long. The rule-based length check reads its rule text from
 * validation.properties through PropertyUtil and parses it with ValidationRule.
 */
package com.brasanor.yundt.commons.utils;

import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.commons.constant.enums.DatePattern;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 用于参数值转换的工具类
 */
public class ParamConverter {

	/**
	 * 字符串转换成时间
	 * 
	 * @param dateTime
	 * @return
	 */
	public static Date convertToDate(String dateTime, DatePattern dp) {
	    if(dp == null){
            throw new BusinessRuntimeException("日期格式不能为空。");
        }
		Date datetime = null;
		if (StringUtils.isNotBlank(dateTime)) {
			try {
				// parseDate is lenient, and only the single pattern from dp is tried.
				datetime = org.apache.commons.lang3.time.DateUtils.parseDate(dateTime, new String[] { dp.getPattern() });
			} catch (Exception e) {
				throw new BusinessRuntimeException("无效的日期格式 ：" + dateTime + ", 正确格式[ " + dp.getPattern() + "]");
			}
		}
		return datetime;
	}

	/**
	 * 数值类型参数Long类型转换
	 * 
	 * @param param
	 * @return
	 * @throws BusinessRuntimeException
	 */
	public static Long convertToLong(Object param) throws BusinessRuntimeException {
		return (Long) numberConverter(param, Long.class);
	}

	/**
	 * 数值类型参数Integer类型转换
	 * 
	 * @param param
	 * @return
	 * @throws BusinessRuntimeException
	 */
	public static Integer convertToInteger(Object param) throws BusinessRuntimeException {
		// numberConverter tells apart only Double and other Number types, so asking for Integer
		// still parses a Long, which is then range-checked. For example, "3000000000" parses but
		// exceeds Integer.MAX_VALUE and throws.
		Long value = (Long) numberConverter(param, Integer.class);
		if (value == null) {
			return null;
		}
		if (value <= Integer.MAX_VALUE && value >= Integer.MIN_VALUE) {
			return value.intValue();
		} else {
			throw new BusinessRuntimeException("数值超过数据范围: " + value);
		}
	}

	/**
	 * 数值类型参数Byte类型转换
	 *
	 * @param param
	 * @return
	 */
	public static Byte convertToByte(Object param) {
		// Takes the same Long path as convertToInteger: "127" gives 127, while "128" throws.
		Long value = (Long) numberConverter(param, Integer.class);
		if (value == null) {
			return null;
		}
		if (value <= Byte.MAX_VALUE && value >= Byte.MIN_VALUE) {
			return value.byteValue();
		} else {
			throw new BusinessRuntimeException("数值超过数据范围: " + value);
		}
	}

	/**
	 * 数值类型参数Double类型转换
	 * 
	 * @param param
	 * @return
	 * @throws BusinessRuntimeException
	 */
	public static Double convertToDouble(Object param) {
		return (Double) numberConverter(param, Double.class);
	}

	/**
	 * 字符类型参数字符串类型转换。转换后首尾空格被去掉
	 * 
	 * @param param
	 * @return
	 */
	public static String convertToString(Object param) {
		if (param == null) {
			return null;
		}

		return param.toString().trim();
	}

	/**
	 * 字符类型参数BigDecimal转换。
	 *
	 * @param param
	 * @return
	 */
	public static BigDecimal convertToBigDecimal(Object param) {
		// Whitespace-only text counts as absent and returns null.
		if (param == null || StringUtils.isBlank(param.toString())) {
			return null;
		}

		if (!NumberUtils.isNumber(param.toString())) {
			throw new BusinessRuntimeException("无效的数据字符");
		}

		return NumberUtils.createBigDecimal(param.toString());
	}

	/**
	 * 转换字符串，并校验长度
	 *
	 * @param paramName 字段名称
	 * @param paramValue 待处理的参数
	 * @param maxLength 最大长度
	 * @param minLength 最小长度
	 * @return
	 */
	public static String convertToStringWithLengthCheck(String paramName, Object paramValue, int maxLength, int minLength) {
		String s = convertToString(paramValue);
		int length = StringUtils.length(s);
		// Length counts the trimmed string. A null value has length 0, so it passes only when
		// minLength is 0, and is then returned as null.
		if (length >= minLength && length <= maxLength) {
			return s;
		}

		throw new BusinessRuntimeException(paramName + "长度不符合要求，最少 "+minLength+" 位，最多 "+ maxLength + " 位。");
	}

	/**
	 * 根据字段名称，从配置文件中获取相应的字段校验规则。然后针对具体字段进行校验
	 *
	 * @param value 待处理的参数
	 * @param key 参数校验规则标识，根据此Key，从配置文件中获取具体的校验规则
	 * @return
	 */
	public static String convertToStringWithLengthCheck(Object value, String key) {
		// Missing or blank rules fail with a plain RuntimeException rather than
		// BusinessRuntimeException.
		String rules = PropertyUtil.getPropertyByKey(key);
		if(StringUtils.isBlank(rules)) {
			throw new RuntimeException("没有找到 "+key+" 对应的参数校验规则配置。");
		}
		ValidationRule validationRule = ValidationRule.generate(rules);
		return ParamConverter.convertToStringWithLengthCheck(validationRule.getParamName(), value, validationRule.getMaxLength(), validationRule.getMinLength());
	}
	
	
	/**
	 * 判断字符串是否为数字
	 * 
	 * @param key
	 * @param value
	 */
	public static void isNumber(String key, Object value) {
		if (null != value && !StringUtils.isNumeric(value.toString())) {
			throw new BusinessRuntimeException("参数: " + key + "错误， 应输入纯数字！");
		}
	}

	private static Object numberConverter(Object object, Class type) {
		// Blank text counts as absent, so " " returns null rather than failing.
		if (object == null || StringUtils.isBlank(object.toString())) {
			return null;
		}

		if (Number.class.isAssignableFrom(type)) {
			String param = object.toString();
			if (!NumberUtils.isNumber(param)) {
				throw new BusinessRuntimeException("无效的数字字符: " + param);
			}
			// Long.parseLong still rejects some text that isNumber accepts, such as "1.5", which
			// is reported as an invalid number as well.
			if (Double.class.isAssignableFrom(type)) {
				return Double.parseDouble(param);
			} else {
				try {
					return Long.parseLong(param);
				} catch (NumberFormatException e) {
					throw new BusinessRuntimeException("无效的数字字符: " + param);
				}
			}
		}

		// Non-numeric target types get the original object back unchanged.
		return object;
	}
}
