package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;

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
 * 其他出入库单明细Controller
 * </p>
 */
@Api(tags = "其他出入库单明细服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsOtherStorageOrderDetailApi",
        value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/other/storage/order/detail", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOtherStorageOrderDetailApi {

    /**
     * 新增其他出入库单明细
     *
     * @param reqDto
     *            其他出入库单明细
     * @return java.lang.Long
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增其他出入库单明细", notes = "新增其他出入库单明细")
    RestResponse<Long> addCsOtherStorageOrderDetail(@RequestBody CsOtherStorageOrderDetailReqDto reqDto);

    /**
     * 修改其他出入库单明细
     *
     * @param reqDto
     *            其他出入库单明细
     * @return java.lang.Void
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改其他出入库单明细", notes = "修改其他出入库单明细")
    RestResponse<Void> modifyCsOtherStorageOrderDetail(@RequestBody CsOtherStorageOrderDetailReqDto reqDto);

    /**
     * 删除其他出入库单明细
     *
     * @param ids
     *            半角逗号分隔的id列表
     * @param instanceId
     * 实例id
     * @return java.lang.Void
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除其他出入库单明细", notes = "删除其他出入库单明细")
    RestResponse<Void> removeCsOtherStorageOrderDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
