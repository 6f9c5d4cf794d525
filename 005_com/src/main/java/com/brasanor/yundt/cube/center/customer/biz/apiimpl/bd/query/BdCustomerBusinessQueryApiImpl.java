package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerBusinessQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户业务信息表查询接口(dto)
 * 查询服务接口实现
 * </p>
 *
 */
@Service("bd_ICustomerBusinessQueryApi")
public class BdCustomerBusinessQueryApiImpl extends AbstractCustomerBusinessQueryApiImpl {


}
