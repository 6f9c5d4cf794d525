/*
 * Registers AbstractOrgChannelQueryApiImpl, without any overrides, as the Spring bean
 * tcbj_small_IOrgChannelQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractOrgChannelQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IOrgChannelQueryApi")
public class TcbjSmallOrgChannelQueryApiImpl extends AbstractOrgChannelQueryApiImpl {
}
