/*
 * Declares a Feign client for price reject-customer records under /v1/price-reject-customer. It
 * offers single and batch add, modify, and delete by one Long id or a String of ids. It has the
 * same route layout as the reject-item, item-condition, model and basic-config clients. Only the
 * add routes return data, as a Long or a list of Long.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerModifyReqDto;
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
 * 价格排除客户 接口
 */
@Api(tags = "价格中心：价格排除客户服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceRejectCustomerApi",
    path = "/v1/price-reject-customer", url = "${yundt.cube.center.price.api:}")
public interface IPriceRejectCustomerApi {

    /**
     * Posts one reject-customer DTO as JSON to the base path and receives a single Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addPriceRejectCustomer", notes = "addPriceRejectCustomer")
    RestResponse<Long> addPriceRejectCustomer(@RequestBody PriceRejectCustomerAddReqDto reqDto);

    /**
     * The whole list travels in one POST body. An empty list is still sent, because the client
     * itself does not short-circuit it.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batchPriceRejectCustomer", notes = "batchPriceRejectCustomer")
    RestResponse<List<Long>> batchPriceRejectCustomer(@RequestBody List<PriceRejectCustomerAddReqDto> reqDtoList);

    /**
     * Sends the modify DTO with PUT to the base path, with no payload in the reply.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyPriceRejectCustomer", notes = "modifyPriceRejectCustomer")
    RestResponse<Void> modifyPriceRejectCustomer(@RequestBody PriceRejectCustomerModifyReqDto reqDto);

    /**
     * Deletes one record identified by a typed Long path segment.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removePriceRejectCustomerById", notes = "removePriceRejectCustomerById")
    RestResponse<Void> removePriceRejectCustomerById(@PathVariable("id") Long id);

    /**
     * The /batch prefix keeps this two-segment route apart from /{id}. The ids String is placed in
     * the path unchanged.
     */
    @DeleteMapping(value = "/batch/{ids}")
    @ApiOperation(value = "removePriceRejectCustomerByIds", notes = "removePriceRejectCustomerByIds")
    RestResponse<Void> removePriceRejectCustomerByIds(@PathVariable("ids") String ids);
}
