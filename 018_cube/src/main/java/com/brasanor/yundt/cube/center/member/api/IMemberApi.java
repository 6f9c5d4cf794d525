/*
 * Declares the member centre's HTTP API as a Feign client, so callers invoke these methods and
 * Spring Cloud OpenFeign turns each one into a request under /v1/member on the service named by
 * the name property. An empty url property, its default, leaves routing to that service name.
 * Routes cover binding or creating members, cards, levels, growth values, point accounts, detailed
 * member info, addresses, invoice (bill) info and contacts, each returning a RestResponse wrapper.
 * Addresses, bills and contacts each have an older route keyed only by their own id, kept beside a
 * route that also carries the member id. The interface holds no state, and no route depends on
 * another having been called first.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.AddressReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.BillInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.ContactsInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.MemberGrowthReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.MemberReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.response.ImportMemberResultDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>会员管理</p>
 */
@Api(tags = "会员中心：会员管理")
@FeignClient(
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/member",
        url = "${yundt.cube.center.member.api:}")
public interface IMemberApi {

    /**
     * <p>绑定会员</p>
     *
     * @param modelId     会员体系ID
     * @param userId      用户ID
     * @param memberReqDto 会员信息
     * @return 会员ID
     */
    @RequestMapping(value = "{instanceId}/relation/user/{userId}", method = RequestMethod.POST)
    @ApiOperation(value = "创建会员(绑定帐号)", notes = "不允许通过入参会员id修改会员信息，例如等级信息")
    RestResponse<Long> bind(@PathVariable("instanceId") Long modelId, @PathVariable("userId") Long userId, @Valid @RequestBody MemberReqDto memberReqDto);

    /**
     * <p>批量绑定会员</p>
     *
     * @param modelId           会员体系ID
     * @param memberReqDtoList 会员信息
     * @return 导入结果
     */
    @Deprecated // 此接口已废弃
    @RequestMapping(value = "{instanceId}/relation/user/batch", method = RequestMethod.POST)
    @ApiOperation(value = "批量创建会员(绑定帐号)", notes = "当会员id不为空时，不允许修改会员等级;当会员id为空时，则创建会员，并绑定用户帐号。\n" +
            "errorData每一个哈希列表都有2种格式：\n" +
            "A、key:会员体系#memberId#modelId，value:会员体系不存在\n" +
            "C、key:memberId#memberName,value:传了会员id过来，但会员不存在\n" +
            "successData格式，key:会员名 value:会员ID")
    RestResponse<ImportMemberResultDto> batchBind(@PathVariable("instanceId") Long modelId, @Valid @RequestBody List<MemberReqDto> memberReqDtoList);


    @RequestMapping(value = "/{memberId}", method = RequestMethod.DELETE)
    @ApiOperation(value = "会员注销", notes = "会员注销")
    @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> cancel(@PathVariable("memberId") Long memberId);

    /**
     * <p>给会员添加自动生成的会员卡</p>
     *
     * @param memberId 会员ID
     * @return 会员卡编号
     */
    @RequestMapping(value = "/{memberId}/card", method = RequestMethod.POST)
    @ApiOperation(value = "添加会员卡", notes = "不指定卡号时，则生成新的电子会员卡")
    @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<String> addCard(@PathVariable("memberId") Long memberId);


