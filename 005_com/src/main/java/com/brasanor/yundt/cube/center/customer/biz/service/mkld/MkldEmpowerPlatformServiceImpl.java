package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 对接-电子授权订单校验
 * </p>
 */
@Service("mkld_IEmpowerPlatformService")
public class MkldEmpowerPlatformServiceImpl extends 
        AbstractEmpowerPlatformServiceImpl {



}
