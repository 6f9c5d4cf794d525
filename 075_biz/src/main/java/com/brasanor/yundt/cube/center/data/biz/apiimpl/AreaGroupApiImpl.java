/*
 * Passes area group request DTOs straight to the group service without converting them. Save
 * returns the service's Long as the payload. Remove and modify reply with a newly built empty
 * RestResponse rather than the shared VOID constant.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IAreaGroupApi;
import com.brasanor.yundt.cube.center.data.api.dto.request.AreaGroupReqDto;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaGroupService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 
 * <p>
 * 行政区域组别 API 实现
 * </p>
 *
 */
@Service( "areaGroupApi" )
@Validated
public class AreaGroupApiImpl implements IAreaGroupApi {

    @Resource
    IAreaGroupService areaGroupService;

    @Override
    public RestResponse<Long> saveAreaGroup(AreaGroupReqDto areaGroupReqDto) {
        return new RestResponse<>(areaGroupService.saveAreaGroup(areaGroupReqDto));
    }

    @Override
    public RestResponse<Void> removeById(Long id) {
        areaGroupService.removeById(id);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> modifyAreaGroup(Long id, AreaGroupReqDto areaGroupReqDto) {
        // The id is passed separately from the DTO, so this argument, not the DTO, tells the
        // service which record to change.
        areaGroupService.modifyAreaGroup(id, areaGroupReqDto);
        return new RestResponse<>();
    }
}
