package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderDetailReqDto;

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
 * 收发差异表明细 API 接口
 * </p>
 *
 */
@Api(tags = "收发差异表明细服务")
@FeignClient(contextId = "dispatcherOrderDetailApi", name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/dispatcherOrderDetail", url = "${yundt.cube.center.inventory.api:}")
public interface IDispatcherOrderDetailApi {
    /**
     * 新增收发差异表明细
     *
     * @param dispatcherOrderDetailReqDto 收发差异表明细对象
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增收发差异表明细", notes = "新增收发差异表明细")
    RestResponse<Long> addDispatcherOrderDetail(@RequestBody DispatcherOrderDetailReqDto dispatcherOrderDetailReqDto);

    /**
     * 修改收发差异表明细
     *
     * @param dispatcherOrderDetailReqDto 收发差异表明细对象
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改收发差异表明细", notes = "修改收发差异表明细")
    RestResponse<Void> modifyDispatcherOrderDetail(@RequestBody DispatcherOrderDetailReqDto dispatcherOrderDetailReqDto);

    /**
     * 删除收发差异表明细对象
     * @param ids 收发差异表明细对象id
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除收发差异表明细", notes = "删除收发差异表明细")
    RestResponse<Void> removeDispatcherOrderDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
