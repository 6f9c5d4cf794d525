/*
 * Declares a Feign client for logical-warehouse goods inventory under /v2/csLogicInventory, with
 * lookups by id, by page and by filter. The page and filter routes share one request DTO and
 * differ only in whether the result is wrapped in PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * ICsLogicInventoryApi 查询接口
 * </p>
 *
 */
@Api(tags = "CsLogicInventory接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csLogicInventory", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogicInventoryQueryApi {

    /**
     * The id goes into the URL path ahead of the action segment, so a call with id 5 requests
     * /v2/csLogicInventory/5/queryByPrimaryKey.
     */
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<CsLogicInventoryRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * Takes the same filter DTO as queryByParam, but the response is a single PageInfo page.
     */
    @ApiOperation(value = "分页查询逻辑仓货品库存", notes = "分页查询逻辑仓货品库存")
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<CsLogicInventoryRespDto>> queryByPage(@Validated @RequestBody CsLogicInventoryQueryDto reqDto);

    /**
     * Unpaged counterpart of queryByPage, returning all matches as a list.
     */
    @ApiOperation(value = "参数查询", notes = "参数查询")
    @PostMapping(value = "/queryByParam", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<CsLogicInventoryRespDto>> queryByParam(@Validated @RequestBody CsLogicInventoryQueryDto reqDto);

}
