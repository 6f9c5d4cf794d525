/*
 * Declares an OpenFeign client under /v1/points-trade for bulk point import and for creating a
 * points account from a member id. Its prefix differs from /v1/pointsTradeChange on the other
 * points client, though both clients read the same service properties.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.request.PointsImportReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointsImportRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "会员中心：积分交易")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/points-trade", url= "${yundt.cube.center.member.api:}")
public interface IPointsTradeExtApi {

    /**
     * The whole import list goes in one POST body, and a single PointsImportRespDto comes back for
     * the batch.
     */
    @RequestMapping(value = "/import",method = RequestMethod.POST)
    @ApiOperation(value = "积分导入", notes = "积分导入")
    RestResponse<PointsImportRespDto> importPoint(@RequestBody List<PointsImportReqDto> data);

    /**
     * 根据会员ID创建积分账号
     * @param memberId
     */
    @Deprecated
    @RequestMapping(value = "/create/{memberId}",method = RequestMethod.POST)
    @ApiOperation(value = "根据会员ID创建积分账号", notes = "根据会员ID创建积分账号")
    RestResponse<Long> createPointsAccountByMemberId(@PathVariable("memberId") Long memberId);

}
