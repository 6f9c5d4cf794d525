/*
 * Registers the Spring bean tcbj_ICustomerReceivingApi, which inherits all behaviour from
 * HdCustomerReceivingApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.HdCustomerReceivingApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerReceivingApi")
public class TcbjCustomerReceivingApiImpl extends HdCustomerReceivingApiImpl {
}
