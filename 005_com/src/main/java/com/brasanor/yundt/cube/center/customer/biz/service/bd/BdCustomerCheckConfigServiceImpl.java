/*
 * Publishes the inherited check-config logic unchanged under the Spring bean name
 * bd_ICustomerCheckConfigService for injection.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckConfigService;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerCheckConfigService")
public class BdCustomerCheckConfigServiceImpl extends AbstractCustomerCheckConfigService {

}
