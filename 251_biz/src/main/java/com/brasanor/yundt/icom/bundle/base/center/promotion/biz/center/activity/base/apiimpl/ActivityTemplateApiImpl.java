/*
 * Exposes activity-template create, modify, delete, enable and disable as an IActivityTemplateApi
 * bean, each delegating to IActivityTemplateService. Create and update take separate DTO types. A
 * private helper turns a JSON filter string into a RequestDto and throws BizException when the
 * instance or tenant id is missing.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateUpdateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityTemplateApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityTemplateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("activityTemplateApi")
public class ActivityTemplateApiImpl implements IActivityTemplateApi {
	
	@Autowired
    private IActivityTemplateService activityTemplateService;

    @Override
    public RestResponse<Long> addActivityTemplate(ActivityTemplateCreateReqDto activityTemplateCreateReqDto) {
        // The id returned by the service is passed through unchanged as the response body.
        return new RestResponse<>(activityTemplateService.addActivityTemplate(activityTemplateCreateReqDto));
    }

    @Override
    public RestResponse<String> modifyActivityTemplate(Long id, ActivityTemplateUpdateReqDto activityTemplateUpdateReqDto) {
        // Takes ActivityTemplateUpdateReqDto rather than the create DTO, so the fields accepted on
        // update can differ from those on create.
        activityTemplateService.modifyActivityTemplate(id,activityTemplateUpdateReqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> deleteActivityTemplate(Long id) {
        activityTemplateService.deleteActivityTemplate(id);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> enableActivityTemplate(Long id) {
        // Enable and disable are separate service calls that pass only the id; this class keeps no
        // template state between them.
        activityTemplateService.enableActivityTemplate(id);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> disableActivityTemplate(Long id) {
        activityTemplateService.disableActivityTemplate(id);
        return RestResponse.SUCCEED;
    }

    /**
     * Parses the filter with fastjson and rejects it when parsing yields null or when instanceId
     * or tenantId is null. For example, a filter holding only tenantId throws, while one holding
     * both ids is returned as the parsed RequestDto.
     */
    private RequestDto checkFilter(String filter) {
        RequestDto requestDto = JSON.parseObject(filter, RequestDto.class);
        if (requestDto == null || requestDto.getInstanceId() == null || requestDto.getTenantId() == null) {
            throw new BizException("{}");
        }
        return requestDto;
    }

}
