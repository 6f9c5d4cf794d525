package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyValueQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户基础资料属性-属性值选项表查询接口实现
 * </p>
 *
 */
@Service("bd_ICustomerPropertyValueQueryApi")
public class BdCustomerPropertyValueQueryApiImpl extends AbstractCustomerPropertyValueQueryApiImpl {


}
