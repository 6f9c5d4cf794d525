package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmployeeRegionApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_IEmployeeRegionApi")
public class HdEmployeeRegionApiImpl extends AbstractEmployeeRegionApiImpl {

}
