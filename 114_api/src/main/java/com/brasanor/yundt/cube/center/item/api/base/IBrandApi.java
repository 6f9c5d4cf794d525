package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;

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
 * 品牌信息表 前端控制器
 * </p>
 *
 */
@Api(tags = "商品中心：品牌服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IBrandApi",
        path = "/v1/brand", url = "${yundt.cube.center.item.api:}")
public interface IBrandApi {

    /**
     * 新增品牌
     *
     * @param
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增品牌", notes = "新增品牌")
    RestResponse<Long> addBrand(@Validated @RequestBody TagReqDto.BrandReqDto brandReqDto);

    /**
     * 更新品牌
     *
     * @param
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "更新品牌", notes = "更新品牌")
    RestResponse<Void> modifyBrand(@Validated @RequestBody TagReqDto.BrandReqDto brandReqDto);


    /**
     * 更新品牌状态 status(0禁用 1启用)
     *
     * @param id
     * @param status
     * @return
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "更新品牌状态", notes = "更新品牌状态 \n id:品牌id status:状态(0禁用 1启用)")
    RestResponse<Long> modifyStatus(@NotNull(message = "品牌Id不能为空") @PathVariable(value = "id") Long id,
                                    @NotNull(message = "要修改不能为空") @PathVariable(value = "status") Integer status);



    /**
     * 根据品牌ID删除品牌信息
     *
     * @param ids
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除品牌", notes = "根据品牌Id删除品牌信息 \t\n id:品牌Id，复数用逗号隔开")
    RestResponse<Void> removeById(@NotNull(message = "品牌Id不能为空") @PathVariable("ids") String ids);


    /**
     * 根据brandCode删除品牌信息
     *
     * @param brandCode
     * @return
     */
    @DeleteMapping(value = "/code/{brandCode}")
    @ApiOperation(value = "根据brandCode删除品牌信息", notes = "根据brandCode删除品牌信息 \t\n brandCode:品牌Code")
    RestResponse<Void> removeByCode(@NotNull(message = "品牌编码不能为空") @PathVariable(value = "brandCode") String brandCode);

}
