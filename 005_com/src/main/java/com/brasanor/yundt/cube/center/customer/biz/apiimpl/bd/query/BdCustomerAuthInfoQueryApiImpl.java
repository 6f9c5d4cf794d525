package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAuthInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户认证信息查询接口
 * </p>
 *
 */
@Service("bd_ICustomerAuthInfoQueryApi")
public class BdCustomerAuthInfoQueryApiImpl extends AbstractCustomerAuthInfoQueryApiImpl {

}
