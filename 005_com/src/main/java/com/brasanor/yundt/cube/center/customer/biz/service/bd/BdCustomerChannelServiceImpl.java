/*
 * Registers the inherited customer channel logic as Spring bean bd_ICustomerChannelService, adding
 * no behavior of its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerChannelService")
public class BdCustomerChannelServiceImpl extends AbstractCustomerChannelServiceImpl {
}
