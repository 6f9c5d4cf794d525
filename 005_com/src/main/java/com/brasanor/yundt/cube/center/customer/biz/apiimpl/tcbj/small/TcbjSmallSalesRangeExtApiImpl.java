package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractSalesRangeExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>售卖范围-业务层</p>
 */
@Service("tcbj_small_ISalesRangeExtApi")
public class TcbjSmallSalesRangeExtApiImpl extends AbstractSalesRangeExtApiImpl {
}
