/*
 * Serves the sale refund contract by handing adds and verify-in updates to ISaleRefundService and
 * wrapping the Long each returns in a default response. Modify, remove and SAP line update throw a
 * BizException with code 10001 from notServed without calling the service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.ISaleRefundApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SapOrderLineUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ISaleRefundService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售退货单 接口实现
 * </p>
 */
@Service
public class SaleRefundApiImpl implements ISaleRefundApi {

    @Resource
    private ISaleRefundService saleRefundService;

    @Override
    public RestResponse<Long> addSaleRefund(BizSaleRefundReqDto saleRefundReqDto) {
        // The Long from the service becomes the response data, and exceptions from the service
        // propagate.
        return new RestResponse<>(saleRefundService.addSaleRefund(saleRefundReqDto));
    }

    @Override
    public RestResponse<Long> updateSaleRefundForVerifyIn(BizSaleRefundReqDto bizSaleRefundReqDto) {
        // Takes the same request type as addSaleRefund but routes it to a separate service method
        // for the verify-in update.
        return new RestResponse<>(saleRefundService.updateSaleRefundForVerifyIn(bizSaleRefundReqDto));
    }

    @Override
    public RestResponse<Void> modifySaleRefund(SaleRefundReqDto saleRefundReqDto) {
        throw notServed("modifySaleRefund");
    }

    @Override
    public RestResponse<Void> removeSaleRefund(String id, Long instanceId) {
        throw notServed("removeSaleRefund");
    }

    @Override
    public RestResponse<Void> sapOrderLineUpdate(SapOrderLineUpdateReqDto updateReqDto) {
        throw notServed("sapOrderLineUpdate");
    }

    /**
     * The message names ISaleRefundApi plus the method, e.g. ISaleRefundApi.removeSaleRefund is
     * not served in this program.
     */
    private static BizException notServed(String method) {
        return new BizException("10001", "ISaleRefundApi." + method + " is not served in this program");
    }
}
