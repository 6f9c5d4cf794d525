/*
 * Declares a Feign client for reading a single inventory log entry by primary key from the
 * inventory service.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * If the url property is unset, the url is empty, so Feign locates the service by name. The name
 * defaults to yundt-cube-center-inventory.
 */
@Api(tags = "CsInventoryLog接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryLog", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryLogQueryApi {
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value =  "根据id查询信息", notes = "根据id查询信息")
    public RestResponse<CsInventoryLogRespDto> queryByPrimaryKey(@PathVariable("id") Long id);
}
