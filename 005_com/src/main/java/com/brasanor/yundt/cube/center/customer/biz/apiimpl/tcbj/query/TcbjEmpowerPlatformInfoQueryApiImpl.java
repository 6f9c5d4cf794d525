/*
 * Registers, under the bean name tcbj_IEmpowerPlatformInfoQueryApi, a query API that adds nothing
 * and inherits everything from AbstractEmpowerPlatformInfoQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmpowerPlatformInfoQueryApi")
public class TcbjEmpowerPlatformInfoQueryApiImpl extends AbstractEmpowerPlatformInfoQueryApiImpl {
}
