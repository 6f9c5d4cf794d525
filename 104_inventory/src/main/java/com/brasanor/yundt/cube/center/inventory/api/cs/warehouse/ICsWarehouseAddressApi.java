package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 *     CsWarehouseAddressApi
 * </p>
 */
@Api(tags = "CsWarehouseAddress接口")
@FeignClient(
        value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/csWarehouseAddress",
        url = "${yundt.cube.center.inventory.api:}"
)
public interface ICsWarehouseAddressApi {

    /**
     * 新增
     *
     * @param csWarehouseAddressAddReqDto
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsWarehouseAddressAddReqDto csWarehouseAddressAddReqDto);

    /**
     * 修改
     *
     * @param csWarehouseAddressUpdateReqDto
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsWarehouseAddressUpdateReqDto csWarehouseAddressUpdateReqDto);

    /**
     * 删除
     *
     * @param id
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 根据id查询信息
     *
     * @param id
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsWarehouseAddressRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 仓库地址分页查询
     *
     * @param dto
     */
    @ApiOperation(value = "仓库地址分页查询", notes = "仓库地址分页查询")
    @PostMapping(value = "/queryPageInfo", produces = "application/json")
    RestResponse<PageInfo<CsWarehouseAddressRespDto>> queryPageInfo(@RequestBody CsWarehouseAddressParamQueryDto dto);

    /**
     * 逻辑仓地址信息根据参数查询
     *
     * @param dto
     */
    @ApiOperation(value = "逻辑仓地址信息根据参数查询", notes = "逻辑仓地址信息根据参数查询")
    @PostMapping(value = "/queryParam", produces = "application/json")
    RestResponse<List<CsWarehouseAddressRespDto>> queryParam(@RequestBody CsWarehouseAddressParamQueryDto dto);

}
