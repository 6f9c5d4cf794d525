/*
 * Exposes the inherited property info logic unchanged as Spring bean
 * bd_ICustomerPropertyInfoService for name-based injection.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerPropertyInfoService")
public class BdCustomerPropertyInfoServiceImpl extends AbstractCustomerPropertyInfoServiceImpl {
}
