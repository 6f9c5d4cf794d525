/*
 * Lists seller-governance rule settings in two forms built from the same
 * StoreSellerGovernQueryReqDto: a paged result for display and a full list for export. Both
 * methods hand the DTO unchanged to a project-named service and wrap its answer in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreSellerGovernQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>客商窜货规则设置查询服务适配器抽象实现</p>
 */
public abstract class AbstractStoreSellerGovernQueryApiImpl implements IStoreSellerGovernQueryApi {

    /**
     * The bean name depends on the ralrorix.dg.base.project property and must exist under that
     * prefixed name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;

    /**
     * TODO(分页查询客商窜货规则设置)
     * @param reqDto
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto>>
     */
    @Override
    public RestResponse<PageInfo<StoreSellerGovernRespDto>> queryPage(StoreSellerGovernQueryReqDto reqDto) {
        // Paging is done entirely by the service; this method only adds the response wrapper
        // around the PageInfo.
        return new RestResponse<>(storeSellerGovernService.queryPage(reqDto));
    }

    /**
     * TODO(根据查询条件导出客商窜货规则)
     * @param reqDto
     * @return com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto>>
     */
    @Override
    public RestResponse<List<StoreSellerGovernRespDto>> queryExcel(StoreSellerGovernQueryReqDto reqDto) {
        // Uses the same criteria as queryPage but returns a plain list, so the export size is
        // bounded only by what the service returns.
        return new RestResponse<>(storeSellerGovernService.queryExcel(reqDto));
    }
}
