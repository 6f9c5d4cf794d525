/*
 * Registers the inherited logic unchanged as bean bd_ICsOrganizationService, so bd-prefixed name
 * lookups resolve to it.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCsOrganizationServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICsOrganizationService")
public class BdCsOrganizationServiceImpl extends AbstractCsOrganizationServiceImpl {
}
