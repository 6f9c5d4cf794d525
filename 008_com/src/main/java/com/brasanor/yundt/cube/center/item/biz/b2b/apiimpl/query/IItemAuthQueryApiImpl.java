/*
 * Serves item authorization queries by passing each request to ItemAuthService and wrapping
 * whatever it returns. The POST list variant reuses the plain list method, so both give identical
 * results for the same request. Paging is decided by the arguments each service method receives.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ItemAuthService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品授权查询API 实现
 * </p>
 */
@Service
public class IItemAuthQueryApiImpl implements IItemAuthQueryApi {

    @Resource
    private ItemAuthService itemAuthService;

    @Override
    public RestResponse<List<ItemAuthRespDto>> list(ItemAuthReqDto itemAuthReqDto) {
        return new RestResponse(itemAuthService.list(itemAuthReqDto));
    }

    @Override
    public RestResponse<List<ItemAuthRespDto>> listByPost(ItemAuthReqDto itemAuthReqDto) {
        // Delegates to list so that both entry points share one code path; a change to list
        // changes this one too.
        return list(itemAuthReqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemAuthRespDto>> listByPage(@Valid ItemAuthPageReqDto itemAuthPageReqDto) {
        return new RestResponse(itemAuthService.listByPage(itemAuthPageReqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemAuthQueryRespDto>> queryItemAuthPage(ItemAuthQueryReqDto itemAuthQueryReqDto) {
        return new RestResponse(itemAuthService.queryItemAuthPage(itemAuthQueryReqDto));
    }

    @Override
    public RestResponse<ItemAuthRespDto> queryById(Long id) {
        return new RestResponse(itemAuthService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ItemAuthRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize pass through unchecked, so null or out-of-range values are
        // left for the service to handle.
        return new RestResponse(itemAuthService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemAuthRespDto>> queryByTargetIds(ItemAuthReqDto itemAuthReqDto) {
        // The service, not this method, reads the target ids from the request.
        return new RestResponse(itemAuthService.queryByTargetIds(itemAuthReqDto));
    }
}
