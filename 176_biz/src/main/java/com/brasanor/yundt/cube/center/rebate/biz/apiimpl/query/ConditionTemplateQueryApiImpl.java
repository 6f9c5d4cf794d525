/*
 * Serves policy condition template lookups, either by id or paged with a filter DTO. Each method
 * is a one-line pass-through to the template service, whose result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IConditionTemplateQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IConditionTemplateService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 政策条件模板查询api实现
 *
 */
@Service("conditionTemplateQueryApi")
public class ConditionTemplateQueryApiImpl implements IConditionTemplateQueryApi {
    /**
     * Both query methods rely on this injected service; the class keeps no other state.
     */
    @Resource
    private IConditionTemplateService conditionTemplateService;

    @Override
    public RestResponse<ConditionTemplateRespDto> queryConditionTemplateById(Long id) {
        return new RestResponse<>(this.conditionTemplateService.queryConditionTemplateById(id));
    }

    /**
     * The filter DTO, page number and page size reach the service unchanged, so all paging rules
     * live there.
     */
    @Override
    public RestResponse<PageInfo<ConditionTemplateRespDto>> queryConditionTemplateByPage(ConditionTemplateQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.conditionTemplateService.queryConditionTemplateByPage(reqDto,pageNum,pageSize));
    }
}
