/*
 * Declares a Spring Cloud OpenFeign client that takes a numeric attach-file type and asks the
 * member center over HTTP GET for that type's field definitions. The reply comes back wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.LoadAttachFileDefinitionRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * When the url property is unset, its empty default makes Feign find the service by the name
 * value. The contextId keeps this client's configuration apart from other clients that share the
 * same name.
 */
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IAttachFileDefinitionQueryApi", path = "/v1/attach-file/definition", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：附加档案定义")
public interface IAttachFileDefinitionQueryApi {

    /**
     * 加载附加档案字段定义信息(Field信息)
     *
     * @param type
     * @return RestResponse<LoadAttachFileDefinitionRespDto>
     */
    @GetMapping("/by-type/{type}")
    @ApiOperation(value = "加载附加档案字段定义信息", notes = "加载附加档案字段定义信息")
    RestResponse<LoadAttachFileDefinitionRespDto> loadAttachFileDefinitionByType(@PathVariable(value = "type") Integer type);
}
