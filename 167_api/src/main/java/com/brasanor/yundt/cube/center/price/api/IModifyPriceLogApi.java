/*
 * Declares a Feign client for price change log records under /v1/modifyPriceLog. It is resolved by
 * service name unless a base URL property is set, and exposes add, modify and removal with no
 * batch or query calls.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 调价记录 接口
 */
@Api(tags = "价格中心：调价记录服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IModifyPriceLogApi",
    path = "/v1/modifyPriceLog", url = "${yundt.cube.center.price.api:}")
public interface IModifyPriceLogApi {

    /**
     * Posts one record as a JSON body and answers with a Long in the wrapper.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addModifyPriceLog", notes = "addModifyPriceLog")
    RestResponse<Long> addModifyPriceLog(@RequestBody ModifyPriceLogAddReqDto reqDto);

    /**
     * Modify shares the empty path with add; only the PUT method separates the two.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyModifyPriceLog", notes = "modifyModifyPriceLog")
    RestResponse<Void> modifyModifyPriceLog(@RequestBody ModifyPriceLogModifyReqDto reqDto);

    /**
     * The ids string goes into the path as one segment rather than the query.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "removeModifyPriceLog", notes = "removeModifyPriceLog")
    RestResponse<Void> removeModifyPriceLog(@PathVariable("ids") String ids);
}
