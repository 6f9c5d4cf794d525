/*
 * Exposes the store operations under the bean name hd_IStoreService. Each override here calls the
 * AbstractStoreServiceImpl method of the same name with the same arguments and returns its result
 * untouched. Store queries, batch adds and updates, Excel import, area-code filling, syncing and
 * deletion therefore all behave exactly as inherited.
 */
package com.yx.tcbj.center.customer.biz.service.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractStoreServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * hd-门店信息
 */
@Service("hd_IStoreService")
public class HdStoreServiceImpl extends AbstractStoreServiceImpl {

    @Override
    public List<StoreRespDto> queryByStoreName(String storeName) {
        return super.queryByStoreName(storeName);
    }

    /**
     * Page number and size go through as given, null included, so paging defaults and limits are
     * the base class's.
     */
    @Override
    public PageInfo<StoreRespDto> queryPageByStoreName(String storeName, Integer pageNum, Integer pageSize) {
        return super.queryPageByStoreName(storeName, pageNum, pageSize);
    }

    @Override
    public List<StoreRespDto> queryStoreCheck(CompanyCheckReqDto reqDto) {
        return super.queryStoreCheck(reqDto);
    }

    /**
     * The batch list is handed over in one call, so any per-item validation or partial-failure
     * handling is the base's.
     */
    @Override
    public void addStoreBatch(List<StoreReqDto> reqDtos) {
        super.addStoreBatch(reqDtos);
    }

    @Override
    public List<StoreRespDto> querySocialCreditNums(List<String> socialCreditNums) {
        return super.querySocialCreditNums(socialCreditNums);
    }

    @Override
    public void updateStoreBatch(List<StoreReqDto> reqDtos) {
        super.updateStoreBatch(reqDtos);
    }

    @Override
    public void updateStore(StoreReqDto reqDto) {
        super.updateStore(reqDto);
    }

    /**
     * The search DTO is forwarded as the same instance, so its filters are interpreted only by the
     * inherited query.
     */
    @Override
    public PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto storeSearchReqDto) {
        return super.queryStoreListSearch(storeSearchReqDto);
    }

    @Override
    public List<String> queryStoreType() {
        return super.queryStoreType();
    }

    @Override
    public PageInfo<StoreRespDto> queryPage(StoreQueryReqDto reqDto) {
        return super.queryPage(reqDto);
    }

    /**
     * The uploaded file and brand map string are forwarded unread; parsing and the RestResponse
     * content come from the base.
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMapStr) {
        return super.excel(file, brandMapStr);
    }

    /**
     * The confirmation flag reaches the base unchanged, null included; this override adds no guard
     * of its own before the delete.
     */
    @Override
    public void deleteAllStore(Boolean ifConfirm) {
        super.deleteAllStore(ifConfirm);
    }

    @Override
    public void fillStoreAreaCode(List<String> storeIds) {
        super.fillStoreAreaCode(storeIds);
    }

    /**
     * Takes no store ids; which stores get filled is decided entirely by the inherited method.
     */
    @Override
    public void fillStoreAreaCodeForNot() {
        super.fillStoreAreaCodeForNot();
    }

    @Override
    public void syncStore(List<StoreReqDto> reqDtoList) {
        super.syncStore(reqDtoList);
    }

    @Override
    public List<String> queryByArea(List<String> areas) {
        return super.queryByArea(areas);
    }

    /**
     * The result list is the base's own, returned without copying or filtering.
     */
    @Override
    public List<StoreRespDto> queryListByIds(List<String> storeIds) {
        return super.queryListByIds(storeIds);
    }
}
