/*
 * Declares a Feign client for member level change records under /v1/memberLevelRecord. Both
 * methods page through records by sending a JSON filter string, with pageNum and pageSize as query
 * parameters. Each returns a PageHelper PageInfo wrapped in RestResponse. queryByPage returns
 * MemberLevelRecordRespDto rows. queryLevelAdjustRecord is deprecated and returns the
 * adjust-record DTO from the center member API package.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.MemberLevelRecordRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberLevelAdjustRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * IMemberLevelRecordQueryApi
 * </p>
 *
 *
 */
@Api(tags = "会员中心：会员等级变更明细")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberLevelRecord", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberLevelRecordQueryApi")
public interface IMemberLevelRecordQueryApi {

    /**
     * 分页查询会员等级变更明细
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员等级变更明细", notes = "分页查询会员等级变更明细 \t\n filter分页查询会员等级变更明细条件封装对象JSON{\n" +
            "    \"memberId\": \"Long会员id\",\n" +
            "    \"phone\": \"string会员手机号\",\n" +
            "    \"memberNo\": \"string会员编号\",\n" +
            "    \"type\": \"Integer更新类型(1消费升级2过期降级3过期保级4缓冲保级5退货降级6人工调整7初始化)\",\n" +
            "}")
    @ApiImplicitParams({
            // filter is required, while pageNum and pageSize fall back to 1 and 10 through their
            // @RequestParam defaults. The filter JSON may carry memberId, phone, memberNo and a
            // type code from 1 to 7, as listed in the notes.
            @ApiImplicitParam(name = "filter", value = "filter分页查询会员等级变更明细条件封装对象JSON", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", defaultValue = "10", required = true),
    })
    RestResponse<PageInfo<MemberLevelRecordRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                 @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

      @Deprecated
      @GetMapping("/level/adjust/record")
      @ApiModelProperty(value = "分页查询会员等级变更记录(老中台)",notes = "分页查询会员等级变更记录")
      @ApiOperation(value = "分页查询会员等级变更记录", notes = "分页查询会员等级变更记录,filter=MemberLevelAdjustRecordReqDto.class")
      @ApiImplicitParams({
          // Per the operation notes, filter here holds the JSON form of
          // MemberLevelAdjustRecordReqDto rather than the fields listed for queryByPage.
          @ApiImplicitParam(name = "filter", value = "filter分页查询会员等级变更明细条件封装对象JSON", dataType = "string", paramType = "query", required = true),
          @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", defaultValue = "1", required = true),
          @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", defaultValue = "10", required = true),
      })
      RestResponse<PageInfo<MemberLevelAdjustRecordRespDto>> queryLevelAdjustRecord(@ApiParam(value = "查询条件") @RequestParam("filter") String filter,
          @ApiParam(value = "起始页") @RequestParam("pageNum") Integer pageNum,
          @ApiParam(value = "每一页的记录数") @RequestParam("pageSize") Integer pageSize);
}
