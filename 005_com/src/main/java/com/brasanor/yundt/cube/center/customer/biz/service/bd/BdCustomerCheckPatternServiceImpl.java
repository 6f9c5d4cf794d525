/*
 * Registers the inherited check-pattern logic as Spring bean bd_ICustomerCheckPatternService, with
 * no behavior of its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckPatternService;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerCheckPatternService")
public class BdCustomerCheckPatternServiceImpl extends AbstractCustomerCheckPatternService {

}
