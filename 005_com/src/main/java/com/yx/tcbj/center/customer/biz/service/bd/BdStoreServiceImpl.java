/*
 * Registers the store service as Spring bean bd_IStoreService. Each of the seventeen overrides
 * calls the same method of AbstractStoreServiceImpl with the same arguments and returns its
 * result, or nothing for void methods, without checks, conversion or extra state. The bean's
 * behavior is therefore the parent's; changing one of these bodies alters only this bean, not the
 * parent class.
 */
package com.yx.tcbj.center.customer.biz.service.bd;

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
 * 门店相关业务实现
 */
@Service("bd_IStoreService")
public class BdStoreServiceImpl extends AbstractStoreServiceImpl {

    @Override
    public List<StoreRespDto> queryByStoreName(String storeName) {
        return super.queryByStoreName(storeName);
    }

    /**
     * pageNum and pageSize reach the parent unchanged, including null; no defaults are applied
     * here.
     */
    @Override
    public PageInfo<StoreRespDto> queryPageByStoreName(String storeName, Integer pageNum, Integer pageSize) {
        return super.queryPageByStoreName(storeName, pageNum, pageSize);
    }

    @Override
    public List<StoreRespDto> queryStoreCheck(CompanyCheckReqDto reqDto) {
        return super.queryStoreCheck(reqDto);
    }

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
     * The parent's RestResponse is returned as is; neither the uploaded file nor brandMapStr is
     * read or validated at this layer.
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMapStr) {
        return super.excel(file, brandMapStr);
    }

    /**
     * ifConfirm is forwarded untouched; this override adds no confirmation check of its own before
     * the parent call.
     */
    @Override
    public void deleteAllStore(Boolean ifConfirm) {
        super.deleteAllStore(ifConfirm);
    }

    /**
     * storeIds is forwarded as given; fillStoreAreaCodeForNot below takes no list and likewise
     * leaves all work to the parent.
     */
    @Override
    public void fillStoreAreaCode(List<String> storeIds) {
        super.fillStoreAreaCode(storeIds);
    }

    @Override
    public void fillStoreAreaCodeForNot() {
        super.fillStoreAreaCodeForNot();
    }

    /**
     * The sync list goes to the parent as the same list object, not a copy.
     */
    @Override
    public void syncStore(List<StoreReqDto> reqDtoList) {
        super.syncStore(reqDtoList);
    }

    @Override
    public List<String> queryByArea(List<String> areas) {
        return super.queryByArea(areas);
    }

    @Override
    public List<StoreRespDto> queryListByIds(List<String> storeIds) {
        return super.queryListByIds(storeIds);
    }
}
