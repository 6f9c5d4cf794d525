package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderRefactorBo;

/**
 * 订单流程节点的入参/出参:订单、订单号、目标状态、配送方式、节点结果
 */
public class OrderBo extends OrderRefactorBo {
}
