package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存共享配置仓库明细信息 服务类
 * </p>
 *
 */
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/inventorySharedWarehouse", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IInventorySharedWarehouseApi")
@Api(tags = "库存共享配置仓库明细信息服务")
public interface IInventorySharedWarehouseApi {

    /**
     * 新增库存共享配置仓库明细信息
     *
     * @param reqDto 新增库存共享配置仓库明细信息
     * @return id
     */
    @PostMapping(value = "", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "新增库存共享配置仓库明细信息", notes = "新增库存共享配置仓库明细信息")
    RestResponse<Long> addInventorySharedWarehouse(@RequestBody InventorySharedWarehouseReqDto reqDto);


    /**
     * 修改库存共享配置仓库明细信息
     *
     * @param reqDto 修改库存共享配置仓库明细信息
     * @return 修改状态
     */
    @PutMapping(value = "", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "修改库存共享配置仓库明细信息", notes = "修改库存共享配置仓库明细信息")
    RestResponse<Void> modifyInventorySharedWarehouse(@RequestBody InventorySharedWarehouseReqDto reqDto);

    /**
     * 删除库存共享配置仓库明细信息
     *
     * @param ids
     * @param instanceId
     * @return 删除状态
     */
    @DeleteMapping(value = "/{ids}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "删除库存共享配置仓库明细信息", notes = "删除库存共享配置仓库明细信息")
    RestResponse<Void> removeInventorySharedWarehouse(@PathVariable("ids") String ids,
                                                      @RequestParam("instanceId") Long instanceId);

    /**
     * 根据id查询库存共享配置仓库明细信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据id查询库存共享配置仓库明细信息", notes = "根据id查询库存共享配置仓库明细信息")
    RestResponse<InventorySharedWarehouseRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 库存共享配置仓库明细信息分页数据
     *
     * @param filter   查询条件
     * @param pageNum  页码
     * @param pageSize 条数
     * @return
     */
    @GetMapping(value = "/page", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "库存共享配置仓库明细信息分页数据", notes = "根据filter查询条件查询库存共享配置仓库明细信息数据，filter=InventorySharedWarehouseReqDto")
    RestResponse<PageInfo<InventorySharedWarehouseRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
