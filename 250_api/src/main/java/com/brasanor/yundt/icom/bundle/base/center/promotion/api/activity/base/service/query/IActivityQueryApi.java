/*
 * Declares the Feign client through which other services read promotion activities from the
 * promotion center under /v2/activity. Every call is a GET except previewActivity and
 * queryActivityTemIdsByIds, which POST a JSON body. GET inputs travel as path segments, as named
 * query parameters, or as DTO fields that @SpringQueryMap flattens into query parameters. Each
 * reply is wrapped in RestResponse, and the paged read returns a PageHelper PageInfo. Lookups by
 * id come in two weights: queryActivityDetail returns base and template data, and
 * queryActivityFatDetail, at /fat/{acId}, also includes configuration data.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemListReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ItemActivityPriceMkRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "促销中心:活动管理查询服务")
@FeignClient(
        name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",
        url = "${yundt.cube.center.promotion.api:}",
        path = "/v2/activity",
        contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IActivityQueryApi")
public interface IActivityQueryApi {

    /**
     * 根据活动Id 查询活动基本信息、模板信息
     *
     * @param acId
     * @return
     */
    @GetMapping(value = "/{acId}")
    @ApiOperation(value = "根据活动id查询活动基本信息", notes = "查询活动基本信息、模板信息,活动不存在会抛异常")
    RestResponse<ActivityRespDto> queryActivityDetail(@Min(value = 1L, message = "请传入合法活动ID") @PathVariable(value = "acId") long acId);

    /**
     * 根据活动Id查询详情包含活动配置数据
     *
     * @param acId
     * @return
     */
    @GetMapping(value = "/fat/{acId}")
    @ApiOperation(value = "根据活动id查询活动详情", notes = "查询活动详情包含活动配置参数")
    RestResponse<ActivityRespDto> queryActivityFatDetail(@Min(value = 1L, message = "请传入合法活动ID") @PathVariable(value = "acId") long acId);


    /**
     * 查询在运营中的活动
     *
     * @param checkPoint
     * @return
     */
    @GetMapping(value = "/cp/{checkPoint}")
    @ApiOperation(value = "查询在运营中的活动", notes = "通过检查点查询正在运营中的活动")
    RestResponse<List<Long>> queryActuatingByCp(@NotBlank(message = "请传入checkPoint值") @PathVariable(value = "checkPoint") String checkPoint);


    /**
     * 查询活动列表
     *
     * @param activityDto
     * @return
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询活动列表", notes = "根据查询条件查询活动列表")
    RestResponse<List<ActivityRespDto>> queryActivityList(@SpringQueryMap ActivityDto activityDto);

    /**
     * 查询活动分页列表
     *
     * @param activityDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "查询活动分页列表", notes = "根据查询条件查询活动列表")
    RestResponse<PageInfo<ActivityRespDto>> queryActivityPage(@SpringQueryMap ActivityDto activityDto,
                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Lists the activities a given item or user can join. All three parameters are primitives, so
     * each is always sent, and a zero id or a false flag is a real value rather than an absent
     * one.
     */
    @GetMapping("list/inverse")
    @ApiOperation(value = "简单版反向查询方式", notes = "查询商品或者用户可参与的活动列表")
    RestResponse<List<ActivityRespExtDto>> inverseQuery(@RequestParam("itemId") long itemId, @RequestParam("userId") long userId, @RequestParam("validStatus") boolean validStatus);

    /**
     * Returns the audit data of one activity as a list of activity DTOs; the primitive id must
     * always be supplied as the path segment.
     */
    @GetMapping("/{activityId}/audit")
    @ApiOperation(value = "通过活动id查询活动审核信息", notes = "查询活动审核信息")
    RestResponse<List<ActivityRespDto>> queryAuditData(@PathVariable("activityId") long activityId);

    /**
     * 批量查询活动商品价格列表
     *
     * @param reqDto
     * @return
     */
    @GetMapping("/price/list")
    @ApiOperation(value = "批量查询活动商品价格列表", notes = "批量查询活动商品价格列表")
    @Deprecated
    RestResponse<List<ItemActivityPriceMkRespDto>> queryItemActivityPrice(@SpringQueryMap ActivityItemListReqDto reqDto);

    /**
     * 根据活动id查询可叠加的活动模板id
     *
     * @param activityId
     * @return
     */
    @GetMapping("/{activityId}/relation/list")
    @ApiOperation(value = "根据活动id查询可叠加的活动模板id", notes = "根据活动id查询可叠加的活动模板id")
    RestResponse<List<ActivityRelationRespDto>> queryActivityRelations(@PathVariable("activityId") Long activityId);

    /**
     * 下单预览可用的促销活动和优惠券（ICOM定制接口）
     *
     * @param engineParams
     * @return
     */
    @ApiOperation(value = "下单预览可用的促销活动和优惠券（ICOM定制接口）", notes = "下单预览可用的促销活动和优惠券")
    @PostMapping(value = "/preview")
    RestResponse<PreviewActivityRespDto> previewActivity(@RequestBody EngineParams engineParams);

    /**
     * 根据商品查询对应的促销活动和优惠券（B端定制接口）
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "根据商品查询对应的促销活动和优惠券（B端定制接口）", notes = "根据商品查询对应的促销活动和优惠券（B端定制接口）")
    @GetMapping(value = "/view/item")
    RestResponse<PromotionCouponRespDto> queryActivityByItem(@SpringQueryMap ItemActivityTagQueryReqDto reqDto);

    /**
     * 根据活动id集合查询模板id
     *
     * @param ids
     * @return
     */
    @PostMapping(value = "/queryActivityTemIdsByIds")
    @ApiOperation(value = "根据活动id集合查询模板id", notes = "根据活动id集合查询模板id")
    RestResponse<List<Long>> queryActivityTemIdsByIds(@RequestBody Set<Long> ids);
}
