/*
 * Registers the inherited employee region logic unchanged as Spring bean
 * bd_IEmployeeRegionService.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeRegionServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IEmployeeRegionService")
public class BdEmployeeRegionServiceImpl extends AbstractEmployeeRegionServiceImpl {
}
