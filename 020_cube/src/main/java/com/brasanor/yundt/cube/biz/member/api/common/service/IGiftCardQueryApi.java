/*
 * Declares a Spring Cloud OpenFeign client through which callers read and export gift-card data
 * held by the member service, with every path mounted under /v1/gift-card. The target service name
 * and base URL come from configuration: the name defaults to yundt-cube-center-member, and an
 * empty url leaves Feign to resolve the service by that name. Paged queries return a PageInfo
 * inside a RestResponse, and many of them take a JSON filter string as a query parameter. Export
 * calls mostly POST a JSON body and get back a String. queryPayFlow is the one method whose result
 * is not wrapped in RestResponse. The Swagger annotations only document each endpoint and have no
 * effect on the request Feign sends.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardPayQrCodeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardTradeFlowExportDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardWithEnableUseReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardExportReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardExchangeRecordInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardExportRecordDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardMultipleActivateDetailInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardMultipleOptInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardTradeFlowInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.MemberPaySyncDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>礼品卡-查询接口</p>
 **/
@Api(tags={"礼品卡查询接口"})
@FeignClient(
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/gift-card",
        contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IGiftCardQueryApi",
        url= "${yundt.cube.center.member.api:}")
public interface IGiftCardQueryApi {

