/*
 * Answers seller queries by id and by a paged filter through a project-named seller service,
 * wrapping each result in a RestResponse. queryStoreCategory does not use the service and returns
 * null rather than a RestResponse. Callers of that method must therefore check for null before
 * reading a body.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreCategoryCodeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreSellerQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>分销商查询服务适配器抽象实现</p>
 */
public abstract class AbstractStoreSellerQueryApiImpl implements IStoreSellerQueryApi {

    /**
     * Injected by the name prefixed with ralrorix.dg.base.project; each project must provide that
     * bean.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerService")
    private IStoreSellerService storeSellerService;

    /**
     * TODO(通过id查询分销商)
     * @param id
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRespDto>
     */
    @Override
    public RestResponse<StoreSellerRespDto> queryById(Long id) {
        // The id goes to the service as given, so whether a null or unknown id is handled is
        // decided by the service.
        return new RestResponse<>(storeSellerService.queryById(id));
    }

    /**
     * TODO(分页查询分销商)
     * @param filter
     * @param pageNum pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRespDto>>
     */
    @Override
    public RestResponse<PageInfo<StoreSellerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Arguments are forwarded in the order filter, pageNum, pageSize, and the service builds
        // the PageInfo that is wrapped here.
        return new RestResponse<>(storeSellerService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * TODO(查询商家的门店等级，暂未实现，返回null)
     * @return com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.customer.api.dto.response.StoreCategoryCodeRespDto>>
     */
    @Override
    public RestResponse<List<StoreCategoryCodeRespDto>> queryStoreCategory() {
        return null;
    }
}
