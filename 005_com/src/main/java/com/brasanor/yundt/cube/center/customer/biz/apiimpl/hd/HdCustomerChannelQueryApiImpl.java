/*
 * Registers the hd_ICustomerChannelQueryApi bean, whose query behaviour all comes unchanged from
 * AbstractCustomerChannelQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerChannelQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerChannelQueryApi")
public class HdCustomerChannelQueryApiImpl extends AbstractCustomerChannelQueryApiImpl {
}
