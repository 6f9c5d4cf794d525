package com.brasanor.yundt.cube.center.trade.dao.eo;

import javax.persistence.Table;

/**
 * <p>问题订单商品</p>: the columns of the order item (StdTradeItemEo), in their own table.
 */
@Table(name = "tr_problem_trade_item")
public class StdProblemTradeItemEo extends StdTradeItemEo {
}
