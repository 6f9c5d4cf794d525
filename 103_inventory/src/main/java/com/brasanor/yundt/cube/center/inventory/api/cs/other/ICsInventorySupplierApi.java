package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;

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
 * 供应商资料表 服务接口
 * </p>
 */
@Api(tags = "供应商资料表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInventorySupplier", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsInventorySupplierApi")
public interface ICsInventorySupplierApi {

    /**
     * 新增供应商资料表
     *
     * @param csInventorySupplierReqDto
     * @return
     */
    @ApiOperation(value = "新增供应商资料表", notes = "新增供应商资料表")
    @PostMapping(value = "")
    RestResponse<Long> addCsInventorySupplier(@RequestBody CsInventorySupplierReqDto csInventorySupplierReqDto);

    /**
     * 修改供应商资料表
     *
     * @param csInventorySupplierReqDto
     * @return
     */
    @ApiOperation(value = "修改供应商资料表", notes = "修改供应商资料表")
    @PutMapping(value = "")
    RestResponse<Void> modifyCsInventorySupplier(@RequestBody CsInventorySupplierReqDto csInventorySupplierReqDto);

	/**
	 * 删除供应商资料表
	 *
	 * @param ids   ","分割的ID或id包含,直接用,的情况，前端配置paramsSerializer 为数组分割格式 arrayFormat : "comma"
	 * @return
	 */
    @ApiOperation(value = "删除供应商资料表", notes = "删除供应商资料表")
	@DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeCsInventorySupplier(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);
}
