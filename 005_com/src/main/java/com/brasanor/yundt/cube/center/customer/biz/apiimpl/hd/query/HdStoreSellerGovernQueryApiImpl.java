/*
 * Exposes the query logic inherited from AbstractStoreSellerGovernQueryApiImpl unchanged as the
 * Spring bean hd_IStoreSellerGovernQueryApi, so callers resolving that name get the base
 * behaviour.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerGovernQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IStoreSellerGovernQueryApi")
public class HdStoreSellerGovernQueryApiImpl extends AbstractStoreSellerGovernQueryApiImpl {
}
