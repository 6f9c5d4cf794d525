/*
 * Exposes the query operations inherited from AbstractEmpowerPlatformQueryApiImpl unchanged as the
 * Spring bean hd_IEmpowerPlatformQueryApi; the class adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEmpowerPlatformQueryApi")
public class HdEmpowerPlatformQueryApiImpl extends AbstractEmpowerPlatformQueryApiImpl {
}
