/*
 * Answers sale order queries by wrapping ISaleOrderService results. It serves a single order by
 * order number, a list matching a request DTO, and a freshly generated sale order number. Lookups
 * by platform number, id list, page, status log, newest per customer and the entire-sign check
 * throw a BizException with code 10001 from notServed.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderStatusLogRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.ISaleOrderService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售订单表 查询接口实现
 * </p>
 */
@Service
public class SaleOrderQueryApiImpl implements ISaleOrderQueryApi {

    @Resource
    private ISaleOrderService saleOrderService;

    @Override
    public RestResponse<BizSaleOrderRespDto> queryByOrderNo(String orderNo) {
        // The service result becomes the data as is, and this method adds no not-found check.
        return new RestResponse<>(saleOrderService.queryByOrderNo(orderNo));
    }

    @Override
    public RestResponse<List<SaleOrderRespDto>> queryByParamList(SaleOrderQueryReqDto reqDto) {
        return new RestResponse<>(saleOrderService.queryByParamList(reqDto));
    }

    @Override
    public RestResponse<String> getSaleOrderNo() {
        // Delegates to generateSaleOrderNo. This class keeps no number state, so any uniqueness
        // across calls rests on the service.
        return new RestResponse<>(saleOrderService.generateSaleOrderNo());
    }

    @Override
    public RestResponse<List<SaleOrderRespDto>> queryByPlatFormOrderNo(String platFormOrderNo, String platFormOrderSelectTypeCode) {
        throw notServed("queryByPlatFormOrderNo");
    }

    @Override
    public RestResponse<List<SaleOrderRespDto>> queryByOrderIds(List<Long> orderIds) {
        throw notServed("queryByOrderIds");
    }

    @Override
    public RestResponse<PageInfo<SaleOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Neither the filter nor the page bounds are read, so a null pageNum or pageSize gets the
        // same exception.
        throw notServed("queryByPage");
    }

    @Override
    public RestResponse<List<OrderStatusLogRespDto>> queryOrderStatus(Long orderId) {
        throw notServed("queryOrderStatus");
    }

    @Override
    public RestResponse<List<OrderStatusLogRespDto>> queryOrderStatus(Long orderId, String type) {
        // Both queryOrderStatus overloads, with and without type, are refused.
        throw notServed("queryOrderStatus");
    }

    @Override
    public RestResponse<BizSaleOrderRespDto> queryNewestOrderByCustomerId(Long customerId) {
        throw notServed("queryNewestOrderByCustomerId");
    }

    @Override
    public RestResponse<Boolean> verifySaleOrderEntireSign(Long orderId, String saleOrderNo) {
        throw notServed("verifySaleOrderEntireSign");
    }

    /**
     * The message names ISaleOrderQueryApi and the method, e.g. ISaleOrderQueryApi.queryByPage is
     * not served in this program.
     */
    private static BizException notServed(String method) {
        return new BizException("10001", "ISaleOrderQueryApi." + method + " is not served in this program");
    }
}
