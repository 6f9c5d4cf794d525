package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 基础客户信息表
 * 查询服务接口实现
 * </p>
 *
 */
@Service("bd_ICustomerInfoQueryApi")
public class BdCustomerInfoQueryApiImpl extends AbstractCustomerInfoQueryApiImpl {



}
