package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 单位服务相关
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IUnitApi", path = "/v1/unit",
        url = "${yundt.cube.center.item.api:}")
@Api(tags = "商品中心：单位服务")
public interface IUnitApi {

    /**
     * 新增单位
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增单位", notes = "新增单位")
    RestResponse<Long> addUnit(@Validated @RequestBody UnitReqDto unitReqDto);

    /**
     * 更新单位
     */
    @PutMapping(value = "")
    @ApiOperation(value = "更新单位", notes = "更新单位")
    RestResponse<Void> modifyUnit(@Validated @RequestBody UnitReqDto unitReqDto);

    /**
     * 更新单位状态
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "更新单位状态", notes = "更新单位状态 \n id:单位id status:状态(0禁用 1启用)")
    RestResponse<Void> modifyStatus(@NotNull(message = "单位Id不能为空") @PathVariable("id") Long id, @NotNull(message = "要修改不能为空") @PathVariable("status") Integer status);

    /**
     * 删除单位
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除单位", notes = "根据单位Id删除单位信息 \t\n id:单位Id，复数用逗号隔开")
    RestResponse<Void> removeById(@NotNull(message = "单位Id不能为空") @PathVariable("ids") String ids);
}
