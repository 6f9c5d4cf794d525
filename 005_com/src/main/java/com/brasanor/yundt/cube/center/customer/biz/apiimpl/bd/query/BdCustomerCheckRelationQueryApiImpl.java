package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractICustomerCheckRelationQueryApi;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客商审批表与客户关系表，即一个客商申请单的审批单，会对应多个客户关系表中的数据id
 * ，即表示审批内容
 * 查询服务接口实现
 * </p>
 *
 */
@Service("bd_ICustomerCheckRelationQueryApi")
public class BdCustomerCheckRelationQueryApiImpl extends AbstractICustomerCheckRelationQueryApi {


}
