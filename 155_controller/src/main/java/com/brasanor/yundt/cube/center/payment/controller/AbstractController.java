/*
 * Base for controllers: a logger named after the concrete subclass, and a helper that gathers
 * request parameters into a map sorted by name.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 控制层公共抽象类
 *
 */
public abstract class AbstractController {
	
	protected Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * 获取请求参数，按参数名排序
	 */
	@SuppressWarnings("unchecked")
	protected Map<String, String> getReqData(HttpServletRequest originRequest){
		// TreeMap orders keys as strings, so b=2&a=1 gives {a=1, b=2}; a repeated name keeps only
		// its first value, as getParameter returns.
		Map<String, String> paramsMap = new TreeMap<String, String>();
        Enumeration enu = originRequest.getParameterNames();
        while (enu.hasMoreElements()) {
            String paraName = (String) enu.nextElement();
            paramsMap.put(paraName, originRequest.getParameter(paraName));
        }
        return paramsMap;
	}

}
