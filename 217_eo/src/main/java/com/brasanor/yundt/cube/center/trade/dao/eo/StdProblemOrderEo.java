package com.brasanor.yundt.cube.center.trade.dao.eo;

import javax.persistence.Table;

/**
 * <p>问题订单</p>: the columns of the order (StdOrderEo), in their own table.
 */
@Table(name = "tr_problem_order")
public class StdProblemOrderEo extends StdOrderEo {
}
