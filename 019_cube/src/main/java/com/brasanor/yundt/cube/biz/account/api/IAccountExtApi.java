/*
 * Declares a Spring Cloud OpenFeign client that lets callers create, edit and delete account-ext
 * records in the account center. Feign builds the implementation at runtime. Each method becomes
 * one HTTP request under /v1/account-ext, with the request DTO sent as the JSON body and the
 * record id placed in the path. The three calls are independent and share no client-side state.
 */
package com.brasanor.yundt.cube.biz.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.AccountExtCreateReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.AccountExtUpdateReqDto;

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
 * The service name and base URL come from properties. The name defaults to
 * yundt-cube-center-account and the URL defaults to empty, in which case OpenFeign locates the
 * service by name. The contextId keeps this client's bean distinct from the other clients that
 * share that service name.
 */
@Api(tags = "账户中心：账户信息")
@FeignClient(
        name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}",
        path = "/v1/account-ext",
        url = "${yundt.cube.center.account.api:}",
        contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-IAccountExtApi")
public interface IAccountExtApi {

    /**
     * 新增
     *
     * @param reqDto 请求对象
     * @return RestResponse<Long>
    */
    @PostMapping
    @ApiOperation(value = "新增账户信息", notes = "新增账户信息")
    RestResponse<Long> addAccountExt(@RequestBody @Valid AccountExtCreateReqDto reqDto);

    /**
     * 编辑
     *
     * @param id 唯一标识
     * @param reqDto 请求对象
     * @return RestResponse<Void>
    */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑账户信息", notes = "编辑账户信息")
    RestResponse<Void> modifyAccountExt(@PathVariable("id") Long id, @RequestBody @Valid AccountExtUpdateReqDto reqDto);

    /**
     * 删除
     *
     * @param id 唯一标识
     * @return RestResponse<Void>
    */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除账户信息", notes = "删除账户信息")
    RestResponse<Void> deleteAccountExt(@PathVariable("id") Long id);

}
