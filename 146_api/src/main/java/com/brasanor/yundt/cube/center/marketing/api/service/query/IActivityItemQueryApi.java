/*
 * Declares an OpenFeign client for activity items, mapping each method to a GET under
 * /v2/activity/item on the marketing service. The service is addressed by the configured name
 * unless the url property, empty by default, gives a fixed base address. Replies arrive wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 赠品管理服务
 */
@Api(tags = "营销中心：赠品管理查询服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/activity/item", url = "${yundt.cube.center.marketing.api:}")
public interface IActivityItemQueryApi {

    /**
     * Fetches one item by the id placed in the path, so id 7 gives GET /v2/activity/item/7. A null
     * id is declared invalid.
     */
    @ApiOperation(value = "根据ID查询活动商品详情", notes = "根据ID查询活动商品详情")
    @GetMapping(value = "/{id}")
    RestResponse<ActivityItemRespDto> queryById(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    /**
     * The fields of the query object travel as query parameters and are marked for validation.
     * There is no paging, so every matching item comes back in one list.
     */
    @ApiOperation(value = "查询活动商品列表", notes = "查询活动商品列表")
    @GetMapping(value = "/query")
    RestResponse<List<ActivityItemRespDto>> queryAll(@SpringQueryMap @Valid ActivityItemQueryReqDto query);
}
