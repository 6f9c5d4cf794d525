/*
 * Declares a Feign client for cargo stock under /v1/cargo/storage/ext. It takes its service name
 * from brasanor.yundt.cube.center.inventory.name and its address from
 * brasanor.yundt.cube.center.inventory.api, which is empty by default, so calls go by service
 * name. Each method maps to one HTTP call and returns the server's RestResponse wrapper, and the
 * interface itself holds no state. Three deprecated methods cover single-record add, modify and
 * delete. The rest read stock by warehouse and cargo code, update stock, start an import from a
 * url, and apply lists of rollback or return entries.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryRollbackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The deprecated add, modify and delete share the base path and differ only by HTTP method: POST
 * returns the new Long id, PUT returns nothing, and DELETE carries ids in the path plus instanceId
 * as a query parameter. inventoryRollback and channelSalesReturn send the same List of
 * InventoryRollbackReqDto with PUT and differ only by path, so the method chosen alone decides
 * which endpoint gets the data. cargoStorageInitialize sends its url as a query parameter on a GET
 * and returns a String. getCommodityInventory sends warehouseCode and cargoCode as query
 * parameters.
 */
@Api(tags = "货品库存服务")
@FeignClient(contextId = "com-brasanor.yundt.cube-center-inventory-api-ICargoStorageExtApi", name = "${brasanor.yundt.cube.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/cargo/storage/ext", url = "${brasanor.yundt.cube.center.inventory.api:}")
public interface ICargoStorageExtApi {

    /**
     * 新增
     *
     * @param cargoStorageExtReqDto
     * @return
     */
    @Deprecated
    @ApiOperation(value = "新增货品库存", notes = "新增货品库存")
    @PostMapping(value = "")
    RestResponse<Long> addCargoStorageExt(@RequestBody CargoStorageExtReqDto cargoStorageExtReqDto);

    /**
     * 修改
     *
     * @param cargoStorageExtReqDto
     * @return
     */
    @Deprecated
    @ApiOperation(value = "修改货品库存", notes = "修改货品库存")
    @PutMapping(value = "")
    RestResponse<Void> modifyCargoStorageExt(@RequestBody CargoStorageExtReqDto cargoStorageExtReqDto);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Deprecated
    @ApiOperation(value = "删除货品库存", notes = "删除货品库存")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeCargoStorageExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 商品库存
     *
     * @param warehouseCode
     * @param cargoCode
     * @return
     */
    @ApiOperation(value = "获取商品库存数据", notes = "获取商品库存数据")
    @GetMapping(value = "/commodity/inventory")
    RestResponse<CargoStorageExtRespDto> getCommodityInventory(@RequestParam("warehouseCode") String warehouseCode, @RequestParam("cargoCode") String cargoCode);
    /**
     * 货品库存更新
     *
     * @param cargoStorageModifyReqDto
     * @return
     */
    @ApiOperation(value = "货品库存更新", notes = "货品库存更新")
    @PutMapping(value = "/modifyCargoStorage")
    RestResponse<Void> modifyCargoStorage(@RequestBody @Validated CargoStorageModifyReqDto cargoStorageModifyReqDto);


    /**
     * 货品库存初始化导入接口
     *
     * @param url
     * @return
     */
    @ApiOperation(value = "货品库存初始化导入接口", notes = "货品库存初始化导入接口")
    @GetMapping(value = "/cargoStorageInitialize")
    RestResponse<String> cargoStorageInitialize(@RequestParam("url") String url);

    /**
     * 库存回滚接口
     *
     * @param inventoryRollbackReqDtoList
     * @return
     */
    @ApiOperation(value = "库存回滚接口", notes = "库存回滚接口")
    @PutMapping(value = "/inventoryRollback")
    RestResponse<Void> inventoryRollback(@RequestBody @Validated List<InventoryRollbackReqDto> inventoryRollbackReqDtoList);


    /**
     * 渠道退货入库
     *
     * @param inventoryRollbackReqDtoList
     * @return
     */
    @ApiOperation(value = "渠道退货入库", notes = "渠道退货入库")
    @PutMapping(value = "/channelSalesReturn")
    RestResponse<Void> channelSalesReturn(@RequestBody @Validated List<InventoryRollbackReqDto> inventoryRollbackReqDtoList);
}
