package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerReceivingApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户收货站点表 服务实现类
 * </p>
 *
 */
@Service("mkld_ICustomerReceivingApi")
public class MkldCustomerReceivingApiImpl extends AbstractCustomerReceivingApiImpl {

}
