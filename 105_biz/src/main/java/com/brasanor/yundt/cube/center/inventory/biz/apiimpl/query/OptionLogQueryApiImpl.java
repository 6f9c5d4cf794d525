/*
 * Gives read-only access to operation log records. Each method forwards its arguments to the
 * injected service and wraps the returned DTO or PageInfo in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.query.IOptionLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOptionLogService;
import com.brasanor.yundt.cube.center.inventory.dto.response.OptionLogRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 操作记录信息查询接口
 * </p>
 */
@Service
public class OptionLogQueryApiImpl implements IOptionLogQueryApi {

    @Resource
    private IOptionLogService optionLogService;

    @Override
    public RestResponse<OptionLogRespDto> queryById(Long id) {
        // Whatever the service returns for the id, including no record, is wrapped as it is. No
        // not-found check happens here.
        return new RestResponse<OptionLogRespDto>(optionLogService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<OptionLogRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<OptionLogRespDto>>(optionLogService.queryByPage(filter, pageNum, pageSize));
    }

}
