/*
 * Registers the hd employee customer blacklist service as bean
 * hd_IEmployeeCustomerBlacklistService, inheriting AbstractEmployeeCustomerBlacklistService's
 * behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeCustomerBlacklistService;

import org.springframework.stereotype.Service;

@Service("hd_IEmployeeCustomerBlacklistService")
public class HdEmployeeCustomerBlacklistServiceImpl extends AbstractEmployeeCustomerBlacklistService {

}
