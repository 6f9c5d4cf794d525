/*
 * Registers the hd customer property value service as bean hd_ICustomerPropertyValueService,
 * inheriting AbstractCustomerPropertyValueServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyValueServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerPropertyValueService")
public class HdCustomerPropertyValueServiceImpl extends AbstractCustomerPropertyValueServiceImpl {

}
