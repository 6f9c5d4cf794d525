/*
 * Registers the customer-info query API as a Spring bean under the tcbj_small name, reusing its
 * base class behaviour with no overrides.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerInfoQueryApi")
public class TcbjSmallCustomerInfoQueryApiImpl extends AbstractCustomerInfoQueryApiImpl {
}
