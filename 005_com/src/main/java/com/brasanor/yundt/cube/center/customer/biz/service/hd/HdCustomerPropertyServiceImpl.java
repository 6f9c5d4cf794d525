/*
 * Registers the hd customer property service as bean hd_ICustomerPropertyService, inheriting
 * AbstractCustomerPropertyServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerPropertyService")
public class HdCustomerPropertyServiceImpl extends AbstractCustomerPropertyServiceImpl {

}
