/*
 * Exposes the shared customer auth info service logic as bean mkld_ICustomerAuthInfoService,
 * overriding nothing.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerAuthInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerAuthInfoService")
public class MkldCustomerAuthInfoServiceImpl extends AbstractCustomerAuthInfoServiceImpl {

 

}
