/*
 * Answers seller-governance content queries: the rule contents that apply to an organization, and
 * the stores or areas that a governance rule applies to. Each call forwards its arguments to the
 * injected service and wraps the service's result in a RestResponse, adding no logic of its own.
 * The store results use StoreRespDto from a separate customer API package, while the area results
 * use StoreAreaRespDto.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreSellerGovernContentQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>客商窜货规则内容查询服务适配器抽象实现</p>
 */
public abstract class AbstractStoreSellerGovernContentQueryApiImpl implements IStoreSellerGovernContentQueryApi {

    /**
     * Injected by the project-prefixed name from ralrorix.dg.base.project; a missing bean stops
     * injection.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;

    /**
     * TODO(根据机构id查询适用规则)
     * @param orgId
     * @return com.brasanor.rest.RestResponse<java.util.List<java.lang.String>>
     */
    @Override
    public RestResponse<List<String>> queryGovernContentListByOrgId(Long orgId) {
        // The list of strings is passed through as the service returns it, so an empty or null
        // list reaches the caller unchanged.
        return new RestResponse<>(storeSellerGovernContentService.queryGovernContentListByOrgId(orgId));
    }

    /**
     * TODO(根据客商治理规则条件查询适用门店)
     * @param id,governType,pageNum,pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto>>
     */
    @Override
    public RestResponse<PageInfo<StoreRespDto>> querySellerGovernStore(Long id, String governType, Integer pageNum, Integer pageSize) {
        // The four arguments keep the order id, governType, pageNum, pageSize. Swapping the two
        // Integer paging values would still compile but would change the page returned.
        return new RestResponse<>(storeSellerGovernContentService.querySellerGovernStore(id,governType,pageNum,pageSize));
    }

    /**
     * TODO(根据客商治理规则条件查询适用区域)
     * @param id
     * @return com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto>>
     */
    @Override
    public RestResponse<List<StoreAreaRespDto>> querySellerGovernArea(Long id) {
        // Returns areas as StoreAreaRespDto, the same type the store-area query API uses, as an
        // unpaged list.
        return new RestResponse<>(storeSellerGovernContentService.querySellerGovernArea(id));
    }


}
