/*
 * Registers the inherited store-seller-govern API behaviour as the Spring bean
 * bd_IStoreSellerGovernApi without overriding or adding anything.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_IStoreSellerGovernApi")
public class BdStoreSellerGovernApiImpl extends AbstractStoreSellerGovernApiImpl {
}
