/*
 * Registers the hd employee region service as bean hd_IEmployeeRegionService, inheriting
 * AbstractEmployeeRegionServiceImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeRegionServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEmployeeRegionService")
public class HdEmployeeRegionServiceImpl extends AbstractEmployeeRegionServiceImpl {

}
