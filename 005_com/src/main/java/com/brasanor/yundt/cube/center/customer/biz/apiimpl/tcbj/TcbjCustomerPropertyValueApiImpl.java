/*
 * Registers the Spring bean tcbj_ICustomerPropertyValueApi, which inherits all behaviour from
 * HdCustomerPropertyValueApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.HdCustomerPropertyValueApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyValueApi")
public class TcbjCustomerPropertyValueApiImpl extends HdCustomerPropertyValueApiImpl {
}
