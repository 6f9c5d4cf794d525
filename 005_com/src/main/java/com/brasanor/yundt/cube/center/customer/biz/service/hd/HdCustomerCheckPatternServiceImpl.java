/*
 * Registers the hd customer check pattern service as bean hd_ICustomerCheckPatternService,
 * inheriting AbstractCustomerCheckPatternService unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckPatternService;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckPatternService")
public class HdCustomerCheckPatternServiceImpl extends AbstractCustomerCheckPatternService {

}
