/*
 * Delegates department price lookups, by id or by page, to the injected
 * IItemDepartmentPriceService and wraps each result unchanged in a typed RestResponse; no state is
 * kept beyond the service reference.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDepartmentPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemDepartmentPriceQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemDepartmentPriceService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 部门价格表查询服务对内实现
 */
@Service
public class ItemDepartmentPriceQueryApiImpl implements IItemDepartmentPriceQueryApi {

    @Resource
    private IItemDepartmentPriceService itemDepartmentPriceService;

    @Override
    public RestResponse<ItemDepartmentPriceRespDto> queryById(Long id) {

    	return new RestResponse<ItemDepartmentPriceRespDto>(itemDepartmentPriceService.queryById(id));
    }


    @Override
    public RestResponse<PageInfo<ItemDepartmentPriceRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {

    	return new RestResponse<PageInfo<ItemDepartmentPriceRespDto>>(itemDepartmentPriceService.queryByPage(filter, pageNum, pageSize));
    }

}
