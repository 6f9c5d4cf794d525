package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelShareInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 关联供货库存 查询API
 * </p>
 *
 */
@Api(tags = "关联供货库存服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/relShareInventory", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IRelShareInventoryQueryApi")
public interface IRelShareInventoryQueryApi {

    /**
     * 根据id查询关联供货库存信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询关联供货库存", notes = "根据id查询关联供货库存")
    RestResponse<RelShareInventoryRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 查询关联供货库存分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo < com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto>>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "关联供货库存分页数据", notes = "根据filter查询条件查询关联供货库存数据，filter=RelShareInventoryReqDto")
    RestResponse<PageInfo<RelShareInventoryRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * <p>根据relShareInventoryQueryReqDto查询供货库存列表
     * @param relShareInventoryQueryReqDto
     * @return com.brasanor.rest.RestResponse<List<com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto>>
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据relShareInventoryQueryReqDto查询供货库存列表", notes = "根据relShareInventoryQueryReqDto查询供货库存列表")
    RestResponse<List<RelShareInventoryRespDto>> queryByList(@RequestBody @Validated RelShareInventoryQueryReqDto relShareInventoryQueryReqDto);
}
