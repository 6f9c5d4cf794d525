/*
 * Registers the Spring bean tcbj_IEmpowerPlatformInfoApi, which declares no members, so all of its
 * behaviour comes from AbstractEmpowerPlatformInfoApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformInfoApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmpowerPlatformInfoApi")
public class TcbjEmpowerPlatformInfoApiImpl extends AbstractEmpowerPlatformInfoApiImpl {
}
