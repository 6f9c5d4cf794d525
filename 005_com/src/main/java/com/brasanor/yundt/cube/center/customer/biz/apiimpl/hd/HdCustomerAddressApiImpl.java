package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerAddressApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICustomerAddressApi")
public class HdCustomerAddressApiImpl extends AbstractCustomerAddressApiImpl {

}
