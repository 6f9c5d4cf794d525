package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractSalesRangeQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售区域 查询服务实现类
 * </p>
 * 
 *
 */
@Service("mkld_ISalesRangeQueryApi")
public class MkldSalesRangeQueryApiImpl extends AbstractSalesRangeQueryApiImpl {

}
