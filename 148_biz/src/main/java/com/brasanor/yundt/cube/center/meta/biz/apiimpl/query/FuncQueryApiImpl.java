/*
 * Answers function lookups by id and by page through the injected function service, wrapping each
 * result in a RestResponse with no transformation.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.IFuncQueryApi;
import com.brasanor.yundt.cube.center.meta.biz.service.IFuncService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Function Query API实现
 * </p>
 *
 */
@Service(value = "funcQueryApi")
public class FuncQueryApiImpl implements IFuncQueryApi {

    @Resource
    private IFuncService funcService;

    @Override
    public RestResponse<FuncDto> queryById(Long id) {
        return new RestResponse<>(funcService.queryById(id));
    }

    /**
     * The filter arrives as the same FuncDto used for writes, while rows come back as FuncRespDto
     * inside the PageInfo; pageNum and pageSize are forwarded untouched.
     */
    @Override
    public RestResponse<PageInfo<FuncRespDto>> queryByPage(FuncDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(funcService.queryByPage(reqDto,pageNum,pageSize));
    }
}
