/*
 * Registers the tcbj_IEmpowerPlatformInfoService bean and declares no members, so everything comes
 * from AbstractEmpowerPlatformInfoServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformInfoServiceImpl;

import org.springframework.stereotype.Service;

/**
 * The bean name carries the tcbj_ prefix so this variant can be looked up by name.
 */
@Service("tcbj_IEmpowerPlatformInfoService")
public class TcbjEmpowerPlatformInfoServiceImpl extends AbstractEmpowerPlatformInfoServiceImpl {
}
