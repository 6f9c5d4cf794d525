package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmployeeCustomerBlacklistApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_IEmployeeCustomerBlacklistApi")
public class HdEmployeeCustomerBlacklistApiImpl extends AbstractEmployeeCustomerBlacklistApiImpl {
}
