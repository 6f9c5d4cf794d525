package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolSignServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务通-协议签约服务实现
 * </p>
 */
@Service("mkld_IProtocolSignService")
public class MkldProtocolSignServiceImpl extends 
        AbstractProtocolSignServiceImpl {



}
