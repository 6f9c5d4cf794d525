/*
 * Declares the remote HTTP contract of the member service as a Spring Cloud OpenFeign client, so
 * callers invoke plain Java methods and Feign turns each call into a request under /v1/member and
 * maps the reply into a RestResponse. The methods cover creating and binding members, batch
 * creation and import, cancellation, membership cards, point-account refresh, and member detail
 * records. They also add, update and delete addresses, billing info and contacts for a member.
 * Most update and delete operations come in pairs: one addresses the record by its own id, the
 * other also puts memberId in the path so the server can route by member. The interface holds no
 * state, and ids returned as Long by the add methods are what the matching update and delete paths
 * expect.
 */
package com.brasanor.yundt.cube.center.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.ImportMemberResultDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.AddressReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.BillInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.ContactsInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Deprecated
@Api(tags = "会员中心：会员管理")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-basis-IMemberApi",  name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member",
        url = "${yundt.cube.center.member.api:}")
public interface IMemberApi {

    /**
     * 创建会员,并绑定用户账号,若会员id不为空，则更新会员，否则创建会员
     *
     * @param memberReqDto 请求对象
     */
    @Deprecated
    @ApiOperation(value = "创建会员,并绑定用户帐号", notes = "创建会员,并绑定用户帐号,若会员id不为空，则更新会员，否则创建会员")
    @RequestMapping(value = "{instanceId}/relation/user/{userId}", method = RequestMethod.POST)
    RestResponse<Long> bind(@PathVariable("instanceId") Long instanceId, @PathVariable("userId") Long userId, @Valid @RequestBody MemberReqDto memberReqDto);

    /**
     * 批量创建会员,并绑定用户账号
     *
     * @param memberReqDtos
     */
    @Deprecated
    @PostMapping(value = "{instanceId}/relation/user/batch")
    @ApiOperation(value = "批量创建会员,并绑定用户帐号", notes = "当会员id不为空时，不允许修改会员等级;当会员id为空时，则创建会员，并绑定用户帐号。\n" +
            "errorData每一个哈希列表都有2种格式：\n" +
            "A、key:会员体系#memberId#modelId，value:会员体系不存在\n" +
            "C、key:memberId#memberName,value:传了会员id过来，但会员不存在\n" +
            "successData格式，key:会员名 value:会员ID")
    RestResponse<ImportMemberResultDto> batchBind(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody List<MemberReqDto> memberReqDtos);


    /**
     * 会员注销
     *
     * @param memberId
     * @return 会员注销成功 / 会员注销失败
     */
    @DeleteMapping(value = "/{memberId}")
    @ApiOperation(value = "会员注销", notes = "根据会员Id注销会员")
    @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> cancel(@PathVariable("memberId") Long memberId);

    /**
     * 新增电子会员卡
     *
     * @param memberId 会员ID
     * @return 添加会员卡成功 / 添加会员卡失败
     */
    @PostMapping(value = "/{memberId}/card")
    @ApiOperation(value = "添加会员卡", notes = "根据会员id添加会员电子卡")
    @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<String> addCard(@PathVariable("memberId") Long memberId);

