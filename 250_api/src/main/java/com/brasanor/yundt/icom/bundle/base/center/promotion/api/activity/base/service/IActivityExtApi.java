/*
 * Declares a Feign client for custom activity operations under /v2/activity/ext. It enables,
 * disables and deletes activities one at a time or in batches, and lets a caller join promotions
 * by deposit, by activity template or by redeeming points. Single-id routes carry the id in the
 * path, while batch routes send the id list as the JSON request body. Every call returns a
 * RestResponse, and the state-change calls carry no payload (Void).
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.DepositInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.DepositInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionGenInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionPointInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "促销中心:活动定制API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-base-service-ISeckillActivityApi", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity/ext")
public interface IActivityExtApi {

    @PutMapping({"/{id}/enable"})
    @ApiOperation(value = "根据活动id启用活动", notes = "根据活动id启用活动")
    RestResponse<Void> enableById(@PathVariable("id") Long id);

    /**
     * The ids go in the request body as a JSON array, for example [1, 2, 3], rather than in the
     * path.
     */
    @PutMapping({"/enable/batch"})
    @ApiOperation(value = "根据活动ids批量启用活动", notes = "根据活动ids批量启用活动")
    RestResponse<Void> enableBatch(@RequestBody List<Long> ids);

    /**
     * Per the notes, disabling also removes the activity's scheduled tasks.
     */
    @PutMapping({"/{id}/disable"})
    @ApiOperation(value = "根据活动id禁用活动", notes = "禁用活动,会删除活动定时任务")
    RestResponse<Void> disableById(@PathVariable("id") Long id);

    @PutMapping({"/disable/batch"})
    @ApiOperation(value = "根据活动ids批量禁用活动", notes = "根据活动ids批量禁用活动")
    RestResponse<Void> disableBatch(@RequestBody List<Long> ids);

    @DeleteMapping({"/{id}/delete"})
    @ApiOperation(value = "根据活动id删除活动", notes = "根据活动id删除活动")
    RestResponse<Void> deleteById(@PathVariable("id") Long id);

    /**
     * This DELETE carries its id list in the body, the same way as the other batch routes.
     */
    @DeleteMapping({"/delete/batch"})
    @ApiOperation(value = "根据活动ids数组批量删除活动", notes = "根据活动ids数组批量删除活动")
    RestResponse<Void> deleteBatch(@RequestBody List<Long> ids);

    /**
     * Per the notes, this checks whether the deposit amount meets a promotion's condition and then
     * grants points, goods and the like, with the outcome returned as DepositInfoRespDto.
     */
    @PostMapping("deposit")
    @ApiOperation(value = "根据储值参与促销赠礼活动", notes = "根据储值参与促销赠礼活动,充值金额是否达到促销活动的条件,赠送积分,商品等")
    RestResponse<DepositInfoRespDto> deposit(@RequestBody DepositInfoReqDto depositInfoReqDto);

    /**
     * The template id comes from the path and the participation details from the body, so a POST
     * to promotion/7 joins the activity template with id 7.
     */
    @PostMapping("promotion/{activityTemplateId}")
    @ApiOperation(value = "根据促销活动模板id参与普通促销活动", notes = "根据促销活动模板id参与普通促销活动")
    @ApiImplicitParams(value = {@ApiImplicitParam(name = "activityTemplateId", value = "活动模板id", paramType = "path", dataType = "Long", required = true)})
    RestResponse<PromotionGenInfoRespDto> promotion(@RequestBody PromotionInfoReqDto promotionInfoReqDto, @PathVariable("activityTemplateId") Long activityTemplateId);

    /**
     * Redeems points for goods that a promotion gives away, per the notes. Unlike
     * promotion/{activityTemplateId}, no template id is passed.
     */
    @PostMapping("promotion/points")
    @ApiOperation(value = "参与积分兑换促销活动", notes = "根据积分去兑换促销活动赠送的商品等")
    RestResponse<PromotionPointInfoRespDto> points(@RequestBody PromotionPointInfoReqDto promotionPointInfoReqDto);


    /**
     * Only the activity id is sent, in the path, and the call has no request body.
     */
    @PostMapping("/saveSingleItemByActivity/{activityId}")
    @ApiOperation(value = "根据活动id保存换购商品", notes = "根据活动id保存换购商品")
    RestResponse<Void> saveSingleItemByActivity(@PathVariable("activityId") Long activityId);
}
