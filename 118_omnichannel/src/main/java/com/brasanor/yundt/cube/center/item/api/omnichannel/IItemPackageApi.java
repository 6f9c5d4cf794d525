package com.brasanor.yundt.cube.center.item.api.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageOnOrOffSalesReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品中心
 * 套餐商品组服务
 */
@Api(tags = "套餐商品表服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/package", url = "${yundt.cube.center.item.api:}")
public interface IItemPackageApi {

    /**
     * 新增套餐商品表
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增套餐商品表", notes = "新增套餐商品表")
    RestResponse<Long> addPackage(@Valid @RequestBody PackageReqDto param);

    /**
     * 修改套餐商品表
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改套餐商品表", notes = "修改套餐商品表")
    RestResponse<Void> modifyPackage(@RequestBody PackageReqDto param);

    /**
     * 删除套餐商品表（按Id）
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除套餐商品表", notes = "删除套餐商品表")
    RestResponse<Void> removePackage(@PathVariable("ids") String ids);

    /**
     * 批量上架套餐
     */
    @PostMapping(value = "/onSalesOrNot")
    @ApiOperation(value = "批量上架套餐", notes = "批量上架套餐")
    RestResponse<Void> onSalesOrNot(@RequestBody PackageOnOrOffSalesReqDto param);


}
