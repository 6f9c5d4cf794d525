/*
 * Registers the tcbj_IEmpowerPlatformService bean and declares no members, so everything comes
 * from AbstractEmpowerPlatformServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Callers that resolve the service by the tcbj_ bean name get this bean.
 */
@Service("tcbj_IEmpowerPlatformService")
public class TcbjEmpowerPlatformServiceImpl extends AbstractEmpowerPlatformServiceImpl {
}
