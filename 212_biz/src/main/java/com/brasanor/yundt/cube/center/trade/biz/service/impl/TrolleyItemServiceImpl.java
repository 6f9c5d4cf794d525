/*
 * Keeps the rows of a shopping cart. An add first checks that the cart exists. It then merges into
 * the row with the same cart, SKU serial and group key by adding the quantities, or inserts a new
 * row. Reads return rows newest-updated first, mapped to response DTOs through EoUtil. The
 * user-level query first finds the user's carts, then filters items by their ids. Removals are
 * logical deletes, and a batch add runs all its adds inside one transaction.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.ITrolleyItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.TrolleyDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TrolleyItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 购物车商品：同一购物车里同一分组（店铺）的同一SKU只占一行，再次加入时累加数量
 */
@Service
public class TrolleyItemServiceImpl implements ITrolleyItemService {

    @Resource
    private TrolleyItemDas trolleyItemDas;

    @Resource
    private TrolleyDas trolleyDas;

    @Override
    public TrolleyItemEo addTrolleyItem(TrolleyItemEo trolleyItem) {
        // The id must be set and must name a stored cart; otherwise a BizException stops the add
        // before any lookup or write.
        if (trolleyItem.getTrolleyId() == null || trolleyDas.selectByPrimaryKey(trolleyItem.getTrolleyId()) == null) {
            throw new BizException("购物车不存在");
        }
        TrolleyItemEo query = TrolleyItemEo.newInstance();
        query.setTrolleyId(trolleyItem.getTrolleyId());
        query.setSkuSerial(trolleyItem.getSkuSerial());
        query.setGroupKey(trolleyItem.getGroupKey());
        // Without a SKU serial no match is searched for, so such items are inserted as new rows
        // even when a row with the same values already exists.
        TrolleyItemEo existing = trolleyItem.getSkuSerial() == null ? null : trolleyItemDas.selectOne(query);
        if (existing == null) {
            // New rows default to activity type 0 when none is given. A merged row keeps its own
            // activity type, because the update below does not set it.
            if (trolleyItem.getActivityType() == null) {
                trolleyItem.setActivityType(0);
            }
            trolleyItemDas.insert(trolleyItem);
            return trolleyItem;
        }
        // Null quantities count as zero: an existing 2 plus an added 3 gives 5, and an existing
        // null plus 3 gives 3.
        int num = (existing.getItemNum() == null ? 0 : existing.getItemNum())
                + (trolleyItem.getItemNum() == null ? 0 : trolleyItem.getItemNum());
        // A fresh entity carries only the id and the changed fields, so the price or group key of
        // the existing row are not part of the update.
        TrolleyItemEo update = TrolleyItemEo.newInstance();
        update.setId(existing.getId());
        update.setItemNum(num);
        update.setItemName(trolleyItem.getItemName());
        update.setAddChannel(trolleyItem.getAddChannel());
        update.setExtension(trolleyItem.getExtension());
        trolleyItemDas.updateSelective(update);
        // The row is read again after the update so the caller gets the merged quantity and the
        // stored fields, not the partial update entity.
        return trolleyItemDas.selectByPrimaryKey(existing.getId());
    }

    @Override
    public void modifyTrolleyItem(TrolleyItemEo trolleyItem) {
        trolleyItemDas.updateSelective(trolleyItem);
    }

    @Override
    public void removeTrolleyItem(Long id) {
        trolleyItemDas.logicDeleteById(id);
    }

    @Override
    public PageInfo<TrolleyItemRepDto> queryTrolleyItems(Long trolleyId, Integer pageNum, Integer pageSize) {
        TrolleyItemEo query = TrolleyItemEo.newInstance();
        query.setTrolleyId(trolleyId);
        // Orders by the update_time column, newest first, the same order as the other list queries
        // here.
        query.setOrderByDesc("update_time");
        return EoUtil.eoPageToDtoPage(trolleyItemDas.selectPage(query, pageNum, pageSize), TrolleyItemRepDto.class);
    }

    @Override
    public List<TrolleyItemRepDto> queryTrolleyItems(TrolleyItemReqDto reqDto) {
        TrolleyItemEo query = EoUtil.dtoToEo(reqDto, TrolleyItemEo.class);
        query.setOrderByDesc("update_time");
        return EoUtil.eoListToDtoList(trolleyItemDas.select(query), TrolleyItemRepDto.class);
    }

    @Override
    public TrolleyItemRepDto queryTrolleyItem(Long id) {
        return EoUtil.eoToDto(trolleyItemDas.selectByPrimaryKey(id), TrolleyItemRepDto.class);
    }

    /**
     * 用户（来源+编号+购物车类型）购物车里的全部商品；trolleyItemType 按商品类型、shopId 按分组（店铺）筛选
     */
    @Override
    public List<TrolleyItemRepDto> queryTrolleyItems(TrolleyReqDto trolleyReqDto) {
        TrolleyEo trolley = TrolleyEo.newInstance();
        trolley.setUserSrc(trolleyReqDto.getUserSrc());
        trolley.setUserSerial(trolleyReqDto.getUserSerial());
        trolley.setTrolleyType(trolleyReqDto.getTrolleyType());
        List<TrolleyEo> trolleys = trolleyDas.select(trolley);
        // A user with no cart of this type gets an empty list, and the item table is not queried.
        if (CollectionUtils.isEmpty(trolleys)) {
            return new ArrayList<>();
        }
        List<Long> trolleyIds = trolleys.stream().map(TrolleyEo::getId).collect(Collectors.toList());
        TrolleyItemEo query = TrolleyItemEo.newInstance();
        List<SqlFilter> filters = new ArrayList<>();
        // Items of all the user's matching carts are gathered with one IN filter on trolley_id.
        filters.add(SqlFilter.in("trolley_id", trolleyIds));
        query.setSqlFilters(filters);
        query.setType(trolleyReqDto.getTrolleyItemType());
        if (trolleyReqDto.getShopId() != null) {
            // The shop id is matched as text against the group key, so a shop id of 12 selects
            // rows whose group key is "12".
            query.setGroupKey(String.valueOf(trolleyReqDto.getShopId()));
        }
        query.setOrderByDesc("update_time");
        return EoUtil.eoListToDtoList(trolleyItemDas.select(query), TrolleyItemRepDto.class);
    }

    /**
     * All adds run in one transaction that rolls back on any exception. A failing item, such as
     * one whose cart does not exist, undoes the items added before it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchAddTrolleyItem(List<TrolleyItemReqDto> trolleyItemList) {
        List<Long> ids = new ArrayList<>();
        if (CollectionUtils.isEmpty(trolleyItemList)) {
            return ids;
        }
        for (TrolleyItemReqDto reqDto : trolleyItemList) {
            // Each DTO goes through addTrolleyItem, so repeats of the same SKU and group in one
            // batch merge into a single row. The ids follow the request order, and a merged row's
            // id appears once for each item merged into it.
            TrolleyItemEo added = addTrolleyItem(EoUtil.dtoToEo(reqDto, TrolleyItemEo.class));
            if (Objects.nonNull(added)) {
                ids.add(added.getId());
            }
        }
        return ids;
    }

    @Override
    public void batchRemoveTrolleyItem(List<Long> ids) {
        // A null or empty list is skipped without calling the delete.
        if (CollectionUtils.isNotEmpty(ids)) {
            trolleyItemDas.logicDeleteByIds(ids);
        }
    }
}
