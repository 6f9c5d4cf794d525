/*
 * Registers the hd empower platform info service as bean hd_IEmpowerPlatformInfoService,
 * inheriting AbstractEmpowerPlatformInfoServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEmpowerPlatformInfoService")
public class HdEmpowerPlatformInfoServiceImpl extends AbstractEmpowerPlatformInfoServiceImpl {

}
