/*
 * Registers, under the bean name tcbj_IEmpowerPlatformQueryApi, a query API that adds nothing and
 * inherits everything from AbstractEmpowerPlatformQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmpowerPlatformQueryApi")
public class TcbjEmpowerPlatformQueryApiImpl extends AbstractEmpowerPlatformQueryApiImpl {
}
