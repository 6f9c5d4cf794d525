/*
 * Exposes sub-station queries over HTTP under /v2/sub-station and passes each call unchanged to
 * another ISubStationQueryApi bean. The delegate's RestResponse is returned as is. The controller
 * implements the same interface it delegates to, so it adds only the web binding: query-string
 * conditions, paging defaults and the path id.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISubStationQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.constraints.Min;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：子站查询接口
 */
@Api(tags = "店铺中心：子站查询接口服务")
@RestController
@RequestMapping(value = "/v2/sub-station")
public class SubStationQueryRest implements ISubStationQueryApi {

    /**
     * The bean is chosen by the explicit name "subStationQueryApi", not by type, because this
     * controller is itself an ISubStationQueryApi candidate.
     */
    @Resource(name = "subStationQueryApi")
    private ISubStationQueryApi subStationQueryApi;

    /**
     * Both paging parameters are optional. With neither given, pageSize is 10 and page is 1, and
     * each declares a minimum of 1.
     */
    @Validated
    @ApiOperation(value = "根据查询条件获取子站列表", notes = "根据查询条件获取子站列表")
    @Override
    public RestResponse<PageInfo<SubStationDto>> queryByConditions(@ModelAttribute SubStationQueryDto queryCondition,
                                                                   @RequestParam(defaultValue = "10") @Min(value = 1, message = "页大小必须为正整数") int pageSize,
                                                                   @RequestParam(defaultValue = "1") @Min(value = 1, message = "当前页必须为正整数") int page) {
        // The delegate takes pageSize before page, so a request with pageSize=20&page=3 is
        // forwarded as (condition, 20, 3).
        return subStationQueryApi.queryByConditions(queryCondition, pageSize, page);
    }

    /**
     * The id is a primitive long bound from the path, so it can never reach the delegate as null.
     */
    @Validated
    @ApiOperation(value = "根据ID查询子站信息", notes = "根据ID查询子站信息")
    @Override
    public RestResponse<SubStationDto> queryById(@PathVariable long id) {
        return subStationQueryApi.queryById(id);
    }

}
