/*
 * Serves customer purchase scope (客户购货范围) records under /v1/customer-buy-scope by forwarding each
 * call. Add, modify and remove go to the injected ICustomerBuyScopeApi bean. Lookups by id, by
 * page or by condition go to the ICustomerBuyScopeQueryApi bean. Responses are passed back
 * unchanged.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerBuyScopeApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerBuyScopeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerBuyScopeQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户购货范围实现类
 */
@RestController
@RequestMapping(value = "/v1/customer-buy-scope")
public class CustomerBuyScopeRest implements ICustomerBuyScopeApi,ICustomerBuyScopeQueryApi {

    @Resource
    private ICustomerBuyScopeApi customerBuyScopeApi;
    @Resource
    private ICustomerBuyScopeQueryApi customerBuyScopeQueryApi;

    @Override
    public RestResponse<Long> addCustomerBuyScope(@RequestBody CustomerBuyScopeReqDto addReqDto) {
        return customerBuyScopeApi.addCustomerBuyScope(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerBuyScope(@RequestBody CustomerBuyScopeReqDto modifyReqDto) {
        return customerBuyScopeApi.modifyCustomerBuyScope(modifyReqDto);
    }

    /**
     * ids arrives from the path as one String and is forwarded without being parsed. instanceId is
     * a required query parameter, so Spring rejects a request that omits it before this method
     * runs.
     */
    @Override
    public RestResponse<Void> removeCustomerBuyScope(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        return customerBuyScopeApi.removeCustomerBuyScope(ids, instanceId);
    }

    /**
     * Single lookups go to the query bean using the {id} path segment.
     */
    @Override
    public RestResponse<CustomerBuyScopeRespDto> queryById(@PathVariable(value = "id") Long id) {
        return customerBuyScopeQueryApi.queryById(id);
    }

    /**
     * filter is required, so a request without it fails binding. pageNum and pageSize default to 1
     * and 10.
     */
    @Override
    public RestResponse<PageInfo<CustomerBuyScopeRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                       @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerBuyScopeQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * The same DTO type used for writes serves as the query condition here, and the matches come
     * back as a plain list without paging.
     */
    @Override
    public RestResponse<List<CustomerBuyScopeRespDto>> queryByCondition(CustomerBuyScopeReqDto customerBuyScopeReqDto) {
        return customerBuyScopeQueryApi.queryByCondition(customerBuyScopeReqDto);
    }
}
