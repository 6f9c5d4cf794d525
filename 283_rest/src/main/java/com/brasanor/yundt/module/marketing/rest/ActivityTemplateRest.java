/*
 * Serves one paged query of activity templates under /v1/marketing/activity/template, binding
 * filter fields from query parameters. It forwards them with the page settings to
 * IActivityTemplateService and wraps the returned PageInfo in a RestResponse unchanged.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.brasanor.yundt.module.marketing.api.IActivityTemplateService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "营销组件：活动模板服务")
@Validated
@RestController
@RequestMapping(value = "/v1/marketing/activity/template")
public class ActivityTemplateRest {

    @Autowired
    private IActivityTemplateService activityTemplateService;


    @ApiOperation(value = "查询活动模板分页列表")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ActivityTemplateRespDto>> queryActivityTemplatePage(@ModelAttribute ActivityTemplateQueryReqDto activityTemplateQueryReqDto,
                                                                                @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                @RequestParam(value = "pageSize", required = false, defaultValue = "50") Integer pageSize) {
        // When the caller omits paging, Spring supplies pageNum 1 and pageSize 50, so the service
        // gets non-null values; for example, a bare GET /page asks for the first 50 templates
        // matching the filters.
        PageInfo<ActivityTemplateRespDto> pageInfo = activityTemplateService.queryActivityTemplatePage(activityTemplateQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

}
