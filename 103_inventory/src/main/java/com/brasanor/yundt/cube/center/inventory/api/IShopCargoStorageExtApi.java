package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ShopCargoStorageExtReqDto;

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
 * <p>
 * 门店货品库存 服务类
 * </p>
 *
 */
@Api(tags = "门店货品库存服务")
@FeignClient(contextId = "com-brasanor-yundt-center-inventory-api-IShopCargoStorageExtApi", name = "${yundt.cube.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shopCargoStorageExt", url = "${yundt.cube.center.inventory.api:}")
public interface IShopCargoStorageExtApi {

    /**
     * 新增门店货品库存
     *
     * @param requestDto 门店货品库存Dto
     */
    @PostMapping("")
    @ApiOperation(value = "新增门店货品库存", notes = "新增门店货品库存")
    RestResponse<Long> addShopCargoStorageExt(
            @RequestBody ShopCargoStorageExtReqDto requestDto);

    /**
     * 修改门店货品库存
     *
     * @param requestDto 门店货品库存Dto
     */
    @PutMapping("")
    @ApiOperation(value = "修改门店货品库存", notes = "修改门店货品库存")
    RestResponse<Void> modifyShopCargoStorageExt(
            @RequestBody ShopCargoStorageExtReqDto requestDto);

    /**
     * 删除门店货品库存
     *
     * @param ids Long类型主键
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除门店货品库存", notes = "删除门店货品库存")
    RestResponse<Void> removeShopCargoStorageExt(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);
}
