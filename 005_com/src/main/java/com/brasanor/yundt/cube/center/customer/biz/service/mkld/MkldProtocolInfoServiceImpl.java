package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolInfoServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 餐饮-协议表服务实现
 * </p>
 */
@Service("mkld_IProtocolInfoService")
public class MkldProtocolInfoServiceImpl extends 
        AbstractProtocolInfoServiceImpl {



}
