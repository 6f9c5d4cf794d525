/*
 * Declares CRUD for common parameters, plus two ways of querying them by a ParametersReqDto used
 * as the filter.
 */
package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.center.message.api.dto.request.ParametersReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ParametersRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 公共参数
 *
 **/
public interface IParametersService {

    Long add(ParametersReqDto parametersReqDto);

    void modify(Long id, ParametersReqDto parametersReqDto);

    void delete(Long id);

    ParametersRespDto queryById(Long id);

    /**
     * Returns every match as a plain list, while queryPage returns the same kind of filtered
     * results in pages.
     */
    List<ParametersRespDto> queryByCondition(ParametersReqDto parametersReqDto);

    PageInfo<ParametersRespDto> queryPage(ParametersReqDto parametersReqDto, Integer pageNum, Integer pageSize);
}
