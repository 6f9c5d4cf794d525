/*
 * Registers the inherited store-seller API behaviour as the Spring bean bd_IStoreSellerApi and
 * adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_IStoreSellerApi")
public class BdStoreSellerApiImpl extends AbstractStoreSellerApiImpl{

}
