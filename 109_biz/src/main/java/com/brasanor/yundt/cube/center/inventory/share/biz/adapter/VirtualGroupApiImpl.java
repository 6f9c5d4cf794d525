/*
 * Forwards virtual group operations from IVirtualGroupApi to IVirtualGroupService and returns the
 * service results in RestResponse wrappers. Besides the separate add and modify calls it offers
 * saveVirtualGroup, which hands the same VirtualGroupReqDto type to a distinct service method.
 * Reads differ in shape: queryById returns a VirtualGroupDetailDto, while queryByPage takes a
 * VirtualGroupPageReqDto and returns pages of VirtualGroupRespDto. The class is abstract and holds
 * only the injected service.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualGroupApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.VirtualGroupDetailDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualGroupReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualGroupService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.entity.VirtualGroupPageReqDto;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class VirtualGroupApiImpl implements IVirtualGroupApi {

    @Resource
    IVirtualGroupService virtualGroupService;

    @Override
    public RestResponse<Long> addVirtualGroup(VirtualGroupReqDto addReqDto) {
        return new RestResponse<>(virtualGroupService.addVirtualGroup(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyVirtualGroup(VirtualGroupReqDto modifyReqDto) {
        virtualGroupService.modifyVirtualGroup(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeVirtualGroup(String ids, Long instanceId) {
        // ids travels as a single String with instanceId and is not split here.
        virtualGroupService.removeVirtualGroup(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saveVirtualGroup(VirtualGroupReqDto reqDto) {
        virtualGroupService.saveVirtualGroup(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<VirtualGroupDetailDto> queryById(Long id) {
        return new RestResponse<VirtualGroupDetailDto>(virtualGroupService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<VirtualGroupRespDto>> queryByPage(VirtualGroupPageReqDto reqDto) {
        // Paging parameters sit inside reqDto rather than arriving as separate arguments as in the
        // sibling adapters.
        return new RestResponse<>(virtualGroupService.queryByPage(reqDto));
    }
}
