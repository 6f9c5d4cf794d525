package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformInfoServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 对接-线下订单信息表服务实现
 * </p>
 */
@Service("mkld_IEmpowerPlatformInfoService")
public class MkldEmpowerPlatformInfoServiceImpl extends 
        AbstractEmpowerPlatformInfoServiceImpl {



}
