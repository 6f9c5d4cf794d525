/*
 * Provides stateless default bodies for the extended customer operations of ICustomerExtThreeApi,
 * which a concrete subclass overrides as needed. Only update returns the static RestResponse.VOID.
 * Every other method returns null, and none reads its arguments.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;

import java.util.List;

import javax.validation.Valid;

import org.springframework.web.multipart.MultipartFile;

public abstract class AbstractCustomerExtThreeApiImpl implements ICustomerExtThreeApi {


    @Override
    public RestResponse<Void> update(@Valid CustomerReqExtDto reqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateCustomerStatus(Long id, Long statusId) {
        return null;
    }

    @Override
    public RestResponse<CustomerAddResultDto> add(CustomerReqExtDto reqDto) {
        return null;
    }

    /**
     * The uploaded file and customerCodes are both ignored, so this default opens and reads no
     * stream.
     */
    @Override
    public RestResponse<ImportParseCustomerRespDto> parseExcelCustomer(MultipartFile file, String customerCodes) {
        return null;
    }

    /**
     * No list is built, so the result is null rather than an empty list.
     */
    @Override
    public RestResponse<List<String>> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> updateCustomerByDto(CustomerReqExtDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> computeCustomerNameRate(ComputeCustomerNameRateReqDto reqDto) {
        return null;
    }

}
