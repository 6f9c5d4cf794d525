/*
 * Exposes the inherited blacklist behaviour unchanged as a named Spring bean, adding no members of
 * its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeCustomerBlacklistService;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmployeeCustomerBlacklistService")
public class TcbjSmallEmployeeCustomerBlacklistServiceImpl extends AbstractEmployeeCustomerBlacklistService {
}
