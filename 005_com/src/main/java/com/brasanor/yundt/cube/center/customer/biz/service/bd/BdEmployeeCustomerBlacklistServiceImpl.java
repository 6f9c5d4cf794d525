/*
 * Registers the inherited blacklist logic unchanged as Spring bean
 * bd_IEmployeeCustomerBlacklistService, so bd-prefixed name lookups find it.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeCustomerBlacklistService;

import org.springframework.stereotype.Service;

@Service("bd_IEmployeeCustomerBlacklistService")
public class BdEmployeeCustomerBlacklistServiceImpl extends AbstractEmployeeCustomerBlacklistService {
}
