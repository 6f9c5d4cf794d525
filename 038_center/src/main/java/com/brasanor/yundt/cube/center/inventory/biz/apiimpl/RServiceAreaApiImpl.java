/*
 * Adds warehouse delivery-area rules by passing the request to the service and returning the
 * generated id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IRServiceAreaApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RServiceAreaReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRServiceAreaService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓储服务配送区域接口实现
 * </p>
 */
@Service("rServiceAreaApi")
public class RServiceAreaApiImpl implements IRServiceAreaApi {

    @Resource
    private IRServiceAreaService RServiceAreaService;

    /**
     * 添加仓库配送规则
     *
     * @param rServiceAreaReqDto
     */
    @Override
    public RestResponse<Long> add(@Valid RServiceAreaReqDto rServiceAreaReqDto) {
        // The field is named RServiceAreaService with a capital letter, so this reads like a
        // static call, but it uses the injected instance.
        Long id = RServiceAreaService.add(rServiceAreaReqDto);
        return new RestResponse<Long>(id);
    }
}
