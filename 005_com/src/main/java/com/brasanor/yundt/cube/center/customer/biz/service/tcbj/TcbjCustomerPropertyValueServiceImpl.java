/*
 * Registers the Spring bean tcbj_ICustomerPropertyValueService, which declares no members, so all
 * of its behaviour comes from AbstractCustomerPropertyValueServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyValueServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyValueService")
public class TcbjCustomerPropertyValueServiceImpl extends AbstractCustomerPropertyValueServiceImpl {
}
