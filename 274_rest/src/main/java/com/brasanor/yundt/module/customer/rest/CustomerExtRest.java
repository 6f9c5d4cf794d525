/*
 * Serves customer and merchant operations under /v2/customer, and each handler sends its call to
 * ICustomerExtService. Most handlers wrap the service result in a new untyped RestResponse. add
 * and batchUpCusIfWholePurchase instead return the service's own RestResponse, and update returns
 * the shared RestResponse.VOID. verifyCompany is the one handler that touches per-request context:
 * it stores the customer name in a ServiceContext attachment before calling the service. The
 * paging endpoints receive their filter as raw JSON text and pass it on without parsing it here.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.module.customer.api.ICustomerExtService;
import com.brasanor.yundt.module.customer.api.dto.MerchantDetailRespDto;
import com.brasanor.yundt.module.customer.api.dto.request.CompanyVerifyExtReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.MerchantListRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtV2DetailRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户 服务
 * </p>
 */

@Api(tags = "客商组件：客户信息服务(v2)")
@RestController
@RequestMapping("/v2/customer")
public class CustomerExtRest {
    private static final Logger logger= LoggerFactory.getLogger(CustomerExtRest.class);
    /**
     * A single injected service instance handles every request, so this controller holds no
     * per-request fields.
     */
    @Resource
    private ICustomerExtService customerExtService;
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "id", value = "ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value ="/{id}")
    RestResponse<CustomerExtV2DetailRespDto> queryById(@PathVariable(name = "id") Long id) {
        // The raw RestResponse constructor is used here, so the compiler does not check the
        // service result against CustomerExtV2DetailRespDto. The declared generic type only
        // describes the body.
        return new RestResponse(customerExtService.queryById(id));
    }

