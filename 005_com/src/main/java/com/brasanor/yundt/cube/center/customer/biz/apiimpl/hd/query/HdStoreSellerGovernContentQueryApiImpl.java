/*
 * Exposes the query logic inherited from AbstractStoreSellerGovernContentQueryApiImpl unchanged as
 * the Spring bean hd_IStoreSellerGovernContentQueryApi, so callers resolving that name get exactly
 * the base behaviour.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerGovernContentQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IStoreSellerGovernContentQueryApi")
public class HdStoreSellerGovernContentQueryApiImpl extends AbstractStoreSellerGovernContentQueryApiImpl {
}
