/*
 * Registers the Spring bean tcbj_IChannelService, which inherits all behaviour from
 * AbstractChannelServiceImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IChannelService")
public class TcbjChannelServiceImpl extends AbstractChannelServiceImpl {
}
