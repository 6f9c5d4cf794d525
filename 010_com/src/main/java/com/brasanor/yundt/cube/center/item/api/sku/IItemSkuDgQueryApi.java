package com.brasanor.yundt.cube.center.item.api.sku;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.dto.DgItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.dto.ItemQueryDgReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 *     dg商品中心：商品规格查询服务
 * </p>
 *
 */
@Api(tags = "基线-商品中心-dg商品中心：商品规格服务")
@FeignClient(name = "${com.brasanor.yundt.cube.center.item.api.name:ralrorix-dg-base-center-item}", url = "${com.brasanor.yundt.cube.center.item.api:}")
public interface IItemSkuDgQueryApi {

    /**
     * <p>
     *     查询sku详情列表
     * </p>
     *
     * @return sku详情列表
     */
    @PostMapping(value = "/v1/dg/item/sku/querySkuList")
    @ApiOperation(value = "查询sku详情列表", notes = "查询sku详情列表")
    RestResponse<List<DgItemSkuDetailRespDto>> querySkuList(@RequestBody ItemQueryDgReqDto reqDto);

}
