/*
 * Declares a Feign client for creating, editing and deleting member addresses over HTTP under
 * /v1/address. Creation posts a create DTO marked @Valid and gets back a Long. Editing and
 * deletion name one record by the id in the URL path, and editing sends its own update DTO type.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.AddressCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.AddressUpdateReqDto;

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
 * The service name comes from yundt.cube.center.member.api.name and the base URL from
 * yundt.cube.center.member.api. When the URL property is unset, its empty default leaves Spring
 * Cloud OpenFeign to find the service by name.
 */
@Api(tags="会员中心：会员地址信息")
@FeignClient(name="${yundt.cube.center.member.api.name:biz-center-member}", path ="/v1/address", url="${yundt.cube.center.member.api:}")
public interface IAddressApi {
    
    /**
     * 新增会员地址信息
     *
     * @param addressCreateReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增会员地址信息", notes = "新增会员地址信息")
    RestResponse<Long> addAddress(@RequestBody @Valid AddressCreateReqDto addressCreateReqDto);
    
    /**
     * 编辑会员地址信息
     *
     * @param addressId
     * @param addressUpdateReqDto
     * @return
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员地址信息", notes = "编辑会员地址信息")
    RestResponse<Void> modifyAddress(@PathVariable("id") Long addressId, @RequestBody @Valid AddressUpdateReqDto addressUpdateReqDto);
    
    /**
     * 删除会员地址信息
     *
     * @param addressId
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员地址信息", notes = "删除会员地址信息")
    RestResponse<Void> deleteAddress(@PathVariable("id") Long addressId);
}
