/*
 * Declares a Feign client for warehouse association records under /v1/refWarehouse, resolved
 * through the same name and url properties as the other inventory clients. Add and modify both
 * take a list, so a whole batch goes in one request, while removal takes its ids as one path
 * string.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehouseReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 仓库关联表 服务类
 * </p>
 *
 */
@Api(tags = "仓库关联表服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v1/refWarehouse")
public interface IRefWarehouseApi {

    /**
     * Returns a single Long even though the body can hold several entries.
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增仓库关联表", notes = "新增仓库关联表")
    RestResponse<Long> addRefWarehouse(@RequestBody List<RefWarehouseReqDto> reqDtoList);

    @PutMapping("/modify")
    @ApiOperation(value = "修改仓库关联表", notes = "修改仓库关联表")
    RestResponse<Void> modifyRefWarehouse(@RequestBody List<RefWarehouseReqDto> reqDtoList);

    /**
     * All ids ride in one path segment as a single string, rather than as a list body.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除仓库关联表", notes = "删除仓库关联表")
    RestResponse<Void> removeRefWarehouse(@PathVariable("ids") String ids);

}
