/*
 * Rewrites Feign GET requests that carry a body into query parameters. The body bytes are decoded
 * with the request charset and parsed as a JSON object. Each top-level non-null field except
 * extFields becomes a query parameter, and then the body is emptied. Requests with other methods,
 * or with no body bytes, pass through untouched.
 */
package com.brasanor.yundt.cube.center.inventory.svr.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import feign.Request;
import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * <p>Description: 适用于GET请求中，将请求体中的参数对象转换为查询参数，
 * 数组值以逗号拼接，extFields字段不转换，转换后清空请求体。</p>
 */
public class ModelAttributeRequestInterceptor implements RequestInterceptor {
	private Logger logger = LoggerFactory.getLogger(this.getClass());
	@Override
	@SuppressWarnings("unchecked")
	public void apply(RequestTemplate template) {
        if (template.method().equals("GET") && template.requestBody() != null && template.requestBody().asBytes() != null) {
			try {
				String body = new String(template.requestBody().asBytes(),template.requestCharset().toString());
				// Only top-level keys are flattened; a nested object is sent as its toString text.
				Map query = JSON.parseObject(body, Map.class);
				Iterator keys = query.keySet().iterator();
				while (keys.hasNext()){
					String queryKey = (String) keys.next();
					if("extFields".equals(queryKey)){
						continue;
					}
					Object tempValue = query.get(queryKey);
					// Null values are dropped instead of being sent as empty parameters.
					if(null != tempValue){
						if(tempValue instanceof JSONArray){
							// Example: {"ids":[1,2,3]} becomes the query parameter ids=1,2,3.
							tempValue = StringUtils.collectionToDelimitedString((JSONArray)tempValue, ",");
						}
						String queryValue =  tempValue.toString();
						template.query(queryKey, queryValue);
					}
				}
				template.body(Request.Body.empty());
			} catch (UnsupportedEncodingException e) {
				logger.error("指定的charset编码跟正文使用的编码不一致，charset:{}",template.requestCharset());
			}
	    }
	}
}
