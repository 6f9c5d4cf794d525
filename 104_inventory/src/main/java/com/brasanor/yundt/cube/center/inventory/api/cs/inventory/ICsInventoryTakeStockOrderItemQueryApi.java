package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTakeStockOrderItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryTakeStockOrderItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 库存盘点单商品信息 服务
 */
@Api(tags = "库存盘点单商品信息服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/take/stock/item",
        url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsInventoryTakeStockOrderItemQueryApi")
public interface ICsInventoryTakeStockOrderItemQueryApi {

    /**
     * 根据id查询库存盘点单商品信息
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询库存盘点单商品信息", notes = "根据id查询库存盘点单商品信息")
    @GetMapping(value = "/{id}")
    RestResponse<CsInventoryTakeStockOrderItemRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 库存盘点单商品信息分页数据
     *
     * @param queryDto 查询dto
     * @return
     */
    @ApiOperation(value = "库存盘点单商品信息分页数据", notes = "库存盘点单商品信息分页数据")
    @PostMapping(value = "/page")
    RestResponse<PageInfo<CsInventoryTakeStockOrderItemRespDto>> queryByPage(@RequestBody CsInventoryTakeStockOrderItemQueryDto queryDto);

}
