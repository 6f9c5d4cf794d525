/*
 * Registers the inherited logic unchanged as Spring bean bd_ICustomerExtV3Service, adding no
 * overrides.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerExtV3Service;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerExtV3Service")
public class BdCustomerExtV3ServiceImpl extends AbstractCustomerExtV3Service {
}
