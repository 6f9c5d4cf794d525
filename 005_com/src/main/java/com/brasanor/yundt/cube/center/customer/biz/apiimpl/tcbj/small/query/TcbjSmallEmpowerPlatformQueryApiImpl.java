/*
 * Publishes the inherited methods of AbstractEmpowerPlatformQueryApiImpl unchanged as the Spring
 * bean tcbj_small_IEmpowerPlatformQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmpowerPlatformQueryApi")
public class TcbjSmallEmpowerPlatformQueryApiImpl extends AbstractEmpowerPlatformQueryApiImpl {

}
