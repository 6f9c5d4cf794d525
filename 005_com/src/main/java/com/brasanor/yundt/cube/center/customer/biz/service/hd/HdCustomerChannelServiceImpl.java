/*
 * Registers the hd customer channel service as bean hd_ICustomerChannelService, inheriting
 * AbstractCustomerChannelServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerChannelService")
public class HdCustomerChannelServiceImpl extends AbstractCustomerChannelServiceImpl {

}
