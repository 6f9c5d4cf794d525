/*
 * Declares a Feign client that reads point change records and member point balances from the
 * member center under /v1/points, with each call returning a RestResponse. Three calls are GETs: a
 * per-member record page, a list of exchange and cash-deduction records bounded by optional start
 * and end time strings, and a member point page filtered by a DTO flattened into query parameters.
 * The other two are POSTs that send the same PointsRecordReqDto as a JSON body. One of them
 * returns a page of record details and the other a String from the export endpoint.
 */
package com.brasanor.yundt.cube.biz.member.api.point.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.request.MemberPointsReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.MemberPointsRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsRecordExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsRecordRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointsRecordReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointsRecordDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Method paths are appended to /v1/points, so queryMemberPointsRecordPage calls
 * /v1/points/points/queryMemberPointsRecordPage and queryMemberPointsByPage calls
 * /v1/points/points/page. The exchange record path keeps its trailing slash and ends in /record/.
 * Paging differs: the record page requires memberId, pageNum and pageSize with no defaults, while
 * the point page defaults to page 1 with 10 rows. The two POST calls declare no query parameters,
 * so everything they send travels in the body. The empty default url lets Feign find the service
 * by its configured name.
 */
@Api(tags = "会员中心：会员积分管理")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-point-query-IPointsRecordExtQueryApi",
        path = "/v1/points",
        url = "${yundt.cube.center.member.api:}"
)
public interface IPointsRecordExtQueryApi {

    /**
     * 分页查询积分变动明细
     *
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping("/points/queryMemberPointsRecordPage")
    @ApiOperation(value = "分页查询积分变动明细", notes = "分页查询积分变动明细")
    RestResponse<PageInfo<PointsRecordRespDto>> queryMemberPointsRecordPage(@RequestParam(value = "memberId") Long memberId,
                                                                            @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 查询积分兑换、抵现明细列表
     *
     * @param startTime
     * @param endTime
     * @return
     */
    @GetMapping("/exchange/cash/record/")
    @ApiOperation(value = "查询积分兑换、抵现明细列表", notes = "查询积分兑换、抵现明细列表(入参都为时默认查询昨天数据)")
    RestResponse<List<PointsRecordExtRespDto>> queryPointsExchangeRecord(
            @RequestParam(value = "startTime",required = false) String startTime,
            @RequestParam(value = "endTime",required = false) String endTime
    );
    /**
     * 分页查询会员积分
     * @param reqDto
     *            查询条件参数对象
     * @return
     */
    @RequestMapping(value = "/points/page", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询会员积分列表", notes = "分页查询会员积分列表")
    RestResponse<PageInfo<MemberPointsRespDto>> queryMemberPointsByPage(@SpringQueryMap MemberPointsReqDto reqDto,
                                                                       @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 分页查询积分流水
     *
     * @param recordReqDto
     * @return
     */
    @PostMapping("/queryPointsRecordPage")
    @ApiOperation(value = "分页查询积分流水", notes = "分页查询积分流水")
    RestResponse<PageInfo<PointsRecordDetailRespDto>> queryPointsRecordPage(@RequestBody PointsRecordReqDto recordReqDto);

    /**
     * 导出积分流水
     * @param recordReqDto
     * @return
     */
    @PostMapping("/exportPointsRecordPage")
    @ApiOperation(value = "导出积分流水", notes = "导出积分流水")
    RestResponse<String> exportPointsRecordPage(@RequestBody PointsRecordReqDto recordReqDto);

}
