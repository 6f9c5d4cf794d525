/*
 * Registers, under the bean name tcbj_ICsOrganizationQueryApi, an organization query API whose
 * behaviour comes wholly from AbstractCsOrganizationQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCsOrganizationQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICsOrganizationQueryApi")
public class TcbjCsOrganizationQueryApiImpl extends AbstractCsOrganizationQueryApiImpl {
}
