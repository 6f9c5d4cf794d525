package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerBlacklistQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户黑名单信息 查询服务实现类
 * </p>
 */
@Service("mkld_IEmployeeCustomerBlacklistQueryApi")
public class MkldEmployeeCustomerBlacklistQueryApiImpl extends AbstractEmployeeCustomerBlacklistQueryApiImpl {
}
