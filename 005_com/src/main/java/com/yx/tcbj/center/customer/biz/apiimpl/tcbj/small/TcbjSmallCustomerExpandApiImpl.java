/*
 * Registers the inherited customer-expand API as bean tcbj_small_ICustomerExpandApi and adds no
 * behaviour of its own.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.small;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExpandApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerExpandApi")
public class TcbjSmallCustomerExpandApiImpl extends AbstractCustomerExpandApiImpl {
}
