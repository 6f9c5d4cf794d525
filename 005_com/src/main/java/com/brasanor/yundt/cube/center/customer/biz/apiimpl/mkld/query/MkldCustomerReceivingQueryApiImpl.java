package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerReceivingQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户收货地址信息 查询服务实现类
 * </p>
 *
 */
@Service("mkld_ICustomerReceivingQueryApi")
public class MkldCustomerReceivingQueryApiImpl extends AbstractCustomerReceivingQueryApiImpl {

}
