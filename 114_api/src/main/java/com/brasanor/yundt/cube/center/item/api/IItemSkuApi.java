package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品规格接口API接口：新增，修改，删除
 */
@Api(tags = "商品中心：商品规格服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/sku", url = "${yundt.cube.center.item.api:}")
public interface IItemSkuApi {

    /**
     * 新增规格
     *
     * @param itemBundleReqDtos
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增商品规格sku", notes = "新增商品规格sku")
    RestResponse<Void> addItemSku(@Validated @RequestBody List<ItemBundleReqDto> itemBundleReqDtos);

    /**
     * 修改规格
     *
     * @param itemBundleReqDtos
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改商品规格sku", notes = "修改商品规格sku")
    RestResponse<Void> modifyItemSku(@Validated @RequestBody List<ItemBundleReqDto> itemBundleReqDtos);

    /**
     * 删除规格
     *
     * @param ids
     * @param instanceId
     * @param tenantId
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除商品规格sku", notes = "删除商品规格sku")
    RestResponse<Integer> removeItemSku(@NotNull(message = "规格id不能为空") @PathVariable("ids") List<Long> ids, @RequestParam(value = "instanceId") Long instanceId, @RequestParam(value = "tenantId") Long tenantId);

}
