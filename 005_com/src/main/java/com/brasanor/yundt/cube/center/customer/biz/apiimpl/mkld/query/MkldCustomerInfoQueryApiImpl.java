package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户信息 查询服务实现类
 * </p>
 *
 */
@Service("mkld_ICustomerInfoQueryApi")
public class MkldCustomerInfoQueryApiImpl extends AbstractCustomerInfoQueryApiImpl {

}
