/*
 * Registers the Spring bean tcbj_ICustomerChannelService, which inherits all behaviour from
 * MkldCustomerChannelServiceImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.mkld.MkldCustomerChannelServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerChannelService")
public class TcbjCustomerChannelServiceImpl extends MkldCustomerChannelServiceImpl {
}
