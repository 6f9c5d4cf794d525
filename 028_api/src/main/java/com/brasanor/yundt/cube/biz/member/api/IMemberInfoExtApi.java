/*
 * Declares the remote contract for member-record operations on the member center service. Each
 * method maps to one HTTP call under /v1/memberInfoExt, and Spring Cloud OpenFeign turns the
 * interface into a client proxy. The proxy sends the path variables, query parameters and JSON
 * bodies shown and decodes each reply into a RestResponse. The service name and base url come from
 * placeholders; when the url property is left empty, its default is empty and the client finds the
 * target by service name. The methods share no state and need no call order. Each call carries its
 * own operator, under the query name updatePerson or updatePersion depending on the method.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberAllotReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberFreezeLoseReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberInfoCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberInfoSaveReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberInfoUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberIntegralAdjustReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberMergeReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberMigrateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.ReturnRecordUpdateBatchReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.ImportAllotMemberRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.ImportMemberRemarkRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberDetailDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberInfoMarketRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberSaveResultRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>会员信息 接口定义</p>
 *
 */
@Api(tags = "会员中心：会员信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/memberInfoExt", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberInfoExtApi {

    @PutMapping(value = "/{memberId}")
    @Deprecated
    @ApiOperation(value = "会员档案编辑会员信息", notes = "会员档案编辑会员信息")
    RestResponse<Void> modifyMemberInfo(@PathVariable(value = "memberId") Long memberId,
                                        @RequestParam(value = "updatePersion", required = false) String updatePersion,
                                        @RequestParam(value = "tenantId", required = true) Long tenantId,
                                        @Valid @RequestBody MemberInfoUpdateReqDto memberInfoUpdateReqDto);

    /**
     * 新增会员
     */
    @PostMapping("/info")
    @ApiOperation(value = "新增会员", notes = "新增会员")
    RestResponse<Long> addMemberInfo(
                      @RequestParam(value = "updatePerson", required = false) String updatePerson,
                                     @Valid @RequestBody MemberInfoCreateReqDto requestDto);

    /**
     * Takes the same MemberInfoUpdateReqDto body as the deprecated modifyMemberInfo, but under
     * /info/{memberId}. It needs no tenantId and sends the operator under the query name
     * updatePerson.
     */
    @PutMapping(value = "/info/{memberId}")
    @ApiOperation(value = "编辑会员信息", notes = "编辑会员信息")
    RestResponse<Void> modifyMemberInfoById(@PathVariable(value = "memberId") Long memberId,
                                        @RequestParam(value = "updatePerson", required = false) String updatePerson,
                                        @Valid @RequestBody MemberInfoUpdateReqDto memberInfoUpdateReqDto);

    @PutMapping(value = "/allot")
    @ApiOperation(value = "会员分配", notes = "会员分配")
    RestResponse<ImportAllotMemberRespDto> allotMember(
            @RequestParam(value = "updatePerson", required = false) String updatePerson,
            @RequestBody MemberAllotReqDto importAllotReqDto);

    /**
     * Both memberId and status travel in the path. For example, memberId 42 and status 2 become
     * PUT /v1/memberInfoExt/42/status/2. The reason and the operator are optional query
     * parameters.
     */
    @PutMapping(value = "/{memberId}/status/{status}")
    @ApiOperation(value = "更新会员状态", notes = "更新会员状态")
    RestResponse<Void> modifyMemberStatus(@PathVariable(value = "memberId") Long memberId,
            @RequestParam(value = "updatePerson", required = false) String updatePerson,
            @PathVariable(value = "status") Integer status,
            @RequestParam(name = "reason", required = false) String reason);
    
    /**
     * POST /migrate takes no query parameters, so the validated body is the only input. Because
     * the payload is Void, the caller learns the outcome only from the RestResponse.
     */
    @PostMapping(value = "/migrate")
    @ApiOperation(value = "会员迁移", notes = "会员迁移")
    RestResponse<Void> migrateMember(@Valid @RequestBody MemberMigrateReqDto memberMigrateReqDto);
    
    /**
     * POST /merge with a validated MemberMergeReqDto. Like migrateMember, it takes no path or
     * query parameters, so every input travels in the body.
     */
    @PostMapping(value = "/merge")
    @ApiOperation(value = "会员合并", notes = "会员合并")
    RestResponse<Void> mergeMember(@Valid @RequestBody MemberMergeReqDto memberMergeReqDto);
    
    /**
     * Per its operation description, one call adjusts both points and growth value. The body is
     * validated and the call returns no data, so success or failure shows only in the
     * RestResponse.
     */
    @PostMapping(value = "/integral/adjust")
    @ApiOperation(value = "调整会员积分、成长值", notes = "调整会员积分、成长值")
    RestResponse<Void> adjustIntegral(@Valid @RequestBody MemberIntegralAdjustReqDto reqDto);
    
    /**
     * A POST with no body; both ids are required query parameters, for example
     * memberId=42&brandId=7.
     */
    @PostMapping(value = "/brand/active")
    @ApiOperation(value = "激活会员品牌", notes = "激活会员品牌")
    RestResponse<Void> activeMemberBrand(@RequestParam("memberId")Long memberId,@RequestParam("brandId")Long brandId);

    @Deprecated
    @PutMapping(value = "/remark/{memberId}")
    @ApiOperation(value = "修改会员备注信息", notes = "修改会员备注信息")
    RestResponse<Void> modifyMemberRemark(@PathVariable(value = "memberId") Long memberId,
                                          @RequestParam(value = "remark", required = true) String remark);


    /**
     * One endpoint covers six actions, chosen by the required type parameter. The documented
     * values are 1 freeze, 2 unfreeze, 3 report loss, 4 cancel loss, 5 POS loss and 6 POS cancel.
     * memberFreezeLoseId is documented as required for the POS cases, when the caller calls back
     * with a verification code. The Java argument updatePerson goes out under the query name
     * updatePersion, matching the Swagger entry. The call returns a Long.
     */
    @Deprecated
    @PutMapping(value = "/freeze/{memberId}")
    @ApiOperation(value = "会员经营平台冻结挂失会员", notes = "会员经营平台冻结挂失会员")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "type", value = "类型(1冻结2解冻3挂失4解挂5Pos挂失6Pos解挂)",
                    dataType = "Integer", paramType = "query"),
            @ApiImplicitParam(name = "memberFreezeLoseId", value = "挂失冻结日志表id(Pos挂失解挂拿验证码调用接口时必传)",
            dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "updatePersion", value = "操作人",
            dataType = "String", paramType = "query")
    })
    RestResponse<Long> freezeOrLoseMember(@PathVariable(value = "memberId") Long memberId,
                                          @RequestParam(value = "updatePersion", required = false) String updatePerson,
                                          @RequestParam(value = "tenantId", required = true) Long tenantId,
                                          @RequestParam(value = "type", required = true) Integer type,
                                          @RequestParam(value = "memberFreezeLoseId", required = false) Long memberFreezeLoseId,
                                          @RequestBody MemberFreezeLoseReqDto reqDto);

    /**
     * Finds the member by member number rather than by id. Phone and status are optional, while
     * tenantId is required. The status values are documented as 1 active, 2 frozen, 3 closed and 4
     * lost. The body reuses MemberFreezeLoseReqDto, the same type used by freezeOrLoseMember.
     */
    @Deprecated
    @PutMapping("/modifyStatusAndPhone/{memberNo}")
    @ApiOperation(value = "通过会员编号修改用户状态和手机号", notes = "通过会员编号修改用户状态和手机号")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "phone", value = "手机号（可不传）",
                    dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "tenantId", value = "租户id(必传)",
                    dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "updatePersion", value = "操作人(可不传)",
                    dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "status", value = "状态（1激活2冻结3注闭4挂失）(可不传)",
                    dataType = "String", paramType = "query")
    })
    RestResponse<Void> modifyMemberStatusAndPhone(@PathVariable(value = "memberNo") String memberNo,
                                                  @RequestParam(value = "phone", required = false) String phone,
                                                  @RequestParam(value = "updatePersion", required = false) String updatePersion,
                                                  @RequestParam(value = "tenantId", required = true) Long tenantId,
                                                  @RequestParam(value = "status", required = false) Integer status,
                                                  @RequestBody MemberFreezeLoseReqDto reqDto);

    @PostMapping(value = "/saveBatch")
    @ApiOperation(value = "批量保存会员信息（DRP系统同步信息）", notes = "批量保存会员信息")
    RestResponse<List<MemberSaveResultRespDto>> saveMemberInfoBatch(@Valid @RequestBody List<MemberInfoSaveReqDto> memberInfoSaveReqDtoList);

    /**
     * Single-record counterpart of saveMemberInfoBatch, used for online-order sync. It takes the
     * same request type but returns a MemberRespDto for the saved member instead of a list of save
     * results.
     */
    @PostMapping(value = "/saveForOrder")
    @ApiOperation(value = "保存会员信息（线上订单同步信息）", notes = "保存会员信息（线上订单同步信息）")
    RestResponse<MemberRespDto> saveMemberInfoForOnlineOrder(@Valid @RequestBody MemberInfoSaveReqDto memberInfoSaveReqDto);

    /**
     * 解绑第三方会员
     * @param id 会员ID
     * */
    @PostMapping("/relieve")
    @ApiOperation(value = "会员第三方账号解绑", notes = "会员第三方账号解绑")
    RestResponse<Void> relieve(@RequestParam(name = "id") Long id);

    /**
     * 修改导购
     * @param employeeNo 导购编号
     */
    @PostMapping("/employee")
    @ApiOperation(value = "修改导购同步会员信息", notes = "修改导购同步会员信息")
    RestResponse<Void> employee(@RequestParam(name = "employeeNo") String employeeNo);


    /**
     * 优惠券结算:查询会员信息
     */
    @PostMapping("/couponSettlementMemberDetail")
    @ApiOperation(value = "优惠券结算:查询会员信息", notes = "优惠券结算:查询会员信息")
    RestResponse<MemberDetailDto> queryMemberDetailByMemberNo(@RequestParam("memberCode") String memberCode);

    /**
     * 解绑导购
     *
     * @param shopperCodes 会员代码集合
     */
    @PutMapping(value = "/unbind")
    @ApiOperation(value = "解绑导购", notes = "解绑导购")
    RestResponse<Void> unbindShopGuide(@RequestBody List<String> shopperCodes);

    /**
     * 绑定导购
     *
     * @param shopperCode 导购编号
     */
    @PutMapping(value = "/bind/{shopperCode}")
    @ApiOperation(value = "绑定导购", notes = "绑定导购")
    RestResponse<Void> bindShopGuide(@RequestBody List<String> shopperCodes,
                                     @NotNull(message = "导购编号不能为空") @PathVariable(value = "shopperCode") String shopperCode);

    /**
     * The member ids go as a JSON array in a POST body, for example [1, 2, 3], rather than as
     * query parameters, so a long id list does not lengthen the URL. The reply is a list of
     * MemberInfoMarketRespDto.
     */
    @PostMapping(value = "/searchMemberInfo")
    @ApiOperation(value = "根据会员id 查询会员详情", notes = "根据会员id 查询会员详情")
    RestResponse<List<MemberInfoMarketRespDto>> searchMemberInfo(@RequestBody List<Long> memberIds);

    /**
     * 更改回访状态
     */
    @PutMapping(value = "/market/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "更改回访状态", notes = "更改回访状态")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "会员列表回访记录id", required = true),
            @ApiImplicitParam(name = "shopperCode", value = "导购编码", required = true)
    })
    RestResponse<Void> updateReturnVisitStatus(@PathVariable(value = "id") Long id, @RequestParam(value = "shopperCode", required = true) String shopperCode);

    /**
     * 批量更改回访状态
     */
    @PostMapping(value = "/market/updateReturn", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量更改回访状态", notes = "批量更改回访状态")
    RestResponse<Integer> updateReturnVisitStatusBatch(@RequestBody ReturnRecordUpdateBatchReqDto returnRecordUpdateBatch);

    /**
     * 会员备注
     * */
    @GetMapping("/remark")
    @ApiOperation(value = "会员备注", notes = "会员备注")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "updatePerson", value = "操作人"),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "fileUrl", value = "导入文件oss地址")
    })
    RestResponse<ImportMemberRemarkRespDto> remark(@RequestParam(name = "updatePerson") String updatePerson,
                                                   @RequestParam(name = "fileUrl") String fileUrl);

    /**
     * 批量增/减积分
     * */
    @GetMapping("/batchAdjustPoints")
    @ApiOperation(value = "批量增/减积分", notes = "批量增/减积分")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "updatePerson", value = "操作人"),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "fileUrl", value = "导入文件oss地址")
    })
    RestResponse<ImportMemberRemarkRespDto> batchAdjustPoints(@RequestParam(name = "updatePerson") String updatePerson,
                                                   @RequestParam(name = "fileUrl") String fileUrl);
    
    /**
     * 批量增/减成长值
     * */
    @GetMapping("/batchAdjustGrowths")
    @ApiOperation(value = "批量增/减成长值", notes = "批量增/减成长值")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "updatePerson", value = "操作人"),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "fileUrl", value = "导入文件oss地址")
    })
    RestResponse<ImportMemberRemarkRespDto> batchAdjustGrowths(@RequestParam(name = "updatePerson") String updatePerson,
                                                              @RequestParam(name = "fileUrl") String fileUrl);
}
