package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventoryWarningRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存预警表 查询Api接口
 * </p>
 *
 */
@Api(tags = "CsInventoryWarning接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csInventoryWarning", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryWarningQueryApi {

    /**
     * 根据id查询
     *
     * @param id key
     * @return 结果
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInventoryWarningRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param queryDto 查询参数
     * @return 结果
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsInventoryWarningRespDto>> queryByPage(@Validated @RequestBody CsInventoryWarningQueryDto queryDto);

    /**
     * 实物/虚拟仓库存预警设置分页查询
     *
     * @param queryDto
     */
    @PostMapping(value = "/warningSettingPage", produces = "application/json")
    @ApiOperation(value = "实物/虚拟仓库存预警设置分页查询", notes = "实物/虚拟仓库存预警设置分页查询")
    RestResponse<PageInfo<CsInventoryWarningRespDto>> warningSettingPage(@Validated @RequestBody CsInventoryWarningQueryDto queryDto);
}
