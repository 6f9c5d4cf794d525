package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryOrderEo;

import org.springframework.stereotype.Service;

/**
 * 发货单 数据访问层
 */
@Service
public class DeliveryOrderDas extends AbstractBaseDas<DeliveryOrderEo, String> {
}
