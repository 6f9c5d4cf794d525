package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBusinessTypeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 业务类型表Controller
 * </p>
 */
@Api(tags = "业务类型表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsBusinessTypeApi",
        value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/business/type", url = "${yundt.cube.center.inventory.api:}")
public interface ICsBusinessTypeApi {

    /**
     * 新增业务类型表
     *
     * @param reqDto
     *            业务类型表
     * @return java.lang.Long
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增业务类型表", notes = "新增业务类型表")
    RestResponse<Long> addCsBusinessType(@RequestBody CsBusinessTypeReqDto reqDto);

    /**
     * 修改业务类型表
     *
     * @param reqDto
     *            业务类型表
     * @return java.lang.Void
     */
    @PutMapping(value = "/modifyCsBusinessType")
    @ApiOperation(value = "修改业务类型表", notes = "修改业务类型表")
    RestResponse<Void> modifyCsBusinessType(@RequestBody CsBusinessTypeReqDto reqDto);

    /**
     * 删除业务类型表
     *
     * @param ids
     *            半角逗号分隔的id列表
     * @return java.lang.Void
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除业务类型表", notes = "删除业务类型表")
    RestResponse<Void> removeCsBusinessType(@PathVariable("ids") String ids);

    /**
     * 编辑业务类型状态
     *
     * @param reqDto
     *            业务类型表
     * @return java.lang.Void
     */
    @PutMapping(value = "/modifyCsBusinessTypeStatus")
    @ApiOperation(value = "编辑业务类型状态", notes = "编辑业务类型状态")
    RestResponse<Void> modifyCsBusinessTypeStatus(@RequestBody CsBusinessTypeReqDto reqDto);
}
