/*
 * Declares an OpenFeign client for virtual group detail records, sent as HTTP GET calls under
 * /v1/virtualGroupDetail on the same configurable service as the other query clients. Its own
 * contextId lets this client coexist with the others that share that service name. A single record
 * is read by id, and all the details of one group are read by groupId. A filtered page is read
 * with a filter string, with pageNum defaulting to 1 and pageSize to 10. Every result comes back
 * wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupDetailRespDto;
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
 * 虚仓分组详情表 查询API
 * </p>
 *
 */
@Api(tags = "虚仓分组详情服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/virtualGroupDetail", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IVirtualGroupDetailQueryApi")
public interface IVirtualGroupDetailQueryApi {

    /**
     * 根据id查询虚仓分组详情表信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询虚仓分组详情", notes = "根据id查询虚仓分组详情")
    RestResponse<VirtualGroupDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * groupId travels in the path, so groupId 7 becomes GET /v1/virtualGroupDetail/list/7 and
     * returns all of that group's details unpaged. The /list/{groupId} path has two segments, so
     * the single-segment /{id} mapping never matches it.
     */
    @GetMapping(value = "/list/{groupId}", produces = "application/json")
    @ApiOperation(value = "根据id查询虚仓分组详情", notes = "根据id查询虚仓分组详情")
    RestResponse<List<VirtualGroupDetailRespDto>> queryByGroupId(@PathVariable("groupId") Long groupId);


    /**
     * 查询虚仓分组详情表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo < com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupDetailRespDto>>
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "虚仓分组详情表分页数据", notes = "根据filter查询条件查询虚仓分组详情表数据，filter=VirtualGroupDetailReqDto")
    RestResponse<PageInfo<VirtualGroupDetailRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
