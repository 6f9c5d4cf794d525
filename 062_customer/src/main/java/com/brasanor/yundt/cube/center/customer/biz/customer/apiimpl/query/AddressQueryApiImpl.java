/*
 * Read-only address API that forwards lookups by id and paged searches to IAddressService. Each
 * result, including PageHelper PageInfo pages, is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IAddressQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 地址
 * 
 */
@Service("addressQueryApi")
public class AddressQueryApiImpl implements IAddressQueryApi {

    @Resource
    private IAddressService addressService;

    @Override
    public RestResponse<AddressRespDto> queryAddressById(Long id) {
        return new RestResponse<>(addressService.queryAddressById(id));
    }

    @Override
    public RestResponse<PageInfo<AddressRespDto>> queryAddressByPage(AddressQueryReqDto reqDto, Integer pageNum,
                                                                     Integer pageSize) {
        // pageNum and pageSize are Integer values passed through unchecked, so null or
        // out-of-range values reach the service as they are.
        return new RestResponse<>(addressService.queryAddressByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<AddressRespDto>> queryAddressByPagePost(AddressQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Makes the same service call with the same arguments as queryAddressByPage, so both
        // methods return identical results for identical input.
        return new RestResponse<>(addressService.queryAddressByPage(reqDto, pageNum, pageSize));
    }
}
