/*
 * Registers the Spring bean tcbj_IEasCostOrgService, which inherits all behaviour from
 * TcbjSmallEasCostOrgServiceImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small.TcbjSmallEasCostOrgServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEasCostOrgService")
public class TcbjEasCostOrgServiceImpl extends TcbjSmallEasCostOrgServiceImpl {
}
