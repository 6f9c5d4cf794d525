/*
 * Declares a Feign client that fetches domain-event parameter information from the data center,
 * sending a DomainEventQueryReqDto as GET query parameters under /v1/setting.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.DomainEventQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DomainEventRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * This client shares the service name and url placeholders with the other data-center clients, so
 * its unique contextId is what keeps its Spring bean separate.
 */
@Api(tags="基础数据中心：配置读取服务")
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}",
        path = "/v1/setting",
        url =  "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IDomainEventQueryApi")
public interface IDomainEventQueryApi {

    /**
     * 查询领域事件的参数信息
     */
    @GetMapping("/domain-event")
    @ApiOperation(value = "查询领域事件的参数信息", notes = "查询领域事件的参数信息")
    RestResponse<DomainEventRespDto> queryDomainEvent(@SpringQueryMap DomainEventQueryReqDto reqDto);




}
