/*
 * Registers the hd customer ext V3 service as bean hd_ICustomerExtV3Service, inheriting
 * AbstractCustomerExtV3Service's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerExtV3Service;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerExtV3Service")
public class HdCustomerExtV3ServiceImpl extends AbstractCustomerExtV3Service {

}
