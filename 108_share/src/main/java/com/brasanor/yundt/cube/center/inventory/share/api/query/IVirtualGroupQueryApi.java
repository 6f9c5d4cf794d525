package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualGroupPageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 虚仓分组 查询API
 * </p>
 *
 */
@Api(tags = "虚仓分组服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/virtualGroup", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IVirtualGroupQueryApi")
public interface IVirtualGroupQueryApi {

    /**
     * 根据id查询虚仓分组信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询虚仓分组", notes = "根据id查询虚仓分组")
    RestResponse<VirtualGroupRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 查询虚仓分组分页数据
     *
     * @param pageReqDto
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo < com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupRespDto>>
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "虚仓分组分页数据", notes = "根据filter查询条件查询虚仓分组数据，filter=VirtualGroupReqDto")
    RestResponse<PageInfo<VirtualGroupRespDto>> queryByPage(@RequestBody VirtualGroupPageReqDto pageReqDto);

}
