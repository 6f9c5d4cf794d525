/*
 * Registers the Spring bean hd_IOrgChannelApi; with an empty body, all behavior comes from
 * AbstractOrgChannelApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractOrgChannelApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IOrgChannelApi")
public class HdOrgChannelApiImpl extends AbstractOrgChannelApiImpl {
}
