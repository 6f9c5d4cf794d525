package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerGovernQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 *  客户治理扣积分规则 查询接口
 */
@Service("bd_IStoreSellerGovernQueryApi")

public class BdStoreSellerGovernQueryApiImpl extends AbstractStoreSellerGovernQueryApiImpl {

}
