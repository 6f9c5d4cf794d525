package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmployeeCustomerApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_IEmployeeCustomerApi")
public class HdEmployeeCustomerApiImpl extends AbstractEmployeeCustomerApiImpl {

}
