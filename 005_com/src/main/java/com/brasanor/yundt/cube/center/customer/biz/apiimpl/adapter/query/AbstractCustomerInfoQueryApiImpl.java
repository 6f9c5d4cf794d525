/*
 * Exposes customer-info reads by forwarding each call, with arguments unchanged, to the same-named
 * method of a service bean named from a configuration property, then wrapping the result in a new
 * RestResponse. No checks, defaults or conversions happen here, so null ids, empty lists or null
 * page values reach the service as given, and any service exception propagates to the caller. The
 * raw RestResponse constructor leaves generic types unchecked, so the compiler does not confirm
 * that each service result matches the element type the API method declares.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChargeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryConditionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerInfoService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

public abstract class AbstractCustomerInfoQueryApiImpl implements ICustomerInfoQueryApi {

    /**
     * Resolved by the name formed from the ralrorix.dg.base.project property. A missing bean of that
     * name stops injection.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerInfoService")
    private ICustomerInfoService customerInfoService;

    @Override
    public RestResponse<CustomerInfoRespDto> queryById(Long id) {
        return new RestResponse(customerInfoService.queryById(id));
    }

    @Override
    public RestResponse<CustomerInfoRespDto> queryByUserId(Long userId) {
        return new RestResponse(customerInfoService.queryByUserId(userId));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryByCodes(List<String> codes) {
        return new RestResponse(customerInfoService.queryByCodes(codes));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryListByIds(List<Long> ids) {
        // queryListByIds, queryList and queryByCustomerIds all take a list of Long ids but call
        // different service methods, so they are not interchangeable.
        return new RestResponse(customerInfoService.queryListByIds(ids));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryList(List<Long> ids) {
        return new RestResponse(customerInfoService.queryList(ids));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryCustomerList(String filter) {
        // The filter string is passed through unparsed, so its format is whatever the service
        // expects.
        return new RestResponse(customerInfoService.queryCustomerList(filter));
    }

    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryListByType(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(customerInfoService.queryListByType(filter, pageNum, pageSize));
    }

    /**
     * Paging arguments sit beside a condition DTO here, while queryListByType and
     * queryPageByCustomerIds take a filter string instead.
     */
    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryByPage(CustomerQueryConditionReqDto customerQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(customerInfoService.queryByPage(customerQueryConditionReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryCustomerInfo(ChargeCustomerReqDto customerReqDto, Integer pageNum, Integer pageSize) {
        // This page holds CustomerRespDto rather than CustomerInfoRespDto, and the request is a
        // ChargeCustomerReqDto.
        return new RestResponse(customerInfoService.queryCustomerInfo(customerReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryPageByCustomerIds(String filter, Integer pageNum, Integer pageSize) {
        // It takes a filter string, not an id list like queryByCustomerIds, and forwards it with
        // the page values unchanged.
        return new RestResponse(customerInfoService.queryPageByCustomerIds(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryUnauthorizedCustomer(CustomerQueryReqDto queryReqDto) {
        // No page number or size is passed, so the service gets only the DTO when building this
        // page.
        return new RestResponse(customerInfoService.queryUnauthorizedCustomer(queryReqDto));
    }

    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryBySalesmanIdPage(String filter, Integer pageNum, Integer pageSize) {
        // The paged salesman query takes a filter string, whereas queryBySalesmanId below takes a
        // Long id and returns a plain list.
        return new RestResponse(customerInfoService.queryBySalesmanIdPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryBySalesmanId(Long salesmanId) {
        return new RestResponse(customerInfoService.queryBySalesmanId(salesmanId));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryByCustomerIds(List<Long> customerIds) {
        return new RestResponse(customerInfoService.queryByCustomerIds(customerIds));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryAllCustomerInfo(CustomerQueryReqDto queryReqDto) {
        return new RestResponse(customerInfoService.queryAllCustomerInfo(queryReqDto));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryAcountingCustomer(CustomerQueryReqDto queryReqDto) {
        // Both accounting queries take a CustomerQueryReqDto but call separate service methods, so
        // the choice of method decides the result.
        return new RestResponse(customerInfoService.queryAcountingCustomer(queryReqDto));
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryUserAcountingCustomer(CustomerQueryReqDto queryReqDto) {
        return new RestResponse(customerInfoService.queryUserAcountingCustomer(queryReqDto));
    }
}
