/*
 * Registers the Spring bean tcbj_ICustomerAuthInfoService, which declares no members, so all of
 * its behaviour comes from AbstractCustomerAuthInfoServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerAuthInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerAuthInfoService")
public class TcbjCustomerAuthInfoServiceImpl extends AbstractCustomerAuthInfoServiceImpl {
}
