package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.TransferOrderDetailExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调拨单明细 服务类
 * api接口
 * </p>
 *
 */
@Api(tags = "调拨单明细服务")
@FeignClient(contextId = "com-mj-center-inventory-api-ITransferOrderDetailExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/transferOrderDetailExt", url = "${brasanor.yundt.cube.center.inventory:}")
public interface ITransferOrderDetailExtApi {

    /**
     * 新增调拨单明细
     *
     * @param transferOrderDetailExtReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增调拨单明细", notes = "新增调拨单明细")
    RestResponse<Long> addTransferOrderDetailExt(@RequestBody @Validated TransferOrderDetailExtReqDto transferOrderDetailExtReqDto);

    /**
     * 修改调拨单明细
     *
     * @param transferOrderDetailExtReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改调拨单明细", notes = "修改调拨单明细")
    RestResponse<Void> modifyTransferOrderDetailExt(@RequestBody @Validated TransferOrderDetailExtReqDto transferOrderDetailExtReqDto);

    /**
     * 根据传入id集合删除调拨单明细
     *
     * @param idSetStr
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除调拨单明细", notes = "删除调拨单明细")
    RestResponse<Void> removeTransferOrderDetailExt(@PathVariable(value = "ids") String idSetStr, @RequestParam(value = "instanceId") Long instanceId);

}
