/*
 * Feign client for the virtual warehouse group endpoints under /v1/virtualGroup, using the same
 * service name and url properties as the other clients. Besides create, modify and delete, a
 * separate save endpoint takes the same VirtualGroupReqDto at its own path. Reads return a detail
 * DTO by id or a page of response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.VirtualGroupDetailDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualGroupReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.entity.VirtualGroupPageReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "虚仓分组服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/virtualGroup", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IVirtualGroupApi")
public interface IVirtualGroupApi {

    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增虚仓分组", notes = "新增虚仓分组")
    RestResponse<Long> addVirtualGroup(@RequestBody VirtualGroupReqDto virtualGroupReqDto);

    /**
     * This uses the same base path as addVirtualGroup, and only the PUT verb routes it to modify.
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改虚仓分组", notes = "修改虚仓分组")
    RestResponse<Void> modifyVirtualGroup(@RequestBody VirtualGroupReqDto virtualGroupReqDto);


    /**
     * ids is a single path segment string, and instanceId must be sent as a query parameter.
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除虚仓分组", notes = "删除虚仓分组")
    RestResponse<Void> removeVirtualGroup(@PathVariable("ids") String idStr, @RequestParam("instanceId") Long instanceId);

    /**
     * Unlike addVirtualGroup, this posts to /saveVirtualGroup and returns Void rather than a Long.
     */
    @PostMapping(value = "/saveVirtualGroup", produces = "application/json")
    @ApiOperation(value = "保存虚仓分组", notes = "保存虚仓分组")
    RestResponse<Void> saveVirtualGroup(@RequestBody VirtualGroupReqDto virtualGroupReqDto);

    /**
     * Returns VirtualGroupDetailDto, which is a different type from the rows that queryByPage
     * returns.
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询虚仓分组", notes = "根据id查询虚仓分组")
    RestResponse<VirtualGroupDetailDto> queryById(@PathVariable("id") Long id);

    /**
     * The paging criteria travel in the POST body as a VirtualGroupPageReqDto from the shared base
     * DTO package, not as query parameters.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "虚仓分组分页数据", notes = "根据filter查询条件查询虚仓分组数据，filter=VirtualGroupReqDto")
    RestResponse<PageInfo<VirtualGroupRespDto>> queryByPage( @RequestBody VirtualGroupPageReqDto pageReqDto);

}
