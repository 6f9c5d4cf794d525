/*
 * Registers the hd empower platform service as bean hd_IEmpowerPlatformService, inheriting
 * AbstractEmpowerPlatformServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEmpowerPlatformService")
public class HdEmpowerPlatformServiceImpl extends AbstractEmpowerPlatformServiceImpl {

}
