package com.yx.tcbj.center.customer.biz.apiimpl.mkld.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractStoreQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Store查询应用实现
 * </p>
 */
@Service("mkld_IStoreQueryApi")
public class MkldStoreQueryApiImpl extends AbstractStoreQueryApiImpl {

}
