package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *  查询API
 * </p>
 *
 */
@Api(tags = "服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/relWarehouseChannel", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IRelWarehouseChannelQueryApi")
public interface IRelWarehouseChannelQueryApi {

    /**
     * 根据id查询仓库关联渠道
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<RelWarehouseChannelRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 根据渠道惨id查询关联渠道
     *
     * @param channcelWarehouseId
     * @return com.brasanor.rest.RestResponse<List<com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseChannelRespDto>>
     */
    @GetMapping(value = "/queryByList", produces = "application/json")
    @ApiOperation(value = "根据渠道惨id查询关联渠道", notes = "根据渠道惨id查询关联渠道")
    RestResponse<List<RelWarehouseChannelRespDto>> queryByList(@RequestParam(name = "channcelWarehouseId") Long channcelWarehouseId);

    /**
     * 分页数据
     *
     * @param channcelWarehouseId
     * @param pageNum
     * @param pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo < com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseChannelRespDto>>
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=RelWarehouseChannelReqDto")
    RestResponse<PageInfo<RelWarehouseChannelRespDto>> queryByPage(@RequestParam(name = "channcelWarehouseId") Long channcelWarehouseId,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
