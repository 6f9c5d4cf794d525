package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event.EventMarketingDetailRecordReqDto;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.response.event.EventMarketingDetailRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 事件营销详情记录表 服务接口类
 * </p>
 *
 */
@Api(tags = "营销中心：事件营销详情查询服务API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/event/marketing", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-eventengine-service-query-EventMarketingDetailRecordQueryApi")
public interface EventMarketingDetailRecordQueryApi {

    /**
     * 事件营销记录查询
     *
     * @param queryReqDto 查询信息
     * @return 事件营销记录
     */
    @GetMapping("/page")
    @ResponseBody
    @ApiOperation(value = "事件营销记录查询", notes = "事件营销记录查询")
    RestResponse<PageInfo<EventMarketingDetailRecordRespDto>> queryEventMarketingRecordByPage(@SpringQueryMap EventMarketingDetailRecordReqDto queryReqDto);
}
