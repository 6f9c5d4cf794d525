package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractICustomerCheckRelationQueryApi;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 团长抽检绑定 查询服务实现类
 * </p>
 */
@Service("mkld_ICustomerCheckRelationQueryApi")
public class MkldCustomerCheckRelationQueryApiImpl extends AbstractICustomerCheckRelationQueryApi {

}
