package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 销售订单关联发票
 */
@ApiModel(value = "RefTradeInvoiceDtoExtension", description = "传输对象扩展字段对象")
public class RefTradeInvoiceDtoExtension extends BaseVo {

}
