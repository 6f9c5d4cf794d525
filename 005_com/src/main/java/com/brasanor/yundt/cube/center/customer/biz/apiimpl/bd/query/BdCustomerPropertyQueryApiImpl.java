package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户基础资料属性表-客户属性(CustomerProperty)表查询接口实现
 * </p>
 *
 
 */
@Service("bd_ICustomerPropertyQueryApi")
public class BdCustomerPropertyQueryApiImpl extends AbstractCustomerPropertyQueryApiImpl {


}
