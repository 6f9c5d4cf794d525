/*
 * Declares a Feign client for unit lookups under /v1/unit in the item center service. Units can be
 * read singly by numeric id or by code, in pages or in full lists under an optional filter string,
 * by unit type, or in a batch of ids. The list of unit types is returned as string maps. Each call
 * is an independent GET with no shared state or required order. Filters and id batches are passed
 * as single strings that the caller builds.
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

/**
 * filter in queryByPage and queryList is optional and documented as UnitReqDto text. queryByIds
 * instead requires unitIds as one comma-separated query value, so three units go out as
 * unitIds=1,2,3.
 */
@Api(tags = "商品中心：单位查询服务接口")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/unit", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IUnitQueryApi")
public interface IUnitQueryApi {

    /**
     * 查询单位信息
     *
     * @param id 单位Id
     * @return UnitRespDto 单位信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据Id查询单位信息", notes = "根据Id查询单位信息 \t\n id:单位Id")
    RestResponse<UnitRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 单位分页列表查询
     *
     * @param filter   单位查询条件
     * @param pageNum  分页
     * @param pageSize 分页大小
     * @return PageInfo<UnitRespDto> 单位分页列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询单位分页列表", notes = "根据pageNum,pageSize,单位Dto查询单位信息,filter=UnitReqDto")
    RestResponse<PageInfo<UnitRespDto>> queryByPage(@RequestParam(value = "filter", required = false) String filter,
                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 单位列表查询
     *
     * @param filter 单位查询条件
     * @return List<UnitRespDto> 单位列表
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询单位列表", notes = "根据单位Dto查询单位信息,filter=UnitReqDto")
    RestResponse<List<UnitRespDto>> queryList(@RequestParam(value = "filter", required = false) String filter);

    /**
     * 根据单位类型查询单位
     *
     * @param type 类型
     * @return List<UnitRespDto> 单位列表
     */
    @GetMapping(value = "/get-by-type/{type}")
    @ApiOperation(value = "根据单位类型查询单位", notes = "根据单位类型查询单位")
    RestResponse<List<UnitRespDto>> queryByType(@PathVariable(value = "type") String type);

    /**
     * 查询单位类型
     *
     * @return List<Map<String, String>>
     */
    @GetMapping(value = "/type/list")
    @ApiOperation(value = "查询单位类型", notes = "查询单位类型")
    RestResponse<List<Map<String, String>>> queryUnitType();

    /**
     * 根据单位id列表批量查询单位
     *
     * @param unitIds 单位id列表，多个逗号隔开
     * @return List<UnitRespDto> 单位列表
     */
    @GetMapping(value = "/ids")
    @ApiOperation(value = "根据单位id列表批量查询单位", notes = "批量查询，多个逗号隔开")
    RestResponse<List<UnitRespDto>> queryByIds(@RequestParam("unitIds") String unitIds);

    /**
     * Unlike queryById, which carries a Long, this lookup carries a free-form string code in its
     * own /code/ segment. A code and an id therefore map to different URLs, such as
     * /v1/unit/code/{code} against /v1/unit/{id}, even when they look alike.
     */
    @GetMapping(value = "/code/{code}")
    @ApiOperation(value = "根据编码查询单位信息", notes = "根据编码查询单位信息 \t\n code:单位编码")
    RestResponse<UnitRespDto> queryByCode(@PathVariable(name = "code") String code);
}
