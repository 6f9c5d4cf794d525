package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmployeeCustomerBlacklistApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 配送商客户黑名单 服务实现类
 * </p>
 *
 */

@Service("mkld_IEmployeeCustomerBlacklistApi")
public class MkldEmployeeCustomerBlacklistApiImpl extends AbstractEmployeeCustomerBlacklistApiImpl {

}
