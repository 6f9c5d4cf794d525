/*
 * Registers the tcbj_CustomerSalesmanService bean and adds no members, so everything comes from
 * TcbjSmallCustomerSalesmanServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small.TcbjSmallCustomerSalesmanServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Callers that look up this service by the tcbj_ bean name get this bean.
 */
@Service("tcbj_CustomerSalesmanService")
public class TcbjCustomerSalesmanServiceImpl extends TcbjSmallCustomerSalesmanServiceImpl {
}
