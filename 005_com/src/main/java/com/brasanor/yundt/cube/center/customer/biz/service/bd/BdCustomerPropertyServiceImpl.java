/*
 * Registers the inherited customer property logic as Spring bean bd_ICustomerPropertyService, with
 * no overrides.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerPropertyService")
public class BdCustomerPropertyServiceImpl extends AbstractCustomerPropertyServiceImpl {
}
