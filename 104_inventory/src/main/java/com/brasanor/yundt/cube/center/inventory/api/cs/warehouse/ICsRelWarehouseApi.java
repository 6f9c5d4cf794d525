package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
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
 *     CsRelWarehouseApi
 * </p>
 */
@Api(tags = "CsRelWarehouse接口")
@FeignClient(
        value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v2/csRelWarehouse",
        url = "${yundt.cube.center.inventory.api:}"
)
public interface ICsRelWarehouseApi {

    /**
     * 新增
     * @param csRelWarehouseAddReqDto
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsRelWarehouseAddReqDto csRelWarehouseAddReqDto);

    /**
     * 修改
     * @param csRelWarehouseUpdateReqDto
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id,@Validated @RequestBody CsRelWarehouseUpdateReqDto csRelWarehouseUpdateReqDto);

    /**
     * 删除
     * @param id
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 根据id查询信息
     * @param id
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsRelWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询
     * @param csRelWarehouseQueryDto
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsRelWarehouseRespDto>> queryByPage(@Validated @RequestBody CsRelWarehouseQueryDto csRelWarehouseQueryDto);

    /**
     * 根据条件获取关联的渠道信息
     * @param csRelWarehouseQueryDto
     */
    @PostMapping(value = "/queryWarehouseByConditions", produces = "application/json")
    @ApiOperation(value = "根据条件获取关联的渠道信息", notes = "根据条件获取关联的渠道信息")
    RestResponse<List<CsRelWarehouseRespDto>> queryWarehouseByConditions(@Validated @RequestBody CsRelWarehouseQueryDto csRelWarehouseQueryDto);


}
