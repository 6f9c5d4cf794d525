/*
 * Exposes the methods of AbstractEasCostOrgQueryApiImpl unchanged as the Spring bean
 * tcbj_small_IEasCostOrgQueryApi, with nothing overridden.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEasCostOrgQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEasCostOrgQueryApi")
public class TcbjSmallEasCostOrgQueryApiImpl extends AbstractEasCostOrgQueryApiImpl {

}
