/*
 * Feign client for the store queries under /v1/store, bound to the service named by the
 * mj.center.customer.name property. Name and credit-code lookups go out as GET query parameters,
 * while list, check and paged searches post a JSON body; paged answers come wrapped in
 * PageHelper's PageInfo.
 */
package com.yx.tcbj.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:门店查询服务")
@FeignClient(contextId = "com-yx-tcbj-center-customer-api-query-IStoreQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/store", url = "${mj.center.customer.api:}")
public interface IStoreQueryApi {

    /**
     * storeName is marked required = false, so the call may go out without it.
     */
    @GetMapping(value = "/queryByStoreName")
    @ApiOperation(value = "queryByStoreName", notes = "queryByStoreName")
    RestResponse<List<StoreRespDto>> queryByStoreName(@RequestParam(name = "storeName", required = false) String storeName);

    /**
     * All three parameters are optional; the page and size that apply when they are left out are
     * decided by the server.
     */
    @GetMapping(value = "/queryPageByStoreName")
    @ApiOperation(value = "queryPageByStoreName", notes = "queryPageByStoreName")
    RestResponse<PageInfo<StoreRespDto>> queryPageByStoreName(@RequestParam(name = "storeName", required = false) String storeName, @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    /**
     * Posts a company check request and answers with the matching stores as a list.
     */
    @PostMapping(value = "/queryStoreCheck")
    @ApiOperation(value = "queryStoreCheck", notes = "queryStoreCheck")
    RestResponse<List<StoreRespDto>> queryStoreCheck(@RequestBody CompanyCheckReqDto reqDto);

    /**
     * Looks up stores for a batch of credit codes in one post, with the list as the whole body.
     */
    @PostMapping(value = "/querySocialCreditNums")
    @ApiOperation(value = "querySocialCreditNums", notes = "querySocialCreditNums")
    RestResponse<List<StoreRespDto>> querySocialCreditNums(@RequestBody List<String> socialCreditNums);

    /**
     * Unlike queryPage, the pages here hold StoreSearchRespDto rather than StoreRespDto.
     */
    @PostMapping(value = "/queryStoreListSearch")
    @ApiOperation(value = "queryStoreListSearch", notes = "queryStoreListSearch")
    RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(@RequestBody StoreSearchReqDto storeSearchReqDto);

    /**
     * Takes no input and answers with the store types as plain strings.
     */
    @GetMapping(value = "/queryStoreType")
    @ApiOperation(value = "queryStoreType", notes = "queryStoreType")
    RestResponse<List<String>> queryStoreType();

    @PostMapping(value = "/queryPage")
    @ApiOperation(value = "queryPage", notes = "queryPage")
    RestResponse<PageInfo<StoreRespDto>> queryPage(@RequestBody StoreQueryReqDto reqDto);

    /**
     * Answers with a single store object for a credit code, not a list.
     */
    @GetMapping(value = "/queryStoreRespDtoByCreditNum")
    @ApiOperation(value = "queryStoreRespDtoByCreditNum", notes = "queryStoreRespDtoByCreditNum")
    RestResponse<StoreRespDto> queryStoreRespDtoByCreditNum(@RequestParam(name = "creditNum", required = false) String creditNum);

    /**
     * Finds the stores listed under the given headquarters credit code and returns them as a list.
     */
    @GetMapping(value = "/queryStoreByParentSocialCreditNum")
    @ApiOperation(value = "queryStoreByParentSocialCreditNum", notes = "queryStoreByParentSocialCreditNum")
    RestResponse<List<StoreRespDto>> queryStoreByParentSocialCreditNum(@RequestParam(name = "parentSocialCreditNum", required = false) String parentSocialCreditNum);
}
