/*
 * Declares a Feign client for reading inventory bills under /v1/bill: single lookup by id, batch
 * lookup by ids, and filtered paging. No fallback class is named here, so call failures reach the
 * caller directly.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillPageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 库存单据查询服务
 */
@Api(tags = "库存单据服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v1/bill")
public interface IBillQueryApi {

    /**
     * Returns the combined bill view for the id placed in the path.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存单据", notes = "根据id查询库存单据")
    RestResponse<BillCombineRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Ids go as a JSON array in a POST body, which keeps long id lists out of the URL. The matches
     * come back as a list of combined bill DTOs.
     */
    @PostMapping(value = "/queryByIds")
    @ApiOperation(value = "根据ids查询库存单据", notes = "根据ids查询库存单据")
    RestResponse<List<BillCombineRespDto>> queryByIds(@RequestBody List<Long> ids);

    /**
     * BillPageDto fields are sent as request parameters. pageNum and pageSize carry defaults of 1
     * and 10, which also makes them optional.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存单据分页数据", notes = "根据filter查询条件查询库存单据数据，filter=BillRespDto")
    RestResponse<PageInfo<BillRespDto>> queryByPage(@ModelAttribute BillPageDto reqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

}
