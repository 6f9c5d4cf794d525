package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyEo;

import org.springframework.stereotype.Repository;

/**
 * <p>购物车主表</p>
 */
@Repository
public class TrolleyDas extends AbstractBaseDas<TrolleyEo, String> {

}
