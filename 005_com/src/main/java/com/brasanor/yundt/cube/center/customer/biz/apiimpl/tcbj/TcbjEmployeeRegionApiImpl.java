/*
 * Registers the Spring bean tcbj_IEmployeeRegionApi, which inherits all behaviour from
 * TcbjSmallEmployeeRegionApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallEmployeeRegionApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmployeeRegionApi")
public class TcbjEmployeeRegionApiImpl extends TcbjSmallEmployeeRegionApiImpl {
}
