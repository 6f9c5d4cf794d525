/*
 * Read-only client for business type records under /v1/business/type. It offers lookup by id, a
 * paged search, and two lookups by a type code whose annotations name other_out and other_in. One
 * of these returns a Long-to-String map meant for dropdowns, and the other returns full response
 * DTOs. Every call is a GET, so inputs travel as path segments or query parameters, never as a
 * body.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBusinessTypeRespDto;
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
 * queryByPage takes its filter as a string query parameter, and its notes describe that string as
 * a CsBusinessTypeReqDto, so callers must produce the filter string themselves. pageNum and
 * pageSize are optional, with declared defaults of 1 and 10. For example, omitting both asks for
 * the first page of ten rows.
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/business/type", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsBusinessTypeQueryApi")
@Api(tags = "业务类型表服务")
public interface ICsBusinessTypeQueryApi {

    /**
     * 根据id查询业务类型表
     * @param id
    */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询业务类型表", notes = "根据id查询业务类型表")
    RestResponse<CsBusinessTypeRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 业务类型表分页数据
     * 根据filter查询条件查询业务类型表数据，filter=CsBusinessTypeReqDto
     * @param filter
     * @param pageNum
     * @param pageSize
    */
    @GetMapping("/page")
    @ApiOperation(value = "业务类型表分页数据", notes = "根据filter查询条件查询业务类型表数据，filter=CsBusinessTypeReqDto")
    RestResponse<PageInfo<CsBusinessTypeRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据类型查询业务类型
     * @param type
     * @return
     */
    @GetMapping("/queryByType/{type}")
    @ApiOperation(value = "下拉使用 类型 other_out:其他出库 other_in:其他入库 ", notes = "根据类型查询业务类型下拉使用 类型other_out:其他出库 other_in:其他入库")
    RestResponse<Map<Long,String>> queryByType(@PathVariable("type") String type);

    /**
     * 根据类型查询业务类型
     * @param type
     * @return
     */
    @GetMapping("/queryListByType/{type}")
    @ApiOperation(value = "根据类型查询业务类型 类型 other_out:其他出库 other_in:其他入库", notes = "根据类型查询业务类型 类型 other_out:其他出库 other_in:其他入库")
    RestResponse<List<CsBusinessTypeRespDto>> queryListByType(@PathVariable("type") String type);

}
