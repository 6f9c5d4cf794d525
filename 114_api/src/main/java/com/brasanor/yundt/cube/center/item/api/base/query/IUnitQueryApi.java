/*
 * Declares an OpenFeign client for measurement units under /v1/unit. It offers lookup by id, paged
 * and unpaged filtered listings, lookup by unit type, the list of unit types and a batch lookup by
 * ids. All calls are GETs resolved against the configured service name or url.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "商品中心：单位查询服务接口")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IUnitQueryApi", url = "${yundt.cube.center.item.api:}", path = "/v1/unit")
public interface IUnitQueryApi {

    /**
     * The literal paths /page, /list and /ids outrank this {id} pattern, so they are never read as
     * an id.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据Id查询单位信息", notes = "根据Id查询单位信息 \t\n id:单位Id")
    RestResponse<UnitRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is optional in both listings; this one wraps rows in PageInfo with defaults of page 1
     * and size 10, while /list takes no paging parameters.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询单位分页列表", notes = "根据pageNum,pageSize,单位Dto查询单位信息,filter=UnitReqDto")
    RestResponse<PageInfo<UnitRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping(value = "/list")
    @ApiOperation(value = "查询单位列表", notes = "根据单位Dto查询单位信息,filter=UnitReqDto")
    RestResponse<List<UnitRespDto>> queryList(@RequestParam(name = "filter", required = false) String filter);

    @GetMapping(value = "/get-by-type/{type}")
    @ApiOperation(value = "根据单位类型查询单位", notes = "根据单位类型查询单位")
    RestResponse<List<UnitRespDto>> queryByType(@PathVariable("type") String type);


    /**
     * Unit types come back as string-to-string maps rather than a DTO, so callers read each entry
     * by key.
     */
    @GetMapping("/type/list")
    @ApiOperation(value = "查询单位类型", notes = "查询单位类型")
    RestResponse<List<Map<String, String>>> queryUnitType();

    /**
     * All ids travel as one comma-separated string: for ids 3, 7 and 9 the caller passes "3,7,9",
     * which is sent as unitIds=3,7,9.
     */
    @GetMapping("/ids")
    @ApiOperation(value = "根据单位id列表批量查询单位", notes = "批量查询，多个逗号隔开")
    RestResponse<List<UnitRespDto>> queryByIds(@RequestParam("unitIds") String unitIds);

}
