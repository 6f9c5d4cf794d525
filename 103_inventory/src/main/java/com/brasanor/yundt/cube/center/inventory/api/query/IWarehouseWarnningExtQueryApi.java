/*
 * Declares an OpenFeign client for the inventory warning-setting endpoints under
 * /v1/warehouse/warnnig/ext, with the service name and optional url taken from configuration
 * placeholders. The lookup by id and the paged query wrap their results in RestResponse, while the
 * export query returns a bare list.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.WarehouseWarnningExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.WarehouseWarnningExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 库存预警设置表 查询api
 * </p>
 *
 */
@Api(tags = "库存预警设置表服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        contextId = "com-mj-center-inventory-api-query-IWarehouseWarnningExtQueryApi",
        path = "/v1/warehouse/warnnig/ext",
        url = "${brasanor.yundt.cube.center.inventory:}")
public interface IWarehouseWarnningExtQueryApi {

    /**
     * 根据id查询库存预警设置表
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询库存预警设置表", notes = "根据id查询库存预警设置表")
    RestResponse<WarehouseWarnningExtRespDto> queryById(@PathVariable("id") Long id);	
	
    /**
     * 库存预警设置表分页数据
     */
    @GetMapping(value = {"/page"})
    @ApiOperation(value = "库存预警设置表分页数据", notes = "根据filter查询条件查询库存预警设置表数据，filter=WarehouseWarnningExtReqDto")
    RestResponse<PageInfo<WarehouseWarnningExtRespDto>> queryByPage(@ModelAttribute WarehouseWarnningExtQueryReqDto query);

    /**
     * Unlike the other two methods, this one returns a List directly with no RestResponse wrapper,
     * so the response body is decoded straight into the list.
     */
    @GetMapping(value = "/warehouseExport")
    @ApiOperation(value = "预警设置下载", notes = "预警设置下载")
    List<WarehouseWarnningExtRespDto> queryByList(@ModelAttribute @Validated WarehouseWarnningExtQueryReqDto query);

}
