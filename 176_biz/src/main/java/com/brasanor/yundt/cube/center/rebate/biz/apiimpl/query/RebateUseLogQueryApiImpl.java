/*
 * Serves rebate usage log queries by id and by page, forwarding each call to the usage log service
 * and wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogExtRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IRebateUseLogQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRebateUseLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 返利使用流水表查询api实现
 *
 */
@Service("rebateUseLogQueryApi")
public class RebateUseLogQueryApiImpl implements IRebateUseLogQueryApi {
    /**
     * Shared by all three query methods.
     */
    @Resource
    private IRebateUseLogService rebateUseLogService;

    @Override
    public RestResponse<RebateUseLogRespDto> queryRebateUseLogById(Long id) {
        return new RestResponse<>(this.rebateUseLogService.queryRebateUseLogById(id));
    }

    /**
     * Takes an explicit page number and size and returns a page of the basic response DTO.
     */
    @Override
    public RestResponse<PageInfo<RebateUseLogRespDto>> queryRebateUseLogByPage(RebateUseLogQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.rebateUseLogService.queryRebateUseLogByPage(reqDto,pageNum,pageSize));
    }

    /**
     * This overload takes no page arguments. Only the request DTO goes to the service's
     * one-argument overload, and the page holds the extended response DTO instead of the basic
     * one.
     */
    @Override
    public RestResponse<PageInfo<RebateUseLogExtRespDto>> queryRebateUseLogByPage(RebateUseLogQueryReqDto reqDto) {
        return new RestResponse<>(this.rebateUseLogService.queryRebateUseLogByPage(reqDto));
    }
}
