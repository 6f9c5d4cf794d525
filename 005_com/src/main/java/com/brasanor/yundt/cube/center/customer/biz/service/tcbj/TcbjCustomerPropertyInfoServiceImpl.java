/*
 * Registers the Spring bean tcbj_ICustomerPropertyInfoService, which declares no members, so all
 * of its behaviour comes from AbstractCustomerPropertyInfoServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyInfoService")
public class TcbjCustomerPropertyInfoServiceImpl extends AbstractCustomerPropertyInfoServiceImpl {
}
