/*
 * Handles customer writes, an Excel import parse and a batch update for the Spring bean
 * tcbj_small_ICustomerExtThreeApi. It forwards each call to an extension service whose bean is
 * chosen by the configured project prefix. Methods that return data wrap the service result in a
 * new RestResponse. The rest return the static RestResponse.VOID once the service call returns,
 * and exceptions propagate unwrapped.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerExtThreeApiImpl;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("tcbj_small_ICustomerExtThreeApi")
public class TcbjSmallCustomerExtThreeApiImpl extends AbstractCustomerExtThreeApiImpl {

    /**
     * This service type comes from a different package than the API's own DTOs. Its bean name is
     * resolved from the ralrorix.dg.base.project property.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtThreeService")
    private ICustomerExtThreeService customerExtThreeService;

    /**
     * The request DTO is handed to the service in a single call, and VOID is returned only after
     * that update finishes without throwing.
     */
    @Override
    public RestResponse<Void> update(@Valid CustomerReqExtDto reqDto) {
        this.customerExtThreeService.update(reqDto);
        return RestResponse.VOID;
    }

    /**
     * id and statusId reach the service untouched; this method makes no check that either is
     * non-null.
     */
    @Override
    public RestResponse<Void> updateCustomerStatus(Long id, Long statusId) {
        this.customerExtThreeService.updateCustomerStatus(id, statusId);
        return RestResponse.VOID;
    }

    /**
     * The add-result object from the service is wrapped in a new response as is.
     */
    @Override
    public RestResponse<CustomerAddResultDto> add(CustomerReqExtDto reqDto) {
        return new RestResponse<>(this.customerExtThreeService.add(reqDto));
    }

    /**
     * The API exposes only the file and customerCodes. The service's third argument is therefore
     * null on every call that comes through this method.
     */
    @Override
    public RestResponse<ImportParseCustomerRespDto> parseExcelCustomer(MultipartFile file, String customerCodes) {
        return new RestResponse<>(this.customerExtThreeService.parseExcelCustomer(file, customerCodes, null));
    }

    /**
     * The list of strings the service returns for the batch request is wrapped unchanged in a new
     * response.
     */
    @Override
    public RestResponse<List<String>> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto) {
        return new RestResponse<>(this.customerExtThreeService.batchUpCusIfWholePurchase(reqDto));
    }

    @Override
    public RestResponse<Void> updateCustomerByDto(CustomerReqExtDto reqDto) {
        this.customerExtThreeService.updateCustomerByDto(reqDto);
        return RestResponse.VOID;
    }

    /**
     * The service call returns nothing to the caller, so any computed rate stays on the service
     * side and the response is VOID.
     */
    @Override
    public RestResponse<Void> computeCustomerNameRate(ComputeCustomerNameRateReqDto reqDto) {
        this.customerExtThreeService.computeCustomerNameRate(reqDto);
        return RestResponse.VOID;
    }

}
