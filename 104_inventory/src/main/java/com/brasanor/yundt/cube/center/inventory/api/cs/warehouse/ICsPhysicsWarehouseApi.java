package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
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
 * @Description: CsPhysicsWarehouse接口
 */
@Api(tags = "CsPhysicsWarehouse接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPhysicsWarehouse", url = "${yundt.cube.center.inventory.api:}" )
public interface ICsPhysicsWarehouseApi {

    /**
     * 添加
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsPhysicsWarehouseAddReqDto dto);

    /**
     * 修改
     *
     * @param id  主键
     * @param dto
     * @return
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable(name = "id") Long id, @Validated @RequestBody CsPhysicsWarehouseUpdateReqDto dto);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable(name = "id") Long id);

    /**
     * 初始化
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "/initPhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "初始化", notes = "初始化")
    RestResponse<Long> initPhysicsWarehouse(@Validated @RequestBody CsPhysicsWarehouseAddReqDto dto);

    /**
     * 批量根据组织id初始化仓库
     *
     * @param organizationIds
     * @return
     */
    @PostMapping(value = "/batch/initPhysicsWarehouseByOrganizationIdList", produces = "application/json")
    @ApiOperation(value = "批量根据组织id初始化仓库", notes = "批量根据组织id初始化仓库")
    RestResponse<Long> initPhysicsWarehouseByOrganizationIdList(@RequestBody List<Long> organizationIds);


    /**
     * 更新物理仓，针对V1.0的业务，营销云发起的，同步更新中台的仓库数据
     *
     * @param id
     * @param dto
     * @return
     */
    @PostMapping(value = "/{id}/updatePhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "更新物理仓，针对蓝桥V1.0的业务，营销云发起的，同步更新中台的仓库数据", notes = "更新物理仓，针对蓝桥V1.0的业务，营销云发起的，同步更新中台的仓库数据")
    RestResponse<Void> updatePhysicsWarehouse(@PathVariable(name = "id") Long id, @Validated @RequestBody CsPhysicsWarehouseUpdateReqDto dto);

    /**
     * 根据id查询信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsPhysicsWarehouseRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id);

    /**
     * 分页查询
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsPhysicsWarehouseRespDto>> queryByPage(@Validated @RequestBody CsPhysicsWarehouseQueryDto dto);

    /**
     * 参数查询
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsPhysicsWarehouseRespDto>> queryByParam(@Validated @RequestBody CsPhysicsWarehouseQueryDto dto);
}
