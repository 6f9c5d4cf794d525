package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyValueQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户属性扩展表 查询服务实现类
 * </p>
 *
 */
@Service("mkld_ICustomerPropertyValueQueryApi")
public class MkldCustomerPropertyValueQueryApiImpl extends AbstractCustomerPropertyValueQueryApiImpl {

}
