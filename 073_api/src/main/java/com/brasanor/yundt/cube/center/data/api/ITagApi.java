/*
 * Declares an OpenFeign client for tags on the same remote service, under /v1/tag, and resolves it
 * through the same name and url properties as the dictionary and region clients. Creation sends a
 * TagAddReqDto body, modification sends a TagReqDto body, and removal goes by path ids and an
 * instance id.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.TagAddReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.TagReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "标签服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-ITagApi",
        value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}",
        url = "${yundt.cube.center.data.api:}",
        path = "/v1/tag")
public interface ITagApi {

    /**
     * POST and PUT share the bare base path, but their request body types differ.
     */
    @ApiOperation(value = "新增标签", notes = "新增标签")
    @PostMapping(value = {""})
    RestResponse<Long> addTag(@RequestBody TagAddReqDto tagAddReqDto);

    @ApiOperation(value = "修改标签", notes = "修改标签")
    @PutMapping(value = {""})
    RestResponse<Void> modifyTag(@RequestBody TagReqDto tagReqDto);

    /**
     * ids is passed as one path segment string, and instanceId is sent as a query parameter.
     */
    @ApiOperation(value = "删除标签", notes = "删除标签")
    @DeleteMapping(value = {"/{ids}"})
    RestResponse<Void> removeTag(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
