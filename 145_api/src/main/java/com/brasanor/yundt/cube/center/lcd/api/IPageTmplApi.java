/*
 * Feign client for page templates under /v1/page-tmpl, resolved through the
 * yundt.cube.center.lcd.api properties. Unlike pages, adding and modifying use separate request
 * types, PageTmplAddReqDto and PageTmplModifyReqDto. Adding returns a Long inside RestResponse.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.PageTmplAddReqDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.PageTmplModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 页面模板
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-query-IPageTmplQueryApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/page-tmpl", url = "${yundt.cube.center.lcd.api:}")
@Api(tags = "低代码：页面模板")
public interface IPageTmplApi {

    @PostMapping(value = {""})
    @ApiOperation(value = "新增页面模板", notes = "新增页面模板")
    RestResponse<Long> add(@RequestBody PageTmplAddReqDto reqDto);

    /**
     * Sends a PUT to the base path with no id in the URL, so only the request body reaches the
     * server.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改页面模板", notes = "修改页面模板")
    RestResponse<Void> modify(@RequestBody PageTmplModifyReqDto reqDto);

    /**
     * Removes one template by id; for example, id 9 issues DELETE /v1/page-tmpl/9 with no body.
     */
    @DeleteMapping(value = {"/{id}"})
    @ApiOperation(value = "删除页面模板", notes = "删除页面模板")
    RestResponse<Void> remove(@PathVariable(name = "id") Long id);

}
