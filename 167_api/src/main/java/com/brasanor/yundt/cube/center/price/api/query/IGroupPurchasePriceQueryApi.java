package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceFormQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.GroupPurchasePriceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * IGroupPurchasePriceQueryApi
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-price-api-query-IGroupPurchasePriceQueryApi", name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/groupPurchasePrice", url = "${yundt.cube.center.price.api:}")
@Api(value ="价格中心：团购价查询服务")
public interface IGroupPurchasePriceQueryApi {

    /**
     * 团购价报表列表查询
     * @param queryDto 搜索条件
     * @return
     */
    @PostMapping(value = "/list")
    @ApiOperation("团购价报表列表查询")
    RestResponse<PageInfo<GroupPurchasePriceRespDto>> list(@RequestBody PriceFormQueryDto queryDto);

}
