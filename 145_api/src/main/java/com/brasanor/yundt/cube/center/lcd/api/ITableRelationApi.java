/*
 * Declares a Feign client for table relation definitions with a single operation. save posts a
 * TableRelationDto as a JSON body and gets back a RestResponse that has no payload.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.TableRelationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "低代码：表关系定义")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-ITableRelationQueryApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/table-relation", url = "${yundt.cube.center.lcd.api:}")
public interface ITableRelationApi {

    /**
     * 保存表关系定义，已存在则更新
     *
     * @param tableRelationDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "保存表关系定义", notes = "保存表关系定义，已存在则更新")
    RestResponse<Void> save(@RequestBody TableRelationDto tableRelationDto);
}
