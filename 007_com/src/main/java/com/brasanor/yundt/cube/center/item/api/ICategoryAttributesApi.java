package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.CategoryAttributesReqDto;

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
 * @Description: 产品型号核算品类关系
 */
@Api(tags = "产品型号核算品类关系服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/categoryAttributes", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-center-item-api-ICategoryAttributesApi")
public interface ICategoryAttributesApi {
    /**
     * 新增产品型号核算品类关系.
     *
     * @param categoryAttributesReqDto the category attributes req dto
     * @return the rest response
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增产品型号核算品类关系", notes = "新增产品型号核算品类关系")
    RestResponse<Long> addCategoryAttributes(@RequestBody CategoryAttributesReqDto categoryAttributesReqDto);

    /**
     * 修改产品型号核算品类关系.
     *
     * @param categoryAttributesReqDto the category attributes req dto
     * @return the rest response
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改产品型号核算品类关系", notes = "修改产品型号核算品类关系")
    RestResponse<Void> modifyCategoryAttributes(@RequestBody CategoryAttributesReqDto categoryAttributesReqDto);

    /**
     * 删除产品型号核算品类关系.
     *
     * @param instanceId the instance id
     * @return the rest response
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除产品型号核算品类关系", notes = "删除产品型号核算品类关系")
    RestResponse<Void> removeCategoryAttributes(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
