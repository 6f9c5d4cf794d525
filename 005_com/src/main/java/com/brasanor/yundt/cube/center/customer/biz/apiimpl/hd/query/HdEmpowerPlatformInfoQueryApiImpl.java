/*
 * Registers the Spring bean hd_IEmpowerPlatformInfoQueryApi; the class declares no members, so all
 * behavior comes from AbstractEmpowerPlatformInfoQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEmpowerPlatformInfoQueryApi")
public class HdEmpowerPlatformInfoQueryApiImpl extends AbstractEmpowerPlatformInfoQueryApiImpl {
}
