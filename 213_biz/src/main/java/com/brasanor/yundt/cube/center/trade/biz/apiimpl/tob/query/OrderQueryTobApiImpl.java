/*
 * Provides to-business order statistics. statisticsOrder hands the request DTO to IOrderTobService
 * and returns the resulting PageInfo page of OrderStatisticsRespDto in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderStatisticsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.OrderStatisticsRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryTobApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderTobService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service
public class OrderQueryTobApiImpl implements IOrderQueryTobApi {
    @Resource
   private IOrderTobService orderTobService;
    @Override
    public RestResponse<PageInfo<OrderStatisticsRespDto>> statisticsOrder(@Valid OrderStatisticsReqDto orderStatisticsReqDto) {
        return new RestResponse<>(orderTobService.statisticsOrder(orderStatisticsReqDto));
    }
}
