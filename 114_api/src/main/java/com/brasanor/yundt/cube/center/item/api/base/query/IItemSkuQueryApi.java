package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品规格服务API接口
 * </p>
 */
@Api(tags = "商品中心：商品规格服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemSkuQueryApi", path = "/v1/item/sku", url = "${yundt.cube.center.item.api:}")
public interface IItemSkuQueryApi {

    /**
     * 根据sku编码查询sku信息
     *
     * @param skuCodes
     * @return
     */
    @PostMapping(value = "queryBySkuCode")
    @ApiOperation(value = "根据sku编码查询sku信息", notes = "根据sku编码查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryBySkuCode(@RequestBody List<String> skuCodes);

    /**
     * 根据skuId查询sku信息
     *
     * @param skuIds
     * @return
     */
    @PostMapping(value = "queryBySkuId")
    @ApiOperation(value = "根据sku编码查询sku信息", notes = "根据sku编码查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryBySkuId(@RequestBody List<Long> skuIds);

    /**
     * 商品关系sku的信息查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @PostMapping(value = "relation/page")
    @ApiOperation(value = "商品关系sku的信息查询", notes = "商品关系sku的信息查询")
    RestResponse<PageInfo<ItemRelationSkuRespDto>> queryItemRelationSku(@RequestBody ItemRelationSkuReqDto reqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

}