    /**
     * <p>给会员添加指定会员卡</p>
     *
     * @param memberId 会员ID
     * @param cardNo 会员卡号
     * @return 会员卡编号
     */
    @RequestMapping(value = "/{memberId}/card/{cardNo}", method = RequestMethod.POST)
    @ApiOperation(value = "添加会员卡", notes = "添加会员卡，如果指定卡号的话，则绑定该实体卡")
    @ApiImplicitParams({
            // This overload differs from addCard only by the extra {cardNo} segment, so POST
            // /v1/member/7/card/0012 binds card "0012" while POST /v1/member/7/card asks for a
            // generated electronic card. cardNo is a String, so leading zeros like those in "0012"
            // survive.
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "cardNo", value = "会员卡号", dataType = "String", paramType = "path", required = true)
    })
    RestResponse<String> addCardByCardNo(@PathVariable("memberId") Long memberId, @PathVariable(name = "cardNo") String cardNo);

    /**
     * <p>修改会员的等级</p>
     *
     * @param memberId 会员ID
     * @param levelId 等级ID
     * @param isLevelUpgrade 是否为等级升级
     */
    @RequestMapping(value = "/{memberId}/level/{levelId}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改会员的等级", notes = "修改会员的等级,一般用于会员的升级或降级")
    @ApiImplicitParams({
            // Only the two path variables are documented here. isLevelUpgrade travels as a query
            // parameter, for example PUT /v1/member/5/level/3?isLevelUpgrade=1. Because it is
            // optional with defaultValue "0", a call that omits it still binds to the primitive
            // int as 0 instead of failing on a missing value.
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "levelId", value = "等级ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> modifyLevel(@PathVariable("memberId") Long memberId, @PathVariable("levelId") Long levelId,
                                   @RequestParam(value = "isLevelUpgrade", required = false, defaultValue = "0") int isLevelUpgrade);

    /**
     * <p>根据会员的成长值刷新会员等级</p>
     *
     * @param memberId 会员ID
     */
    @RequestMapping(value = "/{memberId}/level/refresh", method = RequestMethod.PUT)
    @ApiOperation(value = "刷新会员等级", notes = "刷新会员等级")
    RestResponse<Void> refreshLevel(@PathVariable("memberId") Long memberId);

    /**
     * <p>增加会员成长值</p>
     *
     * @param memberGrowthReqDto 成长值变动消息
     */
    @RequestMapping(value = "/growth-value/inc", method = RequestMethod.POST)
    @ApiOperation(value = "增加会员成长值", notes = "增加会员成长值，成长值达到对应等级时会自动升级")
    RestResponse<Void> increaseGrowthValue(@RequestBody MemberGrowthReqDto memberGrowthReqDto);

    /**
     * <p>减少会员成长值</p>
     *
     * @param memberGrowthReqDto 成长值变动消息
     */
    @RequestMapping(value = "/growth-value/dec", method = RequestMethod.POST)
    @ApiOperation(value = "减少会员成长值", notes = "减少会员成长值，成长值降到对应等级时会自动降级")
    RestResponse<Void> decreaseGrowthValue(@RequestBody MemberGrowthReqDto memberGrowthReqDto);

    /**
     * <p>刷新会员积分账户，将过期积分清零</p>
     *
     * @param memberId 会员ID
     */
    @RequestMapping(value = "/{memberId}/account/refresh", method = RequestMethod.PUT)
    @ApiOperation(value = "刷新会员积分账户", notes = "刷新积分账户，将过期积分清零")
    RestResponse<Void> refreshAccountPoint(@PathVariable("memberId") Long memberId);

    /**
     * 添加会员详细信息
     */
    @RequestMapping(value = "/{id}/member-info", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value = "新增会员详细信息", notes = "新增会员详细信息")
    RestResponse<Long> addMemberInfo(@PathVariable("id") Long userId, @Valid @RequestBody MemberInfoReqDto reqDto);

    @PostMapping(value = "/member-info", produces = {"application/json"})
    @ApiOperation(value = "新增客户信息", notes = "新增客户信息")
    RestResponse<Long> addMemberInfoWithoutMemberId(@RequestParam(value = "unique-field-scope", required = false) String uniqueFieldScope,
                                                    @Valid @RequestBody MemberInfoReqDto reqDto);

    /**
     * 修改会员详细信息
     */
    @RequestMapping(value = "/member-info/{memberInfoId}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value = "修改会员详细信息", notes = "修改会员详细信息")
    RestResponse<Void> updateMemberInfo(@PathVariable("memberInfoId") Long memberInfoId, @Valid @RequestBody MemberInfoReqDto reqDto);


    /**
     * 删除会员详细信息
     */
    @RequestMapping(value = "/member-info/{memberInfoId}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员详细信息", notes = "删除会员详细信息")
    RestResponse<Void> deleteMemberInfo(@PathVariable("memberInfoId") Long memberInfoId);



    /**
     * <p>会员创建接口</p>
     *
     * @param memberReqDto 会员创建Dto
     */
    @RequestMapping(method = RequestMethod.POST)
    @ApiOperation(value = "创建会员", notes = "创建会员")
    RestResponse<Long> create( @Valid @RequestBody MemberReqDto memberReqDto);

    /**
     * <p>会员批量创建接口</p>
     *
     * @param memberReqDtoList 会员创建Dto列表
     */
    @RequestMapping(value = "/batch" ,method = RequestMethod.POST)
    @ApiOperation(value = "批量创建会员", notes = "批量创建会员")
    RestResponse<Void> batchCreate( @Valid @RequestBody List<MemberReqDto> memberReqDtoList);

    /**
     * <p>批量创建会员和客户（IMK专用）</p>
     *
     * @param memberReqDtoList 会员创建Dto列表
     */
    @PostMapping(value = "/import")
    @ApiOperation(value = "批量创建会员和客户，IMK专用", notes = "批量创建会员和客户，IMK专用")
    RestResponse<ImportMemberResultDto> batchImport(@Valid @RequestBody List<MemberReqDto> memberReqDtoList);

    /**
     * <p>潜客转会员</p>
     * <p>涉及：创建会员-->客户信息状态变更-->客户组织关系新增-->用户和客户关系新增</p>
     *
     * @param memberReqDto 潜客转会员信息
     * @return 会员ID
     */
    @PostMapping(value = "/potential2member")
    @ApiOperation(value = "潜客转会员", notes = "涉及会员创建，客户信息状态变更，客户组织关系新增，用户和客户关系新增")
    RestResponse<Long> potentialCustomer2Member(@Valid @RequestBody MemberReqDto memberReqDto);



    @RequestMapping(value = "/{id}/address", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value = "新增会员地址信息", notes = "新增会员地址信息")
    RestResponse<Long> addAddress(@PathVariable("id") Long id, @RequestBody AddressReqDto reqDto);

    /**
     * Keyed only by addressId: PUT /v1/member/address/{addressId}. It shares its Java name with
     * the next method, and the two resolve by argument count, two here and three there. A caller
     * passing (addressId, dto) reaches this route, not the member-scoped one.
     */
    @Deprecated // 此接口已废弃
    @RequestMapping(value = "/address/{addressId}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户地址信息", notes = "修改用户地址信息")
    RestResponse<Void> updateAddress(@PathVariable("addressId") Long addressId, @RequestBody AddressReqDto reqDto);

    /**
     * Member-scoped update: PUT /v1/member/{memberId}/address/{addressId}, for example
     * /v1/member/5/address/9. The address id travels together with the member id it belongs to,
     * and the response carries no value.
     */
    @RequestMapping(value = "/{memberId}/address/{addressId}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户地址信息", notes = "修改用户地址信息")
    RestResponse<Void> updateAddress(@PathVariable("memberId") Long memberId, @PathVariable("addressId") Long addressId, @RequestBody AddressReqDto reqDto);


    /**
     * DELETE /v1/member/address/{addressId} with the address id alone. Its overload below adds the
     * member id to the path, and a call's argument count decides which route runs.
     */
    @Deprecated // 此接口已废弃
    @RequestMapping(value = "/address/{addressId}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除用户地址信息", notes = "删除用户地址信息")
    RestResponse<Void> deleteAddress(@PathVariable("addressId") Long addressId);

    /**
     * Member-scoped delete: DELETE /v1/member/{memberId}/address/{addressId}. It has no body and
     * returns an empty RestResponse.
     */
    @RequestMapping(value = "/{memberId}/address/{addressId}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除用户地址信息", notes = "删除用户地址信息")
    RestResponse<Void> deleteAddress(@PathVariable("memberId") Long memberId, @PathVariable("addressId") Long addressId);

    //---------------------------------------------
    // 用户开票信息(userBillInfo)
    //---------------------------------------------


    /**
     * <p>新增用户开票信息</p>
     *
     * @param billInfoReqDto 开票信息
     */
    @RequestMapping(value = "/{id}/bill", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value = "新增用户开票信息", notes = "新增用户开票信息")
    RestResponse<Long> addBillInfo(@PathVariable("id") Long id, @RequestBody BillInfoReqDto billInfoReqDto);

    /**
     * <p>修改用户开票信息</p>
     *
     * @param billInfoId     开票信息Id
     * @param billInfoReqDto 开票信息
     */
    @Deprecated // 此接口已废弃
    @RequestMapping(value = "/bill/{billInfoId}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户开票信息", notes = "修改用户开票信息")
    RestResponse<Long> updateBillInfo(@PathVariable("billInfoId") Long billInfoId, @RequestBody BillInfoReqDto billInfoReqDto);

    /**
     * Member-scoped bill update: PUT /v1/member/{memberId}/bill/{billInfoId}. Unlike the address
     * update, it returns RestResponse<Long>, as its id-only overload does. Callers reading the
     * payload should expect a Long here, not Void.
     */
    @RequestMapping(value = "/{memberId}/bill/{billInfoId}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户开票信息", notes = "修改用户开票信息")
    RestResponse<Long> updateBillInfo(@PathVariable("memberId") Long memberId, @PathVariable("billInfoId") Long billInfoId, @RequestBody BillInfoReqDto billInfoReqDto);

    /**
     * <p>删除用户开票信息</p>
     *
     * @param billInfoId 开票信息Id
     */
    @Deprecated // 此接口已废弃
    @RequestMapping(value = "/bill/{billInfoId}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员开票信息", notes = "删除会员开票信息")
    RestResponse<Void> deleteBillInfo(@PathVariable("billInfoId") Long billInfoId);

    /**
     * DELETE /v1/member/{memberId}/bill/{billInfoId} carries both ids. It resolves by argument
     * count against the single-argument deleteBillInfo above and returns no value.
     */
    @RequestMapping(value = "/{memberId}/bill/{billInfoId}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员开票信息", notes = "删除会员开票信息")
    RestResponse<Void> deleteBillInfo(@PathVariable("memberId") Long memberId, @PathVariable("billInfoId") Long billInfoId);

    //---------------------------------------------
    // 用户联系人信息(userContactsInfo)
    //---------------------------------------------

    /**
     * <p>新增会员联系人信息</p>
     *
     * @param contactsInfoReqDto 联系人信息
     */
    @RequestMapping(value = "/{id}/contact", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value = "新增会员联系人信息", notes = "新增会员联系人信息")
    RestResponse<Long> addContactsInfo(@PathVariable("id") Long id, @RequestBody ContactsInfoReqDto contactsInfoReqDto);

    /**
     * <p>修改会员联系人信息</p>
     *
     * @param contactId          联系人信息Id
     * @param contactsInfoReqDto 联系人信息
     */
    @Deprecated // 此接口已废弃
    @RequestMapping(value = "/contact/{contactId}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value = "修改会员联系人信息", notes = "修改会员联系人信息")
    RestResponse<Long> updateContactsInfo(@PathVariable("contactId") Long contactId, @RequestBody ContactsInfoReqDto contactsInfoReqDto);

    @RequestMapping(value = "/{memberId}/contact/{contactId}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value = "修改会员联系人信息", notes = "修改会员联系人信息")
    RestResponse<Long> updateContactsInfo(@PathVariable("memberId") Long memberId, @PathVariable("contactId") Long contactId, @RequestBody ContactsInfoReqDto contactsInfoReqDto);

    /**
     * <p>删除会员联系人信息</p>
     *
     * @param contactsId 联系人信息Id
     */
    @Deprecated // 此接口已废弃
    @RequestMapping(value = "/contact/{contactsId}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员联系人信息", notes = "删除会员联系人信息")
    RestResponse<Long> deleteContactsInfo(@PathVariable("contactsId") Long contactsId);

    @RequestMapping(value = "/{memberId}/contact/{contactsId}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员联系人信息", notes = "删除会员联系人信息")
    RestResponse<Long> deleteContactsInfo(@PathVariable("memberId") Long memberId, @PathVariable("contactsId") Long contactsId);

}
