/*
 * Feign client for page definitions under /v1/page: adding, modifying and deleting pages, and
 * requesting a new page id from the server. Add and modify send the same PageReqDto to the base
 * path, by POST and PUT respectively.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.PageReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 页面定义 服务
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-IPageApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/page", url = "${yundt.cube.center.lcd.api:}")
@Api(tags = "低代码：页面定义")
public interface IPageApi {

    @PostMapping(value = {""})
    @ApiOperation(value = "新增页面定义", notes = "新增页面定义")
    RestResponse<Long> addPage(@RequestBody PageReqDto reqDto);

    @PutMapping(value = {""})
    @ApiOperation(value = "修改页面定义", notes = "修改页面定义")
    RestResponse<Void> modifyPage(@RequestBody PageReqDto reqDto);

    /**
     * Deletes by numeric id; for example, id 3 issues DELETE /v1/page/3.
     */
    @DeleteMapping(value = {"/{id}"})
    @ApiOperation(value = "删除页面定义", notes = "删除页面定义")
    RestResponse<Void> removePage(@PathVariable(name = "id") Long id);

    /**
     * The mapping is appended to the client path, so the call goes to /v1/page/page/id. It sends
     * no body and returns a Long inside RestResponse.
     */
    @PostMapping("/page/id")
    @ApiOperation(value = "生成页面ID", notes = "生成页面ID")
    RestResponse<Long> generatePageId();

}
