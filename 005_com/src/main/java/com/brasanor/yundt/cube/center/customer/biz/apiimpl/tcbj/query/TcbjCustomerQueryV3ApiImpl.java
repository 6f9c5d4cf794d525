/*
 * Registers, under the bean name tcbj_ICustomerQueryV3Api, a customer query API taking all
 * behaviour from AbstractCustomerQueryV3Api.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryV3Api;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerQueryV3Api")
public class TcbjCustomerQueryV3ApiImpl extends AbstractCustomerQueryV3Api {
}
