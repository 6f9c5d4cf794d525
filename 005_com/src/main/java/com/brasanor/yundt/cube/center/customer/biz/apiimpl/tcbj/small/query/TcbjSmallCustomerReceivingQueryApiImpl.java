/*
 * Publishes the methods of AbstractCustomerReceivingQueryApiImpl unchanged, with no overrides, as
 * the Spring bean tcbj_small_ICustomerReceivingQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerReceivingQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerReceivingQueryApi")
public class TcbjSmallCustomerReceivingQueryApiImpl extends AbstractCustomerReceivingQueryApiImpl {

}
