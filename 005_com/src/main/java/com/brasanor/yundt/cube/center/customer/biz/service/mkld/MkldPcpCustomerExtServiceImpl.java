package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractPcpCustomerExtServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 省市区客户扩展信息服务实现
 * </p>
 */
@Service("mkld_IPcpCustomerExtService")
public class MkldPcpCustomerExtServiceImpl extends 
        AbstractPcpCustomerExtServiceImpl {



}
