/*
 * Returns the first substring of the source that matches a regular expression, or null when the
 * source is blank or nothing matches.
 */
package com.brasanor.yundt.commons.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 正则工具类
 */
public class PatternUtil {

	/**
	 * @param srcStr
	 * @param pattern
	 * @return
	 */
    public static String getMsgByPattern(String srcStr, String pattern){
		if(StringUtils.isNotBlank(srcStr)){
			Pattern p = Pattern.compile(pattern);
			Matcher m = p.matcher(srcStr);
			List<String> result = new ArrayList<>();
			// All matches are collected, though only the first is returned.
			while(m.find()){
				result.add(m.group());
			}
			if(!result.isEmpty()){
				return result.get(0);
			}
		}
		return null;
	}
}
