/*
 * Declares a Feign client for the account center's stored-value rule configuration, with create,
 * edit and delete. Create posts a StoredRuleConfigCreateReqDto to /v1/stored-rule-config and
 * returns a Long. Edit puts a StoredRuleConfigUpdateReqDto to /{id}, and delete targets the same
 * id path segment. Each call is a single HTTP request that Feign builds at runtime, with no state
 * kept between calls.
 */
package com.brasanor.yundt.cube.biz.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.StoredRuleConfigCreateReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.StoredRuleConfigUpdateReqDto;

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
 * The service name and URL resolve from the same properties as the other account-center clients.
 * When the URL property is empty, the service is found by name. The distinct contextId lets this
 * client exist as its own Spring bean alongside the others.
 */
@Api(tags = "账户中心：储值规则配置")
@FeignClient(
        name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}",
        path = "/v1/stored-rule-config",
        url = "${yundt.cube.center.account.api:}",
        contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-IStoredRuleConfigApi")
public interface IStoredRuleConfigApi {

    /**
     * 新增
     *
     * @param reqDto 请求对象
     * @return RestResponse<Long>
    */
    @PostMapping
    @ApiOperation(value = "新增储值规则配置", notes = "新增储值规则配置")
    RestResponse<Long> addStoredRuleConfig(@RequestBody @Valid StoredRuleConfigCreateReqDto reqDto);

    /**
     * 编辑
     *
     * @param id 唯一标识
     * @param reqDto 请求对象
     * @return RestResponse<Void>
    */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑储值规则配置", notes = "编辑储值规则配置")
    RestResponse<Void> modifyStoredRuleConfig(@PathVariable("id") Long id, @RequestBody @Valid StoredRuleConfigUpdateReqDto reqDto);

    /**
     * 删除
     *
     * @param id 唯一标识
     * @return RestResponse<Void>
    */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除储值规则配置", notes = "删除储值规则配置")
    RestResponse<Void> deleteStoredRuleConfig(@PathVariable("id") Long id);

}
