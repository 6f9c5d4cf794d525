/*
 * Serves queries on price approval-flow records, including a count summary, by passing requests to
 * one apply service and wrapping each result in a RestResponse. Paging values are read from the
 * request itself rather than passed as separate arguments.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceApplyQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 价格审批流表 服务实现类
 * </p>
 */
@Service("basePriceApplyQueryApi")
public class BasePriceApplyQueryApiImpl implements IBasePriceApplyQueryApi {
    @Resource
    private IBasePriceApplyService basePriceApplyService;

    /**
     * A null request throws NullPointerException at getPageNum before the service is called.
     */
    @Override
    public RestResponse<PageInfo<BasePriceApplyRespDto>> queryByPage(BasePriceApplyQueryReqDto reqDto) {
        return new RestResponse(basePriceApplyService.queryByPage(reqDto,reqDto.getPageNum(),reqDto.getPageSize()));
    }
    @Override
    public RestResponse<BasePriceApplyCountRespDto> count(@Valid BasePriceApplyQueryReqDto reqDto) {
        return new RestResponse<>(basePriceApplyService.count(reqDto));
    }
    @Override
    public RestResponse<List<BasePriceApplyRespDto>> queryByList(BasePriceApplyQueryReqDto reqDto) {
        return new RestResponse(basePriceApplyService.queryByList(reqDto));
    }

    @Override
    public RestResponse<BasePriceApplyRespDto> queryById(Long id) {
        return new RestResponse(basePriceApplyService.queryById(id));
    }

    @Override
    public RestResponse<List<BasePriceApplyRespDto>> queryByIds(List<Long> idList) {
        return new RestResponse(basePriceApplyService.queryByIds(idList));
    }

}
