package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckPatternQueryApi;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 团长抽检配置 查询服务实现类
 * </p>
 */
@Service("mkld_ICustomerCheckPatternQueryApi")
public class MkldCustomerCheckPatternQueryApiImpl extends AbstractCustomerCheckPatternQueryApi{

}
