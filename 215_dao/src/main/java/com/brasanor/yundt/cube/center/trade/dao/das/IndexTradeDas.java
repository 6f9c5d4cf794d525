package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.IndexTradeEo;

import org.springframework.stereotype.Repository;

/**
 * 订单头信息
 */
@Repository
public class IndexTradeDas extends AbstractBaseDas<IndexTradeEo, String> {

}
