/*
 * Registers the hd customer property info service as bean hd_ICustomerPropertyInfoService,
 * inheriting AbstractCustomerPropertyInfoServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerPropertyInfoService")
public class HdCustomerPropertyInfoServiceImpl extends AbstractCustomerPropertyInfoServiceImpl {

}