    // Sends all four arguments as query parameters named exactly as in @RequestParam, and those
    // names must match the server's handler parameters. usable is an Integer flag documented as 1
    // for usable and 0 for not usable, so a call such as (42L, 1, 1, 10) asks for the first page
    // of ten usable cards of member 42. Each page comes back as a PageInfo of GiftCardInfoDto.
    @GetMapping(value = "/queryByMemberId", produces = "application/json")
    @ApiOperation(value = "分页根据会员id查询礼品卡（小程序使用）", notes = "分页根据会员id查询礼品卡（小程序使用）")
    @ApiImplicitParams({
            // These ApiImplicitParam entries only describe the query parameters in the generated
            // docs. The actual wire names come from the @RequestParam annotations on the method.
            // Renaming one without the other leaves the documentation out of step with the real
            // request.
            @ApiImplicitParam(name = "memberId", value = "会员id", required = true, paramType = "query"),
            @ApiImplicitParam(name = "usable", value = "是否可用：1可用，0不可用", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, paramType = "query")
    })
    RestResponse<PageInfo<GiftCardInfoDto>> queryByMemberId(@RequestParam("memberId") Long memberId, @RequestParam("usable") Integer usable,
                                                            @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 分页查询礼品卡模板信息列表（通用方法）
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // filter travels as a single query-string value, and Feign URL-encodes it when it
            // builds the GET. Its content follows the structure in the notes: tenantId and
            // instanceId, a filters array of property/operator/value triples using operators such
            // as eq, like or in, and comma-separated orderBy and orderByDesc fields. For example,
            // a filter with property phone, operator eq and tenantId 1 narrows the page to
            // matching cards of tenant 1. The pageNum and pageSize values then select the page.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, paramType = "query")
    })
    @ApiOperation(value = "分页查询礼品卡模板信息列表（通用方法）",
            notes = "分页礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n"
                    + "tenantId：租户ID\n"
                    + "instanceId: 实例ID\n"
                    + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
                    + "orderBy：升序字段,多个字段时逗号隔开\n"
                    + "orderByDesc：降序字段,多个字段时逗号隔开\n"
                    + "---------------------------------------------------------------------------------------------------\n"
                    + "示例：\n"
                    + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
                    + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
                    + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
                    + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
                    + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
                    + "\t\"orderByDesc\": \"id\",\n" + "}")
    RestResponse<PageInfo<GiftCardInfoDto>> queryGiftCardByPage(@RequestParam(value = "filter") String filter,
                                                                @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 分页查询礼品卡交换记录信息列表（通用方法）
     */
    @GetMapping(value = "/exchange/record/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Uses the same filter-string contract and required paging parameters as
            // queryGiftCardByPage. The difference is the path /exchange/record/page and the
            // element type of the page, GiftCardExchangeRecordInfoDto. A filter built for one of
            // these endpoints is therefore only meaningful on the other if the property names
            // exist in both record types.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, paramType = "query")
    })
    @ApiOperation(value = "分页查询礼品卡交换记录信息列表（通用方法）",
            notes = "分页查询礼品卡交换记录信息列表,filter为查询条件的json字符串，内容如下：\n"
                    + "tenantId：租户ID\n"
                    + "instanceId: 实例ID\n"
                    + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
                    + "orderBy：升序字段,多个字段时逗号隔开\n"
                    + "orderByDesc：降序字段,多个字段时逗号隔开\n"
                    + "---------------------------------------------------------------------------------------------------\n"
                    + "示例：\n"
                    + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
                    + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
                    + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
                    + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
                    + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
                    + "\t\"orderByDesc\": \"id\",\n" + "}")
    RestResponse<PageInfo<GiftCardExchangeRecordInfoDto>> queryGiftCardExchangeRecordByPage(@RequestParam(value = "filter") String filter,
                                                                                            @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 分页查询礼品卡批量操作任务信息列表（通用方法）
     */
    @GetMapping(value = "/multipleOpt/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // This is the only filter-based paged query here whose pageNum and pageSize are
            // declared required = false, both in @RequestParam and in the docs. A caller may
            // therefore pass null for either one instead of choosing a page. The filter string
            // stays required and follows the same JSON structure as the other paged queries.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = false, paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = false, paramType = "query")
    })
    @ApiOperation(value = "分页查询礼品卡批量操作任务信息列表（通用方法）",
            notes = "分页查询礼品卡批量操作任务信息列表,filter为查询条件的json字符串，内容如下：\n"
                    + "tenantId：租户ID\n"
                    + "instanceId: 实例ID\n"
                    + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
                    + "orderBy：升序字段,多个字段时逗号隔开\n"
                    + "orderByDesc：降序字段,多个字段时逗号隔开\n"
                    + "---------------------------------------------------------------------------------------------------\n"
                    + "示例：\n"
                    + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
                    + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
                    + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
                    + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
                    + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
                    + "\t\"orderByDesc\": \"id\",\n" + "}")
    RestResponse<PageInfo<GiftCardMultipleOptInfoDto>> queryGiftCardMultipleOptByPage(@RequestParam(value = "filter") String filter,
                                                                                      @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    /**
     * 分页查询礼品卡批量激活明细信息列表（通用方法）
     */
    @GetMapping(value = "/multipleOpt/activate/detail/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Returns one page of per-card detail rows from batch activations as
            // GiftCardMultipleActivateDetailInfoDto. It takes the same filter JSON as the other
            // paged queries, and all three parameters are required. exportMultipleActivateDetail
            // below has the matching export path for these rows.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, paramType = "query")
    })
    @ApiOperation(value = "分页查询礼品卡批量激活明细信息列表（通用方法）",
            notes = "分页查询礼品卡批量激活明细信息列表,filter为查询条件的json字符串，内容如下：\n"
                    + "tenantId：租户ID\n"
                    + "instanceId: 实例ID\n"
                    + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
                    + "orderBy：升序字段,多个字段时逗号隔开\n"
                    + "orderByDesc：降序字段,多个字段时逗号隔开\n"
                    + "---------------------------------------------------------------------------------------------------\n"
                    + "示例：\n"
                    + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
                    + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
                    + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
                    + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
                    + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
                    + "\t\"orderByDesc\": \"id\",\n" + "}")
    RestResponse<PageInfo<GiftCardMultipleActivateDetailInfoDto>> queryGiftCardMultipleActivateDetailByPage(@RequestParam(value = "filter") String filter,
                                                                                                            @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 分页查询礼品卡交易流水信息列表（通用方法）
     */
    @GetMapping(value = "/trade/flow/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Pages through gift-card trade flow records with the shared filter JSON and required
            // paging parameters. queryTradeFlowByIdAndOrderNo also returns
            // GiftCardTradeFlowInfoDto, but it reads one card's flows for one order as an unpaged
            // list. It addresses them by path variables instead of a filter string.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, paramType = "query")
    })
    @ApiOperation(value = "分页查询礼品卡交易流水信息列表（通用方法）",
            notes = "分页礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n"
                    + "tenantId：租户ID\n"
                    + "instanceId: 实例ID\n"
                    + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
                    + "orderBy：升序字段,多个字段时逗号隔开\n"
                    + "orderByDesc：降序字段,多个字段时逗号隔开\n"
                    + "---------------------------------------------------------------------------------------------------\n"
                    + "示例：\n"
                    + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
                    + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
                    + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
                    + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
                    + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
                    + "\t\"orderByDesc\": \"id\",\n" + "}")
    RestResponse<PageInfo<GiftCardTradeFlowInfoDto>> queryTradeFlowByPage(@RequestParam(value = "filter") String filter,
                                                                           @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 查询礼品卡指定订单流水列表
     */
    @ApiOperation(value = "查询礼品卡指定订单流水列表", notes = "查询礼品卡指定订单流水列表")
    @GetMapping(value = "/by-id-order-no/{giftCardId}/{order_no}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardTradeFlowInfoDto>> queryTradeFlowByIdAndOrderNo(@PathVariable("giftCardId") Long giftCardId,
                                                                               @PathVariable("order_no") String orderNo);

    /**
     * 分页查询匿名礼品卡模板信息列表（通用方法）
     */
    @GetMapping(value = "/anonymous/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Uses the path /anonymous/page but returns the same GiftCardInfoDto page type as
            // queryGiftCardByPage. Code that handles results can treat both the same way, while
            // the choice of endpoint decides which set of cards is searched. The filter JSON and
            // required paging follow the shared contract.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, paramType = "query")
    })
    @ApiOperation(value = "分页查询匿名礼品卡模板信息列表（通用方法）",
            notes = "分页查询匿名礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n"
                    + "tenantId：租户ID\n"
                    + "instanceId: 实例ID\n"
                    + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
                    + "orderBy：升序字段,多个字段时逗号隔开\n"
                    + "orderByDesc：降序字段,多个字段时逗号隔开\n"
                    + "---------------------------------------------------------------------------------------------------\n"
                    + "示例：\n"
                    + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
                    + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
                    + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
                    + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
                    + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
                    + "\t\"orderByDesc\": \"id\",\n" + "}")
    RestResponse<PageInfo<GiftCardInfoDto>> queryAnonymousGiftCardByPage(@RequestParam(value = "filter") String filter,
                                                                          @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 分页查询礼品卡导出记录（通用方法）
     */
    @GetMapping(value = "/page/export/record", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Pages through records of earlier exports as GiftCardExportRecordDto. The filter and
            // paging follow the same rules as the other paged queries. The export calls further
            // down return only a String per request, so this endpoint is the place to list what
            // has been exported.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, paramType = "query")
    })
    @ApiOperation(value = "分页查询礼品卡导出记录",
            notes = "分页查询礼品卡导出记录,filter为查询条件的json字符串，内容如下：\n"
                    + "tenantId：租户ID\n"
                    + "instanceId: 实例ID\n"
                    + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
                    + "orderBy：升序字段,多个字段时逗号隔开\n"
                    + "orderByDesc：降序字段,多个字段时逗号隔开\n"
                    + "---------------------------------------------------------------------------------------------------\n"
                    + "示例：\n"
                    + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
                    + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
                    + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
                    + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
                    + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
                    + "\t\"orderByDesc\": \"id\",\n" + "}")
    RestResponse<PageInfo<GiftCardExportRecordDto>> queryGiftCardExportRecordByPage(@RequestParam(value = "filter") String filter,
                                                                                     @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 查询单个礼品卡信息
     */
    @ApiOperation(value = "查询单个礼品卡信息", notes = "查询单个礼品卡信息")
    @ApiImplicitParams({
            // The id is expanded into the single path segment of /{id}, and the annotation
            // documents it as a path parameter. The response carries at most one GiftCardInfoDto
            // inside the RestResponse, unlike the paged queries, which wrap a PageInfo.
            @ApiImplicitParam(name = "id", value = "礼品卡Id", required = true, paramType = "path")
    })
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardInfoDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据礼品卡编号查询单个礼品卡信息
     *
     * @param code 礼品卡编号
     */
    @ApiOperation(value = "根据礼品卡编号查询单个礼品卡信息", notes = "根据礼品卡编号查询单个礼品卡信息")
    @ApiImplicitParams({
            // The card code fills the /code/{code} path segment, so Feign encodes it as part of
            // the URL path rather than as a query parameter. This ApiImplicitParam sets no
            // paramType, unlike the one on queryById, which affects only the docs and not the
            // request.
            @ApiImplicitParam(name = "code", value = "礼品卡编号", required = true)
    })
    @GetMapping(value = "/code/{code}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardInfoDto> queryByCode(@PathVariable("code") String code);

    /**
     * 根据加密编号查询礼品卡信息
     */
    @ApiOperation(value = "根据加密礼品卡编号查询单个礼品卡信息", notes = "根据加密礼品卡编号查询单个礼品卡信息")
    @ApiImplicitParams({
            // This is an alternative single-card lookup that places the encrypted form of the code
            // in the /encryptionCode/{encryptionCode} path segment. It returns the same
            // GiftCardInfoDto shape as queryByCode. Callers holding only the encrypted value can
            // use it without first turning it back into a plain code.
            @ApiImplicitParam(name = "encryptionCode", value = "加密礼品卡编号", required = true)
    })
    @GetMapping(value = "/encryptionCode/{encryptionCode}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardInfoDto> queryByEncryptionCode(@PathVariable("encryptionCode") String encryptionCode);


    /**
     * 根据订单号查询会员卡列表
     *
     * @param orderNo 订单号
     * @return 会员卡信息
     */
    @GetMapping(value = "/by-order-no/{orderNo}")
    @ApiOperation(value = "根据订单号查询会员卡列表", notes = "根据订单号查询会员卡列表")
    RestResponse<PageInfo<GiftCardInfoDto>> queryGiftCardInfoByOrder(@PathVariable("orderNo") String orderNo,
                                                                   @RequestParam("pageNo") Integer pageNo,
                                                                   @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据订单号和状态查询礼品卡数量
     *
     * @param orderNo 订单号
     * @param status  礼品卡状态
     */
    @RequestMapping(value = "/count/by-order-no-status/{orderNo}/{status}", method = RequestMethod.GET)
    @ApiOperation(value = "根据订单号状态查询数量", notes = "根据订单号状态查询数量")
    RestResponse<Integer> queryCountByOrder(@PathVariable("orderNo") String orderNo,
                                             @PathVariable("status") Integer status);

    // @SpringQueryMap flattens the properties of GiftCardWithEnableUseReqDto into separate query
    // parameters of this GET instead of sending a body. Renaming a property of that DTO therefore
    // changes the parameter name sent to the server. The result is a page of GiftCardInfoDto.
    @GetMapping(value = "/by-user-id-shop-id")
    @ApiOperation(value = "根据会员与店铺查询可用礼品卡列表", notes = "根据会员与店铺查询可用礼品卡列表")
    RestResponse<PageInfo<GiftCardInfoDto>> queryGiftCardWithEnableUse(@SpringQueryMap GiftCardWithEnableUseReqDto reqDto);

    // POSTs GiftCardExportReqDto as a JSON request body, and the notes document its filter with
    // the same tenantId, instanceId, filters and ordering structure as the paged queries. The call
    // returns a single String in the RestResponse instead of the exported rows themselves.
    @PostMapping(value = "/export/by/template", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出指定礼品卡模板下的卡号卡密", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n"
            + "tenantId：租户ID\n"
            + "instanceId: 实例ID\n"
            + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
            + "orderBy：升序字段,多个字段时逗号隔开\n"
            + "orderByDesc：降序字段,多个字段时逗号隔开\n"
            + "---------------------------------------------------------------------------------------------------\n"
            + "示例：\n"
            + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
            + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
            + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
            + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
            + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
            + "\t\"orderByDesc\": \"id\",\n"
            + "}")
    RestResponse<String> exportByTemplate(@RequestBody GiftCardExportReqDto exportReqDto);

    // Takes the same request DTO and returns the same String result type as exportByTemplate, but
    // posts to /export/weChat. A caller picks the variant only by the method it calls, because the
    // two signatures cannot be told apart by their arguments.
    @PostMapping(value = "/export/weChat", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出给微信的指定礼品卡模板下的卡号卡密", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n"
            + "tenantId：租户ID\n"
            + "instanceId: 实例ID\n"
            + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
            + "orderBy：升序字段,多个字段时逗号隔开\n"
            + "orderByDesc：降序字段,多个字段时逗号隔开\n"
            + "---------------------------------------------------------------------------------------------------\n"
            + "示例：\n"
            + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
            + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
            + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
            + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
            + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
            + "\t\"orderByDesc\": \"id\",\n"
            + "}")
    RestResponse<String> exportByTemplate4WeChat(@RequestBody GiftCardExportReqDto exportReqDto);

    // Exports batch activation detail rows with the same GiftCardExportReqDto body and String
    // result as the other template exports. Its filter uses the same structure, so a filter
    // already built for queryGiftCardMultipleActivateDetailByPage has the same shape as the one
    // documented here.
    @PostMapping(value = "/export/multiple/activate/detail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出批量激活明细", notes = "导出批量激活明细，filter为查询条件的json字符串，内容如下：\n"
            + "tenantId：租户ID\n"
            + "instanceId: 实例ID\n"
            + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
            + "orderBy：升序字段,多个字段时逗号隔开\n"
            + "orderByDesc：降序字段,多个字段时逗号隔开\n"
            + "---------------------------------------------------------------------------------------------------\n"
            + "示例：\n"
            + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
            + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
            + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
            + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
            + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
            + "\t\"orderByDesc\": \"id\",\n"
            + "}")
    RestResponse<String> exportMultipleActivateDetail(@RequestBody GiftCardExportReqDto exportReqDto);

    // Has the same body type, filter notes and String result as the other POST exports, under the
    // path /export/test. Because the signature matches theirs, switching a caller between these
    // endpoints needs only a change of method, not of the request object.
    @PostMapping(value = "/export/test", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "测试生成Excel文件", notes = "测试生成Excel文件，filter为查询条件的json字符串，内容如下：\n"
            + "tenantId：租户ID\n"
            + "instanceId: 实例ID\n"
            + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
            + "orderBy：升序字段,多个字段时逗号隔开\n"
            + "orderByDesc：降序字段,多个字段时逗号隔开\n"
            + "---------------------------------------------------------------------------------------------------\n"
            + "示例：\n"
            + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
            + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
            + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
            + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
            + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
            + "\t\"orderByDesc\": \"id\",\n"
            + "}")
    RestResponse<String> exportTest(@RequestBody GiftCardExportReqDto exportReqDto);

    // Posts to the bare /export path, which differs from the longer export paths such as
    // /export/by/template and /export/weChat. Each of those therefore maps to its own client
    // method. The request body and String result follow the shared export contract.
    @PostMapping(value = "/export", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出礼品卡信息列表", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n"
            + "tenantId：租户ID\n"
            + "instanceId: 实例ID\n"
            + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
            + "orderBy：升序字段,多个字段时逗号隔开\n"
            + "orderByDesc：降序字段,多个字段时逗号隔开\n"
            + "---------------------------------------------------------------------------------------------------\n"
            + "示例：\n"
            + "{\n" + "\t\"tenantId\": 1,\n" + "\t\"instanceId\": 1,\n" + "\t\"filters\": [{\n"
            + "\t\t\t\"property\": \"userName\",\n" + "\t\t\t\"operator\": \"like\",\n"
            + "\t\t\t\"value\": \"%liu%\"\n" + "\t\t},\n" + "\t\t{\n"
            + "\t\t\t\"property\": \"phone\",\n" + "\t\t\t\"operator\": \"eq\",\n"
            + "\t\t\t\"value\": \"158xxxxxx\"\n" + "\t\t}\n" + "\t],\n" + "\t\"orderBy\": \"createTime\",\n"
            + "\t\"orderByDesc\": \"id\",\n"
            + "}")
    RestResponse<String> exportCardInfo(@RequestBody GiftCardExportReqDto exportReqDto);


    /**
     * 查询模板文件Url
     */
    @GetMapping(value = "/template/file/url", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询模板文件Url", notes = "查询模板文件Url")
    @ApiImplicitParam(name = "templateType", value = "模板文件类型：1-批量激活模板文件；2-批量取消模板文件", required = true)
    RestResponse<String> queryTemplateFileUrl(@RequestParam(value = "templateType") Integer templateType);

    /**
     * 查询礼品卡账户支付流水
     */
    @GetMapping(value = "/pay/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询礼品卡账户支付流水", notes = "查询礼品卡账户支付流水")
    List<MemberPaySyncDto> queryPayFlow(@RequestParam(value = "tradeDate") @NotNull(message = "交易日期不能为空") String tradeDate);

    // Unlike the other POST exports, this one takes GiftCardQueryReqDto rather than
    // GiftCardExportReqDto. It also returns a List of Strings instead of one String, so callers
    // must handle several returned values per request.
    @PostMapping(value = "/exportGiftCard", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出礼品卡", notes = "导出礼品卡")
    RestResponse<List<String>> exportGiftCard(@RequestBody GiftCardQueryReqDto reqDto);

    // Sends fileName as a required query parameter and reads back a Boolean wrapped in
    // RestResponse. According to its description, this reports whether uploading the export result
    // to OSS succeeded.
    @ApiOperation(value = "校验券导出上传oss是否成功", notes = "校验券导出上传oss是否成功")
    @GetMapping("/checkExportGiftCard")
    RestResponse<Boolean> checkExportGiftCard(@RequestParam(value = "fileName") String fileName);

    // This is the only method in this interface that declares throws Exception, so every caller
    // must catch or rethrow a checked Exception. The properties of GiftCardPayQrCodeReqDto are
    // flattened into query parameters by @SpringQueryMap, and the result is a String.
    @ApiOperation(value = "获取支付二维码", notes = "获取支付二维码")
    @GetMapping("/pay/code")
    RestResponse<String> getPayQrCode(@SpringQueryMap GiftCardPayQrCodeReqDto reqDto) throws Exception;

    // Unlike the POST exports above, this export is a GET whose properties of
    // GiftCardTradeFlowExportDto are flattened into query parameters. It returns one String in the
    // RestResponse. queryTradeFlowByPage reads the same kind of flow records, but it takes a JSON
    // filter string rather than a DTO.
    @ApiOperation(value = "导出礼品卡流水", notes = "导出礼品卡流水")
    @GetMapping("/export/giftCardFlow")
    RestResponse<String> exportGiftCardFlow(@SpringQueryMap GiftCardTradeFlowExportDto reqDto);
}
