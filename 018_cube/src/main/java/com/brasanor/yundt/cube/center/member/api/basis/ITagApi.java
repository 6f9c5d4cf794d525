/*
 * Declares a deprecated Feign client for tags under /v1/tag of the member-center service. Adding a
 * tag returns its new id inside a RestResponse. Deleting takes the id plus an optional filter
 * string. Updating sends the new tag data for the id given in the path. The Swagger annotations
 * mark the id and tag body as required for the docs, while the filter is left optional.
 */
package com.brasanor.yundt.cube.center.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.TagReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员中心：标签api 接口
 * </p>
 *
 */
@Deprecated
@Api(tags = "会员中心：标签服务")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/tag", contextId = "com-brasanor-yundt-cube-center-member-api-basis-ITagApi")
public interface ITagApi {
    /**
     *
     * @param tagReqDto
     * @return tagId
     */
    @PostMapping
    @ApiOperation(value = "增加标签",notes = "增加标签")
    @ApiImplicitParam(name = "tagReqDto", value = "标签Dto", dataType = "TagReqDto", paramType = "body", required = true)
    RestResponse<Long> addTag(@RequestBody TagReqDto tagReqDto);


    /**
     *
     * @param id 标签id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "根据主键Id删除标签",notes = "根据主键Id删除标签")
    @ApiImplicitParam(name = "id",value = "标签id",dataType = "long",paramType = "path",required = true)
    RestResponse<Void> deleteTag(@PathVariable("id") Long id, @RequestParam(value = "filter",required = false) String filter);

    /**
     *
     * @param id 标签id
     * @param tagReqDto 标签数据
     * @return
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "根据主键Id修改标签",notes = "修改标签")
    @ApiImplicitParams({
            // required here affects only the documentation; at call time the id is required
            // because @PathVariable defaults to required.
            @ApiImplicitParam(name = "id",value = "标签id",dataType = "long",paramType = "path",required = true),
            @ApiImplicitParam(name = "tagReqDto", value = "标签Dto", dataType = "TagReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> updateTag (@PathVariable("id")Long id, @RequestBody TagReqDto tagReqDto);
}
