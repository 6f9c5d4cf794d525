/*
 * Declares a Feign client for creating, deleting and modifying third-party channel configuration
 * records on the identity service under /v2/app-secret. create posts an AppSecretReqDto and gets a
 * Long back. delete and modify address one record by the id in the path, and modify also sends the
 * whole DTO as the request body.
 */
package com.brasanor.yundt.cube.center.identity.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The service name comes from a property with a fallback default. The url property defaults to
 * empty, so calls resolve the service by name through discovery unless a fixed address is
 * configured. The contextId keeps this client separate from the others that share the same name.
 */
@Api(tags = "认证中心：第三方渠道配置")
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", url = "${yundt.cube.center.identity.api:}", path = "/v2/app-secret", contextId = "com-brasanor-yundt-cube-center-identity-api-IAppSecretApi")
public interface IAppSecretApi {

    /**
     * 新增第三方渠道配置
     */
    @RequestMapping(method = RequestMethod.POST)
    @ApiOperation(value = "新增第三方渠道配置", notes = "新增第三方渠道配置,目前支持微信,QQ,新浪,钉钉,Facebook的第三方渠道配置,配置后通过调用第三方绑定相关接")
    RestResponse<Long> create(@RequestBody AppSecretReqDto dto);

    /**
     * 删除第三方渠道配置
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除第三方渠道配置", notes = "删除第三方渠道配置")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 修改第三方渠道配置
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改第三方渠道配置", notes = "修改第三方渠道配置")
    RestResponse<Void> modify(@PathVariable("id") Long id, @RequestBody AppSecretReqDto dto);
}
