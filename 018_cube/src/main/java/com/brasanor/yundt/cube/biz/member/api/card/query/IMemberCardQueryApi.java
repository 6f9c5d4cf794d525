/*
 * Declares a Feign client for member card queries under /v1/memberCard in the member center. It
 * looks up a card by card number, resolves members or a member id from card numbers, and reads,
 * checks and changes a member's payment password keyed by member number. Status and check results
 * come back as strings inside RestResponse rather than as booleans.
 */
package com.brasanor.yundt.cube.biz.member.api.card.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.MemberCardRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：会员卡查询服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberCard",
        url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-card-query-IMemberCardQueryApi")
public interface IMemberCardQueryApi {

    /**
     * Uses the generic RequestMapping with GET, which routes the same as GetMapping; cardNo is
     * required.
     */
    @RequestMapping(value = "/query/queryMemberCard", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员卡号查询会员卡", notes = "根据会员卡号查询会员卡")
    RestResponse<MemberCardRespDto> queryMemberCardInfo(@RequestParam("cardNo") String cardNo);

    /**
     * The status arrives as a string, so callers compare it with "0" or "1" instead of reading a
     * boolean.
     */
    @GetMapping(value = "/getPayCodeStatus")
    @ApiOperation(value = "支付密碼-获取用户是否有初始支付密码", notes = "支付密碼-获取用户是否有初始支付密码 0没有 1有")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query")
    })
    RestResponse<String> getPayCodeStatus(@RequestParam("memberNo") String memberNo);

    /**
     * Both arguments are required and sent as query parameters; the outcome is the string "1" or
     * "-1", so a caller testing for success must match "1" exactly.
     */
    @GetMapping(value = "/isPayCode")
    @ApiOperation(value = "支付密碼-判断支付密码是否正确", notes = "支付密碼-判断支付密码是否正确,返回值：1正确，-1不正确")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "payPassword", value = "支付密码", dataType = "string", paramType = "query")
    })
    RestResponse<String> isPayCode(@RequestParam("memberNo") String memberNo, @RequestParam("payPassword") String payPassword);

    /**
     * PUT with every value as a query parameter; password is the only optional one, so it may be
     * null, while memberNo and newPassword must be given.
     */
    @PutMapping(value = "/modifyPayCode")
    @ApiOperation(value = "修改支付密码", notes = "修改支付密码")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "password", value = "旧支付密码", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "newPassword", value = "新支付密码", dataType = "string", paramType = "query")
    })
    RestResponse<String> modifyPayCode(@RequestParam("memberNo") String memberNo,
                                       @RequestParam(value = "password", required = false) String password,
                                       @RequestParam("newPassword") String newPassword);

    /**
     * The list is bound to a repeated memberCardNos query parameter and the reply is a list of
     * MemberRespDto; this interface fixes no order between input numbers and returned members.
     */
    @GetMapping(value = "/queryMemberByMemberCardNos")
    @ApiOperation(value = "通过会员卡号批量查询会员信息", notes = "通过会员卡号批量查询会员信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberCardNos", value = "会员卡号数组", dataType = "String", paramType = "query")
    })
    RestResponse<List<MemberRespDto>> queryMembersByMemberCards(@RequestParam("memberCardNos") List<String> memberCardNos);

    /**
     * Returns only the member id as a Long for a single required card number.
     */
    @GetMapping(value = "/queryMemberIdByMemberCardNo")
    @ApiOperation(value = "根据会员卡号查询会员id", notes = "根据会员卡号查询会员id")
    RestResponse<Long> queryMemberIdByMemberCardNo(@RequestParam("memberCardNo") String memberCardNo);


}
