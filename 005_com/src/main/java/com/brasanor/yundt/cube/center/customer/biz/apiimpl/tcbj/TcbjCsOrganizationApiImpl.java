/*
 * Registers the Spring bean tcbj_ICsOrganizationApi, which declares no members and takes all its
 * behavior from MkldCsOrganizationApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.MkldCsOrganizationApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICsOrganizationApi")
public class TcbjCsOrganizationApiImpl extends MkldCsOrganizationApiImpl {
}
