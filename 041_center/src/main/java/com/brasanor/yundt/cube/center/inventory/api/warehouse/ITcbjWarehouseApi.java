/*
 * Feign client for warehouse data under /v1/warehouse on the inventory service: notiPage posts a
 * query DTO and receives a paged result, while detail fetches one warehouse by code sent as a
 * query parameter.
 */
package com.brasanor.yundt.cube.center.inventory.api.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "TcbjWarehouseApi")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v1/warehouse")
public interface ITcbjWarehouseApi {
    @PostMapping(value = "/notiPage")
    RestResponse<PageInfo<TcbjWarehouseRespDto>> notiPage(@RequestBody TcbjWarehouseReqDto queryDto);

    /**
     * The code is optional; with none supplied the request still goes out, and the server decides
     * what a missing code returns.
     */
    @GetMapping(value = "/detail")
    RestResponse<TcbjWarehouseRespDto> detail(@RequestParam(value = "code", required = false) String code);
}
