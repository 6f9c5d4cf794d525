/*
 * Registers the inherited customer logic unchanged under the Spring bean name
 * bd_IPjCustomerService.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IPjCustomerService")
public class BdCustomerServiceImpl extends AbstractCustomerServiceImpl {
}
