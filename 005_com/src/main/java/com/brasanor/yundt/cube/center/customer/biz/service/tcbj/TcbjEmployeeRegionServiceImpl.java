/*
 * Registers the Spring bean tcbj_IEmployeeRegionService, which inherits all behaviour from
 * EmployeeRegionServiceImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.impl.EmployeeRegionServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmployeeRegionService")
public class TcbjEmployeeRegionServiceImpl extends EmployeeRegionServiceImpl {
}
