/*
 * Declares the member center's query endpoints as a Spring Cloud OpenFeign client. Callers inject
 * the interface, and each call becomes an HTTP request under /v1/member, sent either to the
 * service named by the first property or straight to the URL property when that is set. Every
 * method is a GET whose path variables and query parameters carry the criteria, except
 * queryMemberAndItemsAndVarById, which is a POST with a request body. Results come wrapped in
 * RestResponse as one DTO, a list or a PageHelper PageInfo page. No state is shared and calls need
 * no order.
 */
package com.brasanor.yundt.cube.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberInfoQueryItemReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BillInfoRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.ContactsInfoRespDto;
import com.brasanor.yundt.cube.center.member.api.dto.response.MemberGrowthRecordRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;
import com.brasanor.yundt.cube.center.member.api.dto.response.MemberRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Pattern;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员查询服务 门面服务
 * </p>
 */
@Api(tags = "会员中心：会员查询服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member", url = "${yundt.cube.center.member.api:}")
public interface IMemberQueryApi {
	/**
	 * 查询会员信息
	 * 
	 * @param id
	 * 
	 * @return MemberRespDto 会员实体
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	@ApiOperation(value = "查询会员信息", notes = "根据会员ID查询返回会员的信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "会员Id", dataType = "Long", required = true, paramType = "path") })
	public RestResponse<MemberRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 查询会员列表(公共api)
	 * 
	 * @param filter
	 * @return RestResponse<PageInfo<MemberRespDto>> 分页结果返回
	 */
	@RequestMapping(value = "/list", method = RequestMethod.GET)
	@ApiOperation(value = "查询会员列表", notes = "分页查询会员列表")
	@ApiImplicitParams({
			// The filter is optional, but pageNum and pageSize keep the default required binding
			// of @RequestParam, so the receiving side rejects a request without them. The sort
			// value must fit ^(.*)_(asc|desc),*$. For "age_desc,name_asc" the greedy (.*) takes
			// "age_desc,name", then "_asc" and zero commas reach the end, so it passes. "age"
			// alone fails because it has no suffix, and "age_desc," passes because trailing commas
			// are allowed. Only the suffix of the last segment is tested by the pattern.
			@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"张三\"}", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", required = true, paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", required = true, paramType = "query"),
			@ApiImplicitParam(name = "sort", value = "排序字段，格式如:age_desc,name_asc", dataType = "string", paramType = "query") })
	public RestResponse<PageInfo<MemberRespDto>> queryByExample(
			@RequestParam(name = "filter", required = false) String filter,
			@RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize,
			@Pattern(regexp = "^(.*)_(asc|desc),*$", message = "sort 输入的格式不正确,格式为：属性名_asc|desc") @RequestParam(name = "sort", required = false) String sort);

	/**
	 * 查询会员的附加信息
	 * 
	 * @param id
	 * @param items
	 */
	@RequestMapping(value = "/{id}/sub/{items}", method = RequestMethod.GET)
	@ApiOperation(value = "根据会员ID查询会员的详细信息", notes = "根据会员的ID查询返回会员信息及其会员的详细信息、会员权益、积分账户、积分交易等 	\n"
			+ ",输入items可以查询会员的详细信息、会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如memberInfo,rights,account,card,trade,address,billInfo,contactsInfo")
	@ApiImplicitParams({
			// The items path segment is bound to String[] by splitting on commas. So
			// /v1/member/5/sub/memberInfo,rights asks for member 5 with its memberInfo and rights
			// attached to the returned MemberRespDto. Both path variables are needed: a path that
			// ends at /sub matches no route here. queryMemberAndItemsAndVarById below carries the
			// same id and items inside a MemberInfoQueryItemReqDto body instead. Per its notes, it
			// also accepts extra parameters as rule variables.
			@ApiImplicitParam(name = "id", value = "会员Id", dataType = "long", required = true, paramType = "path"),
			@ApiImplicitParam(name = "items", value = "会员的附加信息(如“memberInfo,rights,account,card,trade”)", required = true, dataType = "string", paramType = "path") })
	public RestResponse<MemberRespDto> queryMemberAndItemsById(@PathVariable("id") Long id,
			@PathVariable("items") String[] items);

	/**
	 * 查询会员的附加信息
	 * 
	 * @return MemberRespDto
	 */
	@RequestMapping(value = "/item/", method = RequestMethod.POST)
	@ApiOperation(value = "根据会员ID查询会员的详细信息", notes = "根据会员的ID查询返回会员信息及其会员的详细信息、会员权益、积分账户、积分交易等 	\n"
			+ ",输入items可以查询会员的详细信息、会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如memberInfo,rights,account,card,trade,address,billInfo,contactsInfo，本接口增加拓展点，用户可以传额外参数作为规则变量的一部分")
	public RestResponse<MemberRespDto> queryMemberAndItemsAndVarById(@RequestBody MemberInfoQueryItemReqDto reqDto);

	/**
	 * 查询会员的附加信息
	 * 
	 * @param id
	 * @param items
	 */
	@RequestMapping(value = "{instanceId}/user/{id}/sub/{items}", method = RequestMethod.GET)
	@ApiOperation(value = "根据账户ID查询会员的详细信息", notes = "根据账户的ID查询返回会员信息及其会员权益、积分账户、积分交易等 	\n"
			+ ",输入items可以查询会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如rights,account,card")
	@ApiImplicitParams({
			// The lookup key here is an account (user) id scoped by instanceId, not a member id.
			// items is split on commas as in queryMemberAndItemsById, for example
			// rights,account,card. The Swagger parameter list below leaves out instanceId. It is
			// still bound from the path and must be present for the route to match.
			@ApiImplicitParam(name = "id", value = "账户Id", dataType = "long", required = true, paramType = "path"),
			@ApiImplicitParam(name = "items", value = "会员的附加信息(如“rights,account,card”)", required = true, dataType = "string", paramType = "path") })

	public RestResponse<MemberRespDto> queryMemberAndItemsByUserId(@PathVariable("instanceId") Long instanceId,
			                                                       @PathVariable("id") Long id,
			                                                       @PathVariable("items") String[] items);

	/**
	 * 批量查询会员的附加信息
	 * 
	 * @param instanceId
	 * @param userIds
	 * @param items
	 */
	@RequestMapping(value = "/batch/{instanceId}/user/{userIds}/sub/{items}", method = RequestMethod.GET)
	@ApiOperation(value = "根据账户ID批量查询会员的详细信息", notes = "根据账户的ID查询返回会员信息及其会员权益、积分账户、积分交易等 	\n"
			+ ",输入items可以查询会员的权益、积分账户、会员卡等，查多个时可用逗号隔开,如rights,account,card")
	@ApiImplicitParams({
			// Batch form of queryMemberAndItemsByUserId. Both userIds and items are
			// comma-separated path segments bound to arrays. So
			// /v1/member/batch/1/user/10,11/sub/rights yields instanceId 1, userIds [10, 11] and
			// items ["rights"], and the answer is a list of MemberRespDto rather than one. How the
			// list lines up with the input ids is decided by the server, not by this signature. As
			// above, instanceId is bound from the path even though the Swagger list omits it.
			@ApiImplicitParam(name = "userIds", value = "账户Id列表", dataType = "Long", paramType = "path", required = true),
			@ApiImplicitParam(name = "items", value = "会员的附加信息(如“rights,account,card”)", required = true, dataType = "string", paramType = "path") })
	RestResponse<List<MemberRespDto>> queryMemberAndItemsByUserIdBatch(@PathVariable("instanceId") Long instanceId,
			@PathVariable("userIds") Long[] userIds, @PathVariable("items") String[] items);

	/**
	 * 根据体系ID和用户ID查询会员信息
	 * @param modelId-会员体系ID
	 * @param userId-用户ID
	 */
    @RequestMapping(value = "/model/{modelId}/user/{userId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据体系ID和用户ID查询会员", notes = "根据体系ID和用户ID查询会员")
    @ApiImplicitParams({
            // Both keys are path variables. So /v1/member/model/3/user/42 looks up the member that
            // user 42 holds in member model 3, and a single MemberRespDto is returned, unlike the
            // list from the batch lookup. This route has no items segment, so attached data such
            // as rights or accounts cannot be requested through it.
            @ApiImplicitParam(name = "modelId", value = "会员体系Id", dataType = "long", required = true, paramType = "path"),
            @ApiImplicitParam(name = "userId", value = "用户ID", dataType = "long", required = true, paramType = "path")
    })
    public RestResponse<MemberRespDto> queryMemberByModelIdAndUserId(@PathVariable("modelId") Long modelId, @PathVariable("userId") Long userId);

	/**
	 * 查询会员成长记录
	 *
	 * @param filter
	 * @return RestResponse<PageInfo<MemberGrowthRecordRespDto>> 分页结果返回
	 */
	@RequestMapping(value = "/{id}/growth/list", method = RequestMethod.GET)
	@ApiOperation(value = "查询会员成长记录", notes = "查询会员成长记录")
	@ApiImplicitParams({
			// Growth records are paged per member. The member id comes from the path
			// (/v1/member/{id}/growth/list) and is not in the Swagger list below. The filter JSON
			// is optional, while pageNum and pageSize are required. Unlike queryByExample, there
			// is no sort parameter here. Results come back as a PageInfo of
			// MemberGrowthRecordRespDto.
			@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"张三\"}", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", required = true, paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", required = true, paramType = "query") })
	public RestResponse<PageInfo<MemberGrowthRecordRespDto>> queryGrowthByFilter(@PathVariable("id") Long id,
                                                                                 @RequestParam(name = "filter", required = false) String filter,
			                    @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize);





	/**
	 * 分页查询会员列表(通用方法)
	 *
	 * @param filter
	 * @return RestResponse<PageInfo<MemberRespDto>>
	 *
	 * filter为查询条件json字符串，内容如下：
	 * tenantId：租户ID
	 * instanceId: 实例ID
	 *
	 * filters:查询条件，由property、operator、value组成，
	 * 分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值
	 *
	 * reses: 查询关联的对象，如member关联的member_info信息
	 * 查询多个时可用逗号隔开,如memberInfo,rights,account,card,trade,address,billInfo,contactsInfo
	 *
	 * orderBy：升序字段,多个字段时逗号隔开
	 * orderByDesc：降序字段,多个字段时逗号隔开
	 *
	 * ---------------------------------------------------------------------------------------------------
	 * 示例：
	 * {
	 * 	"tenantId": 1,
	 * 	"instanceId": 1,
	 * 	"filters": [{
	 * 			"property": "name",
	 * 			"operator": "like",
	 * 			"value": "%liu%"
	 *        },
	 *        {
	 * 			"property": "modelId",
	 * 			"operator": "eq",
	 * 			"value": "1"
	 *        }
	 * 	],
	 *      "orderBy": "createTime",
	 *      "orderByDesc": "id",
	 * 	"reses": ["memberInfo", "rights", "account","address","billInfo","contactsInfo"]
	 * }
	 */
	@GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiImplicitParams({
			// The Swagger entries below mark nothing required, but all three @RequestParam
			// bindings keep the default required=true. So filter must always be sent, even when it
			// holds only tenantId and instanceId. The filter JSON travels as a plain String;
			// parsing it, and checking property names and operators, is left to the receiving
			// side. Its reses array names the same associations that the items path segment names
			// in queryMemberAndItemsById.
			@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
	@ApiOperation(value = "分页查询会员列表（通用方法）", notes = "分页查询会员列表的通用方法,filter为查询条件的json字符串，内容如下：" +
			"\ntenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"reses: 查询关联的对象，如member关联的member_info信息\n" +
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
	RestResponse<PageInfo<MemberRespDto>> queryByPage(@RequestParam(name="filter")String filter,
													  @RequestParam(name="pageNum")Integer pageNum,
													  @RequestParam(name="pageSize")Integer pageSize);


	/**
	 * 查询会员地址
	 *
	 * @param addressId
	 * @return AddressRespDto 会员地址信息
	 */
	@Deprecated
	@RequestMapping(value = "/address/{addressId}",produces = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.GET)
	@ApiOperation(value = "查询地址信息",notes = "根据地址Id查询指定的地址信息 	\n addressId:会员地址ID")
	RestResponse<AddressRespDto> queryAddressById(@PathVariable("addressId") Long addressId);

	/**
	 * 查询会员地址
	 *
	 * @param addressId
	 * @return AddressRespDto 会员地址信息
	 */
	@RequestMapping(value = "/{memberId}/address/{addressId}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
	@ApiOperation(value = "查询地址信息", notes = "根据地址Id查询指定的地址信息 	\n addressId:会员地址ID \t\n memberId:会员ID")
	RestResponse<AddressRespDto> queryAddressByIdAndMemberId(@PathVariable("addressId") Long addressId ,
                                                             @PathVariable("memberId") Long memberId);

	/**
	 * 查询会员开票信息
	 *
	 * @param billInfoId
	 * @return BillInfoRespDto 会员开票信息
	 */
	@Deprecated
	@RequestMapping(value = "/bill/{billInfoId}",produces = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.GET)
	@ApiOperation(value = "查询开票信息",notes = "根据Id查询指定的开票信息 	\n billInfoId:会员开票ID")
	RestResponse<BillInfoRespDto> queryBillInfoById(@PathVariable("billInfoId") Long billInfoId);

	/**
	 * 查询会员开票信息
	 *
	 * @param billInfoId
	 * @return BillInfoRespDto 会员开票信息
	 */
	@RequestMapping(value = "/{memberId}/bill/{billInfoId}",produces = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.GET)
	@ApiOperation(value = "查询开票信息",notes = "根据Id查询指定的开票信息 	\n billInfoId:会员开票ID \t\n memberId:会员ID")
	RestResponse<BillInfoRespDto> queryBillInfoByIdAndMemberId(@PathVariable("billInfoId") Long billInfoId,
                                                               @PathVariable("memberId") Long memberId);
	/**
	 * 查询联系人信息
	 *
	 * @param contactId
	 * @return ContactsInfoRespDto 联系人信息
	 */
	@Deprecated
	@RequestMapping(value ="/contact/{contactId}",produces = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.GET)
	@ApiOperation(value = "查询联系人",notes = "根据联系人Id查询指定的联系人信息	\n contactId:用户联系人ID")
	RestResponse<ContactsInfoRespDto> queryContactById(@PathVariable("contactId") Long contactId);

	/**
	 * 查询联系人信息
	 *
	 * @param contactId
	 * @return ContactsInfoRespDto 联系人信息
	 */
	@RequestMapping(value ="/{memberId}/contact/{contactId}",produces = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.GET)
	@ApiOperation(value = "查询联系人",notes = "根据联系人Id查询指定的联系人信息	\n contactId:用户联系人ID \t\n memberId:会员ID")
	RestResponse<ContactsInfoRespDto> queryContactByIdAndMemberId(@PathVariable("contactId") Long contactId,
                                                                  @PathVariable("memberId") Long memberId);

	/**
	 * 分页查询会员联系人列表(通用方法)
	 *
	 * @param filter
	 * @return RestResponse<PageInfo<ContactsInfoRespDto>>
	 *
	 * filter为查询条件json字符串，内容如下：
	 * tenantId：租户ID
	 * instanceId: 实例ID
	 *
	 * filters:查询条件，由property、operator、value组成，
	 * 分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值
	 *
	 * orderBy：升序字段,多个字段时逗号隔开
	 * orderByDesc：降序字段,多个字段时逗号隔开
	 *
	 * ---------------------------------------------------------------------------------------------------
	 * 示例：
	 * {
	 * 	"tenantId": 1,
	 * 	"instanceId": 1,
	 * 	"filters": [{
	 * 			"property": "username",
	 * 			"operator": "like",
	 * 			"value": "%liu%"
	 *        },
	 *        {
	 * 			"property": "phoneNum",
	 * 			"operator": "eq",
	 * 			"value": "158xxxx"
	 *        }
	 * 	],
	 *      "orderBy": "createTime",
	 *      "orderByDesc": "id",
	 * }
	 */
	@RequestMapping(value = "/contact/page",produces = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.GET)
	@ApiImplicitParams({
			// Same paged contract as queryByPage, applied to contacts. filter, pageNum and
			// pageSize are all required by their @RequestParam bindings, though the Swagger
			// entries omit required. The filter's properties refer to contact fields such as
			// username and phoneNum. The contact filter schema documented above has no reses
			// entry, and the page holds ContactsInfoRespDto entries.
			@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
	@ApiOperation(value = "分页查询会员联系人列表（通用方法）", notes = "分页查询会员联系人列表的通用方法,filter为查询条件的json字符串，内容如下：" +
			"\ntenantId：租户ID\n" +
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
	RestResponse<PageInfo<ContactsInfoRespDto>> queryContactByPage(@RequestParam(name="filter")String filter,
																   @RequestParam(name="pageNum")Integer pageNum,
																   @RequestParam(name="pageSize")Integer pageSize);

	/**
	 * 分页查询会员开票信息列表(通用方法)
	 *
	 * @param filter
	 * @return RestResponse<PageInfo<BillInfoRespDto>>
	 *
	 * filter为查询条件json字符串，内容如下：
	 * tenantId：租户ID
	 * instanceId: 实例ID
	 *
	 * filters:查询条件，由property、operator、value组成，
	 * 分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值
	 *
	 * orderBy：升序字段,多个字段时逗号隔开
	 * orderByDesc：降序字段,多个字段时逗号隔开
	 *
	 * ---------------------------------------------------------------------------------------------------
	 * 示例：
	 * {
	 * 	"tenantId": 1,
	 * 	"instanceId": 1,
	 * 	"filters": [{
	 * 			"property": "invoiceContent",
	 * 			"operator": "like",
	 * 			"value": "%liu%"
	 *        },
	 *        {
	 * 			"property": "companyName",
	 * 			"operator": "eq",
	 * 			"value": "xxx有限公司"
	 *        }
	 * 	],
	 *      "orderBy": "createTime",
	 *      "orderByDesc": "id",
	 * }
	 */
	@RequestMapping(value = "/bill/page",produces = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.GET)
	@ApiImplicitParams({
			// Same paged contract again, for billing records. The three @RequestParam bindings are
			// required, and the filter names billing fields such as invoiceContent and
			// companyName. Ordering comes from the filter's orderBy and orderByDesc keys, not from
			// a separate sort parameter as in queryByExample. The page holds BillInfoRespDto
			// entries.
			@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
	@ApiOperation(value = "分页查询会员开票信息列表（通用方法）", notes = "分页查询会员开票列表的通用方法,filter为查询条件的json字符串，内容如下：" +
			"\ntenantId：租户ID\n" +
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
	RestResponse<PageInfo<BillInfoRespDto>> queryBillInfoByPage(@RequestParam(name="filter")String filter,
																@RequestParam(name="pageNum")Integer pageNum,
																@RequestParam(name="pageSize")Integer pageSize);

	/**
	 * 根据会员信息ID查询指定会员信息
	 * @param id 会员信息ID
	 * @param items 查询附加会员信息列表,为空时表示仅查询会员信息，customerOrg-客户组织关系,customerTag-客户标签关系列表
	 * @return 会员信息
	 */
	@GetMapping(value = "/member-info/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据会员信息ID查询指定会员信息", notes = "根据会员信息ID查询指定会员信息，输入items可查询客户组织关系，客户标签关系列表，查询多个使用逗号分隔，如customerOrg,customerTag")
	RestResponse<MemberInfoRespDto> queryMemberInfoByMemberInfoId(@PathVariable("id") Long id,
															   @RequestParam(name = "items", required = false) String[] items);
	/**
	 * 根据会员信息ID列表批量查询会员信息
	 * @param ids 会员信息ID列表
	 * @param items 查询附加会员信息列表,为空时表示仅查询会员信息，customerOrg-客户组织关系,customerTag-客户标签关系列表
	 * @return 会员信息
	 */
	@GetMapping(value = "/member-info/ids/{ids}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据会员信息ID列表批量查询会员信息", notes = "根据会员信息ID列表批量查询会员信息，输入items可查询客户组织关系，客户标签关系列表，查询多个使用逗号分隔，如customerOrg,customerTag")
	RestResponse<java.util.List<MemberInfoRespDto>> queryMemberInfoByMemberInfoIds(@PathVariable("ids") String ids,
																			@RequestParam(name = "items", required = false) String[] items);

	@GetMapping(value = "/member-info/business-codes/{business-codes}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据客户编号列表（第三方业务唯一标识）批量查询客户", notes = "根据客户编号列表（第三方业务唯一标识）批量查询客户")
	RestResponse<java.util.List<MemberInfoRespDto>> queryMemberInfoByBusinessCodes(@PathVariable("business-codes") String business_codes, @RequestParam("filter") String filter);
	/**
	 * 分页查询会员信息列表(通用方法)
	 *
	 * @param filter
	 * @return RestResponse<PageInfo<MemberInfoRespDto>>
	 *
	 * filter为查询条件json字符串，内容如下：
	 * tenantId：租户ID
	 * instanceId: 实例ID
	 *
	 * filters:查询条件，由property、operator、value组成，
	 * 分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值
	 *
	 * orderBy：升序字段,多个字段时逗号隔开
	 * orderByDesc：降序字段,多个字段时逗号隔开
	 *
	 * ---------------------------------------------------------------------------------------------------
	 * 示例：
	 * {
	 * 	"tenantId": 1,
	 * 	"instanceId": 1,
	 * 	"filters": [{
	 * 			"property": "province",
	 * 			"operator": "like",
	 * 			"value": "%广东%"
	 *        },
	 *        {
	 * 			"property": "city",
	 * 			"operator": "eq",
	 * 			"value": "广州"
	 *        }
	 * 	],
	 *      "orderBy": "createTime",
	 *      "orderByDesc": "id",
	 * }
	 */
	@RequestMapping(value = "/member-info/page",produces = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.GET)
	@ApiImplicitParams({
			// Paged counterpart of the member-info lookups above. The filter names member-info
			// fields such as province and city. filter, pageNum and pageSize are required by their
			// bindings, even though the Swagger entries mark none of them required. Each element
			// of the PageInfo is a MemberInfoRespDto, the same type returned by
			// queryMemberInfoByMemberInfoId. This route takes no items, so customer org or tag
			// data cannot be requested through it.
			@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
	@ApiOperation(value = "分页查询会员信息列表（通用方法）", notes = "分页查询会员信息列表的通用方法,filter为查询条件的json字符串，内容如下：" +
			"\ntenantId：租户ID\n" +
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
	RestResponse<PageInfo<MemberInfoRespDto>> queryMemberInfoByPage(@RequestParam(name="filter")String filter,
																	@RequestParam(name="pageNum")Integer pageNum,
																	@RequestParam(name="pageSize")Integer pageSize);
	/**
	 * 分页查询同一租户下没有组织的会员信息
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 */
	@GetMapping(value = "/no-org/page",produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiImplicitParams({
			// Here tenantId and instanceId are expected inside the filter JSON rather than as
			// separate parameters. This time the Swagger entries agree with the bindings that all
			// three values are required. The route adds no criteria of its own. Per its operation
			// notes, the server narrows the page to member info that has no organization in the
			// same tenant, returning MemberInfoRespDto entries.
			@ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", dataType = "string", required = true, paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", required = true, dataType = "int", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, dataType = "int", paramType = "query")
	})
	@ApiOperation(value = "分页查询同一租户下没有组织的会员信息", notes = "分页查询同一租户下没有组织的会员信息")
	RestResponse<PageInfo<MemberInfoRespDto>> queryNoOrgByPage(@RequestParam(name="filter") String filter,
															   @RequestParam(name="pageNum") Integer pageNum,
															   @RequestParam(name="pageSize") Integer pageSize);


	/**
	 * 查询该组织下面的会员详细信息列表
	 * @param orgId-组织id
	 * @param userName-用户名
	 * @param status-会员状态
	 * @param  phone 手机号
	 * @param  realName 真实姓名
	 * @param  type 会员类型
	 * @param  memberModelId 会员体系id
	 * @param  batch 会员信息导入批次
	 * @param filter、pageNum、pageSize-分页参数
	 * @return 会员详细信息分页结果
	 */
	@GetMapping(value = "/org/{orgId}/info", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiImplicitParams({
			// orgId comes from the path and is always required. The seven criteria from userName
			// through batch are declared required=false, so each may be left out and is then bound
			// as null. filter, pageNum and pageSize stay required, and the filter carries tenantId
			// and instanceId as in queryNoOrgByPage. Rows come back as a PageInfo of Map<String,
			// Object> instead of a typed DTO, so the keys in each row are set by the server and
			// callers must read them by name.
			@ApiImplicitParam(name = "userName", value = "用户名", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "status", value = "会员状态", dataType = "int", paramType = "query"),
			@ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "realName", value = "真实姓名", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "type", value = "会员类型", dataType = "int", paramType = "query"),
			@ApiImplicitParam(name = "memberModelId", value = "会员体系id", dataType = "long", paramType = "query"),
			@ApiImplicitParam(name = "batch", value = "会员信息导入批次", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", dataType = "string",  paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", required = true, dataType = "int", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, dataType = "int", paramType = "query")
	})
	@ApiOperation(value = "分页查询会员详细信息列表", notes = "分页查询会员详细信息列表")
	RestResponse<PageInfo<Map<String, Object>>> findMemberInfoList(@PathVariable("orgId")  Long orgId,
																   @RequestParam(name = "userName", required = false) String userName,
																   @RequestParam(name = "status", required = false)  Integer status,
																   @RequestParam(name = "phone", required = false)   String phone,
																   @RequestParam(name = "realName", required = false)String realName,
																   @RequestParam(name = "type", required = false)    Integer type,
																   @RequestParam(name = "memberModelId", required = false)   Long memberModelId,
																   @RequestParam(name = "batch", required = false)   String batch,
																   @RequestParam(name="filter")String filter,
																   @RequestParam(name="pageNum")Integer pageNum,
																   @RequestParam(name="pageSize")Integer pageSize);


}
