/*
 * Declares a Feign client for cargo management on the inventory service under /v2/cargo, covering
 * create, update, and delete by id or by code. Create and update each send their own DTO as a JSON
 * body. Create answers with a Long payload, while the update and delete calls return none.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "库存中心：货品管理服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/cargo")
public interface ICargoApi {

    @PostMapping(value = "addCargo")
    @ApiOperation(value = "新建货品", notes = "新建货品")
    RestResponse<Long> addCargo(@RequestBody CargoCreateReqDto reqDto);

    @PutMapping(value = "/modifyCargo")
    @ApiOperation(value = "根据货品id修改货品信息", notes = "根据货品id修改货品信息")
    RestResponse<Void> modifyCargo(@RequestBody CargoUpdateReqDto reqDto);

    /**
     * filter is a required query parameter by default, so callers must pass a value even though
     * the operation notes mark it as not enabled. The same holds for removeByCode.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据id删除货品信息", notes = "filter，未启用")
    RestResponse<Void> removeById(@NotNull(message = "货品ID不能为空") @PathVariable(value = "id") Long id,
        @RequestParam(value = "filter") String filter);

    /**
     * This is the path-based alternative to removeById for callers that hold only the cargo code.
     */
    @DeleteMapping(value = "/code/{code}")
    @ApiOperation(value = "根据code删除货品信息", notes = "filter，未启用")
    RestResponse<Void> removeByCode(@NotNull(message = "货品code不能为空") @PathVariable(value = "code") String code,
        @RequestParam(value = "filter") String filter);

}
