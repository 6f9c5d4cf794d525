/*
 * Declares a Feign client for area groups that sends AreaGroupReqDto as an explicit request body,
 * marked @Validated for bean validation. Creation posts the DTO alone and returns a Long in the
 * response. Deletion and modification address a group by an ID in the path, and both are marked
 * @Deprecated. Like the comparison client, every mapping lists a /v2 and a /v3 path, and the
 * client has no base path.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.AreaGroupReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 基础数据中心：区域分组信息服务
 * </p>
 *
 */
@Api(tags = "基础数据中心：区域分组信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IAreaGroupApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}")
public interface IAreaGroupApi {

    /**
     * 新增区域分组
     *
     * @param areaGroupReqDto
     * @return
     */
    @PostMapping(value = { "/v2/area-group", "/v3/area-group" })
    @ApiOperation(value = "新增区域分组", notes = "新增区域分组")
    RestResponse<Long> saveAreaGroup(@Validated @RequestBody AreaGroupReqDto areaGroupReqDto);

    /**
     * 根据区域分组ID删除数据
     *
     * @param id
     * @return
     */
    @Deprecated
    @DeleteMapping(value = { "/v2/area-group/{id}", "/v3/area-group/{id}" })
    @ApiOperation(value = "删除区域分组", notes = "根据区域分组ID删除数据")
    @ApiImplicitParams({
            // The id argument replaces {id} in the path, for example DELETE /v2/area-group/15 for
            // id 15, and no body is sent.
            @ApiImplicitParam(name = "id", value = "区域分组ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> removeById(@PathVariable(value = "id") Long id);

    /**
     * 修改区域分组信息
     *
     * @param id
     * @param areaGroupReqDto
     * @return
     */
    @Deprecated
    @PutMapping(value = { "/v2/area-group/{id}", "/v3/area-group/{id}" })
    @ApiOperation(value = "修改区域分组", notes = "修改区域分组")
    @ApiImplicitParams({
            // For modification, the group ID goes in the {id} path segment, while the new field
            // values travel separately as the validated JSON body, so a caller must supply both.
            @ApiImplicitParam(name = "id", value = "区域分组ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> modifyAreaGroup(@PathVariable("id") Long id,
                                       @Validated @RequestBody AreaGroupReqDto areaGroupReqDto);
}
