/*
 * Declares a Feign client for extended activity queries under /v2/activity/ext. The queries are
 * paged activity lists filtered by a query-map DTO or by status and name, lookups by one or many
 * ids, the points-exchange items of an activity template, activity item branch data, and exchange
 * activity details. All but the last method are GET requests. Paged methods default to pageNum 1
 * and pageSize 10 when those are omitted.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ActivityItemBranchReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.ActivityItemBranchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PointExchangeActivityRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId must stay unique among the Feign clients that share the promotion service name,
 * because Spring registers one client bean per contextId.
 */
@Api(tags = {"营销中心扩展：活动管理查询服务"})
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-base-service-query-IActivityExtQueryApi",
        name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",
        path = "/v2/activity/ext",
        url = "${yundt.cube.center.promotion.api:}"
)
public interface IActivityExtQueryApi {
    // Every field of ActivityExtDto becomes a query parameter. Unlike the action template page
    // query, this parameter carries no @Valid. The notes say the listed activities include the
    // reviewer.
    @GetMapping(value={"/list"})
    @ApiOperation(value="分页查询活动列表", notes="根据查询条件查询活动列表,包含审核人")
    @ApiImplicitParams(value={@ApiImplicitParam(name="pageNum", value="当前页面", dataType="int", paramType="query"), @ApiImplicitParam(name="pageSize", value="页面大小", dataType="int", paramType="query")})
    public RestResponse<PageInfo<ActivityListRespDto>> queryActivityPage(@SpringQueryMap ActivityExtDto activityExtDto, @RequestParam(value="pageNum", required=false, defaultValue="1") Integer pageNum, @RequestParam(value="pageSize", required=false, defaultValue="10") Integer pageSize);

    // status is required and is sent as one query parameter per value. For example, a list of NEW
    // and READY becomes status=NEW&status=READY. The parameter description lists the accepted
    // values as NEW, READY, ACTIVATE, PAUSE and FINISH.
    @GetMapping(value={"/page/types"})
    @ApiOperation(value="根据多个活动状态分页查询活动", notes="参与积分兑换促销活动")
    @ApiImplicitParams(value={@ApiImplicitParam(name="pageNum", value="当前页面", dataType="int", paramType="query"), @ApiImplicitParam(name="pageSize", value="页面大小", dataType="int", paramType="query"), @ApiImplicitParam(name="status", value="活动状态（NEW：新建、READY：就绪、ACTIVATE：活动中、PAUSE：暂停、FINISH：活动结束)", dataType="array", paramType="query", required=true), @ApiImplicitParam(name="activityName", value="活动名称", dataType="String", paramType="query") })
    public RestResponse<PageInfo<ActivityRespDto>> queryActivityByActivityStatus(@RequestParam(value="status") List<String> status, @RequestParam(value="activityName", required=false) String activityName, @RequestParam(value="pageNum", required=false, defaultValue="1") Integer pageNum, @RequestParam(value="pageSize", required=false, defaultValue="10") Integer pageSize);

    // idList is required and expands into one idList query parameter per id, so the URL grows with
    // the list. queryExchangeActivityDetailByIds instead puts its ids in the request body.
    @GetMapping(value={"/list/by-ids"})
    @ApiOperation(value="根据多个活动id查询活动列表", notes="根据多个活动id查询活动列表")
    @ApiImplicitParams(value={@ApiImplicitParam(name="idList", value="活动id集合", dataType="array", paramType="query", required=true)})
    public RestResponse<List<ActivityRespDto>> queryActivityListByIds( @RequestParam(value="idList")List<Long> idList);

    @GetMapping(value={"/id/"})
    @ApiOperation(value="", notes="参与积分兑换促销活动")
    @ApiImplicitParams(value={@ApiImplicitParam(name="id", value="活动id", dataType="Long", paramType="query", required=true)})
    public RestResponse<ActivityRespDto> queryActivityById(@RequestParam("id") Long id);

    // Only activityTemplateId is required. On the serving side, an absent memberId arrives as 0,
    // and an absent shopCode or itemCode arrives as an empty string, so the handler gets no nulls
    // for these three. memberId is a primitive long, so a Feign caller always sends some value, 0
    // included.
    @GetMapping(value={"point/exchange"})
    @ApiOperation(value="根据活动模板id查询 积分兑换商品列表", notes="根据活动模板id查询 积分兑换商品列表")
    @ApiImplicitParams(value= {@ApiImplicitParam(name="activityTemplateId", value="活动模板id", dataType="Long", paramType="query", required=true),
            @ApiImplicitParam(name="memberId", value="会员id", dataType="Long", paramType="query"),
            @ApiImplicitParam(name="shopCode", value="店铺编号", dataType="String", paramType="query"),
            @ApiImplicitParam(name="itemCode", value="商品编号", dataType="String", paramType="query")})
    public RestResponse<List<PointExchangeActivityRespDto>> pointExchangeItem(@RequestParam("activityTemplateId") Long activityTemplateId,
                                                                              @RequestParam(value = "memberId", required = false, defaultValue = "0") long memberId,
                                                                              @RequestParam(value = "shopCode", required = false, defaultValue = "") String shopCode,
                                                                              @RequestParam(value = "itemCode", required = false, defaultValue = "") String itemCode);

    @GetMapping(value={"/item/branch"})
    @ApiOperation(value="", notes="批量查询活动商品信息")
    @ApiImplicitParams(value={@ApiImplicitParam(name="id", value="批量查询活动商品信息", dataType="Long", paramType="query", required=true)})
    public RestResponse<ActivityItemBranchRespDto> queryActivityItemBranch(@SpringQueryMap ActivityItemBranchReqDto activityItemBranchReqDto);

    // The id comes from the path, so 12 gives GET
    // /v2/activity/ext/queryExchangeActivityDetailById/12. The notes say the returned detail
    // includes the exchange items.
    @GetMapping(value={"/queryExchangeActivityDetailById/{id}"})
    @ApiOperation(value="", notes="根据活动id查询换购活动详情包含换购商品信息")
    @ApiImplicitParams(value={@ApiImplicitParam(name="id", value="根据活动id查询换购活动详情包含换购商品信息", dataType="Long", paramType="query", required=true)})
    public RestResponse<ActivityRespDto> queryExchangeActivityDetailById(@PathVariable("id") Long id);

    // The only POST in this client sends the ids as a JSON array in the request body, for example
    // [1, 2], so the list length doesn't depend on URL length.
    @PostMapping(value={"/queryExchangeActivityDetailByIds"})
    @ApiOperation(value="", notes="根据活动id集合查询换购活动详情包含换购商品信息")
    public RestResponse<List<ActivityRespDto>> queryExchangeActivityDetailByIds(@RequestBody List<Long> ids);

}
