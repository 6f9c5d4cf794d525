/*
 * Serves one refund query, by platform refund number through ISaleRefundService. Lookup by refund
 * number is refused with a BizException carrying code 10001.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.ISaleRefundService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售退货单 查询接口实现
 * </p>
 */
@Service
public class SaleRefundQueryApiImpl implements ISaleRefundQueryApi {

    @Resource
    private ISaleRefundService saleRefundService;

    @Override
    public RestResponse<List<SaleRefundRespDto>> queryDetailByPlatformRefundNo(String platformRefundNo) {
        // The API name says detail, but the call is the service's queryByPlatformRefundNo, and its
        // list goes back as the data.
        return new RestResponse<>(saleRefundService.queryByPlatformRefundNo(platformRefundNo));
    }

    @Override
    public RestResponse<BizSaleRefundRespDto> queryByRefundNo(String refundNo) {
        // Builds the exception inline, with the same code and message pattern the other API
        // classes get from notServed.
        throw new BizException("10001", "ISaleRefundQueryApi.queryByRefundNo is not served in this program");
    }
}
