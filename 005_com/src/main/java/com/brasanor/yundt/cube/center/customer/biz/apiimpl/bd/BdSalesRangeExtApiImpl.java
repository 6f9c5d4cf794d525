package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractSalesRangeExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service("bd_ISalesRangeExtApi")
public class BdSalesRangeExtApiImpl extends AbstractSalesRangeExtApiImpl {


}
