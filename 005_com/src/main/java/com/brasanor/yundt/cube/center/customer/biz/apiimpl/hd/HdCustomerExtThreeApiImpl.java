package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerExtThreeApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICustomerExtThreeApi")
public class HdCustomerExtThreeApiImpl extends AbstractCustomerExtThreeApiImpl {
}
