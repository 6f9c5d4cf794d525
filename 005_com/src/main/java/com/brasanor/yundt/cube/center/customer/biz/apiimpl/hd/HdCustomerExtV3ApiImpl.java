package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerExtV3Api;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICustomerExtV3Api")
public class HdCustomerExtV3ApiImpl extends AbstractCustomerExtV3Api {

}
