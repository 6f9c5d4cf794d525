/*
 * Manages additional property records attached to customers under /v1/customerPropertyInfo. Add,
 * modify and remove go to customerPropertyInfoApi, and reads go to customerPropertyInfoQueryApi.
 * Every method except addCustomerPropertyInfo returns the delegate's RestResponse unchanged. The
 * controller holds no state beyond the two injected delegates.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerPropertyInfoApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerPropertyInfoQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户附加信息 
 *
 */
@RestController
@RequestMapping("/v1/customerPropertyInfo")
public class CustomerPropertyInfoRest implements ICustomerPropertyInfoApi, ICustomerPropertyInfoQueryApi {
    /**
     * The bean is looked up by a name built from the ralrorix.dg.base.project property. This
     * controller implements ICustomerPropertyInfoApi itself, so an injection by type could also
     * match this controller.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyInfoApi")
    private ICustomerPropertyInfoApi customerPropertyInfoApi;

    /**
     * Looked up with the _ICustomerPropertyInfoQueryApi suffix and used only by the three read
     * methods.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyInfoQueryApi")
    private ICustomerPropertyInfoQueryApi customerPropertyInfoQueryApi;

    /**
     * The delegate's return value is not used, and the static RestResponse.VOID is sent instead.
     * The caller therefore gets the same response whatever the delegate reports, and only an
     * exception thrown by the delegate changes the outcome.
     */
    @Override
    public RestResponse<Void> addCustomerPropertyInfo(
            @RequestBody List<CustomerPropertyInfoReqDto> customerPropertyInfoReqDtoList) {
        customerPropertyInfoApi.addCustomerPropertyInfo(customerPropertyInfoReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCustomerPropertyInfo(@RequestBody CustomerPropertyInfoReqDto modifyReqDto){
        return customerPropertyInfoApi.modifyCustomerPropertyInfo(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCustomerPropertyInfo(@PathVariable("ids") String ids){
        // ids is passed from the path as one string, unsplit. Its parsing is left to the delegate.
        return customerPropertyInfoApi.removeCustomerPropertyInfo(ids);
    }

    @Override
    public RestResponse<CustomerPropertyInfoRespDto> queryById(@PathVariable(value = "id") Long id) {
        return customerPropertyInfoQueryApi.queryById(id);
    }

    /**
     * Returns the delegate's list for customerId as a single unpaged result.
     */
    @Override
    public RestResponse<List<CustomerPropertyInfoRespDto>> queryByCustomerId(Long customerId) {
        return customerPropertyInfoQueryApi.queryByCustomerId(customerId);
    }

    /**
     * Uses the same paging defaults as the other controllers: filter is required, and an omitted
     * pageNum or pageSize becomes 1 or 10.
     */
    @Override
    public RestResponse<PageInfo<CustomerPropertyInfoRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
		@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
		@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerPropertyInfoQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
