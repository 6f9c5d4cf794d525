package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @apiNote 促销活动查询接口
 */
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/center-promotion", url = "${yundt.cube.center.promotion.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-promotion-service-query-IPromotionQueryApi")
@Api(tags = "促销中心:促销活动服务接口API")
public interface IPromotionQueryApi {

    /**
     * 查询促销活动列表
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询促销活动分页列表", notes = "根据查询条件查询促销活动列表")
    RestResponse<PageInfo<PromotionListRespDto>> queryByPage(@SpringQueryMap PromotionQueryReqDto promotionQueryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据活动id查询促销活动详情
     */
    @RequestMapping(value = "/{activityId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据促销活动id查询促销活动详情", notes = "根据查询条件查询促销活动详情")
    RestResponse<PromotionInfoRespDto> queryDetail(@PathVariable("activityId") Long id);

}
