/*
 * Exposes region lookups under /v1/basedata/area as read-only GET endpoints. Each handler passes
 * its arguments unchanged to the injected area query API and returns that API's RestResponse as it
 * is, without wrapping it again. The class keeps no state of its own beyond that one collaborator.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 地区信息接口
 * </p>
 */
@Api(tags = "客商组件：地区信息服务")
@RestController
@RequestMapping(value = "/v1/basedata/area")
public class AreaRest {

    /**
     * One injected query API instance serves every request to this controller.
     */
    @Resource
    private IAreaQueryApi areaQueryApi;


    @ApiOperation(value = "根据区域父编码查询区域", notes = "当parentCode=0时，查询所有省数据")
    @GetMapping(value = "/list")
    public RestResponse queryAreaList(@RequestParam(required = false, defaultValue = "0") String parentCode) {
        // If the client omits parentCode, the value passed on is the string "0" and not null. The
        // untyped RestResponse from the query API is returned directly, so its body is whatever
        // that API supplies.
        return areaQueryApi.queryByParentCode(parentCode);
    }

    /**
     * The two queryForTree handlers are Java overloads, and Spring tells them apart by path. Plain
     * /tree calls the no-argument variant, and /tree/level/{level} calls the variant that takes a
     * level.
     */
    @RequestMapping( value = "/tree",method = RequestMethod.GET )
    @ApiOperation(value = "查询区域树", notes = "查询区域树" )
    public RestResponse<List<AreaTreeRespDto>> queryForTree( ){
        return areaQueryApi.queryForTree( );
    }

    @RequestMapping( value = "/tree/level/{level}",method = RequestMethod.GET )
    @ApiOperation(value = "查询区域树", notes = "查询区域树" )
    public RestResponse<List<AreaTreeRespDto>> queryForTree( @PathVariable( value = "level",required = true )Integer level ){
        // The level comes from the path segment and is bound as an Integer. A segment that is not
        // a number fails Spring's type conversion before this line runs.
        return areaQueryApi.queryForTree( level );
    }

}
