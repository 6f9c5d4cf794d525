/*
 * Registers the Spring bean hd_IEasCostOrgQueryApi; with an empty body, all behavior comes from
 * AbstractEasCostOrgQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEasCostOrgQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEasCostOrgQueryApi")
public class HdEasCostOrgQueryApiImpl extends AbstractEasCostOrgQueryApiImpl {
}
