package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerPropertyApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICustomerPropertyApi")
public class HdCustomerPropertyApiImpl extends AbstractCustomerPropertyApiImpl {

}
