/*
 * Supplies the service configuration under the bean name adminConfigFactory; findConfig builds a
 * new default ServiceConfig on every call and sets no fields on it.
 */
package com.brasanor.yundt.module.admin.biz.config;

import com.brasanor.cube.framework.services.IServiceConfigFactory;
import com.brasanor.cube.framework.services.ServiceConfig;

import org.springframework.stereotype.Service;

@Service("adminConfigFactory")
public class AdminConfigFactory implements IServiceConfigFactory {

	@Override
	public ServiceConfig findConfig() {

		return new ServiceConfig();
	}
}