    @GetMapping(value = "/merchant", produces = "application/json")
    @ApiOperation(value = "所属商家信息分页查询", notes = "所属商家信息分页查询")
    @ApiImplicitParams({
            // The filter is documented as a JSON object but is bound as a plain string. This class
            // never parses it, so the service alone decides how its keys are read. A missing
            // filter arrives as null.
            @ApiImplicitParam(name = "filter", value = "过滤条件\t\n" +
                    " filter:封装对象JSON {\n" +
                    "    \"merchantCode\": 商家编号,\n" +
                    "    \"merchantName\": 商家名称,\n" +
                    "    \"companyName\":公司名称,\n" +
                    "    \"settleStatus\": 商家状态（3: 启用 4: 禁用）,\n" +
                    "    \"instanceId\": 0,\n" +
                    "    \"tenantId\": 0\n" +
                    "}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<MerchantListRespDto>> queryMerchantByPage(
            @RequestParam(name = "filter", required = false) String filter,
            @RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize) {
        // pageNum and pageSize are required and have no defaults. A request that lacks either one
        // is rejected by Spring's parameter binding before the service is called.
        return new RestResponse(customerExtService.queryMerchantByPage(filter,pageNum,pageSize));
    }



    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "客户列表分页查询", notes = "客户列表分页查询")
    @ApiImplicitParams({
            // This filter carries many more keys than the merchant query, such as region and group
            // lists, flags and status codes. It is still sent onward as the raw string, so adding
            // or renaming a key needs no change in this class.
            @ApiImplicitParam(name = "filter", value = "过滤条件\t\n" +
                    " filter:封装对象JSON {\n" +
                    "    \"keyword\": 关键字:名称/编号\n" +
                    "    \"userName\": 登录账号,\n" +
                    "    \"regionIds\":所属区域集合,\n" +
                    "    \"regionCodes\":所属区域编码集合,\n" +
                    "    \"customerTypeIds\":客户类型集合,\n" +
                    "    \"statusId\":客户状态,\n" +
                    "    \"userIds\":管理员ID集合(登录账号集合),\n" +
                    "    \"idList\":id列表,\n" +
                    "    \"userFlag\":账号标识（true:查到符合条件的账号，false:未查到符合条件的账号）,\n" +
                    "    \"srcType\":来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）,\n"+
                    "    \"salesmanId\": 业务员ID,\n" +
                    "    \"customerGroupIds\": 客户分组id集合,\n" +
                    "    \"levelId\": 客户级别id,\n" +
                    "    \"companyName\": 客户名称,\n" +
                    "    \"listFlag\": 查询标识（true:列表查询，false:审核列表）,默认false查询审核列表,\n" +
                    "    \"type\": 客户类型（1：品牌商，2：大B，3：零售商）,\n" +
                    "    \"auditStatus\": 审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过、INVALID：作废、DRAFT：草稿）,\n" +
                    "    \"merchantId\": 所属商家,\n" +
                    "    \"settleStatus\": 入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）,\n" +
                    "    \"settleStatusList\": 入驻状态集合,\n" +
                    "    \"channel\": 渠道类型（1：品牌方运营端，2：大B卖家端）,\n" +
                    "    \"instanceId\": 0,\n" +
                    "    \"tenantId\": 0\n" +
                    "}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(
            @RequestParam(name = "filter", required = false) String filter,
            @RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize) {
        // Has the same binding rules as the merchant page: filter is optional, and both paging
        // numbers must be supplied.
        return new RestResponse(customerExtService.queryByPage(filter,pageNum,pageSize));
    }


    @GetMapping(value = "/merchant/detail", produces = "application/json")
    @ApiOperation(value = "根据当前登录人查询商家信息(F2B2b模式下的大B卖家端中商家详情专用)"
            , notes = "根据当前登录人查询商家信息(F2B2b模式下的大B卖家端中商家详情专用)")
    RestResponse<MerchantDetailRespDto> queryMerchantByCurrentUser(){
        // Takes no request input at all. The result therefore depends only on what the service
        // works out for the current call.
        return new RestResponse(customerExtService.queryMerchantByCurrentUser());
    }

    @GetMapping(value = "/companyInfo/creditCode", produces = "application/json")
    @ApiOperation(value = "根据统一社会信用代码查询公司信息"
            , notes = "根据统一社会信用代码查询公司信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "creditCode", value = "creditCode", dataType = "String", paramType = "query"),
    })
    RestResponse<StoreRespDto> queryCompanyByCreditCode(@RequestParam("creditCode") String creditCode,@RequestParam("customerCode") String customerCode){
        // creditCode and customerCode are both required by the @RequestParam defaults, although
        // only creditCode appears in the Swagger parameter list. A request without customerCode is
        // rejected before this call.
        return new RestResponse(customerExtService.queryCompanyByCreditCode(creditCode,customerCode));
    }

    @PostMapping(value = "/companyInfo/verifyCompany", produces = "application/json")
    @ApiOperation(value = "企业信息三要素校验"
            , notes = "企业信息三要素校验")
    RestResponse<CompanyVerifyRespDto> verifyCompany(@RequestBody CompanyVerifyExtReqDto verifyCompanyReqDto){
        // 将客户名称放入服务上下文附件
        if(StringUtils.isNotBlank(verifyCompanyReqDto.getCustomerName())){
            // The attachment is set only when the name has visible text, so null, empty or
            // whitespace-only names leave the key unset. It must be stored before the service call
            // so that it sits in the same context during that call. The key string is the contract
            // with any code that reads it.
            ServiceContext.getContext().setAttachment("verifyCompany.customerName",verifyCompanyReqDto.getCustomerName());
        }
        // The request body carries no @Valid, so no bean validation runs on it at this layer.
        return new RestResponse(customerExtService.verifyCompany(verifyCompanyReqDto));

    }


    @GetMapping(value = "/updateCustomerStatus", produces = "application/json")
    @ApiOperation(value = "修改客户信息-客户状态", notes = "修改客户信息-客户状态")
    RestResponse<Void> updateCustomerStatus(@RequestParam("id") Long id,@RequestParam("statusId") Long statusId) {
        // This status change is mapped to GET with two required query parameters, id and statusId.
        // Both are sent to the service as they are.
        return new RestResponse(customerExtService.updateCustomerStatus(id,statusId));
    }

    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改客户信息", notes = "修改客户信息")
    RestResponse<Void> update(@Valid @RequestBody CustomerReqExtDto reqDto) {
        // @Valid on the body makes Spring run bean validation before this line, so a body that
        // fails its constraints never reaches the service. If the service call throws, the VOID
        // response below is not returned.
        customerExtService.update(reqDto);
        return RestResponse.VOID;
    }

    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增客户信息", notes = "新增客户信息")
    RestResponse<CustomerAddResultDto> add(@RequestBody @Valid CustomerReqExtDto reqDto) {
        // The service builds the RestResponse itself, so whatever it sets in the response goes to
        // the client unchanged.
        return customerExtService.add(reqDto);
    }

    @PostMapping( value = "/batchUpCusIfWholePurchase" ,produces = "application/json")
    @ApiOperation(value = "用于对批量租户的更新是否整箱起订而不更新其他", notes = "用于对批量租户的更新是否整箱起订而不更新其他")
    RestResponse<List<String>> batchUpCusIfWholePurchase(@RequestBody CustomerBatchUpReqDto reqDto) {
        // Like add, this returns the service's own RestResponse. The batch body is not annotated
        // with @Valid.
        return customerExtService.batchUpCusIfWholePurchase(reqDto);
    }

 }
