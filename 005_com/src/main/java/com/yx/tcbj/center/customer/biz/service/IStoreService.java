/*
 * Contract for store records: creating and updating singly or in batches, syncing, lookups by
 * name, credit code, ids, area, parent credit code or paged filters, filling in area codes, and a
 * spreadsheet import of seller governance.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import java.util.List;
import org.springframework.web.multipart.MultipartFile;

/**
 * 门店服务
 */
public interface IStoreService {
    /**
     * The same name lookup comes in two forms: a full list here, or one page chosen by pageNum and
     * pageSize.
     */
    List<StoreRespDto> queryByStoreName(String storeName);
    PageInfo<StoreRespDto> queryPageByStoreName(String storeName, Integer pageNum, Integer pageSize);
    List<StoreRespDto> queryStoreCheck(CompanyCheckReqDto reqDto);
    void addStoreBatch(List<StoreReqDto> reqDtos);
    void addStore(StoreReqDto reqDtos);
    /**
     * Single-code lookup returning one DTO, next to the list form that takes many codes.
     */
    StoreRespDto queryStoreRespDtoByCreditNum(String creditNum);
    List<StoreRespDto> querySocialCreditNums(List<String> socialCreditNums);
    void updateStoreBatch(List<StoreReqDto> reqDtos);
    void updateStore(StoreReqDto reqDto);
    PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto storeSearchReqDto);
    List<String> queryStoreType();
    PageInfo<StoreRespDto> queryPage(StoreQueryReqDto reqDto);
    /**
     * Takes the uploaded file and a brand map passed as one string, and wraps the governance
     * import outcome in a RestResponse.
     */
    RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMapStr);
    void deleteAllStore(Boolean ifConfirm);
    void fillStoreAreaCode(List<String> storeIds);
    void fillStoreAreaCodeForNot();
    void syncStore(List<StoreReqDto> reqDtoList);
    List<String> queryByArea(List<String> areas);
    List<StoreRespDto> queryListByIds(List<String> storeIds);
    List<StoreRespDto> queryStoreByParentSocialCreditNum(String parentSocialCreditNum);
}
