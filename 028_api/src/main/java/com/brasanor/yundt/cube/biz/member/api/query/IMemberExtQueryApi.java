/*
 * Declares the OpenFeign client for member lookups under /v1/member; unlike the channel and growth
 * record clients, its service name defaults to yundt-cube-center-member, while the url property
 * again defaults to empty. Reads keyed by a single id, memberNo or type are GETs with query
 * parameters. A mobile number or a day threshold goes into the path instead. MemberQueryReqDto is
 * flattened field by field into the query string through SpringQueryMap. Batch reads by lists of
 * member ids, mobiles or member numbers are POSTs that send the list as a JSON body. The points
 * page falls back to page 1 with 10 rows when pageNum or pageSize is left out.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberPointsReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.BestorePersonalCenterInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberBirthRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberPhoneRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberPointsRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberTianMaoRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberTimeRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberTypeBrandRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;
import com.brasanor.yundt.cube.center.member.api.dto.response.MemberRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员信息 服务类
 * </p>
 */
@Api(tags = "会员中心：会员查询服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member", url = "${yundt.cube.center.member.api:}")
public interface IMemberExtQueryApi {

    /**
     * 根据会员id查询会员等级id
     * @param id
     * @return
     */
    @GetMapping(value = "/query/queryMemberId")
    @ApiOperation(value = "根据会员id查询会员等级id", notes = "根据会员id查询会员等级id")
    RestResponse<MemberTianMaoRespDto> queryMemberId(@RequestParam(value = "id") Long id);

    /**
     * 根据会员id查询会员名称和编号
     * @param id
     * @return
     */
    @GetMapping(value = "/query/queryMemberByPhone")
    @ApiOperation(value = "根据会员id查询会员名称和编号", notes = "根据会员id查询会员名称和编号")
    RestResponse<MemberPhoneRespDto> queryMemberByPhone(@RequestParam(value = "id") Long id);

    /**
     * 查询 会员 信息
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/query/condition")
    @ApiOperation(value = "根据条件查询会员列表", notes = "根据条件查询会员列表")
    RestResponse<List<MemberRespDto>> queryByCondition(@SpringQueryMap MemberQueryReqDto reqDto);

    /**
     * 根据会员编号查询会员
     *
     * @param memberNo
     *
     * @return
     */
    @GetMapping(value = "/query/queryMemberInfo")
    @ApiOperation(value = "根据会员编号查询会员", notes = "根据会员编号查询会员")
    RestResponse<MemberInfoBestoreRespDto> queryMemberInfo(@RequestParam("memberNo") String memberNo);

    /**
     * 根据手机号查询 会员信息
     * @param mobile
     * @return
     */
    @GetMapping(value = "/info/{mobile}")
    @ApiOperation(value = "根据手机号查询会员INFO列表", notes = "根据手机号查询会员INFO列表")
    RestResponse<List<MemberInfoReqDto>> queryByMobile(@PathVariable("mobile") String mobile);

    /**
     * 根据手机号列表查询 会员信息
     *
     * @param mobiles
     *
     * @return
     */
    @PostMapping(value = "/info/mobiles")
    @ApiOperation(value = "根据手机号列表查询会员INFO列表", notes = "根据手机号查询会员INFO列表")
    RestResponse<List<MemberInfoRespDto>> queryByMobiles(@RequestBody List<String> mobiles);

    /**
     * 根据会员id列表查询 会员信息
     *
     * @param memberIds
     * @return
     */
    @PostMapping(value = "/info/memberIds")
    @ApiOperation(value = "根据会员ID列表查询会员INFO列表", notes = "根据会员ID列表查询会员INFO列表")
    RestResponse<List<MemberInfoReqDto>> queryByMemberIds(@RequestBody List<Long> memberIds);

