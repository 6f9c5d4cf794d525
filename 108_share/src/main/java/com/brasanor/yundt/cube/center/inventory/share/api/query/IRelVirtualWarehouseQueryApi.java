package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelVirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓库关联关系表 查询API
 * </p>
 *
 */
@Api(tags = "仓库关联关系表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/relVirtualWarehouse", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IRelVirtualWarehouseQueryApi")
public interface IRelVirtualWarehouseQueryApi {

    /**
     * 根据id查询仓库关联关系表信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询仓库关联关系表", notes = "根据id查询仓库关联关系表")
    RestResponse<RelVirtualWarehouseRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 查询仓库关联关系表分页数据
     *
     * @param warehouseId
     * @param pageNum
     * @param pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo < com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelVirtualWarehouseRespDto>>
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "仓库关联关系表分页数据", notes = "根据channelWarehouseId查询仓库关联关系表数据")
    RestResponse<PageInfo<RelVirtualWarehouseRespDto>> queryByPage(@RequestParam(name = "channelWarehouseId") Long warehouseId,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
