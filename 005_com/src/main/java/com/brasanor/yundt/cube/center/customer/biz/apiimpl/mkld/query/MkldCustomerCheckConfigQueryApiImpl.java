package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckConfigQueryApi;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 团长抽检范围配置 查询服务实现类
 * </p>
 */
@Service("mkld_ICustomerCheckConfigQueryApi")
public class MkldCustomerCheckConfigQueryApiImpl extends AbstractCustomerCheckConfigQueryApi{

}
