/*
 * Feign client for member points and growth-value management under /v1/points. It covers paged
 * ledgers, exchange records, statistics, granting, order lookups, import-file validation and
 * deductions on order cancellation. Unlike the sibling clients, its default service name is
 * yundt-cube-center-member, though it reads the same property keys. Every GET here is a read,
 * while writes such as granting and cancellation go over POST.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberIntegralGrantReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.OrderPointsRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointsEffectiveRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointsRecordDetailsRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointsRecordExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointsRecordRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.ValidateFileResultRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：会员积分管理")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/points", url = "${yundt.cube.center.member.api:}")
public interface IPointsRecordExtQueryApi {

    /**
     * Pages through one member's points change records. All three parameters are required and have
     * no defaults.
     */
    @GetMapping("/points/queryMemberPointsRecordPage")
    @ApiOperation(value = "分页查询积分变动明细", notes = "分页查询积分变动明细")
    RestResponse<PageInfo<PointsRecordRespDto>> queryMemberPointsRecordPage(@RequestParam("memberId") Long memberId, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Both times are optional, and per the notes, omitting them queries yesterday's data.
     */
    @GetMapping("/exchange/cash/record/")
    @ApiOperation(value = "查询积分兑换、抵现明细列表", notes = "查询积分兑换、抵现明细列表(入参都为时默认查询昨天数据)")
    RestResponse<List<PointsRecordExtRespDto>> queryPointsExchangeRecord(@RequestParam(value = "startTime",required = false) String startTime, @RequestParam(value = "endTime",required = false) String endTime);

    /**
     * filter is a JSON object whose keys are listed in the notes: phone, memberNo, brandId,
     * pointType, a creation time range and a change value range. Paging defaults to page 1 with 10
     * rows.
     */
    @GetMapping("/points/queryByPage")
    @ApiOperation(value = "分页查询会员积分变更流水", notes = "分页查询会员积分变更流水 \t\n" +
            " filter分页查询会员封装对象JSON{\"phone\":\"手机号\",\"memberNo\":\"会员编号\",\"brandId\":\"品牌id\",\"pointType\":\"变更类型名称\",\"createStartTime\":\"变更开始时间\",\"createEndTime\":\"变更截止时间\",\"startValue\":\"变更数值开始值\",\"endValue\":\"变更数值结束值\"}")
    RestResponse<PageInfo<PointsRecordDetailsRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Takes the same filter keys and paging defaults as queryByPage; on this side only the
     * endpoint path differs.
     */
    @GetMapping("/points/queryByPageForH5")
    @ApiOperation(value = "分页查询会员积分变更流水", notes = "分页查询会员积分变更流水 \t\n" +
            " filter分页查询会员封装对象JSON{\"phone\":\"手机号\",\"memberNo\":\"会员编号\",\"brandId\":\"品牌id\",\"pointType\":\"变更类型名称\",\"createStartTime\":\"变更开始时间\",\"createEndTime\":\"变更截止时间\",\"startValue\":\"变更数值开始值\",\"endValue\":\"变更数值结束值\"}")
    RestResponse<PageInfo<PointsRecordDetailsRespDto>> queryByPageForH5(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Takes no parameters and, per the operation description, returns valid points along with the
     * points added and consumed yesterday.
     */
    @GetMapping("/points/queryEffectivepoint")
    @ApiOperation(value = "查询有效积分，昨日新增/消耗积分", notes = "查询有效积分，昨日新增/消耗积分")
    RestResponse<PointsEffectiveRespDto> queryEffectivePoint();

    /**
     * Grants points and growth value in one call from a request body marked for validation.
     */
    @PostMapping("/integral/grant")
    @ApiOperation(value = "发放会员积分、成长值", notes = "发放会员积分、成长值")
    RestResponse<Void> grantIntegral(@Valid @RequestBody MemberIntegralGrantReqDto reqDto);

    /**
     * Uses POST so the list of order numbers travels in the body rather than the URL, and returns
     * the points for each order.
     */
    @PostMapping("/queryOrderPoints")
    @ApiOperation(value = "根据订单No集合查询订单积分", notes = "根据订单No集合查询订单积分")
    RestResponse<List<OrderPointsRespDto>> queryOrderPoints(@RequestBody List<String> orderNos);

    /**
     * Checks an uploaded file, located by the filePath query parameter, before points and growth
     * value are granted to the imported members. paramMap carries extra Long-valued entries in the
     * body.
     */
    @PostMapping("/integral/file/valid")
    @ApiOperation(value = "通过导入会员发放积分成长值，需要验证上传的文件数据的合法性", notes = "通过导入会员发放积分成长值，需要验证上传的文件数据的合法性")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filePath", value = "文件访问地址", dataType = "String", paramType = "query")})
    RestResponse<ValidateFileResultRespDto> validUploadFile(@RequestParam(name = "filePath", required = true) String filePath, @RequestBody Map<String,Long> paramMap);


    /**
     * Deducts points and growth value for a cancelled order identified by orderNo.
     */
    @PostMapping("/cancelOrderTakeOutPointsGrowth")
    @ApiOperation(value = "取消订单扣减积分成长值", notes = "取消订单扣减积分成长值")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "orderNo", value = "订单编号", dataType = "String", paramType = "query")
    })
    RestResponse<Void> cancelOrderTakeOutPointsGrowth(@RequestParam("orderNo") String orderNo);

    /**
     * Compensates growth value that was over-deducted within the startTime to endTime window. Both
     * bounds are required strings.
     */
    @PostMapping("/takeOutGrowthBC")
    @ApiOperation(value = "多扣减的成长值补偿 可删", notes = "多扣减的成长值补偿")
    RestResponse<Void> takeOutGrowthBC(@RequestParam("startTime") String startTime, @RequestParam("endTime") String endTime);

}
