package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractSalesRangeQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经营范围
 * </p>
 *
 */
@Service("bd_ISalesRangeQueryApi")

public class BdSalesRangeQueryApiImpl extends AbstractSalesRangeQueryApiImpl {

}
