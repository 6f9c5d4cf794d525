/*
 * Registers a Spring service bean named tcbj_IStoreSellerGovernContentQueryApi that declares no
 * members, so all of its behavior comes from the abstract base it extends.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerGovernContentQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IStoreSellerGovernContentQueryApi")
public class TcbjStoreSellerGovernContentQueryApiImpl extends AbstractStoreSellerGovernContentQueryApiImpl {}
