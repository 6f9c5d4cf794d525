/*
 * Registers the inherited customer auth info logic as Spring bean bd_ICustomerAuthInfoService,
 * with no overrides.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerAuthInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerAuthInfoService")
public class BdCustomerAuthInfoServiceImpl extends AbstractCustomerAuthInfoServiceImpl {
}
