package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckConfigQueryApi;

import org.springframework.stereotype.Service;

/**
 * 客商审批流配置-查询服务接口实现
 *
 */
@Service("bd_ICustomerCheckConfigQueryApi")
public class BdCustomerCheckConfigQueryApiImpl extends AbstractCustomerCheckConfigQueryApi {


}
