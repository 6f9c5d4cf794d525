/*
 * Registers the Spring bean tcbj_ICsOrganizationService, which inherits all behaviour from
 * MkldCsOrganizationServiceImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.mkld.MkldCsOrganizationServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICsOrganizationService")
public class TcbjCsOrganizationServiceImpl extends MkldCsOrganizationServiceImpl {
}
