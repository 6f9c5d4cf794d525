/*
 * Registers the Spring bean hd_IStoreSellerGovernApi; the class adds nothing, so all behavior
 * comes from AbstractStoreSellerGovernApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IStoreSellerGovernApi")
public class HdStoreSellerGovernApiImpl extends AbstractStoreSellerGovernApiImpl {
}
