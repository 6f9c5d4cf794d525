/*
 * Adapts the store query API to the store service chosen by the configured bean name. Each method
 * passes its arguments unchanged to the IStoreService method of the same name and wraps the result
 * in a new RestResponse. No method adds checks, defaults or paging logic of its own.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.util.List;

import javax.annotation.Resource;

/**
 * @Description: 门店基础信息查询服务接口
 */
public abstract class AbstractStoreQueryApiImpl implements IStoreQueryApi {
    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the injected
     * implementation follows that setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;

    /**
     * 方法描述 查询门店信息
     *
     * @param storeName 门店名称
     * @return reqDtos 基础数据信息
     */
    @Override
    public RestResponse<List<StoreRespDto>> queryByStoreName(String storeName) {
        // Name lookup without paging; the full list from the service becomes the body.
        return new RestResponse<>(storeService.queryByStoreName(storeName));
    }

    /**
     * Paged variant of queryByStoreName; pageNum and pageSize go to the service as given,
     * including null.
     */
    @Override
    public RestResponse<PageInfo<StoreRespDto>> queryPageByStoreName(String storeName, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(storeService.queryPageByStoreName(storeName, pageNum, pageSize));
    }

    /**
     * The company check DTO is forwarded whole, and matching stores come back as a list.
     */
    @Override
    public RestResponse<List<StoreRespDto>> queryStoreCheck(CompanyCheckReqDto reqDto) {
        return new RestResponse<>(storeService.queryStoreCheck(reqDto));
    }


    /**
     * 查询社会信用代码相关数据
     *
     * @param socialCreditNums  社会信用代码
     * @return reqDtos 返回社会信用代码已存在的记录数据
     */
    @Override
    public RestResponse<List<StoreRespDto>> querySocialCreditNums(List<String> socialCreditNums) {
        // The credit code list is forwarded as is, so only codes the service finds appear in the
        // result.
        return new RestResponse<>(storeService.querySocialCreditNums(socialCreditNums));
    }
    /**
     * 经销商区域设置-分页查询门店数据
     *
     * @param storeSearchReqDto
     * @return 经销商区域设置-分页查询门店数据
     */
    @Override
    public RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(StoreSearchReqDto storeSearchReqDto) {
        // The search DTO goes to the service unchanged, and its page of search rows becomes the
        // body.
        return new RestResponse<>(storeService.queryStoreListSearch(storeSearchReqDto));
    }

    /**
     * 查询门店类型字典,非标参数
     */
    @Override
    public RestResponse<List<String>> queryStoreType() {
        // Takes no argument and returns the store type values as plain strings.
        return new RestResponse<>(storeService.queryStoreType());
    }

    /**
     * 全量同步分页查询接口
     *  @param reqDto
     *  @return
     */
    @Override
    public RestResponse<PageInfo<StoreRespDto>> queryPage(StoreQueryReqDto reqDto) {
        // Paged query used for full synchronisation; the request DTO carries the paging values.
        return new RestResponse<>(storeService.queryPage(reqDto));
    }

    /**
     * 方法描述 根据统一社会信用代码查询店铺
     *
     * @param creditNum 统一社会信用代码
     * @return 基础数据信息
     */
    @Override
    public RestResponse<StoreRespDto> queryStoreRespDtoByCreditNum(String creditNum) {
        // Single-store lookup by one credit code; the result is wrapped as returned.
        return new RestResponse<>(storeService.queryStoreRespDtoByCreditNum(creditNum));
    }

    /**
     * 方法描述 根据父级社会信用代码查询店铺
     * @param parentSocialCreditNum 父级社会信用代码
     * @return
     */
    @Override
    public RestResponse<List<StoreRespDto>> queryStoreByParentSocialCreditNum(String parentSocialCreditNum) {
        // Returns the list of stores under a parent credit code.
        return new RestResponse<>(storeService.queryStoreByParentSocialCreditNum(parentSocialCreditNum));
    }
}
