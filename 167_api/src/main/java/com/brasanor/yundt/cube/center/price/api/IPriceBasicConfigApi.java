/*
 * Declares a Spring Cloud OpenFeign client for price basic configuration records under
 * /v1/price-basic-config, offering single and batch create, modify, and delete by one id or by
 * several. The service name defaults to yundt-cube-center-price, and an empty url property leaves
 * routing to that name. The contextId keeps this bean apart from the other price-center clients
 * that share the same service name. The methods are independent HTTP calls with no required order.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigModifyReqDto;
import java.util.List;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 价格基础配置 接口
 */
@Api(tags = "价格中心：价格基础配置服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceBasicConfigApi",
    path = "/v1/price-basic-config", url = "${yundt.cube.center.price.api:}")
public interface IPriceBasicConfigApi {

    /**
     * An empty sub-path maps the POST onto the base path itself. The DTO is sent as the JSON body,
     * and the wrapper carries a single Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addPriceBasicConfig", notes = "addPriceBasicConfig")
    RestResponse<Long> addPriceBasicConfig(@RequestBody PriceBasicConfigAddReqDto reqDto);

    /**
     * The whole list goes out in one request and a list of Long comes back. The client does not
     * check that the two lists have equal size.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batchPriceBasicConfig", notes = "batchPriceBasicConfig")
    RestResponse<List<Long>> batchPriceBasicConfig(@RequestBody List<PriceBasicConfigAddReqDto> reqDtoList);

    @PutMapping(value = "")
    @ApiOperation(value = "modifyPriceBasicConfig", notes = "modifyPriceBasicConfig")
    RestResponse<Long> modifyPriceBasicConfig(@RequestBody PriceBasicConfigModifyReqDto reqDto);

    /**
     * The single id is a typed Long path segment. The batch form below has a second segment, so
     * the two DELETE routes do not collide.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removePriceBasicConfigById", notes = "removePriceBasicConfigById")
    RestResponse<Void> removePriceBasicConfigById(@PathVariable("id") Long id);

    /**
     * ids is a plain String inside the path, so the caller must join the ids into one segment
     * itself.
     */
    @DeleteMapping(value = "/batch/{ids}")
    @ApiOperation(value = "removePriceBasicConfigByIds", notes = "removePriceBasicConfigByIds")
    RestResponse<Void> removePriceBasicConfigByIds(@PathVariable("ids") String ids);
}
