/*
 * Registers the hd channel service as bean hd_IChannelService, inheriting
 * AbstractChannelServiceImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_IChannelService")
public class HdChannelServiceImpl extends AbstractChannelServiceImpl {

}
