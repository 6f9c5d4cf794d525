/*
 * Registers the inherited store query API as bean tcbj_small_IStoreQueryApi without changes.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.small.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractStoreQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IStoreQueryApi")
public class TcbjSmallStoreQueryApiImpl  extends AbstractStoreQueryApiImpl {
}
