/*
 * Declares the member center's query API as a Spring Cloud OpenFeign client, marked deprecated as
 * a whole, rooted at /v1/member. Each call on the generated proxy becomes one HTTP request: a
 * single GET, except queryMemberAndItemsAndVarById, which POSTs a JSON body. Path variables and
 * query parameters are bound by the names in their annotations, not by Java parameter order. The
 * target service name comes from yundt.cube.center.member.api.name, defaulting to
 * yundt-cube-center-member, and the url property defaults to empty, so OpenFeign resolves the
 * service by that name. The contextId keeps this client's bean separate from other clients of the
 * same service. Every method returns a RestResponse wrapper, with paged results inside a PageInfo,
 * and the proxy keeps no state between calls, so no call order is needed.
 */
package com.brasanor.yundt.cube.center.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberInfoQueryItemReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BillInfoRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.ContactsInfoRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberCardRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Pattern;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员查询接口
 */
@Deprecated
@Api(tags = "会员中心：会员查询服务" )
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-basis-query-IMemberQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member", url = "${yundt.cube.center.member.api:}")
public interface IMemberQueryApi {

    /**
     * 根据会员ID查询返回会员的信息，如果该会员归属的会员体系是由业务中台根据成长值维护会员等级，	
     * 则在查询返回前会根据成长值重算会员等级
     * 如果项目扩展了会员查询接口，并且是根据成长值维护会员等级，则要在扩展的查询方法上标注@MemberRespLevelAdjust，才会开启会员等级重算功能
     * @param id：会员Id
     * @return MemberRespDto：会员的具体信息
     */
    @ApiOperation(value = "查询会员信息", notes = "根据会员ID查询返回会员的信息，如果该会员归属的会员体系是由业务中台根据成长值维护会员等级，	\n"
            + "则在查询返回前会根据成长值重算会员等级"
            + "如果项目扩展了会员查询接口，并且是根据成长值维护会员等级，则要在扩展的查询方法上标注@MemberRespLevelAdjust，才会开启会员等级重算功能")
    @ApiImplicitParam(name = "id", value = "会员Id", required = true, paramType = "path", dataType = "Long")
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    RestResponse<MemberRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询会员列表
     *
     * @param filter:查询条件json字符串,例如 {name:"张三"}
     * @param pageNum：第几页
     * @param pageSize：每一页的记录数
     * @return MemberRespDto：会员的基本信息
     */
    @ApiOperation(value = "分页查询会员列表", notes = "分页查询会员列表")
    @ApiImplicitParams({
    	// filter is the only optional query parameter besides sort, while pageNum and pageSize are
    	// required by @RequestParam. The literal path /list outranks the /{id} pattern of
    	// queryById in Spring's matching, so "list" is never parsed as a member id. For sort, the
    	// @Pattern regex must match the whole string. For example, "age_desc,name_asc" passes
    	// because the greedy group absorbs "age_desc,name" and the tail "_asc" ends it. "age"
    	// alone fails, having no _asc or _desc suffix.
    	@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"张三\"}", paramType = "query", dataType = "string"),
        @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, paramType = "query"
                , dataType = "integer"),
        @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, paramType = "query"
                , dataType = "integer"),
        @ApiImplicitParam(name = "sort", value = "排序字段，格式如:age_desc,name_asc", paramType = "query", dataType = "string")
    })
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    RestResponse<PageInfo<MemberRespDto>> queryByExample(@RequestParam(value = "filter", required = false) String filter,
    		@RequestParam("pageNum") Integer pageNum,
            @RequestParam(value = "pageSize") Integer pageSize,
            @Pattern(regexp = "^(.*)_(asc|desc),*$", message = "sort 输入的格式不正确,格式为：属性名_asc|desc") @RequestParam(value = "sort", required = false)
            String sort);

    /**
     * 根据会员ID查询会员的详细信息
     * 根据会员的ID查询返回会员信息及其会员的详细信息、会员权益、积分账户、积分交易等 
     * ,输入items可以查询会员的详细信息、会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如memberInfo,rights,account,card,trade,address,billInfo,contactsInfo
     * 
     * @param id：会员ID
     * @param items：会员的附加信息(如“memberInfo,rights,account,card,trade”)
     * @return MemberRespDto：会员的详细信息
     */
    @ApiOperation(value = "根据会员ID查询会员的详细信息", notes = "根据会员的ID查询返回会员信息及其会员的详细信息、会员权益、积分账户、积分交易等 \t\n"
            + ",输入items可以查询会员的详细信息、会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如memberInfo,rights,account,card,trade,address,billInfo,contactsInfo")
    @ApiImplicitParams({
    		// items is typed String[] but sent as one path segment. Spring on the serving side
    		// splits a comma-separated segment into the array, so /v1/member/5/sub/rights,account
    		// arrives as id 5 with items ["rights","account"]. This route has three segments, so
    		// it cannot collide with the five-segment account route below or with the
    		// single-segment /{id}. The Swagger dataType "string" only describes the wire form.
    		@ApiImplicitParam(name = "id", value = "会员Id", required = true, paramType = "path", dataType = "long"),
    		@ApiImplicitParam(name = "items", value = "会员的附加信息(如“memberInfo,rights,account,card,trade”)", required = true, paramType = "path", dataType = "string")
    })
    @RequestMapping(value = "/{id}/sub/{items}", method = RequestMethod.GET)
    RestResponse<MemberRespDto> queryMemberAndItemsById(@PathVariable("id") Long id, @PathVariable("items") String[] items);
    /**
     * 根据会员ID查询会员的详细信息
     * 根据会员的ID查询返回会员信息及其会员的详细信息、会员权益、积分账户、积分交易等 
     * ,输入items可以查询会员的详细信息、会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如memberInfo,rights,account,card,trade,address,billInfo,contactsInfo，本接口增加拓展点，用户可以传额外参数作为规则变量的一部分
     * 
     * @param reqDto：会员查询条件
     * @return MemberRespDto：会员的详细信息
     */
    @ApiOperation(value = "根据会员ID查询会员的详细信息", notes = "根据会员的ID查询返回会员信息及其会员的详细信息、会员权益、积分账户、积分交易等 \t\n"
            + ",输入items可以查询会员的详细信息、会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如memberInfo,rights,account,card,trade,address,billInfo,contactsInfo，本接口增加拓展点，用户可以传额外参数作为规则变量的一部分")
    @RequestMapping(value = "/item/", method = RequestMethod.POST)
    RestResponse<MemberRespDto> queryMemberAndItemsAndVarById(@RequestBody MemberInfoQueryItemReqDto reqDto);

    /**
     * 根据账户ID查询会员的详细信息
     * 根据账户的ID查询返回会员信息及其会员权益、积分账户、积分交易等 
     * ,输入items可以查询会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如rights,account,card
     *
     * @param id：会员ID
     * @param items：会员的附加信息(如“rights,account,card”)
     * @return MemberRespDto：会员及其附加会员相关信息
     */
    @ApiOperation(value = "根据账户ID查询会员的详细信息", notes = "根据账户的ID查询返回会员信息及其会员权益、积分账户、积分交易等 \t\n"
            + ",输入items可以查询会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如rights,account,card")
    @ApiImplicitParams({
    		// Here id is an account id, scoped by instanceId, not a member id. A call such as (3,
    		// 42, ["rights","card"]) maps to /v1/member/3/user/42/sub/rights,card. The literal
    		// segments "user" and "sub" plus the five-segment length separate it from
    		// /{id}/sub/{items} and /model/{modelId}/user/{userId}. Java parameter order
    		// instanceId, id, items must be kept, because callers pass arguments positionally even
    		// though binding is by name.
    		@ApiImplicitParam(name = "instanceId", value = "实例id", required = true, paramType = "path", dataType = "long"),
        @ApiImplicitParam(name = "id", value = "账户Id", required = true, paramType = "path", dataType = "long"),
        @ApiImplicitParam(name = "items", value = "会员的附加信息(如“rights,account,card”)", required = true, paramType = "path", dataType = "string")
    })
    @RequestMapping(value = "{instanceId}/user/{id}/sub/{items}", method = RequestMethod.GET)
    RestResponse<MemberRespDto> queryMemberAndItemsByUserId(@PathVariable("instanceId") Long instanceId,@PathVariable("id") Long id,
    		@PathVariable("items") String[] items);

    /**
     * 根据账户ID批量查询会员的详细信息
     * 根据账户的ID查询返回会员信息及其会员权益、积分账户、积分交易等 
     * ,输入items可以查询会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如rights,account,card
     *
     * @param userIds：账户ID
     * @param items：会员的附加信息(如“rights,account,card”)
     * @return MemberRespDto：会员及其附加会员相关信息
     */
    @ApiOperation(value = "根据账户ID批量查询会员的详细信息", notes = "根据账户的ID查询返回会员信息及其会员权益、积分账户、积分交易等 \t\n"
            + ",输入items可以查询会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如rights,account,card")
    @ApiImplicitParams({
    		// Both userIds and items travel as comma-separated path segments. For example,
    		// instanceId 3, userIds [11,12,13] and items ["rights"] map to
    		// /v1/member/batch/3/user/11,12,13/sub/rights. Spring converts each element of the
    		// userIds segment to Long on the serving side, so a non-numeric entry fails
    		// conversion. The leading literal "batch" keeps this route apart from the
    		// single-account route above. The result is a list, and nothing in this contract ties
    		// its order or length to userIds.
    		@ApiImplicitParam(name = "instanceId", value = "实例id", required = true, paramType = "path", dataType = "long"),
        @ApiImplicitParam(name = "userIds", value = "账户Id列表", required = true, paramType = "path", dataType = "Long"),
        @ApiImplicitParam(name = "items", value = "会员的附加信息(如“rights,account,card”)", required = true, paramType = "path", dataType = "string")
    })
    @RequestMapping(value = "/batch/{instanceId}/user/{userIds}/sub/{items}", method = RequestMethod.GET)
    RestResponse<List<MemberRespDto>> queryMemberAndItemsByUserIdBatch(@PathVariable("instanceId") Long instanceId,@PathVariable("userIds") Long[] userIds,
    		@PathVariable("items") String[] items);

    /**
     * 根据体系ID和用户ID查询会员
     * @param modeId:体系ID
     * @param userId：用户ID
     * @return 会员信息
     */
    @ApiOperation(value = "根据体系ID和用户ID查询会员", notes = "根据体系ID和用户ID查询会员")
    @ApiImplicitParams({
    		// The Java parameter is named modeId but is bound through @PathVariable("modelId").
    		// The annotation value is what must match the {modelId} placeholder, so renaming the
    		// Java parameter is harmless, while changing the annotation string breaks the binding.
    		// Example: (7, 42) maps to /v1/member/model/7/user/42. This four-segment path starting
    		// with the literal "model" cannot be matched by the other user routes.
    		@ApiImplicitParam(name = "modelId", value = "会员体系Id", required = true, paramType = "path", dataType = "long"),
        @ApiImplicitParam(name = "userId", value = "用户ID", required = true, paramType = "path", dataType = "long")
    })
    @RequestMapping(value = "/model/{modelId}/user/{userId}", method = RequestMethod.GET)
    RestResponse<MemberRespDto> queryMemberByModelIdAndUserId(@PathVariable("modelId") Long modeId, @PathVariable("userId") Long userId);

    /**
     * 分页查询会员列表（通用方法）
     * 
     * @param json： 查询条件json字符串，例如
     * {
	 * 	  "tenantId": 1,
	 * 	  "instanceId": 1,
	 * 	  "filters": [{
			"property": "name",
			"operator": "like",
			"value": "%liu%"
		}, {
			"property": "modelId",
			"operator": "eq",
			"value": "1"
		}],
		"orderBy": "createTime",
		"orderByDesc": "id",
		"reses": ["memberInfo", "rights", "account","address","billInfo","contactsInfo"]
		}
     * 
     * 属性介绍：
     * tenantId：租户ID
     * instanceId: 实例ID
     * filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值
     * reses: 查询关联的对象，如member关联的me_member_info信息
     * orderBy：升序字段,多个字段时逗号隔开
     * orderByDesc：降序字段,多个字段时逗号隔开
     * 
     * @return
     */
    @ApiOperation(value = "分页查询会员列表（通用方法）", notes = "分页查询会员列表的通用方法," +
            "注意: 本接口返回的等级、权益、积分信息可能会延迟，如果业务需要准确的信息，需要使用MemberRespDto.id在本接口queryById()方法再次查询\n" +
            "filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "reses: 查询关联的对象，如member关联的me_member_info信息\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"name\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"modelId\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"1\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "\t\"reses\": [\"memberInfo\", \"rights\", \"account\",\"address\",\"billInfo\",\"contactsInfo\"]\n" +
            "}")
    @ApiImplicitParams({
    	// The defaultValue entries of 1 and 10 exist only in the Swagger description. The
    	// @RequestParam annotations have no defaultValue and default to required, so pageNum and
    	// pageSize must still be supplied. filter carries the whole JSON query, including
    	// tenantId, instanceId, filters, ordering and the reses list of related objects to load.
    	// produces restricts this mapping to JSON responses.
    	@ApiImplicitParam(name = "filter", value = "查询条件json字符串", paramType = "query", dataType = "string", required = true),
        @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer", defaultValue = "1"),
        @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer", defaultValue = "10")
    })
    @RequestMapping(value = "/page", produces = { "application/json" }, method = RequestMethod.GET)
    RestResponse<PageInfo<MemberRespDto>> queryByPage(@RequestParam(value = "filter") String json,
                                                      @RequestParam(value = "pageNum") Integer pageNum,
                                                      @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 查询会员的收货地址信息
     * 
     * @param addressId： 地址ID
     * @return： 收货地址信息
     */
    @Deprecated
    @ApiOperation(value = "查询地址信息", notes = "根据地址ID查询地址的信息 \t\n addressId:会员地址ID")
    @RequestMapping(value = "/address/{addressId}", produces = { "application/json" }, method = RequestMethod.GET)
    @ApiImplicitParam(name = "addressId", value = "地址ID", required = true, paramType = "path", dataType = "Long")
    RestResponse<AddressRespDto> queryAddressById(@PathVariable("addressId") Long addressId);
    
    /**
     * 查询会员的收货地址信息
     * 
     * @param addressId： 地址ID
     * @param memberId： 会员ID
     * @return： 收货地址信息
     */
    @ApiOperation(value = "查询地址信息", notes = "根据地址Id与会员ID查询指定的地址信息 \t\n addressId:会员地址ID \t\n memberId:会员ID")
    @RequestMapping(value = "/{memberId}/address/{addressId}", produces = { "application/json" }, method = RequestMethod.GET)
    @ApiImplicitParams({
    		// The URL lists memberId before addressId, but the method takes addressId first.
    		// Arguments are bound by the @PathVariable names, so a call (addressId=9, memberId=5)
    		// maps to /v1/member/5/address/9. Swapping the two arguments at a call site compiles
    		// silently, because both are Long, and sends the wrong ids. This member-scoped form
    		// sits beside the deprecated queryAddressById, which takes the address id alone.
    		@ApiImplicitParam(name = "addressId", value = "地址ID", required = true, paramType = "path", dataType = "Long"),
    		@ApiImplicitParam(name = "memberId", value = "会员ID", required = true, paramType = "path", dataType = "Long")
    })
    RestResponse<AddressRespDto> queryAddressByIdAndMemberId(@PathVariable("addressId") Long addressId,
    		@PathVariable("memberId") Long memberId);

    /**
     * 查询会员的开票信息
     * 
     * @param billInfoId： 开票ID
     * @return： 开票信息
     */
    @Deprecated
    @ApiOperation(value = "查询开票信息", notes = "根据Id查询指定的开票信息 \t\n billInfoId:会员开票ID")
    @RequestMapping(value = "/bill/{billInfoId}", produces = { "application/json" }, method = RequestMethod.GET)
    @ApiImplicitParam(name = "billInfoId", value = "开票ID", paramType = "path", dataType = "Long")
    RestResponse<BillInfoRespDto> queryBillInfoById(@PathVariable("billInfoId") Long billInfoId);
    
    /**
     * 查询会员的开票信息
     * 
     * @param billInfoId： 开票ID
     * @param memberId： 会员ID
     * @return： 开票信息
     */
    @ApiOperation(value = "查询开票信息", notes = "根据Id查询指定的开票信息 \t\n billInfoId:会员开票ID \t\n memberId:会员ID")
    @RequestMapping(value = "/{memberId}/bill/{billInfoId}", produces = { "application/json" }, method = RequestMethod.GET)
    @ApiImplicitParams({
    	// As with the address lookup, the method signature is (billInfoId, memberId) while the
    	// path reads /{memberId}/bill/{billInfoId}. So (billInfoId=9, memberId=5) maps to
    	// /v1/member/5/bill/9. Both parameters are Long, so reversed arguments still compile and
    	// silently query the wrong pair. This three-segment path cannot collide with the
    	// two-segment /bill/{billInfoId} or /bill/page routes.
    	@ApiImplicitParam(name = "billInfoId", value = "开票ID", required = true, paramType = "path", dataType = "Long"),
    	@ApiImplicitParam(name = "memberId", value = "会员ID", required = true, paramType = "path", dataType = "Long")
    })
    RestResponse<BillInfoRespDto> queryBillInfoByIdAndMemberId(@PathVariable("billInfoId") Long billInfoId,
    		@PathVariable("memberId") Long memberId);

    /**
     * 查询会员的联系人信息
     * 
     * @param contactId： 联系人Id
     * @return： 联系人信息
     */
    @Deprecated
    @ApiOperation(value = "查询联系人", notes = "根据联系人Id查询指定的联系人信息	\n contactId:用户联系人ID")
    @RequestMapping(value = "/contact/{contactId}", produces = { "application/json" }, method = RequestMethod.GET)
    @ApiImplicitParam(name = "contactId", value = "联系人ID", paramType = "path", dataType = "Long")
    RestResponse<ContactsInfoRespDto> queryContactById(@PathVariable("contactId") Long contactId);
    
    /**
     * 查询会员的联系人信息
     * 
     * @param contactId： 联系人Id
     * @param memberId： 会员Id
     * @return： 联系人信息
     */
    @ApiOperation(value = "查询联系人", notes = "根据联系人Id查询指定的联系人信息	\n contactId:用户联系人ID \t\n memberId:会员ID")
    @RequestMapping(value = "/{memberId}/contact/{contactId}", produces = { "application/json" }, method = RequestMethod.GET)
    @ApiImplicitParams({
    	// The signature order (contactId, memberId) is the reverse of the path order
    	// /{memberId}/contact/{contactId}. A call (contactId=9, memberId=5) becomes
    	// /v1/member/5/contact/9, and both being Long means a swap still compiles. The deprecated
    	// queryContactById above reaches the same kind of record without a member id.
    	@ApiImplicitParam(name = "contactId", value = "联系人ID", required = true, paramType = "path", dataType = "Long"),
    	@ApiImplicitParam(name = "memberId", value = "会员ID", required = true, paramType = "path", dataType = "Long")
    })
    RestResponse<ContactsInfoRespDto> queryContactByIdAndMemberId(@PathVariable("contactId") Long contactId,
    		@PathVariable("memberId") Long memberId);

    /**
     * 分页查询会员联系人列表（通用方法）
     * 
     * @param json： 查询条件json字符串，例如
     * {
	 * 	  "tenantId": 1,
	 * 	  "instanceId": 1,
	 * 	  "filters": [{
			"property": "username",
			"operator": "like",
			"value": "%liu%"
		}, {
			"property": "phoneNum",
			"operator": "eq",
			"value": "158xxxx"
		}],
		"orderBy": "createTime",
		"orderByDesc": "id",
		}
     * 
     * 属性介绍：
     * tenantId：租户ID
     * instanceId: 实例ID
     * filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值
     * orderBy：升序字段,多个字段时逗号隔开
     * orderByDesc：降序字段,多个字段时逗号隔开
     * 
     * @return
     */
    @ApiOperation(value = "分页查询会员联系人列表（通用方法）", notes = "分页查询会员联系人列表的通用方法,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"username\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phoneNum\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
    	// The literal /contact/page outranks the /contact/{contactId} pattern in Spring's
    	// matching, so "page" is never parsed as a contact id. The Swagger defaults of 1 and 10
    	// are documentation only. @RequestParam still requires pageNum and pageSize, so callers
    	// must pass both. The filter JSON has the same shape as the member page query, but its
    	// example carries no reses list.
    	@ApiImplicitParam(name = "filter", value = "查询条件json字符串", paramType = "query", dataType = "string", required = true),
        @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer", defaultValue = "1"),
        @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer", defaultValue = "10")
    })
    @RequestMapping(value = "/contact/page", produces = { "application/json" }, method = RequestMethod.GET)
    RestResponse<PageInfo<ContactsInfoRespDto>> queryContactByPage(@RequestParam(value = "filter") String json,
                                                                   @RequestParam(value = "pageNum") Integer pageNum,
                                                                   @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 分页查询会员开票信息列表（通用方法）
     * 
     * @param json： 查询条件json字符串，例如
     * {
	 * 	  "tenantId": 1,
	 * 	  "instanceId": 1,
	 * 	  "filters": [{
			"property": "invoiceContent",
			"operator": "like",
			"value": "%liu%"
		}, {
			"property": "companyName",
			"operator": "eq",
			"value": "xxx有限公司"
		}],
		"orderBy": "createTime",
		"orderByDesc": "id",
		}
     * 
     * 属性介绍：
     * tenantId：租户ID
     * instanceId: 实例ID
     * filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值
     * orderBy：升序字段,多个字段时逗号隔开
     * orderByDesc：降序字段,多个字段时逗号隔开
     * 
     * @return
     */
    @ApiOperation(value = "分页查询会员开票信息列表（通用方法）", notes = "分页查询会员开票列表的通用方法,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"invoiceContent\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"companyName\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"xxx有限公司\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
    	// Unlike the sibling page endpoints, the Swagger entries here declare no defaults for
    	// pageNum and pageSize, and neither set marks them required. Both are still mandatory
    	// through @RequestParam. The literal /bill/page takes precedence over the
    	// /bill/{billInfoId} pattern. The example filters use invoiceContent and companyName as
    	// property names, which shows that filter properties refer to fields of the bill-info
    	// record rather than of the member.
    	@ApiImplicitParam(name = "filter", value = "查询条件json字符串", paramType = "query", dataType = "string", required = true),
        @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer"),
        @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer")
    })
    @RequestMapping(value = "/bill/page", produces = { "application/json" }, method = RequestMethod.GET)
    RestResponse<PageInfo<BillInfoRespDto>> queryBillInfoByPage(@RequestParam(value = "filter") String json,
                                                                @RequestParam(value = "pageNum") Integer pageNum,
                                                                @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 根据会员信息ID查询指定会员信息
     *
     * @param id 会员信息ID
     * @param items 会员信息的附加信息(如“customerOrg,customerTag”)，查多个时可用逗号隔开
     * @return 指定会员信息
     */
    @GetMapping(value = "/member-info/{id}", produces = {"application/json"})
    @ApiOperation(value = "根据会员信息ID查询指定会员信息", notes = "根据会员信息ID查询指定会员信息，输入items可查询客户组织关系(customerOrg)，" +
            "客户标签关系(customerTag)列表，查询多个使用逗号分隔，如customerOrg,customerTag")
    @ApiImplicitParams({
        // This uses @GetMapping rather than @RequestMapping, which maps to the same GET route.
        // Unlike the /sub/{items} lookups, items here is an optional query parameter, so it may be
        // null and the serving side then receives no items. A value such as
        // ?items=customerOrg,customerTag is split by Spring into a two-element array. The literal
        // /member-info/page route outranks this /{id} pattern, so "page" is never taken as an id.
        @ApiImplicitParam(name = "id", value = "会员ID", paramType = "path",  dataType = "Long",required = true),
        @ApiImplicitParam(name = "items", value = "会员的附加信息(如“customerOrg,customerTag”)", paramType = "query", dataType = "String")
    })
    RestResponse<MemberInfoRespDto> queryMemberInfoByMemberInfoId(@PathVariable(value = "id") Long id, @RequestParam(value = "items",required = false) String[] items);

    /**
     * 根据会员信息ID列表批量查询会员信息
     *
     * @param ids ids 多个会员信息ID字符串，多个使用逗号,隔开
     * @param items 会员信息的附加信息(如“customerOrg,customerTag”)，查多个时可用逗号隔开
     * @return 指定会员信息
     */
    @GetMapping(value = "/member-info/ids/{ids}", produces = {"application/json"})
    @ApiOperation(value = "根据会员信息ID列表批量查询会员信息", notes = "根据会员信息ID列表批量查询会员信息，输入items可查询客户组织关系，客户标签关系" +
            "列表，查询多个使用逗号分隔，如customerOrg,customerTag")
    @ApiImplicitParams({
            // ids is a plain String rather than an array, so the comma-separated list travels
            // unparsed and splitting it is left to the serving side. For example, "7,8,9" maps to
            // /v1/member/member-info/ids/7,8,9. This three-segment path beneath the literal "ids"
            // cannot be matched by the two-segment /member-info/{id}. items stays optional, as in
            // the single lookup.
            @ApiImplicitParam(name = "ids", value = "会员ID串,用“,”隔开", paramType = "path",  dataType = "String", required = true),
            @ApiImplicitParam(name = "items", value = "会员的附加信息(如“customerOrg,customerTag”)", paramType = "query", dataType = "String")
    })
    RestResponse<List<MemberInfoRespDto>> queryMemberInfoByMemberInfoIds(@PathVariable(value = "ids") String ids, @RequestParam(value = "items", required = false) String[] items);


    /**
     * 根据客户编号列表（第三方业务唯一标识）批量查询客户
     * @param businessCode（客户编号列表）
     * @param filter
     * @return
     */
    @GetMapping(value = "/member-info/business-codes/{business-codes}", produces = {"application/json"})
    @ApiOperation(value = "根据客户编号列表（第三方业务唯一标识）批量查询客户", notes = "根据客户编号列表（第三方业务唯一标识）批量查询客户")
    @ApiImplicitParams({
            // The path variable name contains a hyphen, so it must be bound by the explicit
            // @PathVariable value "business-codes", because a Java identifier cannot spell it. The
            // single String businessCode carries the whole comma-separated list of codes. Unlike
            // the id-based lookups, filter is required here, and it supplies tenantId and
            // instanceId, which scope the codes.
            @ApiImplicitParam(name = "business-codes", value = "客户编号列表", paramType = "path",  dataType = "String", required = true),
            @ApiImplicitParam(name = "filter", value = "filter为查询条件的json字符串（包括：tenantId，instanceId）", paramType = "query", dataType = "String", required = true)
    })
    RestResponse<List<MemberInfoRespDto>> queryMemberInfoByBusinessCodes(@PathVariable(value = "business-codes") String businessCode, @RequestParam(value = "filter") String filter);

    /**
     * 分页查询会员信息列表（通用方法）
     *
     * @param json： 查询条件json字符串，例如
     * {
     * 	  "tenantId": 1,
     * 	  "instanceId": 1,
     * 	  "filters": [{
    "property": "province",
    "operator": "like",
    "value": "%广东%"
    }, {
    "property": "city",
    "operator": "eq",
    "value": "广州"
    }],
     "orderBy": "createTime",
     "orderByDesc": "id",
     }
     *
     * 属性介绍：
     * tenantId：租户ID
     * instanceId: 实例ID
     * filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值
     * orderBy：升序字段,多个字段时逗号隔开
     * orderByDesc：降序字段,多个字段时逗号隔开
     *
     * @return 客户信息列表
     */
    @ApiOperation(value = "分页查询会员信息列表（通用方法）", notes = "分页查询会员信息列表的通用方法,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"province\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%广东%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"city\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"广州\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // The literal /member-info/page is preferred over /member-info/{id}, so the word
            // "page" is never converted to a Long id. As on the other page endpoints, the Swagger
            // defaults of 1 and 10 only document the endpoint, and @RequestParam still requires
            // pageNum and pageSize. The example filters name address fields such as province and
            // city, so properties address the member-info record.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", paramType = "query", dataType = "string", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer", defaultValue = "1"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer", defaultValue = "10")
    })
    @RequestMapping(value = "/member-info/page", produces = { "application/json" }, method = RequestMethod.GET)
    RestResponse<PageInfo<MemberInfoRespDto>> queryMemberInfoByPage(@RequestParam(value = "filter") String json,
                                                                    @RequestParam(value = "pageNum") Integer pageNum,
                                                                    @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 分页查询同一租户下没有组织的会员信息
     *
     * @param json： 查询条件json字符串，例如
     * {
     * 	  "tenantId": 1,
    "instanceId": 1
    }
     *
     * 属性介绍：
     * tenantId：租户ID
     * instanceId: 实例ID
     *
     * @return 同一租户下没有组织的会员信息
     */
    @ApiOperation(value = "分页查询同一租户下没有组织的会员信息", notes = "分页查询同一租户下没有组织的会员信息")
    @ApiImplicitParams({
            // Here every parameter is required both in Swagger and by @RequestParam. filter
            // carries only tenantId and instanceId, with no filters list. The method is declared
            // with @GetMapping at /no-org/page and returns the same paged MemberInfoRespDto shape
            // as queryMemberInfoByPage, so callers can reuse one result handler for both.
            @ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", paramType = "query", dataType = "string", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer", required = true)
    })
    @GetMapping(value = "/no-org/page", produces = { "application/json" })
    RestResponse<PageInfo<MemberInfoRespDto>> queryNoOrgByPage(@RequestParam(value = "filter") String json,
                                                                    @RequestParam(value = "pageNum") Integer pageNum,
                                                                    @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * Maps to /v1/member/org/{orgId}/info, with orgId taken from the path. Unlike the typed page
     * queries, each row comes back as a Map<String, Object>, so the keys and value types are not
     * fixed by this contract and callers must read fields by name. Seven filter parameters are
     * optional. filter, pageNum and pageSize are required.
     */
    @GetMapping(value = "/org/{orgId}/info", produces = { "application/json" })
    @ApiOperation(value = "分页查询会员详细信息列表", notes = "分页查询会员详细信息列表\n" +
            "     imk应用专用定制, 其他应用/项目使用前请与业务中台侧联系并备案.\n" +
            "     <pre>\n" +
            "     处理逻辑如下:\n" +
            "     (1)  门店会员查询默认场景, 此时imk的请求中仅有orgId / userType/memberModelId 3个过滤参数中的部分,\n" +
            "     会员中心直接在 组织-会员信息关系表(me_customer_organization)先分页过滤符合条件的的会员信息id,再根据会员id补充其他信息.\n" +
            "     (2) 门店会员小量查询场景, 此时imk发起的请求中参数不限,\n" +
            "     会员中心先根据 orgId参数之外的条件在 me_member_info 进行过滤,取出最多1千个 me_member_info.id, 再判断这批id是否跟 orgId参数有关联, 返回有关联的记录.\n" +
            "     </pre>\n" +
            "     注意: 本接口返回的分页信息不一定可靠" +
            "")
    @ApiImplicitParams({
            // The Java signature lists its parameters in this same order, after orgId. Because the
            // seven optional filters share few types (String, Integer and Long), adjacent
            // parameters of one type, such as userName, phone and realName, can be swapped at a
            // call site without a compile error. status and type are integer codes, and
            // memberModelId is a Long. tenantId and instanceId travel only inside the required
            // filter JSON.
            @ApiImplicitParam(name = "userName", value = "用户名",  paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "status", value = "会员状态",  paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "phone", value = "手机号",  paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "realName", value = "真实姓名",  paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "type", value = "会员类型",  paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "memberModelId", value = "会员体系id",  paramType = "query", dataType = "long"),
            @ApiImplicitParam(name = "batch", value = "会员信息导入批次",  paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", paramType = "query", dataType = "string", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer", required = true)
    })
    RestResponse<PageInfo<Map<String, Object>>> findMemberInfoList(@PathVariable(value = "orgId") Long orgId,
                                                                                          @RequestParam(value = "userName", required = false) String userName,
                                                                                          @RequestParam(value = "status", required = false) Integer status,
                                                                                          @RequestParam(value = "phone", required = false) String phone,
                                                                                          @RequestParam(value = "realName", required = false) String realName,
                                                                                          @RequestParam(value = "type", required = false) Integer type,
                                                                                          @RequestParam(value = "memberModelId", required = false) Long memberModelId,
                                                                                          @RequestParam(value = "batch", required = false) String batch,
                                                                                          @RequestParam(value = "filter") String filter,
                                                                                          @RequestParam(value = "pageNum") Integer pageNum,
                                                                                          @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 根据会员卡ID查询会员卡信息
     *
     * @param id 会员卡ID
     * @return 会员卡信息
     */
    @RequestMapping(value = "/card/id/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "查询会员卡信息", notes = "根据会员卡ID查询会员卡信息")
    @ApiImplicitParam(name = "id", value = "会员卡ID", required = true, paramType = "path", dataType = "Long")
    RestResponse<MemberCardRespDto> queryMemberCardById(@PathVariable("id") Long id);

    /**
     * 根据会员卡号查询会员卡信息
     *
     * @param cardNo 会员卡号
     * @return 会员卡信息
     */
    @RequestMapping(value = "/card/cardNo/{cardNo}", method = RequestMethod.GET)
    @ApiOperation(value = "查询会员卡信息", notes = "根据会员卡号查询会员卡信息")
    @ApiImplicitParam(name = "cardNo", value = "会员卡号", required = true, paramType = "path", dataType = "String")
    RestResponse<MemberCardRespDto> queryMemberCardByCardNo(@PathVariable("cardNo") String cardNo);

    /**
     * 分页查询会员卡信息
     *
     * @param json： 查询条件json字符串
     *
     * 属性介绍：
     * cardNo：会员卡号
     * cardStatus: 会员卡状态
     * createTime: 创建时间
     * memberId: 会员Id
     * physicalCard: 是否为实体卡(0,实体卡；1虚拟卡)
     *
     * @return 会员卡
     */
    @ApiOperation(value = "分页查询会员卡信息", notes = "分页查询会员卡信息,filter为查询条件的json字符串，内容如下：\n" +
            "cardNo：会员卡号\n" +
            "cardStatus: 会员卡状态\n" +
            "createTime: 创建时间\n" +
            "memberId: 会员Id\n" +
            "physicalCard: 是否为实体卡(0,实体卡；1虚拟卡)\n")
    @ApiImplicitParams({
            // The two single-card lookups above sit under the distinct literals /card/id/ and
            // /card/cardNo/, so a card number made only of digits is never confused with a numeric
            // card id, and neither route collides with /card/page. In the filter JSON,
            // physicalCard uses 0 for a physical card and 1 for a virtual card. The Swagger
            // defaults are documentation only, because @RequestParam still requires pageNum and
            // pageSize.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", paramType = "query", dataType = "string", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer", defaultValue = "1"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer", defaultValue = "10")
    })
    @RequestMapping(value = "/card/page", produces = { "application/json" }, method = RequestMethod.GET)
    RestResponse<PageInfo<MemberCardRespDto>> queryMemberCardByPage(@RequestParam(value = "filter") String json,
                                                                    @RequestParam(value = "pageNum") Integer pageNum,
                                                                    @RequestParam(value = "pageSize") Integer pageSize);
}
