/*
 * Declares the item center's tag endpoints under /v1/tag as an OpenFeign client. Create and update
 * share the empty sub-path and differ only by POST versus PUT; batch insert, status change and
 * delete have their own sub-paths.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * With the url property unset its default is empty, so the service is located by the resolved
 * name; contextId keeps this bean apart from other clients sharing that name.
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemTagApi", path = "/v1/tag",
        url = "${yundt.cube.center.item.api:}")

@Api(tags = "商品中心：标签接口服务")
public interface IItemTagApi {

    @PostMapping(value = "/batch")
    @ApiOperation(value = "批量插入标签", notes = "批量插入标签")
    RestResponse<Void> addTagBatch(@Validated @RequestBody List<TagReqDto> tagReqDtoList);

    @PostMapping(value = "")
    @ApiOperation(value = "新增标签", notes = "新增标签")
    RestResponse<Long> addTag(@Validated @RequestBody TagReqDto tagReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改标签", notes = "修改标签")
    RestResponse<Long> modifyTag(@Validated @RequestBody TagReqDto tagReqDto);

    /**
     * Example: id 7 with status 0 sends PUT /v1/tag/7/status/0, which the notes describe as
     * disabling the tag.
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "修改标签", notes = "修改标签，status=0禁用 1启用")
    RestResponse<Void> modifyTagStatus(@PathVariable("id") Long id,@PathVariable("status") Integer status);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除标签", notes = "删除标签")
    RestResponse<Void> removeTag(@NotNull(message = "标签id不能为空") @PathVariable("ids") String ids);

}
