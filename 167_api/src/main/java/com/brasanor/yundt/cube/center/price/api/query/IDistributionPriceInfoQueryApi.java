package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.DistributionPriceInfoQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DistributionPriceInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * IDistributionPriceInfoQueryApi
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-price-api-query-IDistributionPriceInfoQueryApi", name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/distributionPriceInfo", url = "${yundt.cube.center.price.api:}")
@Api(value ="价格中心：分销价信息查询服务")
public interface IDistributionPriceInfoQueryApi {

    /**
     * 分销价信息查询
     * @param queryDto 搜索条件
     * @return
     */
    @PostMapping(value = "/list")
    @ApiOperation("分销价信息查询")
    RestResponse<PageInfo<DistributionPriceInfoRespDto>> list(@RequestBody DistributionPriceInfoQueryDto queryDto);
}
