/*
 * Answers third-party warehouse reads by forwarding them to an IThirdWarehouseService, the same
 * service type used by ThirdWarehouseApiImpl for writes. It offers a lookup by id and a paged
 * query, and wraps each result unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IThirdWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IThirdWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ThirdWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 第三方仓库关系表 服务实现类
 * </p>
 *
 */
@Service
public abstract class ThirdWarehouseQueryApiImpl implements IThirdWarehouseQueryApi {

    @Resource
    protected IThirdWarehouseService thirdWarehouseService;

    @Override
    public RestResponse<ThirdWarehouseRespDto> queryById(Long id) {
        return new RestResponse<>(thirdWarehouseService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ThirdWarehouseRespDto>> queryByPage(ThirdWarehouseReqDto reqDto, Integer pageNum, Integer pageSize) {
        // reqDto acts as the filter, pageNum and pageSize pass through unchanged, and the returned
        // PageInfo is wrapped without any further processing.
        return new RestResponse<>(thirdWarehouseService.queryByPage(reqDto, pageNum, pageSize));
    }
}
