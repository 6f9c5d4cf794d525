package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderItemEo;

import org.springframework.stereotype.Repository;

/**
 * 返利项的数据操作
 *
 */
@Repository
public class OrderItemDas extends AbstractBaseDas<OrderItemEo, Long> {
}
