package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;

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
 * 商品规格服务
 */
@Api(tags = "商品中心：商品规格服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
        path = "/v1/item/sku",
        url = "${yundt.cube.center.item.api:}",
        contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemSkuApi"
)
public interface IItemSkuApi {

    /**
     * 新增商品规格sku
     *
     * @param itemBundleReqDtoList
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增商品规格sku", notes = "新增商品规格sku")
    RestResponse<Void> addItemSku(@Validated @RequestBody List<ItemBundleReqDto> itemBundleReqDtoList);

    /**
     * 修改商品规格sku
     *
     * @param itemBundleReqDtoList
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改商品规格sku", notes = "修改商品规格sku")
    RestResponse<Void> modifyItemSku(@Validated @RequestBody List<ItemBundleReqDto> itemBundleReqDtoList);

    /**
     * 更换商品关联的店铺类目信息
     *
     * @param shopId 店铺id
     * @param dirId 店铺类目id
     * @param itemId 商品id
     * @return
     */
    @PutMapping("/modify-dirShop")
    @ApiOperation(value = "更换商品关联的店铺类目信息", notes = "更换商品关联的店铺类目信息")
    RestResponse<Void> modifyDirItemRelation(@RequestParam("shopId") Long shopId,
                                             @RequestParam("dirId") Long dirId,
                                             @RequestParam("itemId") Long itemId);

    /**
     * 删除商品规格sku
     *
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除商品规格sku", notes = "删除商品规格sku")
    RestResponse<Integer> removeItemSku(@NotNull(message = "规格id不能为空") @PathVariable("ids") List<Long> ids,
                                        @RequestParam("instanceId") Long instanceId, @RequestParam("tenantId") Long tenantId);

    /**
     * 商品SKu信息更新（快速上下架，价格等更新）
     * @param itemSkuReqDtoList
     * @param shopId
     * @param itemId
     * @return
     */
    @PutMapping(value = "/modify-detail")
    @ApiOperation(value = "编辑商品Sku规格信息", notes = "编辑商品Sku快速上下架或设置价格、修改零售价")
    RestResponse<Void> modifyItemSkuDetail(@Validated @RequestBody List<ItemSkuReqDto> itemSkuReqDtoList,
                                                    @RequestParam("shopId") Long shopId,
                                                    @RequestParam("itemId") Long itemId);
}
