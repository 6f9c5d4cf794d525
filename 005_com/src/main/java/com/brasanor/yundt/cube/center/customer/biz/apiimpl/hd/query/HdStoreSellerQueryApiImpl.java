/*
 * Exposes the query logic inherited from AbstractStoreSellerQueryApiImpl unchanged as the Spring
 * bean hd_IStoreSellerQueryApi; the class body declares no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IStoreSellerQueryApi")
public class HdStoreSellerQueryApiImpl extends AbstractStoreSellerQueryApiImpl {
}
