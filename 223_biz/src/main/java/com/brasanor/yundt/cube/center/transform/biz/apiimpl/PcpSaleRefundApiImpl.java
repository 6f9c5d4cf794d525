/*
 * Exposes sale refund operations as a Spring service by forwarding each request DTO to
 * IPcpSaleRefundService. The service's return value is wrapped in a new RestResponse, so the
 * payload type matches what the service returns.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPcpSaleRefundApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpSaleRefundService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PcpSaleRefundApiImpl implements IPcpSaleRefundApi {

    @Resource
    private IPcpSaleRefundService pcpSaleRefundService;

    @Override
    public RestResponse<Long> addSaleRefund(SaleRefundReqDto addReqDto) {
        return new RestResponse<>(pcpSaleRefundService.addSaleRefund(addReqDto));
    }

    @Override
    public RestResponse<Long> verifyInSaleRefund(SaleRefundReqDto addReqDto) {
        // The request is passed unchanged and the Long the service returns is used as the payload.
        return new RestResponse<>(pcpSaleRefundService.verifyInSaleRefund(addReqDto));
    }

    @Override
    public RestResponse<Boolean> cancelSaleRefund(SaleRefundReqDto addReqDto) {
        // The Boolean outcome from the service is returned as the payload, including a null value
        // if the service produces one.
        return new RestResponse<>(pcpSaleRefundService.cancelSaleRefund(addReqDto));
    }
}
