package com.brasanor.yundt.cube.meta.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 表关系维护 api
 *
 */
@Api(tags = "元数据：表关系定义")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com-brasanor-yundt-cube-center-meta-api-ITableRelationQueryApi", path = "/v1/table-relation", url = "${yundt.cube.center.meta.api:}")
public interface ITableRelationApi {

    /**
     * 保存表关系定义，已存在则更新
     *
     * @param tableRelationDto 表关系预定义行Dto
     */
    @PostMapping("")
    @ApiOperation(value = "保存表关系定义", notes = "保存表关系定义，已存在则更新")
    RestResponse<Void> save(@RequestBody TableRelationDto tableRelationDto);

}
