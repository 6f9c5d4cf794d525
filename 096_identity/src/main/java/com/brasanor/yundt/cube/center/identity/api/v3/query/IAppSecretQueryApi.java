/*
 * Declares a Feign client for reading third-party channel secret configurations from the identity
 * service, either one record by id or a list selected by a JSON filter. The service name comes
 * from a property with a built-in default. The url property defaults to empty, so unless it is
 * set, calls are resolved through the named service. Every request path is prefixed with
 * /v3/app-secret.
 */
package com.brasanor.yundt.cube.center.identity.api.v3.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.AppSecretRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 认证中心-第三方渠道密钥API
 **/
@FeignClient(contextId = "com-brasanor-yundt-cube-center-identity-api-v3-query-IAppSecretQueryApi", name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", url = "${yundt.cube.center.identity.api:}", path = "/v3/app-secret")
@Api(tags = {"认证中心：第三方渠道配置"})
public interface IAppSecretQueryApi {

    @ApiOperation(value = "查询第三方渠道配置",notes = "查询第三方渠道配置")
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    RestResponse<AppSecretRespDto> findById(@PathVariable(value ="id") Long id);

    // Not paged: every match comes back in one list. The caller serializes the filter into a
    // single JSON string, which is sent as one query parameter.
    @ApiOperation( value = "查询第三方渠道配置列表",
            notes = "filter格式参考:\n" +
                    "{\n" +
                    "\"instanceId\":1,\n" +
                    "\"tenantId\":1,\n" +
                    "\"applicationId\":1\n" +
                    "}\n" +
                    "单次查询限额1000条\n" )
    @ApiImplicitParam(paramType = "query", name = "filter", value = "查询条件json字符串,例如 {\"tenantId\":1,\"instanceId\":1}",dataType = "string", required = true)
    @RequestMapping(value = "/nopage", method = RequestMethod.GET)
    public RestResponse<List<AppSecretRespDto>> findList(@RequestParam(value = "filter") String filter);
}
