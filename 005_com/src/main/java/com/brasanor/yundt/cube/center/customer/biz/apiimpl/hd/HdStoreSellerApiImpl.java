/*
 * Registers the Spring bean hd_IStoreSellerApi; with an empty body, all behavior comes from
 * AbstractStoreSellerApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IStoreSellerApi")
public class HdStoreSellerApiImpl extends AbstractStoreSellerApiImpl {
}
