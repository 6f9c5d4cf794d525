/*
 * Spring service bean, registered under an explicit name, that adds no methods to its interface;
 * its state is a per-instance logger and a DAS injected by @Resource.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import com.brasanor.yundt.cube.center.item.biz.base.service.IManagementBlockCustomerTypeRefService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ManagementBlockCustomerTypeRefDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description 围栏关联客户分类和围栏的中间表接口实现
 */
@Service("managementBlockCustomerTypeRef")
public class ManagementBlockCustomerTypeRefServiceImpl implements IManagementBlockCustomerTypeRefService{

	/**
	 * The logger is named after the runtime class of the bean.
	 */
	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Resource
    private ManagementBlockCustomerTypeRefDas managementBlockCustomerTypeRefDas;//围栏关联客户分类和围栏的中间表
    
}
