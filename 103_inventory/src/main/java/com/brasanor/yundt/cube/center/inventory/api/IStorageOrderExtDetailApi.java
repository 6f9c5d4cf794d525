package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.StorageOrderExtDetailReqDto;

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
 * 单据明细 服务类
 * </p>
 *
 */
@Api(tags = "单据明细服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IStorageOrderExtDetailApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/storage/detail", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IStorageOrderExtDetailApi {

    /**
     * 新增单据明细
     *
     * @param requestDto 单据明细Dto
     */
    @PostMapping("")
    @ApiOperation(value = "新增单据明细", notes = "新增单据明细")
    RestResponse<Long> addStorageOrderExtDetail(
            @RequestBody StorageOrderExtDetailReqDto requestDto);

    /**
     * 修改单据明细
     *
     * @param requestDto 单据明细Dto
     */
    @PutMapping("")
    @ApiOperation(value = "修改单据明细", notes = "修改单据明细")
    RestResponse<Void> modifyStorageOrderExtDetail(
            @RequestBody StorageOrderExtDetailReqDto requestDto);

    /**
     * 删除单据明细
     *
     * @param ids Long类型主键
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除单据明细", notes = "删除单据明细")
    RestResponse<Void> removeStorageOrderExtDetail(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);
}
