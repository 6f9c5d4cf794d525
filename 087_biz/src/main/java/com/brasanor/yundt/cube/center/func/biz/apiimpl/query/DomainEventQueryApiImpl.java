/*
 * Serves domain event queries by delegating to the settings service rather than a separate event
 * service, wrapping its DomainEventRespDto in a RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.DomainEventQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DomainEventRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IDomainEventQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("domainEventQueryApi")
public class DomainEventQueryApiImpl implements IDomainEventQueryApi {
    @Resource
    private ISettingService settingService;

    @Override
    public RestResponse<DomainEventRespDto> queryDomainEvent(DomainEventQueryReqDto domainEventQueryReqDto) {
        // The request DTO is forwarded unchanged, so filtering and not-found handling are left to
        // the settings service.
        return new RestResponse<DomainEventRespDto>(settingService.queryDomainEvent(domainEventQueryReqDto));
    }
}
