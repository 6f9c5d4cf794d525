/*
 * Serves the /v1/store endpoints by splitting calls between two delegates found by bean name.
 * Lookups, paged queries, credit-number checks and the list search go to the IStoreQueryApi bean.
 * Single and batch add and update, sync, area-code fill, the spreadsheet upload and the delete-all
 * call go to the IStoreApi bean. Request and response DTOs come from two separate api packages,
 * but each object is passed on as received, and every method returns the delegate's RestResponse
 * unchanged.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.IStoreApi;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * StoreRest
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/store")
public class StoreRest implements IStoreQueryApi, IStoreApi {

    /**
     * Both delegates are found by name from ralrorix.dg.base.project. This controller implements
     * IStoreQueryApi and IStoreApi itself, so if either name resolved to it, calls would loop back
     * here.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreQueryApi")
    private IStoreQueryApi storeQueryApi;
    
    @Resource(name = "${ralrorix.dg.base.project}_IStoreApi")
    private IStoreApi storeApi;

    @Override
    public RestResponse<List<StoreRespDto>> queryByStoreName(@RequestParam(value = "storeName") String storeName) {
        // storeName is a required query parameter here, so Spring rejects a request that omits it
        // before the delegate runs.
        return storeQueryApi.queryByStoreName(storeName);
    }

    @Override
    public RestResponse<PageInfo<StoreRespDto>> queryPageByStoreName(@RequestParam(name = "storeName", required = false) String storeName,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // storeName is optional and can reach the delegate as null. pageNum and pageSize default
        // to 1 and 10, so a bare request becomes the call (null, 1, 10), and how a null name
        // filters is decided by the delegate.
        return storeQueryApi.queryPageByStoreName(storeName, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<StoreRespDto>> queryStoreCheck(CompanyCheckReqDto companyCheckReqDto) {
        return storeQueryApi.queryStoreCheck(companyCheckReqDto);
    }

    @Override
    public RestResponse<List<StoreRespDto>> querySocialCreditNums(List<String> socialCreditNums) {
        // The list of social credit numbers is passed on whole, with no check here for null,
        // emptiness or duplicates.
        return storeQueryApi.querySocialCreditNums(socialCreditNums);
    }

    @Override
    public RestResponse<List<String>> queryStoreType() {
        return storeQueryApi.queryStoreType();
    }

    @Override
    public RestResponse<PageInfo<StoreRespDto>> queryPage(@RequestBody StoreQueryReqDto reqDto) {
        return storeQueryApi.queryPage(reqDto);
    }

    @Override
    public RestResponse<StoreRespDto> queryStoreRespDtoByCreditNum(String creditNum) {
        return storeQueryApi.queryStoreRespDtoByCreditNum(creditNum);
    }

    @Override
    public RestResponse<List<StoreRespDto>> queryStoreByParentSocialCreditNum(String parentSocialCreditNum) {
        return storeQueryApi.queryStoreByParentSocialCreditNum(parentSocialCreditNum);
    }

    @Override
    public RestResponse<Void> addStoreBatch(List<StoreReqDto> reqDtos) {
        // The batch goes to the delegate in one call. Per-item handling and any partial failure
        // are left to it, and the reply carries no data either way.
        return storeApi.addStoreBatch(reqDtos);
    }

    @Override
    public RestResponse<Void> addStore(StoreReqDto reqDtos) {
        return storeApi.addStore(reqDtos);
    }

    @Override
    public RestResponse<Void> updateStoreBatch(List<StoreReqDto> reqDtos) {
        return storeApi.updateStoreBatch(reqDtos);
    }

    @Override
    public RestResponse<Void> updateStore(@RequestBody StoreReqDto reqDto) {
        return storeApi.updateStore(reqDto);
    }

    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMap) {
        // The uploaded file and the brandMap string are handed over unread. Parsing the
        // spreadsheet and decoding brandMap both happen in the delegate, which builds the result
        // DTO.
        return storeApi.excel(file, brandMap);
    }

    @Override
    public RestResponse<Void> deleteAllStore(@RequestParam(name = "ifConfirm") Boolean ifConfirm) {
        // ifConfirm is required, so Spring rejects a request without it. This method does not look
        // at its value, so whether false blocks the deletion is decided only by the delegate.
        return storeApi.deleteAllStore(ifConfirm);
    }

    @Override
    public RestResponse<Void> fillStoreAreaCode(@RequestBody List<String> storeIds) {
        // The store ids come from the JSON body as a list of strings and are passed on without any
        // check.
        return storeApi.fillStoreAreaCode(storeIds);
    }

    @Override
    public RestResponse<Void> syncStore(@RequestBody List<StoreReqDto> reqDtoList) {
        // The whole body list is forwarded in one call. Unlike the store-area sync, this parameter
        // declares no validation annotations in this class.
        return storeApi.syncStore(reqDtoList);
    }

    @Override
    public RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(@RequestBody StoreSearchReqDto storeSearchReqDto) {
        // Although this method is declared after the write methods, it is a read and goes to the
        // query delegate. The body DTO is passed through for the delegate to turn into a paged
        // result.
        return storeQueryApi.queryStoreListSearch(storeSearchReqDto);
    }
}
