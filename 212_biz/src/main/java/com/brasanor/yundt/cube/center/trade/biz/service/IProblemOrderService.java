/*
 * Declares problem-order operations: a paged business-view list, detail lookup by order number and
 * trade number, and a retry keyed by trade number that returns a String.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 问题订单接口
 */
public interface IProblemOrderService {


    /**
     * 分页查询订单列表 返回业务类信息
     *
     * @param orderDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OrderBizRespDto> queryByPageForBizResp(OrderQueryReqDto orderDto, Integer pageNum, Integer pageSize);

   OrderDetailRespDto getDetail(String orderNo, String tradeNo);

    String retry(String tradeNo);
}
