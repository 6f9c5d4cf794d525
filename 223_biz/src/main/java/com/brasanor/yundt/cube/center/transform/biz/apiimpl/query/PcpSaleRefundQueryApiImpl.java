/*
 * Registers as a Spring service implementing the sale refund query API interface, whose one
 * operation looks a refund up by id and replies through a RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.SaleRefundRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPcpSaleRefundQueryApi;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售退单 查询实现
 * </p>
 *
 */
@Service
public class PcpSaleRefundQueryApiImpl implements IPcpSaleRefundQueryApi {

    @Override
    public RestResponse<SaleRefundRespDto> queryById(Long id) {
        return new RestResponse();
    }
}
