/*
 * Exposes the inherited channel logic as Spring bean bd_IChannelService without adding any
 * behavior.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IChannelService")
public class BdChannelServiceImpl extends AbstractChannelServiceImpl {
}
