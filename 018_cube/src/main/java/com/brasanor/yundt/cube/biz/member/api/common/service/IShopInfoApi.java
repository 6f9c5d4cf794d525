package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 店铺编辑
 * </p>

 */
@Api(tags = "会员中心：店铺编辑")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/shopInfo",  url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IShopInfoApi")
public interface IShopInfoApi {

    /**
     * 根据主键id修改店铺
     *
     * @param shopId
     * @param shopReqDto
     * @return
     */
    @PutMapping(value = "/{shopId}")
    @ApiOperation(value = "根据主键id修改店铺", notes = "根据主键id修改店铺")
    RestResponse<Void> modifyShopInfo(@PathVariable(value = "shopId") Long shopId, @RequestBody ShopReqDto shopReqDto);


}
