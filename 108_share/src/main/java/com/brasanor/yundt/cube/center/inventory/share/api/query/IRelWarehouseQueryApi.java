package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseRespDto;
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
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓库关联关系表 查询API
 * </p>
 *
 */
@Api(tags = "仓库关联关系表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/relWarehouse", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IRelWarehouseQueryApi")
public interface IRelWarehouseQueryApi {

    /**
     * 根据id查询仓库关联关系表信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<RelWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id);


    /**
     * 查询仓库关联关系表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo < com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseRespDto>>
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "仓库关联关系表分页数据", notes = "根据filter查询条件查询仓库关联关系表数据，filter=RelWarehouseReqDto")
    RestResponse<PageInfo<RelWarehouseRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 分页查询
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<RelWarehouseRespDto>> queryByPage(@Validated @RequestBody RelWarehouseQueryDto queryDto);

    /**
     * 根据条件获取关联的渠道信息
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/queryWarehouseByConditions", produces = "application/json")
    @ApiOperation(value = "根据条件获取关联的渠道信息", notes = "根据条件获取关联的渠道信息")
    RestResponse<List<RelWarehouseRespDto>> queryWarehouseByConditions(@Validated @RequestBody RelWarehouseQueryDto queryDto);
}
