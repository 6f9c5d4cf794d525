/*
 * Exposes the inherited sales-range behaviour unchanged as a named Spring bean, with no members
 * added.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractSalesRangeServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ISalesRangeService")
public class TcbjSmallSalesRangeServiceImpl extends AbstractSalesRangeServiceImpl {
}
