package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;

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
 * 第三方仓库表 API 接口
 * </p>
 *
 */
@Api(tags = "第三方仓库表服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-inventory-api-IThirdWarehouseApi",
        name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}",
        path = "/v1/thirdWarehouse",
        url = "${yundt.cube.center.inventory.api:}")
public interface IThirdWarehouseApi {

    /**
     * 新增第三方仓库表
     *
     * @param thirdWarehouseReqDto 第三方仓库表对象
     */
    @PostMapping(value = "/addThirdWarehouse")
    @ApiOperation(value = "新增第三方仓库表", notes = "新增第三方仓库表")
    RestResponse<Long> addThirdWarehouse(@RequestBody ThirdWarehouseReqDto thirdWarehouseReqDto);

    /**
     * 修改第三方仓库表
     *
     * @param thirdWarehouseReqDto 第三方仓库表对象
     */
    @PutMapping(value = "/modifyThirdWarehouse")
    @ApiOperation(value = "修改第三方仓库表", notes = "修改第三方仓库表")
    RestResponse<Void> modifyThirdWarehouse(@RequestBody ThirdWarehouseReqDto thirdWarehouseReqDto);

    /**
     * 删除第三方仓库表
     * @param ids 第三方仓库表对象id的集合
     */
    @DeleteMapping(value = "/removeThirdWarehouse/{ids}")
    @ApiOperation(value = "删除第三方仓库表", notes = "删除第三方仓库表")
    RestResponse<Void> removeThirdWarehouse(@PathVariable("ids") List<String> ids);
}
