package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeRegionServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务通-业务员区域服务实现
 * </p>
 */
@Service("mkld_IEmployeeRegionService")
public class MkldEmployeeRegionServiceImpl extends 
        AbstractEmployeeRegionServiceImpl {



}
