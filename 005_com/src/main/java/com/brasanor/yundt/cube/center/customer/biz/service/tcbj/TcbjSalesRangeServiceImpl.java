/*
 * Registers the Spring bean tcbj_ISalesRangeService, reusing MkldSalesRangeServiceImpl with
 * nothing overridden.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.mkld.MkldSalesRangeServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ISalesRangeService")
public class TcbjSalesRangeServiceImpl extends MkldSalesRangeServiceImpl {
}
