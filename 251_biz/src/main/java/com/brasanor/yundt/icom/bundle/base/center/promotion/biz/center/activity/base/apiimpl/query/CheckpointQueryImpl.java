/*
 * Provides read queries for check points: a detail lookup by id, a filtered list and a filtered
 * page. Each method forwards to the check point service and wraps its result in a RestResponse.
 * The class keeps no state besides that injected service.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.CheckpointRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.ICheckpointQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ICheckPointService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Service("checkpointQueryImpl")
public class CheckpointQueryImpl implements ICheckpointQueryApi {
    @Resource
    private ICheckPointService checkpointService;
    
    @Override
    public RestResponse<CheckpointRespDto> queryCheckPointDetail(@PathVariable("id")@NotNull(message = "ID不允许为空") Long id) {
        return new RestResponse(checkpointService.queryCheckPointDetail(id));
    }

    @Override
    public RestResponse<List<CheckpointRespDto>> queryCheckPointList(@Valid CheckPointQueryReqDto checkPointQueryReqDto) {
        // The request DTO is marked @Valid, so its own constraints apply before the unpaged list
        // query runs.
        return new RestResponse(checkpointService.queryCheckPointList(checkPointQueryReqDto));
    }

    /**
     * Page number and size default to 1 and 10 when absent. They reach the service alongside the
     * same validated filter used by the list query.
     */
    @Override
    public RestResponse<PageInfo<CheckpointRespDto>> queryCheckPointPage(@Valid CheckPointQueryReqDto checkPointQueryReqDto,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return new RestResponse<>(checkpointService.queryCheckPointPage(checkPointQueryReqDto, pageNum, pageSize));
    }
}
