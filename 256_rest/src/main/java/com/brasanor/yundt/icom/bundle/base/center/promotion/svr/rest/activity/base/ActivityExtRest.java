/*
 * Exposes activity extension operations under /v2/activity/ext. These cover enabling, disabling
 * and deleting activities singly or in batches, deposit, promotion and points handling, point
 * exchange item lookup and several activity queries. Enable, disable, delete, deposit, promotion,
 * points and saveSingleItemByActivity go to activityExtApi, and the query methods go to
 * activityExtQueryApi. Each method passes its arguments unchanged and returns the delegate's
 * RestResponse as is. The parameter defaults declared here are the only values the class adds.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ActivityItemBranchReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.DepositInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.ActivityItemBranchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.DepositInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PointExchangeActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionGenInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionPointInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/activity/ext")
public  class ActivityExtRest implements IActivityExtApi,IActivityExtQueryApi {

    @Resource
    private IActivityExtApi activityExtApi;
    @Resource
    private IActivityExtQueryApi activityExtQueryApi;


    /**
     * Unlike the other methods, the request DTO carries no binding annotation in this class and is
     * passed on without checks.
     */
    @Override
    public RestResponse<ActivityItemBranchRespDto> queryActivityItemBranch(ActivityItemBranchReqDto activityItemBranchReqDto) {
        return activityExtQueryApi.queryActivityItemBranch(activityItemBranchReqDto);
    }

    @Override
    public RestResponse<Void> enableById(@PathVariable("id") Long id) {
        return activityExtApi.enableById(id);
    }

    /**
     * The ids arrive as a JSON array in the request body, for example [3, 7], and an empty or
     * repeated list is passed on as is, so the command bean decides how to treat it.
     */
    @Override
    public RestResponse<Void> enableBatch(@RequestBody List<Long> ids) {
        return activityExtApi.enableBatch(ids);
    }

    @Override
    public RestResponse<Void> disableById(@PathVariable("id") Long id) {
        return activityExtApi.disableById(id);
    }

    @Override
    public RestResponse<Void> disableBatch(@RequestBody List<Long> ids) {
        return activityExtApi.disableBatch(ids);
    }

    /**
     * The single-id variants take the id from the path, while the batch variants read a body list.
     */
    @Override
    public RestResponse<Void> deleteById(@PathVariable("id") Long id) {
        return activityExtApi.deleteById(id);
    }

    @Override
    public RestResponse<Void> deleteBatch(@RequestBody List<Long> ids) {
        return activityExtApi.deleteBatch(ids);
    }



    /**
     * A request without activityTemplateId is rejected by Spring before this method runs. memberId
     * is a primitive long that defaults to 0 when absent, so the query bean never gets null for
     * it. shopCode and itemCode become empty strings rather than null when omitted.
     */
    @ApiOperation(value = "根据活动模板id查询 积分兑换商品列表", notes = "根据活动模板id查询 积分兑换商品列表" )
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "activityTemplateId", value = "活动模板id", dataType = "Long", paramType = "query", required = true),
            @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "shopCode", value = "店铺编号", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "itemCode", value = "商品编号", dataType = "String", paramType = "query")})
    @Override
    public RestResponse<List<PointExchangeActivityRespDto>> pointExchangeItem(@RequestParam("activityTemplateId") Long activityTemplateId,
                                                                              @RequestParam(value = "memberId", required = false, defaultValue = "0") long memberId,
                                                                              @RequestParam(value = "shopCode", required = false, defaultValue = "") String shopCode,
                                                                              @RequestParam(value = "itemCode", required = false, defaultValue = "") String itemCode) {
        return activityExtQueryApi.pointExchangeItem(activityTemplateId, memberId, shopCode, itemCode);
    }

    @Override
    public RestResponse<DepositInfoRespDto> deposit(@RequestBody DepositInfoReqDto dto) {
        return activityExtApi.deposit(dto);
    }

    /**
     * The promotion data comes from the body and the activity template id from the path, and both
     * are passed in that order.
     */
    @Override
    public RestResponse<PromotionGenInfoRespDto> promotion(@RequestBody PromotionInfoReqDto dto, @PathVariable("activityTemplateId") Long activityTemplateId) {
        return activityExtApi.promotion(dto, activityTemplateId);
    }

    @Override
    public RestResponse<PromotionPointInfoRespDto> points(@RequestBody PromotionPointInfoReqDto dto) {
        return activityExtApi.points(dto);
    }

    /**
     * The status values bind into one list from repeated or comma-separated values, for example
     * status=NEW&status=READY or status=NEW,READY. activityName may be null, and paging defaults
     * to page 1 with 10 rows.
     */
    @ApiOperation(value = "根据多个活动状态分页查询活动", notes = "参与积分兑换促销活动")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNum", value = "当前页面", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "status", value = "活动状态（NEW：新建、READY：就绪、ACTIVATE：活动中、PAUSE：暂停、FINISH：活动结束)", dataType = "array", paramType = "query"),
            @ApiImplicitParam(name = "activityName", value = "活动名称", dataType = "String", paramType = "query")
    })
    @Override
    public RestResponse<PageInfo<ActivityRespDto>> queryActivityByActivityStatus(@RequestParam("status") List<String> statusList,
                                                                                 @RequestParam(value = "activityName", required = false) String activityName,
                                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return activityExtQueryApi.queryActivityByActivityStatus(statusList, activityName, pageNum, pageSize);
    }

    /**
     * idList is a required query parameter, so these ids travel in the URL rather than in the
     * body.
     */
    @Override
    public RestResponse<List<ActivityRespDto>> queryActivityListByIds(@RequestParam("idList") List<Long> idList) {
        return activityExtQueryApi.queryActivityListByIds(idList);
    }

    /**
     * Filter fields are read from the query string into ActivityExtDto, and missing paging
     * parameters default to page 1 with 10 rows.
     */
    @ApiOperation(value = "分页查询活动列表", notes = "根据查询条件查询活动列表,包含审核人")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNum", value = "当前页面", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query")
    })
    @Override
    public RestResponse<PageInfo<ActivityListRespDto>> queryActivityPage(@SpringQueryMap ActivityExtDto activityDto,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return activityExtQueryApi.queryActivityPage(activityDto, pageNum, pageSize);
    }

    /**
     * The Swagger annotation documents id as a required query parameter, but the parameter itself
     * carries no binding annotation in this class.
     */
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "活动id", dataType = "Long", paramType = "query", required = true)
    })
    @Override
    public RestResponse<ActivityRespDto> queryActivityById(Long id) {
        return activityExtQueryApi.queryActivityById(id);
    }

    /**
     * The single exchange detail takes its id from the path, while the batch form below reads a
     * JSON body list.
     */
    @Override
    public RestResponse<ActivityRespDto> queryExchangeActivityDetailById(@PathVariable("id") Long id) {
        return activityExtQueryApi.queryExchangeActivityDetailById(id);
    }

    @Override
    public RestResponse<List<ActivityRespDto>> queryExchangeActivityDetailByIds(@RequestBody List<Long> ids) {
        return activityExtQueryApi.queryExchangeActivityDetailByIds(ids);
    }

    /**
     * The activity id from the path is the only input, and the command bean's response is returned
     * unchanged.
     */
    @Override
    public RestResponse<Void> saveSingleItemByActivity(@PathVariable("activityId") Long activityId) {
        return activityExtApi.saveSingleItemByActivity(activityId);
    }

}
