package com.brasanor.yundt.cube.center.promotion.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemActivityTagExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ItemActivityTagExtQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 商品活动标签查询服务类
 * </p>
 *
 */
@Api(tags = "促销中心:商品活动标签API-扩展api")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IItemActivityTagBizExtQueryApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/item/activityTagBizExt", url = "${yundt.cube.center.promotion.api:}")
public interface IItemActivityTagBizExtQueryApi {

    /**
     * 根据商品id查询商品活动标签列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryListOnPost")
    @ApiOperation(value = "查询商品活动标签列表", notes = "根据商品id查询商品活动标签列表")
    RestResponse<List<ItemActivityTagExtDto>> queryListOnPost(@RequestBody ItemActivityTagExtQueryReqDto reqDto);


}
