/*
 * Declares a Feign client for the account center's stored-value rule endpoints under
 * /v1/stored-rule-info, with create, update and delete calls. The service name and base URL come
 * from properties; the name defaults to yundt-cube-center-account and the URL defaults to empty.
 */
package com.brasanor.yundt.cube.biz.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.StoredRuleInfoCreateReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.StoredRuleInfoUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "账户中心：储值规则信息")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-IStoredRuleInfoApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v1/stored-rule-info", url = "${yundt.cube.center.account.api:}")
public interface IStoredRuleInfoApi {

    /**
     * Posts the create DTO as the JSON body to the base path, and the response wraps a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增储值规则信息", notes = "新增储值规则信息")
    RestResponse<Long> addStoredRuleInfo(@RequestBody @Valid StoredRuleInfoCreateReqDto reqDto);

    /**
     * Sends the id in the path and the update DTO in the body, so both must be given.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑储值规则信息", notes = "编辑储值规则信息")
    RestResponse<Void> modifyStoredRuleInfo(@PathVariable("id") Long id, @RequestBody @Valid StoredRuleInfoUpdateReqDto reqDto);

    /**
     * Only the path id is sent; the request has no body.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除储值规则信息", notes = "删除储值规则信息")
    RestResponse<Void> deleteStoredRuleInfo(@PathVariable("id") Long id);
}
