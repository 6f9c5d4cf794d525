/*
 * Registers the inherited org-channel logic as Spring bean bd_IOrgChannelService, with no
 * overrides.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractOrgChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IOrgChannelService")
public class BdOrgChannelServiceImpl extends AbstractOrgChannelServiceImpl {
}
