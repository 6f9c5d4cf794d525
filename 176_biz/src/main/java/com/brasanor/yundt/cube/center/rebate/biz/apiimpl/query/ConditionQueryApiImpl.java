/*
 * Answers queries on applicable product range records by id or by page, delegating each call to
 * the condition service and wrapping its result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IConditionQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IConditionService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 适用商品范围表查询api实现
 *
 */
@Service("conditionQueryApi")
public class ConditionQueryApiImpl implements IConditionQueryApi {
    /**
     * Sole dependency; both query methods read from it.
     */
    @Resource
    private IConditionService conditionService;

    @Override
    public RestResponse<ConditionRespDto> queryConditionById(Long id) {
        return new RestResponse<>(this.conditionService.queryConditionById(id));
    }

    /**
     * Paging arguments are passed on as received, and a null page number or size is not replaced
     * with a default in this class.
     */
    @Override
    public RestResponse<PageInfo<ConditionRespDto>> queryConditionByPage(ConditionQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.conditionService.queryConditionByPage(reqDto,pageNum,pageSize));
    }
}
