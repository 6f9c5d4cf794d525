/*
 * Publishes every method of AbstractStoreSellerGovernContentQueryApiImpl unchanged, with nothing
 * overridden, as the Spring bean tcbj_small_IStoreSellerGovernContentQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerGovernContentQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IStoreSellerGovernContentQueryApi")
public class TcbjSmallStoreSellerGovernContentQueryApiImpl extends AbstractStoreSellerGovernContentQueryApiImpl {

}
