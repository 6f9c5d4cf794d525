/*
 * Registers the inherited AbstractOrgChannelQueryApiImpl queries unchanged as the Spring bean
 * hd_IOrgChannelQueryApi; nothing is overridden or added here.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractOrgChannelQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IOrgChannelQueryApi")
public class HdOrgChannelQueryApiImpl extends AbstractOrgChannelQueryApiImpl {
}
