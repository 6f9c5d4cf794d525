package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryV3Api;

import org.springframework.stereotype.Service;

/**
 * 用户查询API-V3版本
 */
@Service("mkld_ICustomerQueryV3Api")
public class MkldCustomerQueryV3ApiImpl extends AbstractCustomerQueryV3Api {

}
