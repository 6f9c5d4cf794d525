/*
 * Registers, under the bean name tcbj_ICustomerCheckPatternQueryApi, a query API that adds nothing
 * and inherits everything from AbstractCustomerCheckPatternQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckPatternQueryApi;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckPatternQueryApi")
public class TcbjCustomerCheckPatternQueryApiImpl extends AbstractCustomerCheckPatternQueryApi {
}
