/*
 * Feign client for creating, editing and deleting member addresses through the member service
 * under /v1/address. Edit and delete pick the record by the id in the path, and each call returns
 * a RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.AddressCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.AddressUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId gives this client its own bean name, because several clients share one service name.
 * When the url property is empty, the client resolves the service by that name; when it is set,
 * that address is called directly.
 */
@FeignClient(value="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/address", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IAddressApi", url = "${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员地址信息")
public interface IAddressApi {

    @PostMapping
    @ApiOperation(value = "新增会员地址信息", notes = "新增会员地址信息")
    public RestResponse<Long> addAddress(
            @RequestBody @Valid AddressCreateReqDto addressCreateReqDto) ;

    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员地址信息", notes = "编辑会员地址信息")
    public RestResponse<Void> modifyAddress(
            @PathVariable(value = "id") Long id,
            @RequestBody @Valid AddressUpdateReqDto addressUpdateReqDto) ;

    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员地址信息", notes = "删除会员地址信息")
    public RestResponse<Void> deleteAddress(
            @PathVariable(value = "id") Long id) ;

}
