/*
 * Makes the abstract store-seller-govern-content adapter available as the Spring bean
 * bd_IStoreSellerGovernContentApi and leaves every inherited method unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernContentApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_IStoreSellerGovernContentApi")
public class BdStoreSellerGovernContentApiImpl extends AbstractStoreSellerGovernContentApiImpl {

}
