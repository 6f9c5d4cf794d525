package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceFormQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceFormRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 基准价报表 服务类
 * </p>
 *
 */
@Api("价格中心：基准价报表查询服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/standardPriceForm", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IStandardPriceFormQueryApi")
public interface IStandardPriceFormQueryApi {
    /**
     * 基准价报表列表查询
     *
     * @param priceQueryDto
     * @return
     */
    @PostMapping("/list")
    @ApiOperation(value = "基准价报表列表查询")
    RestResponse<PageInfo<StandardPriceFormRespDto>> list(@RequestBody PriceFormQueryDto priceQueryDto);

    /**
     * 根据skuCode查询基准价报表
     *
     * @param skus
     * @return
     */
    @PostMapping("/queryBySkuCodes")
    @ApiOperation(value = "根据skuCode查询基准价报表")
    RestResponse<List<StandardPriceFormRespDto>> queryBySkuCodes(@RequestBody List<String> skus);
}
