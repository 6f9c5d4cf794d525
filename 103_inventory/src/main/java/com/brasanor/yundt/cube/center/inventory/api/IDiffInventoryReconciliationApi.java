package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.DiffInventoryReconciliationReqDto;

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
 * Feign client for the stock reconciliation difference table under
 * /v1/diff/inventory/reconciliation. The service name is taken from mj.center.inventory.name and
 * the url from brasanor.yundt.cube.center.inventory, which has no .api suffix. Add returns a Long.
 * Modify returns nothing. Delete passes ids in the path and must also send instanceId.
 */
@Api(tags = "库存对账表差异表服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IDiffInventoryReconciliationApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/diff/inventory/reconciliation", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDiffInventoryReconciliationApi {

    /**
     * 新增
     * @param diffInventoryReconciliationReqDto
     * @return
     */
    @ApiOperation(value = "新增库存对账表差异表", notes = "新增库存对账表差异表")
    @PostMapping(value = "")
    RestResponse<Long> addDiffInventoryReconciliation(@RequestBody DiffInventoryReconciliationReqDto diffInventoryReconciliationReqDto);

    /**
     * 修改
     * @param diffInventoryReconciliationReqDto
     * @return
     */
    @ApiOperation(value = "修改库存对账表差异表", notes = "修改库存对账表差异表")
    @PutMapping(value = "")
    RestResponse<Void> modifyDiffInventoryReconciliation(@RequestBody DiffInventoryReconciliationReqDto diffInventoryReconciliationReqDto);

    /**
     * 删除
     * @param ids
     * @return
     */
    @ApiOperation(value = "删除库存对账表差异表", notes = "删除库存对账表差异表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeDiffInventoryReconciliation(@PathVariable("ids")String ids, @RequestParam("instanceId") Long instanceId);

}
