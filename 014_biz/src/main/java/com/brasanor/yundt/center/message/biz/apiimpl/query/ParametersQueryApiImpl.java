/*
 * Exposes parameter queries for IParametersQueryApi, forwarding each call to IParametersService
 * and wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.center.message.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.ParametersReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ParametersRespDto;
import com.brasanor.yundt.center.message.api.query.IParametersQueryApi;
import com.brasanor.yundt.center.message.biz.service.IParametersService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("parametersQueryApi")
public class ParametersQueryApiImpl implements IParametersQueryApi {

    @Resource
    IParametersService parametersService;

    @Override
    public RestResponse<ParametersRespDto> queryById(Long id) {
        return new RestResponse<ParametersRespDto>(parametersService.queryById(id));
    }

    /**
     * Takes the same ParametersReqDto as queryPage but returns a plain List rather than a
     * PageInfo, so no pageNum or pageSize applies.
     */
    @Override
    public RestResponse<List<ParametersRespDto>> queryByCondition(ParametersReqDto parametersReqDto) {
        return new RestResponse<List<ParametersRespDto>>(parametersService.queryByCondition(parametersReqDto));
    }

    /**
     * pageNum and pageSize are passed to the service unchanged, and the service builds the
     * PageInfo.
     */
    @Override
    public RestResponse<PageInfo<ParametersRespDto>> queryPage(ParametersReqDto parametersReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<ParametersRespDto>>(parametersService.queryPage(parametersReqDto, pageNum, pageSize));
    }

}
