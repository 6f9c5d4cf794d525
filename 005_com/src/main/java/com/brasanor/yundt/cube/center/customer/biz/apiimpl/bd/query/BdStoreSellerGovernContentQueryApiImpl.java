package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerGovernContentQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 *  客户治理扣积分规则内容
 */
@Service("bd_IStoreSellerGovernContentQueryApi")

public class BdStoreSellerGovernContentQueryApiImpl extends AbstractStoreSellerGovernContentQueryApiImpl {

}
