package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundAddrEo;

import org.springframework.stereotype.Repository;

/**
 * 销售退货单地址
 */
@Repository
public class SaleRefundAddrDas extends AbstractBaseDas<SaleRefundAddrEo, String> {

}
