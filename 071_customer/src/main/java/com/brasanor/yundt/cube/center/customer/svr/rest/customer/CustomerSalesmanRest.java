/*
 * Serves the customer salesman endpoints under /v1/customer/salesman by implementing the salesman
 * command and query interfaces. Each method passes its arguments unchanged to the injected bean of
 * the matching interface: changes go to customerSalesmanApi and lookups go to
 * customerSalesmanQueryApi. The returned RestResponse goes back as is, and no state is kept
 * between calls.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerSalesmanApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.SalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.RCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerSalesmanQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 客户业务员请求入口
 */
@RestController
@RequestMapping(value = "/v1/customer/salesman")
public class CustomerSalesmanRest implements ICustomerSalesmanApi, ICustomerSalesmanQueryApi {

    /**
     * Handles the add, modify, status, remove, change, end and relation calls, including the batch
     * variant.
     */
    @Resource
    private ICustomerSalesmanApi customerSalesmanApi;

    /**
     * Handles the lookups by id, by page and by user.
     */
    @Resource
    private ICustomerSalesmanQueryApi customerSalesmanQueryApi;

    @Override
    public RestResponse<Long> addCustomerSalesman(@RequestBody CustomerSalesmanReqDto addReqDto) {
        return customerSalesmanApi.addCustomerSalesman(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerSalesman(@RequestBody CustomerSalesmanReqDto modifyReqDto) {
        return customerSalesmanApi.modifyCustomerSalesman(modifyReqDto);
    }

    @Override
    public RestResponse<Void> updateStatus(CustomerSalesmanReqDto modifyReqDto) {
        return customerSalesmanApi.updateStatus(modifyReqDto);
    }


    /**
     * ids arrives as one raw string and is forwarded without parsing, so splitting and checking it
     * are left to customerSalesmanApi. A request with no ids parameter is rejected.
     */
    @Override
    public RestResponse<Void> removeCustomerSalesman(@RequestParam("ids") String ids) {
        return customerSalesmanApi.removeCustomerSalesman(ids);
    }

    @Override
    public RestResponse<Void> changeSalesman(@RequestBody SalesmanReqDto salesmanReqDto) {
        return customerSalesmanApi.changeSalesman(salesmanReqDto);
    }

    @Override
    public RestResponse<Void> endSalesman(@RequestBody SalesmanReqDto salesmanReqDto) {
        return customerSalesmanApi.endSalesman(salesmanReqDto);
    }

    @Override
    public RestResponse<Void> addSalesmanRelation(@RequestBody SalesmanReqDto salesmanReqDto) {
        return customerSalesmanApi.addSalesmanRelation(salesmanReqDto);
    }

    @Override
    public RestResponse<CustomerSalesmanRespDto> queryById(@PathVariable("id") Long id) {
        return customerSalesmanQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<CustomerSalesmanRespDto>> queryByPage(@SpringQueryMap CustomerSalesmanReqDto customerSalesmanReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerSalesmanQueryApi.queryByPage(customerSalesmanReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<Boolean> querySalesmanStatusByUserId(Long userId) {
        return customerSalesmanQueryApi.querySalesmanStatusByUserId(userId);
    }

    /**
     * The whole list goes over in one call, and handling of an empty list or duplicate entries is
     * left to customerSalesmanApi.
     */
    @Override
    public RestResponse<Void> batchAddSalesmanRelation(@RequestBody List<CustomerSalesmanReqDto> customerSalesmanReqDtos) {
        return customerSalesmanApi.batchAddSalesmanRelation(customerSalesmanReqDtos);
    }

    @Override
    public RestResponse<List<RCustomerSalesmanRespDto>> queryByUserId(@RequestParam("userId") Long userId) {
        return customerSalesmanQueryApi.queryByUserId(userId);
    }

    /**
     * The user ids travel in the request body as a JSON array, unlike queryByUserId, which takes a
     * single id as a query parameter.
     */
    @Override
    public RestResponse<List<RCustomerSalesmanRespDto>> queryByUserIds(@RequestBody List<Long> userIds) {
        return customerSalesmanQueryApi.queryByUserIds(userIds);
    }
}
