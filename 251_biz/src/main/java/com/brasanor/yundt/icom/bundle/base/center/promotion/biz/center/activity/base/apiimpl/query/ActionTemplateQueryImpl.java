/*
 * Exposes read-only queries on action templates: a detail lookup by id, an unpaged list filtered
 * by a request DTO, and a page of that same filter. Each method passes its arguments straight to
 * the injected action template service and wraps what comes back in a RestResponse. The class
 * holds no state besides that service.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActionTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionTemplateService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Service("actionTemplateQueryImpl")
public class ActionTemplateQueryImpl implements IActionTemplateQueryApi {
    @Resource
    private IActionTemplateService actionTemplateService;
    
    @Override
    public RestResponse<ActionTemplateRespDto> queryActionTemplateDetail(@PathVariable("id")@NotNull(message = "ID不允许为空") Long id) {
        return new RestResponse(actionTemplateService.queryActionTemplateDetail(id));
    }

    @Override
    public RestResponse<List<ActionTemplateRespDto>> queryActionTemplateList(@Valid ActionTemplateQueryReqDto dto) {
        return new RestResponse(actionTemplateService.queryActionTemplateList(dto));
    }

    @Override
    public RestResponse<PageInfo<ActionTemplateRespDto>> queryActionTemplatePage(@Valid ActionTemplateQueryReqDto actionTemplateRespDto,
                                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return new RestResponse<>(actionTemplateService.queryActionTemplatePage(actionTemplateRespDto, pageNum, pageSize));
    }
}
