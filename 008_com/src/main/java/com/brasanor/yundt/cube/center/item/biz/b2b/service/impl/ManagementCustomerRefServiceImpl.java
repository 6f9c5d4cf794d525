/*
 * Spring service bean, registered under an explicit name, that adds no methods to its interface;
 * its state is a per-instance logger and a DAS injected by @Resource.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import com.brasanor.yundt.cube.center.item.biz.base.service.IManagementCustomerRefService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ManagementCustomerRefDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description 围栏关联客户和围栏的中间表接口实现
 */
@Service("managementCustomerRef")
public class ManagementCustomerRefServiceImpl implements IManagementCustomerRefService{

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Resource
    private ManagementCustomerRefDas managementCustomerRefDas;//围栏关联客户和围栏的中间表

}
