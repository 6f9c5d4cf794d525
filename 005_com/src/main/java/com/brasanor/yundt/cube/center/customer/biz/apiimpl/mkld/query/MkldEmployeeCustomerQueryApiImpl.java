package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 员工与会员关系 查询服务实现类
 * </p>
 */
@Service("mkld_IEmployeeCustomerQueryApi")
public class MkldEmployeeCustomerQueryApiImpl extends AbstractEmployeeCustomerQueryApiImpl{
}
