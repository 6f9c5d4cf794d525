/*
 * Serves store-area lookups by id, by code and by province, a paged search by a filter string, and
 * the whole area tree. Each call passes its arguments straight to a project-named area service and
 * wraps the result in a RestResponse. Nothing is converted or validated here, so argument checks
 * and null results are whatever the service produces.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreAreaService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>门店所属区域查询服务适配器抽象实现</p>
 */
public abstract class AbstractStoreAreaQueryApiImpl implements IStoreAreaQueryApi {

    /**
     * The service bean name carries the ralrorix.dg.base.project prefix and must match a registered
     * bean.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaService")
    private IStoreAreaService storeAreaService;

    /**
     * TODO(通过id查询所属区域信息)
     */
    @Override
    public RestResponse<StoreAreaRespDto> queryById(Long id) {
        return new RestResponse<>(storeAreaService.queryById(id));
    }

    /**
     * TODO(分页查询所属区域信息)
     */
    @Override
    public RestResponse<PageInfo<StoreAreaRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter, pageNum and pageSize values go to the service unchanged, and null paging
        // values are forwarded as given.
        return new RestResponse<>(storeAreaService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * TODO(根据code查询所属区域信息)
     */
    @Override
    public RestResponse<StoreAreaRespDto> queryByCode(String code) {
        return new RestResponse<>(storeAreaService.queryByCode(code));
    }

    /**
     * TODO(查询区域树)
     */
    @Override
    public RestResponse<List<StoreAreaRespDto>> queryTree() {
        return new RestResponse<>(storeAreaService.queryTree());
    }

    /**
     * Takes a request DTO rather than a code, and the service's answer is a single area, not a
     * list.
     */
    @Override
    public RestResponse<StoreAreaRespDto> queryByProvince(StoreQueryProvinceReqDto reqDto) {
        return new RestResponse<>(storeAreaService.queryByProvince(reqDto));
    }
}
