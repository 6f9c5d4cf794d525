/*
 * Exposes sub-station create and update as a Spring bean named subStationApi; each call is
 * forwarded to ISubStationService and the outcome is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.ISubStationApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;
import com.brasanor.yundt.cube.center.shop.biz.service.ISubStationService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * <p>子站API 接口实现类 </p>
 *
 */
@Service("subStationApi")
public class SubStationApiImpl implements ISubStationApi {

    @Resource
    private ISubStationService subStationService;

    @Override
    public RestResponse<Long> addSubStation(@Valid SubStationDto subStationDto) {
        // The Long returned by the service becomes the response data unchanged, so the caller
        // receives whatever identifier the service produces for the new sub-station.
        return new RestResponse<>(subStationService.addSubStation(subStationDto));
    }

    @Override
    public RestResponse<Void> modifySubStation(SubStationDto subStationDto) {
        // The record to change is chosen by the id carried inside the DTO itself, so callers must
        // set that field before calling.
        subStationService.modifySubStation(subStationDto, subStationDto.getId());
        return RestResponse.VOID;
    }
}
