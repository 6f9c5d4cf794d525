package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "店铺中心：商户管理查询接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-ISellerQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/seller")
public interface ISellerQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查询商户信息", notes = "查询商户信息 \t\n id:商户ID \t\n 只返回商户相关信息")
    RestResponse<SellerRespDto> queryById(@NotNull(message = "商户ID不允许为空") @PathVariable(value = "id") Long id);

    @GetMapping(value = "/list")
    @ApiOperation(value = "根据条件查询商户信息列表", notes = "根据条件查询商户信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<List<SellerRespDto>> queryList(@ModelAttribute SellerQueryReqDto sellerQueryReqDto);
}
