/*
 * Declares a Spring Cloud OpenFeign client that turns each method call into an HTTP request under
 * /v1/sellerSkuPrice on the item service. The service name and an optional direct URL come from
 * configuration properties, and the name has a default value. The add, modify and remove calls
 * work on SellerSkuPriceReqDto records. The price calls post ProductPriceRespDto bodies, either
 * singly or as lists, and wrap a Boolean result in RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ProductPriceRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 供应商与商品的价格映射 服务类
 * </p>
 *
 */
@Api(tags = "供应商和产品的供货价格服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/sellerSkuPrice",
        url = "${yundt.cube.center.item.api:}", contextId = "com-yx-tcbj-center-item-api-ISellerSkuPriceApi")
public interface ISellerSkuPriceApi {

    /**
     * Posts the DTO as a JSON body to the base path, and the response wraps a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增供应商和产品的供货价格", notes = "新增供应商和产品的供货价格")
    RestResponse<Long> addSellerSkuPrice(@RequestBody SellerSkuPriceReqDto reqDto);

    /**
     * Uses the same empty path as the add call, so only the PUT verb tells the two requests apart.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改供应商和产品的供货价格", notes = "修改供应商和产品的供货价格")
    RestResponse<Void> modifySellerSkuPrice(@RequestBody SellerSkuPriceReqDto reqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除供应商和产品的供货价格", notes = "删除供应商和产品的供货价格")
    RestResponse<Void> removeSellerSkuPrice(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId);

    /**
     * Uses the response DTO type as the request body.
     */
    @PostMapping(value = "/addPrice")
    @ApiOperation(value = "初始化供应商和产品的价格", notes = "初始化供应商和产品的价格")
    RestResponse<Boolean> addPrice(@RequestBody ProductPriceRespDto reqDto);

    @PostMapping(value = "/updatePrice")
    @ApiOperation(value = "更新供应商和产品的价格", notes = "更新供应商和产品的价格")
    RestResponse<Boolean> updatePrice(@RequestBody ProductPriceRespDto reqDto);


    /**
     * Serializes the list as one JSON array body.
     */
    @PostMapping(value = "/addNewPrice")
    @ApiOperation(value = "批量新增供应商和产品的价格", notes = "批量新增供应商和产品的价格")
    RestResponse<Boolean> addNewPrice(@RequestBody List<ProductPriceRespDto> reqDtos);

    @PostMapping(value = "/updatePriceList")
    @ApiOperation(value = "更新供应商和产品的价格列表", notes = "更新供应商和产品的价格列表")
    RestResponse<Boolean> updatePriceList(@RequestBody List<ProductPriceRespDto> reqDtos);

    /**
     * Posts a single DTO despite the list-style path, and returns no RestResponse, so failures
     * reach the caller only as Feign exceptions.
     */
    @PostMapping(value = "/updatePriceListExt")
    @ApiOperation(value = "更新供应商和产品的价格列表", notes = "更新供应商和产品的价格列表")
    void updatePriceExt(@RequestBody ProductPriceRespDto productPriceRespDto);


}
