package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractSalesRangeServiceImpl;

import org.springframework.stereotype.Service;

/**
 * The hd_ prefix selects this bean when the project property is hd. All behaviour comes from the
 * base class.
 */
@Service("hd_ISalesRangeService")
public class HdSalesRangeServiceImpl extends AbstractSalesRangeServiceImpl {
}
