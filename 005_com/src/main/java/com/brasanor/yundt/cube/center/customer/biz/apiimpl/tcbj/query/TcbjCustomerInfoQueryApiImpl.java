/*
 * Registers, under the bean name tcbj_ICustomerInfoQueryApi, a customer info query API inheriting
 * everything from AbstractCustomerInfoQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerInfoQueryApi")
public class TcbjCustomerInfoQueryApiImpl extends AbstractCustomerInfoQueryApiImpl {
}
