/*
 * Exposes the inherited AbstractCustomerExtV3Api behaviour unchanged as bean
 * mkld_ICustomerExtV3Api.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerExtV3Api;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerExtV3Api")
public class MkldCustomerExtV3ApiImpl extends AbstractCustomerExtV3Api {
}
