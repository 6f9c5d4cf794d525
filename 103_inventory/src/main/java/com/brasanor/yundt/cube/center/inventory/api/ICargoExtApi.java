package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Feign client for cargo calls under /v1/cargo/ext. The service name is read from
 * brasanor.yundt.cube.center.inventory.name and defaults to yundt-cube-center-inventory. The url
 * property defaults to empty, so calls go by service name unless an address is configured. Add and
 * modify share the base path and are told apart only by POST versus PUT. Removal passes ids in the
 * path and requires instanceId.
 */
@Api(tags = "货品服务")
@FeignClient(contextId = "com-brasanor.yundt.cube-center-inventory-api-ICargoExtApi", name = "${brasanor.yundt.cube.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/cargo/ext", url = "${brasanor.yundt.cube.center.inventory.api:}")
public interface ICargoExtApi {

    /**
     * 新增
     *
     * @param cargoExtReqDto
     * @return
     */
    @ApiOperation(value = "新增货品", notes = "新增货品")
    @PostMapping(value = "")
    RestResponse<Long> addCargoExt(@RequestBody CargoExtReqDto cargoExtReqDto);

    /**
     * 修改
     *
     * @param cargoExtReqDto
     * @return
     */
    @ApiOperation(value = "修改货品", notes = "修改货品")
    @PutMapping(value = "")
    RestResponse<Void> modifyCargoExt(@RequestBody CargoExtReqDto cargoExtReqDto);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @ApiOperation(value = "删除货品", notes = "删除货品")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeCargoExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 添加货品
     *
     * @param cargoExtReqDtoList
     * @return
     */
    @ApiOperation(value = "货品添加", notes = "货品添加")
    @PostMapping(value = "/add")
    RestResponse<Integer> addCargo(@RequestBody @Validated List<CargoExtReqDto> cargoExtReqDtoList);
}
