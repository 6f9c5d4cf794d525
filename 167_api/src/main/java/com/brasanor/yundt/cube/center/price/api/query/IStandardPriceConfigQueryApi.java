package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.ControlPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.StandardPriceConfigReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SupplyPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.NewStandardPriceConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 价格单控制配置表查询服务
 * </p>
 */
@Api(tags = "价格单控制配置表服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/price/config", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IStandardPriceConfigQueryApi")
public interface IStandardPriceConfigQueryApi {

    /**
     * <p>
     * 根据id查询价格单控制配置表信息
     * </p>
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询价格单控制配置表", notes = "根据id查询价格单控制配置表")
    RestResponse<StandardPriceConfigRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 价格单控制配置表-分页列表查询
     * POST分页查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "价格单控制配置表分页数据", notes = "根据filter查询条件查询价格单控制配置表数据，filter=StandardPriceConfigReqDto")
    RestResponse<PageInfo<StandardPriceConfigRespDto>> queryByPage(@RequestBody StandardPriceConfigReqDto filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询sku的得供货价
     *
     * @param priceReqDto
     * @return
     */
    @PostMapping(value = "/sku/supply/price")
    @ApiOperation(value = "查询sku得供货价", notes = "查询sku得供货价")
    RestResponse<List<StandardPriceConfigRespDto>> listSkuSupplyPrice(@RequestBody SupplyPriceReqDto priceReqDto);

    /**
     * 查询sku得供货价
     *
     * @param priceReqDto
     * @return
     */
    @PostMapping(value = "/sku/new/supply/price")
    @ApiOperation(value = "查询sku得供货价", notes = "查询sku得供货价转map：key 为skuCode,value：为价格单配置")
    RestResponse<Map<String, NewStandardPriceConfigRespDto>> mapSkuNewSupplyPrice(@RequestBody SupplyPriceReqDto priceReqDto);

    /**
     * 查询sku的管控价
     *
     * @param priceReqDto
     * @return
     */
    @PostMapping(value = "/sku/control/price")
    @ApiOperation(value = "查询sku的管控价", notes = "查询sku的管控价")
    RestResponse<List<StandardPriceConfigRespDto>> listSkuControlPrice(@RequestBody ControlPriceReqDto priceReqDto);

    /**
     * 查询sku的管控价 ， map
     *
     * @param controlPriceReqDto
     * @return
     */
    @PostMapping(value = "/sku/new/control/price")
    @ApiOperation(value = "查询sku的管控价", notes = "查询sku的管控价转map：key 为skuCode,value：为价格单配置")
    RestResponse<Map<String, NewStandardPriceConfigRespDto>> mapNewSkuControlPrice(@RequestBody ControlPriceReqDto controlPriceReqDto);
}
