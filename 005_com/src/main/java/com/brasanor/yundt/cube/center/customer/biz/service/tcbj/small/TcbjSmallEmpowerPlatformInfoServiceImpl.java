/*
 * Exposes the inherited empower-platform-info behaviour unchanged as a named Spring bean, adding
 * no members of its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmpowerPlatformInfoService")
public class TcbjSmallEmpowerPlatformInfoServiceImpl extends AbstractEmpowerPlatformInfoServiceImpl {
}
