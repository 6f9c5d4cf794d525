package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractSalesRangeServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 销售范围表(SalesRange)服务实现
 *
 */
@Service("bd_ISalesRangeService")
public class BdSalesRangeServiceImpl extends AbstractSalesRangeServiceImpl {
}
