/*
 * Registers the Spring bean tcbj_ICustomerChannelApi, which declares no members and takes all its
 * behavior from MkldCustomerChannelApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.MkldCustomerChannelApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerChannelApi")
public class TcbjCustomerChannelApiImpl extends MkldCustomerChannelApiImpl {
}
