package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckPatternQueryApi;

import org.springframework.stereotype.Service;

/**
 * 客商审批单的审批内容-根据新增、变更等操作方式区别，来灵活配置内容-查询服务接口实现
 *
 */
@Service("bd_ICustomerCheckPatternQueryApi")
public class BdCustomerCheckPatternQueryApiImpl extends AbstractCustomerCheckPatternQueryApi {


}
