/*
 * Exposes the property write API as the Spring bean iPropApi and forwards every call to the
 * injected IPropService, which does the actual work. It covers properties, property groups,
 * directory–property links and an Excel import. Each method returns either the service's Long
 * result wrapped in a RestResponse or RestResponse.VOID. The only logic of its own turns a
 * comma-separated directory id string into a List<Long> before removal. Otherwise arguments pass
 * through unchanged, and any exception from the service reaches the caller as is.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IPropApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirPropRelationModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 属性信息写入服务接口实现
 */
@Service("iPropApi")
public class PropApiImpl implements IPropApi {

    @Resource
    private IPropService iPropService;


    /**
     * 新增属性（属性值）
     */
    @Override
    public RestResponse<Long> addProp(PropNameCreateReqDto propNameCreateReqDto) {
        // The Long returned by the service becomes the response data unchanged; if the service
        // throws, no response is built here.
        return new RestResponse<>(iPropService.addProp(propNameCreateReqDto));
    }

    /**
     * 批量新增属性（属性值）
     */
    public RestResponse<Void> batchAddProp(List<PropNameCreateReqDto> propNameCreateReqDtoList) {
        // The whole list goes to the service in one call; this method adds no check of its own for
        // a null or empty list.
        iPropService.batchAddProp(propNameCreateReqDtoList);
        return RestResponse.VOID;
    }

    /**
     * 新增属性分组
     */
    public RestResponse<Long> addPropGroup(PropGroupReqDto propGroupReqDto) {
        return new RestResponse<>(iPropService.addPropGroup(propGroupReqDto));
    }


    /**
     * 批量新增属性分组
     */
    public RestResponse<Void> batchAddPropGroup(List<PropGroupReqDto> propGroupReqDtoList) {
        iPropService.batchAddPropGroup(propGroupReqDtoList);
        return RestResponse.VOID;
    }

    /**
     * 修改属性（属性值）
     */
    public RestResponse<Void> modifyProp(PropNameReqDto propNameReqDto) {
        // The id is read out of the DTO and passed as a separate first argument; nothing here
        // checks it, so a DTO without an id passes null through.
        iPropService.modifyProp(propNameReqDto.getId(),propNameReqDto);
        return RestResponse.VOID;
    }

    /**
     * 修改属性分组
     */
    public RestResponse<Void> modifyPropGroup(PropGroupReqDto propGroupReqDto) {
        // Same shape as modifyProp: the group id is taken from the DTO itself and passed alongside
        // it.
        iPropService.modifyPropGroup(propGroupReqDto.getId(),propGroupReqDto);
        return RestResponse.VOID;
    }

    /**
     * 删除属性
     */
    @Override
    public RestResponse<Void> removeProp(Long id) {
        iPropService.removeProp(id);
        return RestResponse.VOID;
    }

    /**
     * 删除属性分组
     */
    @Override
    public RestResponse<Void> removePropGroup(Long id) {
        iPropService.removePropGroup(id);
        return RestResponse.VOID;
    }

    /**
     * 批量目录属性信息
     */
    public RestResponse<Void> addDirPropRelation(List<DirPropRelationReqDto> dirPropRelationReqDtos) {
        // The list is forwarded as is, with no null or empty check at this layer.
        iPropService.addDirPropRelation(dirPropRelationReqDtos);
        return RestResponse.VOID;
    }

    public RestResponse<Void> removeDirPropRelation(@NotNull String dirIds) {
        List<Long> dirIdList =  new ArrayList<Long>();
        // Only the ends of the whole string are trimmed, and String.split drops trailing empty
        // pieces: "3,8," yields [3, 8], while "3, 8" keeps " 8", which Long.parseLong rejects with
        // NumberFormatException, as it does "" or the middle piece of "3,,8".
        String[] ids=dirIds.trim().split(",");
        for(String id:ids){
            Long dirId=Long.parseLong(id);
            dirIdList.add(dirId);
        }
        // The service is called once with all ids, and only after every piece has parsed, so one
        // bad id stops the call before any removal is requested.
        iPropService.removeDirPropRelation(dirIdList);
        return RestResponse.VOID;
    }

    /**
     * 修改目录是否继承父属性
     */
    @Override
    public RestResponse<Void> modifyDirPropRelation(Long dirId, List<DirPropRelationReqDto> dirPropRelationReqDtos) {
        // This overload takes a directory id plus relation DTOs; the overload below takes only a
        // list of DirPropRelationModifyReqDto.
        iPropService.modifyDirPropRelation(dirId, dirPropRelationReqDtos);
        return RestResponse.VOID;
    }

    /**
     * 修改目录关联的属性/属性组
     */
    @Override
    public RestResponse<Void> modifyDirPropRelation(List<DirPropRelationModifyReqDto> dirPropRelationModifyReqDtoList) {
        iPropService.modifyDirPropRelation(dirPropRelationModifyReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addPropNameByExcel(MultipartFile file) {
        // The MultipartFile is passed on unread; this method does not check whether it is empty.
        iPropService.addPropNameByExcel(file);
        return RestResponse.VOID;
    }


}
