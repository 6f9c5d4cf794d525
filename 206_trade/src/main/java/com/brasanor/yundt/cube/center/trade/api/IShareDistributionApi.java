package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionItemAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionRecordAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionShopAddRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 分销
 */
@Api(tags = "交易中心: 分销")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/distribution", url = "${yundt.cube.center.trade.api:}")
public interface IShareDistributionApi {

    /**
     * 保存商品分销记录
     */
    @PostMapping("/item")
    @ApiOperation(value = "保存商品分销记录", notes = "保存商品分销记录")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "distributionItemAddReqDto", value = "保存商品分销记录", dataType = "DistributionItemAddReqDto", paramType = "body", required = true)
    )
    RestResponse<DistributionItemAddRespDto> addShareItemRecord(@Valid @RequestBody DistributionItemAddReqDto distributionItemAddReqDto);


    /**
     * 保存用户关联商品分销记录
     */
    @PostMapping("/item/record")
    @ApiOperation(value = "保存用户关联商品分销记录", notes = "保存用户关联商品分销记录")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "distributionItemRecordAddReqDto", value = "保存用户关联分销记录", dataType = "DistributionItemRecordAddReqDto", paramType = "body", required = true)
    )
    RestResponse<DistributionRecordAddRespDto> addDistributionItemRecord(@Valid @RequestBody DistributionItemRecordAddReqDto distributionItemRecordAddReqDto);

    /**
     * 保存店铺分销记录
     */
    @PostMapping("/shop")
    @ApiOperation(value = "保存店铺分销记录", notes = "保存店铺分销记录")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "distributionShopAddReqDto", value = "保存店铺分销记录", dataType = "DistributionShopAddReqDto", paramType = "body", required = true)
    )
    RestResponse<DistributionShopAddRespDto> addShareShopRecord(@Valid @RequestBody DistributionShopAddReqDto distributionShopAddReqDto);


    /**
     * 保存用户关联店铺分销记录
     */
    @PostMapping("/shop/record")
    @ApiOperation(value = "保存用户关联店铺分销记录", notes = "保存用户关联店铺分销记录")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "distributionShopRecordAddReqDto", value = "保存用户关联店铺分销记录", dataType = "DistributionShopRecordAddReqDto", paramType = "body", required = true)
    )
    RestResponse<DistributionRecordAddRespDto> addDistributionShopRecord(@Valid @RequestBody DistributionShopRecordAddReqDto distributionShopRecordAddReqDto);


}
