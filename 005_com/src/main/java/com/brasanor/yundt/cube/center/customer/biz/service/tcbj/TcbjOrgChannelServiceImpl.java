/*
 * Registers the Spring bean tcbj_IOrgChannelService, reusing MkldOrgChannelServiceImpl with
 * nothing overridden.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.mkld.MkldOrgChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IOrgChannelService")
public class TcbjOrgChannelServiceImpl extends MkldOrgChannelServiceImpl {
}
