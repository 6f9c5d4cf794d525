/*
 * Read-only area lookup endpoints under /v1/basedata/area-test. Each handler forwards to
 * IAreaQueryApi and returns that API's RestResponse unchanged, with no wrapping or state of its
 * own.
 */
package com.brasanor.yundt.module.trade.rest;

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

@Api(tags = "交易组件：地区信息服务")
@RestController
@RequestMapping("/v1/basedata/area-test")
public class AreaTestRest {

    @Resource
    private IAreaQueryApi areaQueryApi;

    @ApiOperation(value = "根据区域父编码查询区域", notes = "当parentCode=0时，查询所有省数据")
    @GetMapping(value = "/list")
    public RestResponse queryAreaList(@RequestParam(required=false,defaultValue="0")String parentCode) {
        // parentCode defaults to "0" when the query parameter is absent, which per the operation
        // notes lists all provinces.
        return areaQueryApi.queryByParentCode(parentCode);
    }

    @RequestMapping(value = "/tree", method = RequestMethod.GET)
    @ApiOperation(value = "查询区域树", notes = "查询区域树")
    public RestResponse<List<AreaTreeRespDto>> queryForTree(){
        // Returns the full tree. The overload below differs only in its path and the level
        // argument.
        return areaQueryApi.queryForTree();
    }

    @RequestMapping(value = "/tree/level/{level}", method = RequestMethod.GET)
    @ApiOperation(value = "查询区域树", notes = "查询区域树")
    public RestResponse<List<AreaTreeRespDto>> queryForTree(@PathVariable("level") Integer level) {
        // The level path segment is converted to Integer before this runs; a non-numeric segment
        // fails during binding.
        return areaQueryApi.queryForTree(level);
    }

}
