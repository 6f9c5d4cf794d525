package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryReconciliationQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SapCargoStorageSnapshotRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * sap货品库存快照查询接口
 *
 * </p>
 */
@Api(tags = "sap货品库存快照服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/sap/snapshot", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-ISapCargoStorageSnapshotQueryApi")
public interface ISapCargoStorageSnapshotQueryApi {

    /**
     * 根据id查询sap货品库存快照
     *
     * @param id 单据Id
     * @return sapCargoStorageSnapshotRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询sap货品库存快照", notes = "根据id查询sap货品库存快照")
    RestResponse<SapCargoStorageSnapshotRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * sap货品库存快照分页查询
     *
     * @param inventoryReconciliationQueryDto 筛选条件
     * @param page                            current page
     * @param pageSize                        page size
     * @return pageInfo
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "sap货品库存快照分页数据", notes = "查询条件查询sap货品库存快照数据")
    RestResponse<PageInfo<SapCargoStorageSnapshotRespDto>> queryByPage(@ModelAttribute InventoryReconciliationQueryDto inventoryReconciliationQueryDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer page, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * sap货品库存快照导出
     *
     * @param inventoryReconciliationQueryDto 筛选条件
     * @return 快照列表
     */
    @GetMapping(value = "/export")
    @ApiOperation(value = "sap货品库存快照", notes = "sap货品库存快照")
    RestResponse<List<SapCargoStorageSnapshotRespDto>> export(@ModelAttribute InventoryReconciliationQueryDto inventoryReconciliationQueryDto);
}
