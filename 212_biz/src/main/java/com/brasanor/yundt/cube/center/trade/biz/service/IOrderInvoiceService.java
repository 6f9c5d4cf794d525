/*
 * Declares one lookup returning the invoice relation DTOs for an order number.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderInvoiceRespDto;

import java.util.List;

/**
 * 交易模块-订单发票关系表Service
 *
 */
public interface IOrderInvoiceService {


    List<OrderInvoiceRespDto> queryDtoByOrderNo(String orderNo);
}