    /**
     * 添加会员卡，如果指定卡号的话，则新增实体卡,否则新增电子卡
     *
     * @param memberId 会员ID
     * @param cardNo   会员卡号
     * @return 添加会员卡成功 / 添加会员卡失败
     */
    @PostMapping(value = "/{memberId}/card/{cardNo}")
    @ApiOperation(value = "添加会员卡", notes = "添加会员卡，如果指定卡号的话，则新增实体卡,否则新增电子卡")
    @ApiImplicitParams({
            // The Swagger entries only document the operation, while Feign binds arguments through
            // the @PathVariable names, which must match the {memberId} and {cardNo} placeholders.
            // A path segment cannot be left out, so this method always sends a card number. Per
            // its Javadoc, the server then adds a physical card. The electronic-card case is
            // reached through addCard, whose path stops at /card. For example, memberId 7 and
            // cardNo "A100" produce POST /v1/member/7/card/A100.
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "cardNo", value = "会员卡号", dataType = "String", paramType = "path", required = true)
    })
    RestResponse<String> addCardByCardNo(@PathVariable("memberId") Long memberId, @PathVariable(name = "cardNo") String cardNo);

    /**
     * 刷新积分账户
     *
     * @param memberId 会员ID
     * @return 刷新成功 / 刷新失败
     */
    @PutMapping(value = "/{memberId}/account/refresh")
    @ApiOperation(value = "刷新会员积分账户", notes = "刷新积分账户，将过期积分清零")
    @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "long", paramType = "path", required = true)
    RestResponse<Void> refreshAccountPoint(@PathVariable("memberId") Long memberId);

    /**
     * 新增会员详细信息
     *
     * @param id               会员id
     * @param memberInfoReqDto 用户请求对象
     * @return 新增用户详细信息成功 / 新增用户详细信息失败
     */
    @RequestMapping(value = "/{id}/member-info", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "新增会员详细信息", notes = "新增会员详细信息")
    @ApiImplicitParams({
            // Attaches a detail record to an existing member identified by the path id and returns
            // the new record's id as Long. The produces attribute is turned by Spring's Feign
            // contract into the Accept header of the request, so the client asks for JSON back.
            // The body is marked @Valid, unlike the address, bill and contact bodies further down.
            @ApiImplicitParam(name = "id", value = "会员ID", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "memberInfoReqDto", value = "会员详细信息", dataType = "MemberInfoReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addMemberInfo(@PathVariable("id") Long id, @Valid @RequestBody MemberInfoReqDto memberInfoReqDto);

    /**
     * 新增客户信息，不传memberId
     *
     * @param memberInfoReqDto 用户请求对象
     * @return 新增用户详细信息成功 / 新增用户详细信息失败
     */
    @PostMapping(value = "/member-info", produces = "application/json")
    @ApiOperation(value = "新增客户信息", notes = "新增客户信息")
    @ApiImplicitParams({
            // Creates a detail record with no member in the path. The query value is a
            // comma-separated list of member_info field names, such as "tenantId,businessCode",
            // which the service uses to check for duplicates before inserting. On the wire the
            // query parameter is named unique-field-scope, taken from @RequestParam and not from
            // the Swagger name, and the Java binding declares it optional.
            @ApiImplicitParam(name = "uniqueFieldScope", value = "指定member_info的查重字段，以逗号,分隔，例如tenantId,businessCode", dataType = "String", paramType = "query", required = true),
            @ApiImplicitParam(name = "memberInfoReqDto", value = "会员详细信息", dataType = "MemberInfoReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addMemberInfoWithoutMemberId(@RequestParam(value = "unique-field-scope", required = false) String uniqueFieldScope, @Valid @RequestBody MemberInfoReqDto memberInfoReqDto);

    /**
     * 修改会员详细信息
     *
     * @param memberInfoReqDto 用户请求对象
     * @return 修改用户详细信息成功 / 修改用户详细信息失败
     */
    @RequestMapping(value = "/member-info/{memberInfoId}", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "修改会员详细信息", notes = "修改会员详细信息")
    @ApiImplicitParams({
            // Updates a detail record by its own id, such as the Long returned by addMemberInfo or
            // addMemberInfoWithoutMemberId. This path is shared with deleteMemberInfo, and only
            // the HTTP verb, PUT here and DELETE there, tells the two operations apart. Unlike the
            // address, bill and contact updates, there is no overload keyed by memberId.
            @ApiImplicitParam(name = "memberInfoId", value = "会员信息ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "memberInfoReqDto", value = "会员详细信息", dataType = "MemberInfoReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> updateMemberInfo(@PathVariable("memberInfoId") Long memberInfoId, @Valid @RequestBody MemberInfoReqDto memberInfoReqDto);


    /**
     * 删除会员详细信息
     *
     * @param memberInfoId 会员详细信息id
     * @return 删除用户详细信息成功 / 删除用户详细信息失败
     */
    @RequestMapping(value = "/member-info/{memberInfoId}", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员详细信息", notes = "删除会员详细信息")
    @ApiImplicitParam(name = "memberInfoId", value = "会员信息ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> deleteMemberInfo(@PathVariable("memberInfoId") Long memberInfoId);

    /**
     * 批量创建会员
     *
     * @param memberReqDtos
     */
    @RequestMapping(value = "/batch", method = RequestMethod.POST)
    @ApiOperation(value = "批量创建会员", notes = "批量创建会员")
    RestResponse<Void> batchCreate(@Valid @RequestBody List<MemberReqDto> memberReqDtos);

    /**
     * 批量创建会员和客户，IMK专用
     *
     * @param memberReqDtos
     */
    @PostMapping(value = "/import")
    @ApiOperation(value = "批量创建会员和客户，IMK专用", notes = "批量创建会员和客户，IMK专用")
    RestResponse<ImportMemberResultDto> batchImport(@Valid @RequestBody List<MemberReqDto> memberReqDtos);

    /**
     * 潜客转会员
     *
     * @param memberReqDto
     */
    @PostMapping(value = "/potential2member")
    @ApiOperation(value = "潜客转会员", notes = "涉及会员创建，客户信息状态变更，客户组织关系新增，用户和客户关系新增")
    @Deprecated
    RestResponse<Long> potentialCustomer2Member(@Valid @RequestBody MemberReqDto memberReqDto);

    /**
     * 新增用户地址信息
     *
     * @param id             会员id
     * @param addressReqDto
     * @return 新增用户地址信息成功 / 新增用户地址信息失败
     */
    @RequestMapping(value = "/{id}/address", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "新增会员地址信息", notes = "新增会员地址信息")
    @ApiImplicitParams({
            // Creates an address under the member given by the path id and returns its id as Long.
            // The body carries no @Valid marker, so it is sent as given. Later changes to this
            // address can use updateAddress and deleteAddress, either by addressId alone or by
            // memberId plus addressId.
            @ApiImplicitParam(name = "id", value = "会员ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "addressReqDto", value = "会员地址信息", dataType = "AddressReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addAddress(@PathVariable("id") Long id, @RequestBody AddressReqDto addressReqDto);

    /**
     * 修改用户地址信息
     *
     * @param addressId
     * @param addressReqDto
     * @return 修改用户地址信息成功 / 修改用户地址信息失败
     */
    @RequestMapping(value = "/address/{addressId}", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户地址信息", notes = "修改用户地址信息")
    @ApiImplicitParams({
            // This older overload addresses the record only by addressId, at /address/{addressId}.
            // The overload below adds the member segment in front,
            // /{memberId}/address/{addressId}. Because the two paths differ, both mappings can
            // coexist on the same interface even though the method names match.
            @ApiImplicitParam(name = "addressId", value = "地址Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "addressReqDto", value = "会员地址信息", dataType = "AddressReqDto", paramType = "body", required = true)
    })
    @Deprecated
    RestResponse<Void> updateAddress(@PathVariable("addressId") Long addressId, @RequestBody AddressReqDto addressReqDto);

    /***
     * 修改用户地址信息
     * 分库分表走拆分键-memberId
     * @param memberId
     * @param addressId
     * @param addressReqDto
     */
    @RequestMapping(value = "/{memberId}/address/{addressId}", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户地址信息", notes = "修改地址信息（分库分表走拆分键:memberId）")
    @ApiImplicitParams({
            // This is the overload keyed by member: memberId comes first in the path and serves as
            // the split key the notes name for sharded storage. The caller must therefore know
            // which member owns the address, not only the address id.
            @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "addressId", value = "地址Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "addressReqDto", value = "会员地址信息", dataType = "AddressReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> updateAddress(@PathVariable("memberId") Long memberId, @PathVariable("addressId") Long addressId, @RequestBody AddressReqDto addressReqDto);

    /**
     * 删除用户地址信息
     *
     * @param addressId
     * @return 删除用户地址信息成功 / 删除用户地址信息失败
     */
    @RequestMapping(value = "/address/{addressId}", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除用户地址信息", notes = "删除用户地址信息")
    @ApiImplicitParam(name = "addressId", value = "地址Id", dataType = "Long", paramType = "path", required = true)
    @Deprecated
    RestResponse<Void> deleteAddress(@PathVariable("addressId") Long addressId);


    /**
     * 删除用户地址信息
     * 分库分表走拆分键-memberId
     *
     * @param memberId
     * @param addressId
     */
    @RequestMapping(value = "/{memberId}/address/{addressId}", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除用户地址信息", notes = "删除地址信息（分库分表走拆分键:memberId）")
    @ApiImplicitParams({
            // Delete counterpart of the member-keyed address update. It shares the
            // /{memberId}/address/{addressId} path with that update and is told apart from it only
            // by the DELETE verb. The older overload above takes just the addressId.
            @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "addressId", value = "地址Id", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> deleteAddress(@PathVariable("memberId") Long memberId, @PathVariable("addressId") Long addressId);

    /**
     * 新增用户开票信息
     *
     * @param id             会员id
     * @param billInfoReqDto
     * @return 新增用户开票信息成功 / 新增用户开票信息失败
     */
    @RequestMapping(value = "/{id}/bill", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "新增用户开票信息", notes = "新增用户开票信息")
    @ApiImplicitParams({
            // Creates billing info for the member given by the path id and returns its id as Long.
            // That id is what the billInfoId segment in the update and delete paths below expects.
            @ApiImplicitParam(name = "id", value = "会员的ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "billInfoReqDto", value = "会员开票信息", dataType = "BillInfoReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addBillInfo(@PathVariable("id") Long id, @RequestBody BillInfoReqDto billInfoReqDto);

    /***
     * 修改用户开票信息
     * @param billInfoId
     * @param billInfoReqDto
     */
    @RequestMapping(value = "/bill/{billInfoId}", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户开票信息", notes = "修改用户开票信息")
    @ApiImplicitParams({
            // This older update addresses the billing record only by billInfoId. Unlike the
            // address update, which returns Void, both billing update overloads declare a Long
            // payload in the RestResponse.
            @ApiImplicitParam(name = "billInfoId", value = "开票Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "billInfoReqDto", value = "会员开票信息", dataType = "BillInfoReqDto", paramType = "body", required = true)
    })
    @Deprecated
    RestResponse<Long> updateBillInfo(@PathVariable("billInfoId") Long billInfoId, @RequestBody BillInfoReqDto billInfoReqDto);


    /***
     * 修改用户开票信息
     * 分库分表走拆分键-memberId
     * @param memberId
     * @param billInfoId
     * @param billInfoReqDto
     */
    @RequestMapping(value = "/{memberId}/bill/{billInfoId}", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户开票信息", notes = "修改开票信息（分库分表走拆分键:memberId）")
    @ApiImplicitParams({
            // This is the billing update keyed by member, at /{memberId}/bill/{billInfoId}. Per
            // its notes, the memberId segment is the split key used for sharded storage.
            @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "billInfoId", value = "开票Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "billInfoReqDto", value = "会员开票信息", dataType = "BillInfoReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> updateBillInfo(@PathVariable("memberId") Long memberId, @PathVariable("billInfoId") Long billInfoId, @RequestBody BillInfoReqDto billInfoReqDto);


    /**
     * 删除用户开票信息
     *
     * @param billInfoId
     * @return 删除用户开票信息成功 / 删除用户开票信息失败
     */
    @RequestMapping(value = "/bill/{billInfoId}", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员开票信息", notes = "删除会员开票信息")
    @ApiImplicitParam(name = "billInfoId", value = "开票Id", dataType = "Long", paramType = "path", required = true)
    @Deprecated
    RestResponse<Void> deleteBillInfo(@PathVariable("billInfoId") Long billInfoId);

    /**
     * 删除用户开票信息
     * 分库分表走拆分键-memberId
     * @param memberId
     * @param billInfoId
     */
    @RequestMapping(value = "/{memberId}/bill/{billInfoId}", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员开票信息", notes = "删除会员开票信息")
    @ApiImplicitParams({
            // Deletes billing info through the member-keyed path, matching the shape of the
            // sharded address and bill updates. Its notes do not mention sharding, but the path
            // carries memberId in the same first position.
            @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "billInfoId", value = "开票Id", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> deleteBillInfo(@PathVariable("memberId") Long memberId, @PathVariable("billInfoId") Long billInfoId);

    /**
     * 新增用户联系人信息
     *
     * @param id                  会员ID
     * @param contactsInfoReqDto
     * @return 新增用户联系人信息成功 / 新增用户联系人信息失败
     */
    @RequestMapping(value = "/{id}/contact", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "新增会员联系人信息", notes = "新增会员联系人信息")
    @ApiImplicitParams({
            // Creates a contact for the member given by the path id and returns its id as Long. As
            // with addresses and bills, the body has no @Valid marker.
            @ApiImplicitParam(name = "id", value = "会员Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "contactsInfoReqDto", value = "用户联系人信息", dataType = "ContactsInfoReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addContactsInfo(@PathVariable("id") Long id, @RequestBody ContactsInfoReqDto contactsInfoReqDto);

    /**
     * 修改会员联系人信息
     *
     * @param contactsInfoReqDto
     * @return 修改会员联系人信息成功 / 修改会员联系人信息失败
     */
    @RequestMapping(value = "/contact/{contactId}", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "修改会员联系人信息", notes = "修改会员联系人信息")
    @ApiImplicitParams({
            // This older contact update is addressed by contactId alone and maps to PUT
            // /v1/member/contact/{contactId}. The overload below puts memberId in front of the
            // contact id.
            @ApiImplicitParam(name = "contactId", value = "联系人Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "contactsInfoReqDto", value = "联系人信息", dataType = "ContactsInfoReqDto", paramType = "body", required = true)
    })
    @Deprecated
    RestResponse<Long> updateContactsInfo(@PathVariable("contactId") Long contactId, @RequestBody ContactsInfoReqDto contactsInfoReqDto);


    /***
     * 修改会员联系人信息
     * 分库分表走拆分键-memberId
     * @param memberId
     * @param contactId
     * @param contactsInfoReqDto
     */
   @RequestMapping(value = "/{memberId}/contact/{contactId}", produces = "application/json", method = RequestMethod.PUT)
   @ApiOperation(value = "修改会员联系人信息", notes = "修改会员联系人信息")
   @ApiImplicitParams({
           // This is the contact update keyed by member. It returns Long, like the other contact
           // operations, and shares its path with the member-keyed contact delete, which is told
           // apart only by the HTTP verb.
           @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "Long", paramType = "path", required = true),
           @ApiImplicitParam(name = "contactId", value = "联系人Id", dataType = "Long", paramType = "path", required = true),
           @ApiImplicitParam(name = "contactsInfoReqDto", value = "联系人信息", dataType = "ContactsInfoReqDto", paramType = "body", required = true)
   })
    RestResponse<Long> updateContactsInfo(@PathVariable("memberId") Long memberId, @PathVariable("contactId") Long contactId, @RequestBody ContactsInfoReqDto contactsInfoReqDto);


    /**
     * 删除用户联系人信息
     *
     * @param contactId
     * @return 删除用户联系人信息成功 / 删除用户联系人信息失败
     */
    @RequestMapping(value = "/contact/{contactsId}", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员联系人信息", notes = "删除会员联系人信息")
    @ApiImplicitParam(name = "contactId", value = "联系人Id", dataType = "Long", paramType = "path", required = true)
    @Deprecated
    RestResponse<Long> deleteContactsInfo(@PathVariable("contactsId") Long contactId);

    /**
     * 删除用户联系人信息
     * 分库分表走拆分键-memberId
     *
     * @param memberId
     * @param contactsId
     */
    @RequestMapping(value = "/{memberId}/contact/{contactsId}", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员联系人信息", notes = "删除会员联系人信息")
    @ApiImplicitParams({
            // Both the placeholder and @PathVariable use the name contactsId, and Feign binds by
            // that annotation string, not by the Java parameter name. For example, memberId 7 and
            // contactsId 12 produce DELETE /v1/member/7/contact/12.
            @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "contactsId", value = "联系人Id", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Long> deleteContactsInfo(@PathVariable("memberId") Long memberId, @PathVariable("contactsId") Long contactsId);


    /**
     * 根据会员卡编号更新会员卡状态
     *
     * @param cardNo     会员卡号
     * @param cardStatus 会员卡状态:1-激活,2-挂失,3-注销
     * @return 更新会员卡状态成功 / 更新会员卡状态失败
     */
    @RequestMapping(value = "/card/cardNo/{cardNo}/cardStatus/{cardStatus}", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "根据会员卡编号更新会员卡状态", notes = "根据会员卡编号更新会员卡状态")
    @ApiImplicitParams({
            // Sets a card's status by its card number, not by member, with both values sent as
            // path segments. Per the Javadoc the codes are 1 to activate, 2 to report the card
            // lost and 3 to cancel it. For example, cardNo "A100" with cardStatus 2 becomes PUT
            // /v1/member/card/cardNo/A100/cardStatus/2, which reports that card lost.
            @ApiImplicitParam(name = "cardNo", value = "会员卡号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "cardStatus", value = "会员卡状态：1-激活,2-挂失,3-注销", dataType = "Integer", paramType = "path", required = true)
    })
    RestResponse<Long> modifyMemberCardStatusByCardNo(@PathVariable("cardNo") String cardNo, @PathVariable("cardStatus") Integer cardStatus);
}
