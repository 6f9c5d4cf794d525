package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户附加属性 查询服务实现类
 * </p>
 *
 */
@Service("mkld_ICustomerPropertyQueryApi")
public class MkldCustomerPropertyQueryApiImpl extends AbstractCustomerPropertyQueryApiImpl {

}
