/*
 * Registers the Spring bean tcbj_ICustomerChannelQueryApi, which declares no members, so all of
 * its behaviour comes from MkldCustomerChannelQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query.MkldCustomerChannelQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerChannelQueryApi")
public class TcbjCustomerChannelQueryApiImpl extends MkldCustomerChannelQueryApiImpl {
}
