/*
 * Registers the hd customer check config service as bean hd_ICustomerCheckConfigService,
 * inheriting AbstractCustomerCheckConfigService unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckConfigService;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckConfigService")
public class HdCustomerCheckConfigServiceImpl extends AbstractCustomerCheckConfigService {

}
