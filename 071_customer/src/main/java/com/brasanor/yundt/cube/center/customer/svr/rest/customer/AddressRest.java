/*
 * Exposes shipping address (收货地址) endpoints under /v1/address. Writes go to the injected
 * IAddressApi bean and reads go to the IAddressQueryApi bean. Every method except addAddress
 * returns that bean's RestResponse unchanged. addAddress turns one request into one save per
 * comma-separated address type.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.IAddressApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IAddressQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 收货地址
 */
@RestController
@RequestMapping(value = "/v1/address")
public class AddressRest implements IAddressApi,IAddressQueryApi {

    @Resource
    private IAddressApi addressApi;
    @Resource
    private IAddressQueryApi addressQueryApi;
    
    @Override
    public RestResponse<Long> addAddress(@Valid @RequestBody AddressAddReqDto reqDto) {
        String addressType = reqDto.getAddressType();
        // A null or blank type skips saving entirely, yet 0 is still returned.
        if(StrUtil.isNotBlank(addressType)){
         // 地址类型按逗号拆分，每种类型各保存一条地址
         String[] addressTypes = addressType.split(",");
         // Types are not trimmed, so "1, 2" sends " 2" as the second type. A trailing comma adds
         // no extra save because String.split drops trailing empty parts.
         for (String type : addressTypes) {
             reqDto.setAddressType(type);
             // The responses of these calls, including any created id, are not read.
             addressApi.addAddress(reqDto);
         }
        }
        // The caller always receives 0, whatever was saved.
        return RestResponse.createLong(0L);
    }

    @Override
    public RestResponse<Void> modifyAddress(@Valid @RequestBody AddressModifyReqDto reqDto) {
        return addressApi.modifyAddress(reqDto);
    }

    @Override
    public RestResponse<Void> removeAddress(@PathVariable(value = "id") Long id) {
        return addressApi.removeAddress(id);
    }

    @Override
    public RestResponse<AddressRespDto> queryAddressById(@PathVariable(value = "id") Long id) {
        return addressQueryApi.queryAddressById(id);
    }

    /**
     * Filter fields come from query parameters. pageNum defaults to 1 and pageSize to 10 when they
     * are omitted.
     */
    @Override
    public RestResponse<PageInfo<AddressRespDto>> queryAddressByPage(@SpringQueryMap AddressQueryReqDto reqDto,
                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return addressQueryApi.queryAddressByPage(reqDto, pageNum, pageSize);
    }

    /**
     * Runs the same paged query, but the filter is read from the JSON request body while paging
     * still comes from query parameters.
     */
    @Override
    public RestResponse<PageInfo<AddressRespDto>> queryAddressByPagePost(@RequestBody AddressQueryReqDto reqDto,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return addressQueryApi.queryAddressByPagePost(reqDto, pageNum, pageSize);
    }

}
