/*
 * Registers the hd customer auth info service as bean hd_ICustomerAuthInfoService, inheriting
 * AbstractCustomerAuthInfoServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerAuthInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerAuthInfoService")
public class HdCustomerAuthInfoServiceImpl extends AbstractCustomerAuthInfoServiceImpl {

}
