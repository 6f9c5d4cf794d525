/*
 * Answers queries about asynchronous cargo-storage share tasks as the bean asynShareTaskQueryApi.
 * It forwards the criteria or id to IAsynCargoStorageShareService and wraps the result in
 * RestResponse. The paged query returns PageHelper's PageInfo exactly as the service builds it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageShareTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageShareTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IAsynShareTaskQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IAsynCargoStorageShareService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 描述：异步分享任务查询接口实现
 * </p>
 *
 */
@Service("asynShareTaskQueryApi")
public class AsynShareTaskQueryApiImpl implements IAsynShareTaskQueryApi {

    @Resource
    private IAsynCargoStorageShareService shareService;

    @Override
    public RestResponse<PageInfo<CargoStorageShareTaskRespDto>> queryByPage(CargoStorageShareTaskReqDto taskReqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are passed through separately from the criteria DTO, so the service
        // alone applies the paging.
        return new RestResponse<>(shareService.queryByPage(taskReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<CargoStorageShareTaskRespDto> queryById(@NotNull(message = "任务id不能为空") Long id) {
        return new RestResponse<>(shareService.queryById(id));
    }

}
