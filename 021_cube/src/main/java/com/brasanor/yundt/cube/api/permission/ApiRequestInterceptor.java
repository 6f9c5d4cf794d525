/*
 * Forwards the permission marker on outgoing Feign calls. When ServiceContext holds the attachment
 * that ApiPermissionInterceptor stored, its value is copied onto each request template under the
 * same header name, where the receiving side's ApiPermissionInterceptor compares it. Without the
 * attachment, requests go out unchanged.
 */
package com.brasanor.yundt.cube.api.permission;

import com.brasanor.app.ServiceContext;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Configuration;

/**
* feign客户端注入header参数 interceptor
*
*/
@ConditionalOnClass(RequestInterceptor.class)
@Configuration
public class ApiRequestInterceptor implements RequestInterceptor {
	
	private final static Logger logger = LoggerFactory.getLogger(ApiRequestInterceptor.class);
	
	public void apply(RequestTemplate requestTemplate) {
        // 注入处理标识方便下一跳系统判断
        if (null != ServiceContext.getContext().getAttachment(ApiConstant.API_PERMISSION_HANDLE)) {
        	requestTemplate.header(ApiConstant.API_PERMISSION_HANDLE, ServiceContext.getContext().getAttachment(ApiConstant.API_PERMISSION_HANDLE));
        	logger.info("set header param:{}", ApiConstant.API_PERMISSION_HANDLE);
        }
    }

}
