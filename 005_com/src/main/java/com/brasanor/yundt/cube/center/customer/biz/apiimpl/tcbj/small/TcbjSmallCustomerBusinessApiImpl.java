/*
 * Registers a Spring service bean named tcbj_small_ICustomerBusinessApi whose behavior comes
 * entirely from its abstract parent.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerBusinessApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerBusinessApi")
public class TcbjSmallCustomerBusinessApiImpl extends AbstractCustomerBusinessApiImpl {}
