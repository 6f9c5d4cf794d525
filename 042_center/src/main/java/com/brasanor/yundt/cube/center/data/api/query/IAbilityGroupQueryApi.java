/*
 * Declares a Spring Cloud OpenFeign client for ability-group lookups, including realm and scene
 * information, on the data center service. Each method issues a GET under /v1/ability-group,
 * expands the request DTO's fields into query parameters via @SpringQueryMap, and returns the body
 * wrapped in RestResponse. The target service name comes from yundt.cube.center.data.name and
 * defaults to yundt-cube-center-data. yundt.cube.center.data.api defaults to empty, in which case
 * Feign resolves the service by that name.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityGroupDocDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityGroupQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityGroupTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAbilityGroupReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupTreeDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SceneDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = "能力分类信息，包含领域信息、场景信息服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IAbilityGroupQueryApi",
        value = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v1/ability-group",
        url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface IAbilityGroupQueryApi {

    /**
     * 根据code 查询能力分类信息，包含领域信息、场景信息
     */
    @GetMapping(value = "/code")
    @ApiOperation(value = "根据code 查询能力分类信息，包含领域信息、场景信息", notes = "根据id查询能力分类信息，包含领域信息、场景信息")
    RestResponse<AbilityGroupRespDto> queryByCode(@Valid @SpringQueryMap AbilityGroupQueryReqDto queryReq);


    @GetMapping(value = "/tree")
    @ApiOperation(value = "查询领域场景树", notes = "查询领域场景树")
    RestResponse<AbilityGroupTreeDto> queryByTree(@Valid @SpringQueryMap AbilityGroupTreeReqDto queryReq);

    /**
     * An empty mapping value targets /v1/ability-group itself; per its notes, the name field is
     * matched fuzzily.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询领域场景列表", notes = "查询领域场景列表 name 模糊查询")
    RestResponse<List<AbilityGroupRespDto>> queryByList(@Valid @SpringQueryMap AbilityGroupQueryDto queryReq);

    @GetMapping(value = "/biz-space")
    @ApiOperation(value = "查询业务空间场景列表", notes = "查询业务空间场景列表")
    RestResponse<List<AbilityGroupRespDto>> queryByBizSpaceCode(@Valid @SpringQueryMap BizSpaceAbilityGroupReqDto queryReq);

    @GetMapping(value = "/scene/doc")
    @ApiOperation(value = "根据领域code查询场景列表（基本信息+简介）", notes = "根据领域code查询场景列表（基本信息+简介）")
    RestResponse<List<SceneDto>> querySceneDocList(@Valid @SpringQueryMap AbilityGroupDocDto queryReq);


}
