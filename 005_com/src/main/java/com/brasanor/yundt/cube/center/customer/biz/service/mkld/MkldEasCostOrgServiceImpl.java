package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEasCostOrgServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 财务中心对接-费用利润中心表服务实现
 * </p>
 */
@Service("mkld_IEasCostOrgService")
public class MkldEasCostOrgServiceImpl extends 
        AbstractEasCostOrgServiceImpl {



}
