package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAuthInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户认证信息 查询服务实现类
 * </p>
 *
 */
@Service("mkld_ICustomerAuthInfoQueryApi")
public class MkldCustomerAuthInfoQueryApiImpl extends AbstractCustomerAuthInfoQueryApiImpl {
}
