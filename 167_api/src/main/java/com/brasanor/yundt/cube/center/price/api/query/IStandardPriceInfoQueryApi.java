package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.StandardPriceQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceDetailRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 基准价信息主表 查询服务
 * </p>
 *
 */
@Api("价格中心：基准价查询服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/standardPriceInfo", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IStandardPriceInfoQueryApi")
public interface IStandardPriceInfoQueryApi {
    /**
     * 基准价列表查询
     *
     * @param priceQueryDto
     * @return
     */
    @PostMapping("/list")
    @ApiOperation(value = "基准价列表查询")
    RestResponse<PageInfo<StandardPriceDetailRespDto>> list(@RequestBody StandardPriceQueryDto priceQueryDto);

    /**
     * 基准价详情(查询详情)
     *
     * @param id
     * @return
     */
    @GetMapping("/detail")
    @ApiOperation(value = "基准价详情")
    RestResponse<List<StandardPriceDetailRespDto>> detail(@RequestParam("id") Long id);

    /**
     * 根据商品编码查询基准价
     *
     * @param productCodes
     * @param priceSystem
     * @return
     */
    @PostMapping("/queryByProductCodes")
    @ApiOperation(value = "根据商品编码查询基准价")
    RestResponse<List<StandardPriceInfoRespDto>> queryByProductCodes(@RequestBody List<String> productCodes, @RequestParam("priceSystem") Integer priceSystem);
}
