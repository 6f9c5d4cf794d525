/*
 * Looks up return-application items by primary key or as a filtered page, forwarding each request
 * to the apply-return-item service and wrapping the resulting DTO in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IApplyReturnItemQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IApplyReturnItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * OpenApi接口实现类
 * </p>
 */
@Service
public class ApplyReturnItemQueryApiImpl implements IApplyReturnItemQueryApi {

    @Resource
    private IApplyReturnItemService applyReturnItemService;

    /**
     * 根据主键查询退货单项详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<ApplyReturnItemRespDto> queryById(Long id) {
        return new RestResponse<>(applyReturnItemService.queryById(id));
    }

    /**
     * 分页查询退货单项详情
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ApplyReturnItemRespDto>> queryByPage(
            String filter, Integer pageNum, Integer pageSize) {
        // The filter string and paging numbers reach the service unparsed and unchecked, so an
        // absent page size arrives there as null.
        return new RestResponse<>(applyReturnItemService
                .queryByPage(filter, pageNum, pageSize));
    }

}
