/*
 * Spring service bean, registered under an explicit name, that adds no methods to its interface;
 * its state is a per-instance logger and a DAS injected by @Resource.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import com.brasanor.yundt.cube.center.item.biz.base.service.IManagementBlockAreaRefService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ManagementBlockAreaRefDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description 围栏关联区域和围栏的中间表接口实现
 */
@Service("managementBlockAreaRef")
public class ManagementBlockAreaRefServiceImpl implements IManagementBlockAreaRefService{

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Resource
    private ManagementBlockAreaRefDas managementBlockAreaRefDas;//围栏关联区域和围栏的中间表

}
