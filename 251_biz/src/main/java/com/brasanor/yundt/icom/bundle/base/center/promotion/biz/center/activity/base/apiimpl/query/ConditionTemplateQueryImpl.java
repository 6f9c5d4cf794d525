/*
 * Serves condition template queries: a page and a list filtered by a request body, a single
 * template by id, and a batch by a list of ids. Every method delegates to the condition template
 * service and wraps the result in a RestResponse. No method adds logic of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service("conditionTemplateQueryImpl")
public class ConditionTemplateQueryImpl implements IConditionTemplateQueryApi {
    @Resource
    private IConditionTemplateService conditionTemplateService;
    
    /**
     * The filter arrives as a validated request body, while page number and size come from query
     * parameters. These default to page 1 with 10 rows.
     */
    @Override
    public RestResponse<PageInfo<ConditionTemplateRespDto>> queryConditionTemplatePage(@Valid @RequestBody ConditionTemplateQueryReqDto conditionTemplateQueryReqDto,
                                                                                       @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return new RestResponse<>(conditionTemplateService.queryConditionTemplatePage(conditionTemplateQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<ConditionTemplateRespDto> queryConditionTemplates(@NotNull(message = "条件模板id不能为空") Long id) {
        return new RestResponse<>(conditionTemplateService.queryById(id));
    }

    @Override
    public RestResponse<List<ConditionTemplateRespDto>> queryConditionTemplateList(@Valid @RequestBody ConditionTemplateQueryReqDto conditionTemplateQueryReqDto) {
        // Uses the service's querActionTemplateList for the unpaged form of the same validated
        // filter the page query takes.
        return new RestResponse<>(conditionTemplateService.querActionTemplateList(conditionTemplateQueryReqDto));
    }

    @Override
    public RestResponse<List<ConditionTemplateRespDto>> queryConditionTemplateBatch(List<Long> ids) {
        // The whole id list goes to the service in one batch call rather than as one lookup per
        // id.
        return new RestResponse<>( conditionTemplateService.queryConditionTemplateBatch(ids));
    }
}
