/*
 * Serves the customer type endpoints under /v1/customer-type. Saves, deletes and type changes go
 * to customerTypeApi, and the lookups go to customerTypeQueryApi. Each result is returned
 * unchanged, and no state is kept between calls.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerTypeApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypePageReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 客户类型
 */
@RestController
@RequestMapping("/v1/customer-type")
public class CustomerTypeRest implements ICustomerTypeQueryApi, ICustomerTypeApi {

    /**
     * Receives the save, delete and change calls, and also the updates made through
     * updateCustomerType.
     */
    @Resource
    private ICustomerTypeApi customerTypeApi;

    /**
     * Receives all customer type lookups.
     */
    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;

    @Override
    public RestResponse<Long> saveCustomerType(CustomerTypeReqDto customerTypeSaveReqDto) {
        return customerTypeApi.saveCustomerType(customerTypeSaveReqDto);
    }

    public RestResponse<Long> updateCustomerType(CustomerTypeReqDto customerTypeSaveReqDto) {
        return customerTypeApi.saveCustomerType(customerTypeSaveReqDto);
    }

    @Override
    public RestResponse<Void> deleteCustomerType(Long customerTypeId) {
        return customerTypeApi.deleteCustomerType(customerTypeId);
    }

    /**
     * The origin and final type ids are passed in that order, so swapping them reverses which type
     * customers move from and to.
     */
    @Override
    public RestResponse<Void> changeCustomerType(Long originCustomerTypeId, Long finalCustomerTypeId) {
        return customerTypeApi.changeCustomerType(originCustomerTypeId, finalCustomerTypeId);
    }

    /**
     * type is forwarded as given and may be null. Any filtering by it happens inside
     * customerTypeQueryApi.
     */
    @Override
    public RestResponse<List<CustomerTypeRespDto>> queryAllCustomerType(Integer type) {
        return customerTypeQueryApi.queryAllCustomerType(type);
    }

    @Override
    public RestResponse<List<CustomerTypeRespDto>> queryAllSimpleCustomerType(Integer type) {
        return customerTypeQueryApi.queryAllSimpleCustomerType(type);
    }

    /**
     * Page arguments are passed through without defaults or bounds checks at this layer.
     */
    @Override
    public RestResponse<PageInfo<CustomerTypeRespDto>> queryCustomerTypeByPage(Integer pageNum, Integer pageSize) {
        return customerTypeQueryApi.queryCustomerTypeByPage(pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<CustomerTypeRespDto>> queryCustomerTypeByType(CustomerTypePageReqDto customerTypePageReqDto) {
        return customerTypeQueryApi.queryCustomerTypeByType(customerTypePageReqDto);
    }

    @Override
    public RestResponse<CustomerTypeRespDto> queryById(@PathVariable("id") Long id) {
        return customerTypeQueryApi.queryById(id);
    }

    @Override
    public RestResponse<CustomerTypeRespDto> queryByCustomerId(@PathVariable("customerId") Long customerId) {
        return customerTypeQueryApi.queryByCustomerId(customerId);
    }

    /**
     * Here ids is optional, so a missing parameter passes null to the query bean. In CustomerRest
     * the same-named endpoint requires ids.
     */
    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryListByIds(@RequestParam(name = "ids", required = false) List<Long> ids) {
        return customerTypeQueryApi.queryListByIds(ids);
    }
}
