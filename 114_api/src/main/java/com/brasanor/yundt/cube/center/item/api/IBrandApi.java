package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.BrandReqDto;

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
 * 品牌服务API接口
 */
@Api(tags = "商品中心：品牌服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/brand", url = "${yundt.cube.center.item.api:}")
public interface IBrandApi {
    /**
     * 新增品牌
     *
     * @param brandReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增品牌", notes = "新增品牌")
    RestResponse<Long> addBrand(@Validated @RequestBody BrandReqDto brandReqDto);

    /**
     * 修改品牌
     * @param brandReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "更新品牌", notes = "更新品牌")
    RestResponse<Void> modifyBrand(@Validated @RequestBody BrandReqDto brandReqDto);

    /**
     * 更新品牌状态
     *
     * @param id     品牌ID
     * @param status 品牌状态
     * @return
     */
    @ApiOperation(value = "更新品牌状态", notes = "更新品牌状态")
    @PutMapping(value = "/{id}/status/{status}")
    RestResponse<Long> modifyStatus(@NotNull(message = "品牌Id不能为空") @PathVariable("id") Long id, @NotNull(message = "要修改不能为空") @PathVariable("status") Integer status);

    /**
     * 删除品牌
     *
     * @param ids
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除品牌", notes = "根据品牌Id删除品牌信息 \t\n id:品牌Id")
    RestResponse<Void> removeById(@NotNull(message = "品牌Id不能为空") @PathVariable("ids") String ids);

    /**
     * 根据brandCode删除品牌
     *
     * @param brandCode
     * @return
     */
    @DeleteMapping(value = "/code/{brandCode}")
    @ApiOperation(value = "根据brandCode删除品牌信息", notes = "根据brandCode删除品牌信息 \t\n brandCode:品牌Code")
    RestResponse<Void> removeByCode(@NotNull(message = "品牌编码不能为空") @PathVariable("brandCode") String brandCode);

}
