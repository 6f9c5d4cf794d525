/*
 * Registers, under the bean name tcbj_IEasCostOrgQueryApi, a cost organization query API
 * inheriting everything from AbstractEasCostOrgQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEasCostOrgQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEasCostOrgQueryApi")
public class TcbjEasCostOrgQueryApiImpl extends AbstractEasCostOrgQueryApiImpl {
}
