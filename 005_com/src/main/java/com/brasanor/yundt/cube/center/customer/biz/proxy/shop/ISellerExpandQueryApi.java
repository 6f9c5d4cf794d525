package com.brasanor.yundt.cube.center.customer.biz.proxy.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SellerExtQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SellerOrgQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SellerOrgRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商家信息扩展服务器接口
 */
@FeignClient(value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}",
        path = "/v2/sellerExpand",
        url = "${yundt.cube.center.shop.api:}",
        contextId = "com-yx-tcbj-center-shop-api-query-ISellerExpandQueryApi")
@Api(tags = "店铺中心：商家管理扩展查询")
public interface ISellerExpandQueryApi {

    /**
     * 批量查询商家信息
     */
    @PostMapping(value = "/queryBatchSellerList")
    @ApiOperation(value = "批量查询商家信息", notes = "批量查询商家信息")
    RestResponse<List<SellerRespDto>> queryBatchSellerList(@RequestBody SellerExtQueryReqDto requestDto);

    /**
     * 主数据多商家维护列表
     */
    @PostMapping(value = "/querySellerOrgPage")
    @ApiOperation(value = "主数据多商家维护列表", notes = "主数据多商家维护列表")
    RestResponse<List<SellerOrgRespDto>> querySellerOrgPage(@RequestBody SellerOrgQueryReqDto requestDto);

}
