/*
 * Registers the hd_ICustomerChannelApi bean, with all behaviour inherited unchanged from
 * AbstractCustomerChannelApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerChannelApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerChannelApi")
public class HdCustomerChannelApiImpl extends AbstractCustomerChannelApiImpl {
}
