/*
 * Module-layer pass-through to the item center's relation comparison APIs. The paged query and the
 * lookup by ID go to the query API and return only the extracted response data. Modifications and
 * bulk operations go to the command API with their arguments unchanged. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemRelationComparisonApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemRelationComparisonQueryApi;
import com.brasanor.yundt.module.item.api.IItemRelationComparisonService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemRelationComparisonServiceImpl implements IItemRelationComparisonService {
    @Resource
    private IItemRelationComparisonQueryApi itemRelationComparisonQueryApi;
    @Resource
    private IItemRelationComparisonApi itemRelationComparisonApi;

    /**
     * The filter string and the paging values go through untouched, and the extracted page is
     * returned as is.
     */
    @Override
    public PageInfo<ItemRelationComparisonRespDto> queryItemRelationByPage(String filter, Integer pageNum, Integer pageSize) {
        return RestResponseHelper.extractData(itemRelationComparisonQueryApi.queryItemRelationByPage(filter, pageNum, pageSize));
    }

    /**
     * The response is passed to RestResponseHelper.checkOrThrow instead of being returned, so the
     * method itself yields nothing.
     */
    @Override
    public void modifyItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        RestResponse<Void> restResponse=itemRelationComparisonApi.modifyItemRelationComparison(itemRelationComparisonReqDto);
        RestResponseHelper.checkOrThrow(restResponse);
    }

    @Override
    public ItemRelationComparisonRespDto queryById(Long id) {
       return RestResponseHelper.extractData(itemRelationComparisonQueryApi.queryById(id));
    }

    /**
     * Forwards flag and the ids string unchanged to the command API and returns nothing, leaving
     * both values to be interpreted by the item center.
     */
    @Override
    public void operateByIds(Integer flag, String ids) {
        itemRelationComparisonApi.operateByIds(flag,ids);
    }

}
