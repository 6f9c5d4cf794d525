/*
 * Registers the Spring bean tcbj_ICustomerPropertyService, which declares no members, so all
 * behaviour comes from AbstractCustomerPropertyServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerPropertyServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyService")
public class TcbjCustomerPropertyServiceImpl extends AbstractCustomerPropertyServiceImpl {
}
