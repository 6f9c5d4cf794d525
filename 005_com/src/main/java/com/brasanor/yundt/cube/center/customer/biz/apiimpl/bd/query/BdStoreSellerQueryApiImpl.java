package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 *<p>
 * 商家渠道关系表 查询接口
 *</p>
 */
@Service("bd_IStoreSellerQueryApi")

public class BdStoreSellerQueryApiImpl extends AbstractStoreSellerQueryApiImpl {

}
