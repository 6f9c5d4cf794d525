/*
 * Registers the Spring bean hd_IStoreSellerGovernContentApi; the class adds nothing, so all
 * behavior comes from AbstractStoreSellerGovernContentApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernContentApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IStoreSellerGovernContentApi")
public class HdStoreSellerGovernContentApiImpl extends AbstractStoreSellerGovernContentApiImpl {
}
