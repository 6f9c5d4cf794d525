/*
 * Serves customer business endpoints under /v1/customer-business. Single and batch adds, modify
 * and remove go to the ICustomerBusinessApi bean, while lookups by id, by customer code and by
 * page go to the ICustomerBusinessQueryApi bean. Each method forwards its arguments unchanged and
 * returns the delegate's RestResponse, so this class keeps no state beyond the two injected
 * delegates.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerBusinessApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerBusinessReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerBusinessRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerBusinessQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/customer-business"})
public class CustomerBusinessRest  implements ICustomerBusinessApi, ICustomerBusinessQueryApi {

    // Resolved by name since this class is itself an ICustomerBusinessApi; ralrorix.dg.base.project
    // supplies the prefix.
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerBusinessApi")
    private ICustomerBusinessApi customerBusinessApi;

    // The query delegate, looked up under the same prefix as customerBusinessApi.
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerBusinessQueryApi")
    private ICustomerBusinessQueryApi customerBusinessQueryApi;


    @Override
    public RestResponse<Long> addCustomerBusiness(@RequestBody CustomerBusinessReqDto addReqDto){
        return customerBusinessApi.addCustomerBusiness(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerBusiness(@RequestBody CustomerBusinessReqDto modifyReqDto){
        return customerBusinessApi.modifyCustomerBusiness(modifyReqDto);
    }

    @Override
    public RestResponse<Void> batchAddCustomerBusiness(List<CustomerBusinessReqDto> businessReqDtoList) {
        // The whole list is forwarded in one call, and no @RequestBody is declared on it in this
        // class, unlike the single add.
        return customerBusinessApi.batchAddCustomerBusiness(businessReqDtoList);
    }

    @Override
    public RestResponse<Void> removeCustomerBusiness(@PathVariable(name = "ids") String ids , @RequestParam(name = "instanceId") Long instanceId){
        // ids is passed as one unparsed path string, and the required instanceId query parameter
        // must be present or binding fails.
        return customerBusinessApi.removeCustomerBusiness(ids,instanceId);
    }

    @Override
    public RestResponse<CustomerBusinessRespDto> queryById(@PathVariable(name = "id") Long id){
        return customerBusinessQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<CustomerBusinessRespDto>> queryByCustomerCode(@RequestParam(name = "customerCode") String customerCode){
        // customerCode is required, and the result is a list, since the delegate may return
        // several business records for one customer.
        return customerBusinessQueryApi.queryByCustomerCode(customerCode);
    }


    @Override
    public RestResponse<PageInfo<CustomerBusinessRespDto>> queryByPage(@RequestParam(name = "filter") String filter,  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // pageNum defaults to 1 and pageSize to 10 when omitted, while filter must always be sent.
        return customerBusinessQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