    /**
     * 分页查询会员积分列表
     *
     * @param reqDto
     *
     * @return
     */
    @GetMapping(value = "/points/page")
    @ApiOperation(value = "分页查询会员积分列表", notes = "分页查询会员积分列表")
    RestResponse<PageInfo<MemberPointsRespDto>> queryMemberPointsByPage(MemberPointsReqDto reqDto,
                                                                        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据会员编号查询会员卡中心信息
     * @param memberNo
     * @return
     */
    @GetMapping(value = "/personalCenterInfo")
    @ApiOperation(value = "根据会员编号查询会员卡中心信息", notes = "根据会员编号查询会员卡中心信息")
    RestResponse<BestorePersonalCenterInfoRespDto> queryPersonalCenterInfo(@RequestParam(value = "memberNo") String memberNo);

    /**
     * 根据租户ID、实例ID、openId和第三方类型查询第三方绑定的用户
     *
     * @param filter
     *
     * @return
     */
    @GetMapping("/third")
    @ApiOperation(value = "查询第三方绑定的用户", notes = "根据租户ID、实例ID、openId和第三方类型查询第三方绑定的用户")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "过滤条件,如:租户ID、实例ID",
            defaultValue = "{\"instanceId\":1,\"openId\":\"openid\",\"queryType\":0,\"tenantId\":1,\"thirdType\":1,\"unionId\":\"unionId\"}", required = true)})
    RestResponse<MemberExtRespDto> queryBindingUserByThirdId(@RequestParam("filter") String filter);

    /**
     * 根据会员编号集合查询会员类型品牌新老会员信息
     * @param memberNos
     * @return
     */
    @RequestMapping(value = "/queryMemberTypeBrand", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "根据会员编号集合查询会员类型品牌新老会员信息", notes = "根据会员编号查询会员类型品牌新老会员信息")
    RestResponse<List<MemberTypeBrandRespDto>> queryMemberTypeBrand(@RequestBody List<String> memberNos);


    /**
     * 根据会员编号集合查询会员创建时间
     *
     * @param memberNos
     * @return
     */
    @PostMapping(value = "/queryMemberTime")
    @ApiOperation(value = "根据会员编号集合查询会员创建时间", notes = "根据会员编号集合查询会员创建时间")
    RestResponse<List<MemberTimeRespDto>> queryMemberTime(@RequestBody List<String> memberNos);


    /**
     * 根据会员id列表查询会员生日信息
     *
     * @param memberIds 会员id列表
     * @return 会员生日结果
     */
    @ApiOperation(value = "根据会员id列表查询会员生日信息")
    @PostMapping(value = "/queryMemberBirths")
    RestResponse<List<MemberBirthRespDto>> queryMemberBirths(@RequestBody List<Long> memberIds);

    /**
     * 查询会员新老数量
     * @param memberIds
     * @param days 大于几天是老会员
     * @return
     */
    @ApiOperation(value = "根据会员id列表查询新老会员数量,key=new表示新会员，key=old表示老会员")
    @PostMapping(value = "/queryNewOldMemberCount/{days}")
    RestResponse<Map<String, Long>> queryNewOldMemberCount(@RequestBody List<Long> memberIds, @PathVariable(value = "days") @NotNull Integer days);

    /**
     * 查询会员模型枚举值
     * @param type
     * @return
     */
    @ApiOperation(value = "查询会员相关信息枚举值")
    @GetMapping(value = "/queryMemberEnum")
    RestResponse<List<Map<String, Object>>> queryMemberEnum(@RequestParam(name = "type") Integer type);

    /**
     * POSTs the member id list as a JSON array body to /assistant/memberIds. RequestMapping with
     * method POST behaves the same as the PostMapping used by the other batch lookups in this
     * client. The reply is a bare list of strings described as member numbers and carries no ids.
     * A caller that needs to know which id each number belongs to therefore cannot read that
     * pairing from the response itself.
     */
    @RequestMapping(value = "/assistant/memberIds", method = RequestMethod.POST)
    @ApiOperation(value = "根据会员id批量查询会员No", notes = "根据会员id批量查询会员No")
    RestResponse<List<String>> queryMemberIdsForAssistant(@RequestBody List<Long> memberIds);
}
