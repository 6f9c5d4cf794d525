package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户基础资料属性-全局属性值表查询接口实现
 * </p>

 */
@Service("bd_ICustomerPropertyInfoQueryApi")
public class BdCustomerPropertyInfoQueryApiImpl extends AbstractCustomerPropertyInfoQueryApiImpl {


}
