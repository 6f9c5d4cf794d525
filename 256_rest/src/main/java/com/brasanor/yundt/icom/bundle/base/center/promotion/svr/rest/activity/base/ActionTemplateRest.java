/*
 * Serves action template operations under /v2/action-template and splits writes from reads. Add,
 * modify and delete call IActionTemplateService directly and build the RestResponse here. Detail,
 * list and page queries go to the query bean named actionTemplateQueryImpl, whose RestResponse is
 * returned unchanged. No state is kept between calls beyond the two injected beans.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActionTemplateApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActionTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionTemplateService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 动作模板
 *
 */
@RestController
@RequestMapping(value = "/v2/action-template")
public class ActionTemplateRest implements IActionTemplateApi, IActionTemplateQueryApi {

    @Autowired
    private IActionTemplateService actionTemplateService;

    /**
     * This field is bound by an explicit bean name, so if no bean has that name, injection fails
     * at startup even when another IActionTemplateQueryApi bean exists.
     */
    @Resource(name = "actionTemplateQueryImpl")
    private IActionTemplateQueryApi iActionTemplateQueryApi;

    /**
     * The service returns the new template id, which becomes the response data, and any exception
     * from the service propagates out of this method.
     */
    public RestResponse<Long> addActionTemplate(@Valid @RequestBody ActionTemplateReqDto dto) {

        Long id = actionTemplateService.addActionTemplate(dto);
        return new RestResponse<>(id);
    }

    /**
     * The id comes from the path variable id and its constraint requires at least 1, so 0 or a
     * negative id fails validation. The service result is not used, and the shared
     * RestResponse.SUCCEED is returned.
     */
    public RestResponse<String> modifyActionTemplate(@Min(value = 1L, message = "动作模板ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody ActionTemplateReqDto dto) {
        actionTemplateService.modifyActionTemplate(id, dto);
        return RestResponse.SUCCEED;
    }

    /**
     * The id is read from the path variable named atId, not id, so the path segment must carry
     * that name.
     */
    public RestResponse<String> deleteActionTemplate(@Min(value = 1L, message = "动作模版ID不能小于1") @PathVariable(name = "atId") Long atId) {
        actionTemplateService.delActionTemplate(atId);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<ActionTemplateRespDto> queryActionTemplateDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id) {
        return iActionTemplateQueryApi.queryActionTemplateDetail(id);
    }

    @Override
    public RestResponse<List<ActionTemplateRespDto>> queryActionTemplateList(@Valid @SpringQueryMap ActionTemplateQueryReqDto actionTemplateRespDto) {
        return iActionTemplateQueryApi.queryActionTemplateList(actionTemplateRespDto);
    }

    /**
     * Missing pageNum and pageSize fall back to 1 and 10, so a request with neither asks for the
     * first ten templates matching the query DTO.
     */
    @Override
    public RestResponse<PageInfo<ActionTemplateRespDto>> queryActionTemplatePage(@Valid @SpringQueryMap ActionTemplateQueryReqDto actionTemplateRespDto,
                                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return iActionTemplateQueryApi.queryActionTemplatePage(actionTemplateRespDto,pageNum,pageSize);
    }
}
