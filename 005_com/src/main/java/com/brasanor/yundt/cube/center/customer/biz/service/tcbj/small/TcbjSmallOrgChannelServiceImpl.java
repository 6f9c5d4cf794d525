/*
 * Exposes the inherited org-channel behaviour unchanged as a named Spring bean, with no members
 * added.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractOrgChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IOrgChannelService")
public class TcbjSmallOrgChannelServiceImpl extends AbstractOrgChannelServiceImpl {
}
