package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.TransferOrderAddLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调拨单新增日志 服务类
 * api接口
 * </p>
 *
 */
@Api(tags = "服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IInTransferOrderAddLogApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/transfer/order/add/log", url = "${brasanor.yundt.cube.center.inventory:}")
public interface ITransferOrderAddLogApi {

    /**
     * 新增
     *
     * @param transferOrderAddLogReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addInTransferOrderAddLog(@RequestBody TransferOrderAddLogReqDto transferOrderAddLogReqDto);

    /**
     * 完整修改
     *
     * @param transferOrderAddLogReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyInTransferOrderAddLog(@RequestBody TransferOrderAddLogReqDto transferOrderAddLogReqDto);

    /**
     * 根据传入id集合删除数据
     *
     * @param idSetStr
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeInTransferOrderAddLog(@PathVariable(value = "ids") String idSetStr, @RequestParam(value = "instanceId") Long instanceId);
}
