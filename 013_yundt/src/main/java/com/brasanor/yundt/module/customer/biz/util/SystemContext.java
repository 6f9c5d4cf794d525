/*
 * Spring bean that reads the current request's tenant and instance ids from ServiceContext.
 * SystemContextUtil calls it when its first lookup gives null.
 */
package com.brasanor.yundt.module.customer.biz.util;

import com.brasanor.app.ServiceContext;

import org.springframework.stereotype.Component;

@Component
public class SystemContext {
	
	/**
	 * 默认租户ID
	 */
    public Long getDefaultTenantId() {
    	return ServiceContext.getContext().getRequestTenantId();
    }

	/**
	 * 默认部署实例id
	 */
    public Long getDefaultInstanceId() {
    	 return ServiceContext.getContext().getRequestInstanceId();
    }


}
