package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundEo;

import org.springframework.stereotype.Repository;

/**
 * 销售退货单
 */
@Repository
public class SaleRefundDas extends AbstractBaseDas<SaleRefundEo, String> {

}
