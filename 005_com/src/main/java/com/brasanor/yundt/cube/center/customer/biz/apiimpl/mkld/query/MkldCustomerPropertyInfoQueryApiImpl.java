package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户属性信息 查询服务实现类
 * </p>
 *
 */
@Service("mkld_ICustomerPropertyInfoQueryApi")
public class MkldCustomerPropertyInfoQueryApiImpl extends AbstractCustomerPropertyInfoQueryApiImpl {

}
