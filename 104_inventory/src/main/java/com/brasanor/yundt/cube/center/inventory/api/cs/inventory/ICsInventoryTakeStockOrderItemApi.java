package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTakeStockOrderItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 库存盘点单商品信息 服务
 */
@Api(tags = "库存盘点单商品信息服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/take/stock/item",
        url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsInventoryTakeStockOrderItemApi")
public interface ICsInventoryTakeStockOrderItemApi {

    /**
     * 新增库存盘点单商品信息
     *
     * @param itemReqDto
     * @return 主键ID
     */
    @ApiOperation(value = "新增库存盘点单商品信息", notes = "新增库存盘点单商品信息")
    @PostMapping(value = "")
    RestResponse<Long> addCsInventoryTakeStockOrderItem(@RequestBody CsInventoryTakeStockOrderItemReqDto itemReqDto);

    /**
     * 根据id修改库存盘点单商品信息
     *
     * @param itemReqDto
     * @return
     */
    @ApiOperation(value = "修改库存盘点单商品信息", notes = "修改库存盘点单商品信息")
    @PutMapping(value = "")
    RestResponse<Void> modifyCsInventoryTakeStockOrderItem(@RequestBody CsInventoryTakeStockOrderItemReqDto itemReqDto);

    /**
     * 根据id删除库存盘点单商品信息
     *
     * @param id
     * @param instanceId 数据权限实例ID
     * @return
     */
    @ApiOperation(value = "删除库存盘点单商品信息", notes = "删除库存盘点单商品信息")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeCsInventoryTakeStockOrderItem(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);
}
