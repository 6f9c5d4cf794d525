/*
 * Exposes customer-salesman relationship operations as an API by forwarding each request to the
 * injected ICustomerSalesmanService and wrapping the outcome in a RestResponse. Only
 * addCustomerSalesman returns data, the Long from the service. Every other method returns
 * RestResponse.VOID once its service call returns. No method catches exceptions, so service
 * failures reach the caller unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerSalesmanApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.SalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerSalesmanService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务员客户关系api
 * </p>
 *
 */
@Service
public class CustomerSalesmanApiImpl implements ICustomerSalesmanApi {

    @Resource
    private ICustomerSalesmanService customerSalesmanService;

    @Override
    public RestResponse<Long> addCustomerSalesman(CustomerSalesmanReqDto addReqDto) {
        // The Long produced by the service becomes the response body unchanged.
        return new RestResponse<>(customerSalesmanService.addCustomerSalesman(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerSalesman(CustomerSalesmanReqDto modifyReqDto) {
        customerSalesmanService.modifyCustomerSalesman(modifyReqDto);
        // The shared VOID constant is returned only if the service call above did not throw.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateStatus(CustomerSalesmanReqDto modifyReqDto) {
        customerSalesmanService.updateStatus(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * ids arrives as a single String and goes to the service as is, so any splitting or parsing
     * happens there.
     */
    @Override
    public RestResponse<Void> removeCustomerSalesman(String ids) {
        customerSalesmanService.removeCustomerSalesman(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> changeSalesman(SalesmanReqDto salesmanReqDto) {
        customerSalesmanService.changeSalesman(salesmanReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> endSalesman(SalesmanReqDto salesmanReqDto) {
        customerSalesmanService.endSalesman(salesmanReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addSalesmanRelation(SalesmanReqDto salesmanReqDto) {
        customerSalesmanService.addSalesmanRelation(salesmanReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchAddSalesmanRelation(List<CustomerSalesmanReqDto> customerSalesmanReqDtos) {
        // The whole list goes to the service in one call rather than one call per element.
        customerSalesmanService.batchAddSalesmanRelation(customerSalesmanReqDtos);
        return RestResponse.VOID;
    }

}
