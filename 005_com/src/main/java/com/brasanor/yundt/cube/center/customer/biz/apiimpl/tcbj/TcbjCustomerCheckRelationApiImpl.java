/*
 * Registers the Spring bean tcbj_ICustomerCheckRelationApi, which declares no members and takes
 * all its behavior from TcbjSmallCustomerCheckRelationApiImpl in the small subpackage.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallCustomerCheckRelationApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckRelationApi")
public class TcbjCustomerCheckRelationApiImpl extends TcbjSmallCustomerCheckRelationApiImpl {
}
