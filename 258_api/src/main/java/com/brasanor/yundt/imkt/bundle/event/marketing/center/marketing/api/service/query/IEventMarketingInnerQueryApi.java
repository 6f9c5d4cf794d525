package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.event.EventMarketingRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 事件营销 服务接口类
 * </p>
 *
 */
@Api(tags = "营销中心：事件营销内部服务接口API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/event-marketing", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-eventengine-service-query-IEventMarketingInnerQueryApi")
public interface IEventMarketingInnerQueryApi {

    /**
     * 根据营销事件码查询事件营销触发核心配置项
     *
     * @param eventCode 营销事件码
     * @return 触发核心配置项, 可能有多个配置项配置了相同的事件营销
     */
    @GetMapping("/core/config")
    @ApiOperation(value = "根据营销事件码查询事件营销触发核心配置项", notes = "根据营销事件码查询事件营销触发核心配置项")
    @Capability(capabilityCode = "event.marketing-core-config")
    RestResponse<List<EventMarketingRespDto>> getCoreConfig(@RequestParam("eventCode") String eventCode);
}
