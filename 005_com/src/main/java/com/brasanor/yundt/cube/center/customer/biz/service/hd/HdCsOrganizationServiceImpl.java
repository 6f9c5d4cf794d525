/*
 * Registers the hd organization service as bean hd_ICsOrganizationService, inheriting
 * AbstractCsOrganizationServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCsOrganizationServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICsOrganizationService")
public class HdCsOrganizationServiceImpl extends AbstractCsOrganizationServiceImpl {

}
