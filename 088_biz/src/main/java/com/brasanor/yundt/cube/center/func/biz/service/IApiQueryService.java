package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.rest.Page;
import com.brasanor.yundt.cube.center.data.api.dto.request.ApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;

/**
 * ApiQueryService服务接口
 *
 */
public interface IApiQueryService {

    /**
     * api分页查询
     * @param reqDto
     * @return
     */
    Page<ApiRespDto> queryByPage(ApiQueryReqDto reqDto);

    /**
     * api查询详情
     * @param id
     * @return
     */
    ApiRespDto queryById(Long id);

    /**
     * 域空间级返回
     * @param reqDto
     * @return
     */
    Page<ApiRespDto> queryByDomain(ApiQueryReqDto reqDto);

}
