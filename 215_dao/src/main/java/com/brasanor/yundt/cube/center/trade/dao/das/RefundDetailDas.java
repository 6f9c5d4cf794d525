package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundDetailEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 退单明细数据访问层
 * </p>
 *
 */
@Repository
public class RefundDetailDas extends AbstractBaseDas<RefundDetailEo, String> {

}
