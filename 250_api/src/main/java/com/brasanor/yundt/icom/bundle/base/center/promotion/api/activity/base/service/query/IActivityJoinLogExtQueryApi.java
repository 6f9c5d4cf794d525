/*
 * Declares a Feign client for reading activity participation records from the promotion center
 * under /v1/activity/log/ext; its two GET calls share no state.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityJoinLogReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityJoinLogExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = "促销中心:活动日志查询接口")
@FeignClient(
        name="${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",
        url = "${yundt.cube.center.promotion.api:}",
        path = "/v1/activity/log/ext",
        contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-base-service-query-IActivityJoinLogExtQueryApi")
public interface IActivityJoinLogExtQueryApi {


    /**
     * Spreads the fields of the request DTO into query parameters and returns the matching records
     * as one unpaged list.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询活动参与记录", notes = "查询活动参与记录")
    RestResponse<List<ActivityJoinLogExtRespDto>> queryList(@SpringQueryMap ActivityJoinLogReqDto req);

    /**
     * Takes the same request DTO as queryList but returns a PageHelper PageInfo, which carries the
     * page of records along with paging totals.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询活动参与记录", notes = "分页查询活动参与记录")
    RestResponse<PageInfo<ActivityJoinLogExtRespDto>> queryPage(@SpringQueryMap ActivityJoinLogReqDto req);

}
