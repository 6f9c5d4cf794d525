/*
 * Declares a Feign client for reading activity rule items from the promotion center under
 * /v1/rule/item. Items can be fetched by their own id, by a paged filter, or by a list of activity
 * ids.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * queryByPage takes its filter as one string parameter that describes an ActivityRuleItemReqDto,
 * so the caller must serialize that DTO in the form the server parses. Its pageNum and pageSize
 * default to 1 and 10 when omitted. queryActivityRuleItemByActivityIds is a POST, yet its ids
 * travel as a repeated query parameter rather than in a request body, and its swagger hint
 * declares them as an array in the query.
 */
@Api(tags = "服务")
@FeignClient(
        name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",
        url = "${yundt.cube.center.promotion.api:}",
        path = "/v1/rule/item",
        contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-query-IActivityRuleItemQueryApi")
public interface IActivityRuleItemQueryApi {

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<ActivityRuleItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据filter查询条件查询数据，filter=ActivityRuleItemReqDto
     *
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=ActivityRuleItemReqDto")
    RestResponse<PageInfo<ActivityRuleItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据activityIds查询活动关联商品
     *
     * @param ids
     * @return
     */
    @ApiOperation(value = "根据活动ids查询活动关联商品")
    @ApiImplicitParam(name = "ids", value = "活动ids", dataType = "array", paramType = "query")
    @PostMapping(value = "/list/activityIds")
    RestResponse<List<ActivityRuleItemRespDto>> queryActivityRuleItemByActivityIds(@RequestParam("ids") List<Long> ids);
}
