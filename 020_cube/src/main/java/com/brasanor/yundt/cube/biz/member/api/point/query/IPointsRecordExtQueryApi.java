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
 * <p>
 * 积分 服务接口
 * </p>
 */
@Api(tags = "会员中心：会员积分管理")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/points", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-point-query-IPointsRecordExtQueryApi")
public interface IPointsRecordExtQueryApi {

    /**
     * 分页查询积分变动明细
     *
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/points/queryMemberPointsRecordPage")
    @ApiOperation(value = "分页查询积分变动明细", notes = "分页查询积分变动明细")
    RestResponse<PageInfo<PointsRecordRespDto>> queryMemberPointsRecordPage(@RequestParam(value = "memberId") Long memberId,
                                                                            @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);


    /**
     * 查询积分兑换、抵现明细列表
     *
     * @param
     * @return
     */

    @GetMapping(value = "/exchange/cash/record/")
    @ApiOperation(value = "查询积分兑换、抵现明细列表", notes = "查询积分兑换、抵现明细列表(入参都为时默认查询昨天数据)")
    RestResponse<List<PointsRecordExtRespDto>> queryPointsExchangeRecord(@RequestParam(value = "startTime", required = false) String startTime,
                                                                         @RequestParam(value = "endTime", required = false) String endTime);

    /**
     * 查询会员分页积分列表
     *
     * @param
     * @return
     */
    @RequestMapping(value = "/points/page", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询会员积分列表", notes = "分页查询会员积分列表")
    RestResponse<PageInfo<MemberPointsRespDto>> queryMemberPointsByPage(@SpringQueryMap MemberPointsReqDto reqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 分页查询积分流水
     *
     * @return
     */
    @PostMapping("/queryPointsRecordPage")
    @ApiOperation(value = "分页查询积分流水", notes = "分页查询积分流水")
    RestResponse<PageInfo<PointsRecordDetailRespDto>> queryPointsRecordPage(@RequestBody PointsRecordReqDto reqDto);

    /**
     * 导出积分流水
     *
     * @return
     */
    @PostMapping("/exportPointsRecordPage")
    @ApiOperation(value = "导出积分流水", notes = "导出积分流水")
    RestResponse<String> exportPointsRecordPage(@RequestBody PointsRecordReqDto reqDto);

}
