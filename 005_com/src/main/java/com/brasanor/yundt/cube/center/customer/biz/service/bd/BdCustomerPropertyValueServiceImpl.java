/*
 * Publishes the inherited property value logic unchanged under the Spring bean name
 * bd_ICustomerPropertyValueService for injection.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyValueServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerPropertyValueService")
public class BdCustomerPropertyValueServiceImpl extends AbstractCustomerPropertyValueServiceImpl {
}
