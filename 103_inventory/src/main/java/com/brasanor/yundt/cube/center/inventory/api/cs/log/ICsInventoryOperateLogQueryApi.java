/*
 * Declares a Feign client that reads one inventory operation log by id, using the same lookup
 * shape as the other log clients under the v2 prefix.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryOperateLogRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "CsInventoryOperateLog接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryOperateLog", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryOperateLogQueryApi {
    /**
     * Sends GET /v2/csInventoryOperateLog/{id}/queryByPrimaryKey and expects JSON that maps to
     * CsInventoryOperateLogRespDto.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value =  "根据id查询信息", notes = "根据id查询信息")
    public RestResponse<CsInventoryOperateLogRespDto> queryByPrimaryKey(@PathVariable("id") Long id);
}
