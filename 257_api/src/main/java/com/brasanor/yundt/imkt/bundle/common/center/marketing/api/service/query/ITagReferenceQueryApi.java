/*
 * Declares a Feign client that asks the marketing center whether tags or tag groups are referenced
 * by marketing, under /v1/tag/reference. Single lookups take one id in the path and return a
 * TagReferanceRespDto. Batch lookups take a list of ids as a query parameter and return a list of
 * Long ids.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.TagReferanceRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * An empty url property leaves OpenFeign to resolve the target by the service name, which defaults
 * to yundt-cube-center-marketing.
 */
@Api(tags = "营销中心：标签引用查询服务API")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-marketing-api-common-service-query-ITagReferenceQueryApi",
        name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",
        path = "/v1/tag/reference", url = "${yundt.cube.center.marketing.api:}")
public interface ITagReferenceQueryApi {

    @GetMapping(value = "/{id}")
    @ResponseBody
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "标签id", paramType = "path", dataType = "Long")
    })
    @ApiOperation(value = "根据标签id查询标签是否被营销引用", notes = "查询标签是否被营销引用")
    RestResponse<TagReferanceRespDto> queryTagReferenceByMarketing(@PathVariable(value = "id") Long id);

    /**
     * /group/{groupId} has two path segments, so it is never matched by the one-segment /{id} tag
     * route, even though both return the same response type.
     */
    @GetMapping(value = "/group/{groupId}")
    @ResponseBody
    @ApiImplicitParams({
            @ApiImplicitParam(name = "groupId", value = "标签分组id", paramType = "path", dataType = "Long")
    })
    @ApiOperation(value = "根据标签分组id查询标签分组是否被营销引用", notes = "查询标签分组是否被营销引用")
    RestResponse<TagReferanceRespDto> queryTagGroupReferenceByMarketing(@PathVariable(value = "groupId") Long groupId);

    @GetMapping(value = "/batch")
    @ResponseBody
    @ApiImplicitParams({
        @ApiImplicitParam(name = "ids", value = "标签id列表", paramType = "query", dataType = "Array")
    })
    @ApiOperation(value = "根据标签id集合批量查询标签是否被营销引用", notes = "根据标签id集合批量查询标签是否被营销引用")
    RestResponse<List<Long>> batchQueryTagReferenceByMarketing(@RequestParam(value = "ids") List<Long> ids);

    /**
     * groupIds is likewise required, and the literal /group/batch path wins over /group/{groupId}
     * when Spring MVC matches the request.
     */
    @GetMapping(value = "/group/batch")
    @ResponseBody
    @ApiImplicitParams({
        @ApiImplicitParam(name = "groupIds", value = "标签分组id列表", paramType = "query", dataType = "Array")
    })
    @ApiOperation(value = "根据标签分组id集合批量查询标签分组是否被营销引用", notes = "根据标签分组id集合批量查询标签分组是否被营销引用")
    RestResponse<List<Long>> batchQueryTagGroupReferenceByMarketing(@RequestParam(value = "groupIds") List<Long> groupIds);
}
