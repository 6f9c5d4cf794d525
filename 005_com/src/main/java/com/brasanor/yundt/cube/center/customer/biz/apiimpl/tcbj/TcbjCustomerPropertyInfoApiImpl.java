/*
 * Registers the Spring bean tcbj_ICustomerPropertyInfoApi, which inherits all behaviour from
 * HdCustomerPropertyInfoApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.HdCustomerPropertyInfoApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyInfoApi")
public class TcbjCustomerPropertyInfoApiImpl extends HdCustomerPropertyInfoApiImpl {
}
