/*
 * Registers the Spring bean hd_ICsOrganizationQueryApi; the class declares no members, so
 * AbstractCsOrganizationQueryApiImpl supplies all behavior.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCsOrganizationQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICsOrganizationQueryApi")
public class HdCsOrganizationQueryApiImpl extends AbstractCsOrganizationQueryApiImpl {
}
