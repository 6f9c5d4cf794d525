/*
 * Feign client for activity relations on the promotion service under /v2/activity-relation. Both
 * GET methods take the same ActivityRelationReqDto, which @SpringQueryMap flattens into query
 * parameters, one per field. The two differ only in path and result type: the /ext call returns
 * the extended relation DTO instead of the plain one.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = "促销中心:活动关系查询服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity-relation", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IActivityRelationQueryApi")
public interface IActivityRelationQueryApi {

    /**
     * The empty path value sends the request to /v2/activity-relation itself, with the DTO's
     * fields as its query string.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询活动关系", notes = "查询活动关系")
    RestResponse<List<ActivityRelationRespDto>> query(@SpringQueryMap ActivityRelationReqDto activityRelationReqDto);

    @GetMapping(value = "/ext")
    @ApiOperation(value = "查询活动关系(含活动信息)", notes = "查询活动关系(含活动信息)")
    RestResponse<List<ActivityRelationExtRespDto>> queryExt(@SpringQueryMap ActivityRelationReqDto activityRelationReqDto);
}
