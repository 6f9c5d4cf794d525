/*
 * Publishes the methods of AbstractEmpowerPlatformInfoQueryApiImpl, with no overrides, as the
 * Spring bean named tcbj_small_IEmpowerPlatformInfoQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmpowerPlatformInfoQueryApi")
public class TcbjSmallEmpowerPlatformInfoQueryApiImpl extends AbstractEmpowerPlatformInfoQueryApiImpl {

}
