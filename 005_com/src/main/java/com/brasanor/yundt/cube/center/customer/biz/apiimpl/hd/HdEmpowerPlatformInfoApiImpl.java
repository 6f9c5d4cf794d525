/*
 * Registers the Spring bean hd_IEmpowerPlatformInfoApi; the class declares no members, so each
 * call runs the code inherited from AbstractEmpowerPlatformInfoApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformInfoApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEmpowerPlatformInfoApi")
public class HdEmpowerPlatformInfoApiImpl extends AbstractEmpowerPlatformInfoApiImpl {
}
