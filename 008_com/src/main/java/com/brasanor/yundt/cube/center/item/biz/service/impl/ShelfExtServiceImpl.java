package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryExtReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.service.IShelfExtService;
import com.github.pagehelper.PageInfo;

import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 上下架服务：在店铺商品上下架分页查询上加按商家、商品ID过滤
 * </p>
 */
@Service
public class ShelfExtServiceImpl implements IShelfExtService {

    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Override
    public PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryExtReqDto param, Integer pageNo, Integer pageSize) {
        // An id list that is given but empty matches nothing (e.g. an external code that found no
        // item), so the page is empty instead of unfiltered.
        if ((Objects.nonNull(param.getItemIds()) && CollectionUtils.isEmpty(param.getItemIds()))
                || (Objects.nonNull(param.getSellerIds()) && CollectionUtils.isEmpty(param.getSellerIds()))) {
            PageInfo<ItemShelfQueryRespDto> pageInfo = new PageInfo<>();
            pageInfo.setPageNum(pageNo);
            pageInfo.setPageSize(pageSize);
            pageInfo.setTotal(0L);
            return pageInfo;
        }
        // The seller and item filters reach the shelf query by name, with the base filters.
        return shelfService.getItemShelfPage(param, pageNo, pageSize);
    }
}
