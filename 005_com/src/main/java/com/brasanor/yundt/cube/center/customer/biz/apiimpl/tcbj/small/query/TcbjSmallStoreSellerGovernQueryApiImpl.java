/*
 * Publishes the methods of AbstractStoreSellerGovernQueryApiImpl unchanged, with nothing
 * overridden, as the Spring bean tcbj_small_IStoreSellerGovernQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerGovernQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IStoreSellerGovernQueryApi")
public class TcbjSmallStoreSellerGovernQueryApiImpl extends AbstractStoreSellerGovernQueryApiImpl {

}
