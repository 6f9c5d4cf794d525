package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceFormQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DistributionPriceFormRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * IDistributionPriceFormQueryApi
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-price-api-query-IDistributionPriceFormQueryApi", name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/distributionPriceForm", url = "${yundt.cube.center.price.api:}")
@Api(tags ="价格中心：分销价报表查询服务")
public interface IDistributionPriceFormQueryApi {

    /**
     * 分销价报表查询
     * @param queryDto 搜索条件
     * @return
     */
    @PostMapping(value = "/list")
    @ApiOperation("分销价报表查询")
    RestResponse<PageInfo<DistributionPriceFormRespDto>> list(@RequestBody PriceFormQueryDto queryDto);
}
