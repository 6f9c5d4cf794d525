/*
 * Declares a Spring Cloud OpenFeign client that reads third-party channel configuration from the
 * identity service, with every call rooted at /v2/app-secret. The service name falls back to
 * yundt-cube-center-identity, and when the URL property is blank Feign locates the service by that
 * name.
 */
package com.brasanor.yundt.cube.center.identity.api.query;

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
 * The contextId keeps this client's bean distinct from the other clients in this package that
 * target the same service name.
 */
@Api(tags = "认证中心：第三方渠道配置")
@FeignClient(value = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", contextId = "com-brasanor-yundt-cube-center-identity-api-query-IAppSecretQueryApi", path = "/v2/app-secret", url = "${yundt.cube.center.identity.api:}")
public interface IAppSecretQueryApi {

    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "查询第三方渠道配置", notes = "查询第三方渠道配置")
    RestResponse<AppSecretRespDto> findById(@PathVariable("id") Long id);

    /**
     * filter is a required JSON string sent as a query parameter, for example
     * {"tenantId":1,"instanceId":1}; the notes cap one query at 1000 records.
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询第三方渠道配置列表", notes = "filter格式参考:\n" +
            "{\n" +
            "\"instanceId\":1,\n" +
            "\"tenantId\":1,\n" +
            "\"applicationId\":1\n" +
            "}\n" +
            "单次查询限额1000条\n")

    @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {\"tenantId\":1,\"instanceId\":1}", dataType = "string", paramType = "query", required = true)
    RestResponse<List<AppSecretRespDto>> findList(@RequestParam(value = "filter") String filter);
}
