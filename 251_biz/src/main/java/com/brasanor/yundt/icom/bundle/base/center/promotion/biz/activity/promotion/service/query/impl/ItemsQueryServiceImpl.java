/*
 * Read-only queries over item records: each method builds a query entity or SQL filter, runs it
 * through the items data access object and copies the matching entities into response DTOs by
 * property name. Single-item lookups return null when nothing matches, and list lookups return
 * null rather than an empty list when the input is empty or no rows come back. Paged lookups take
 * a JSON filter string, parse it into a request DTO and copy it onto a view object before the
 * paged select. Condition queries first turn a supplied name into a substring match.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IItemsQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.PageInfoConvert;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ItemsDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ItemsVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.ItemsEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.StdItemsEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("itemsQueryService")
public class ItemsQueryServiceImpl implements IItemsQueryService {

    @Resource
    private ItemsDas itemsDas;

    @Override
    public ItemsRespDto queryById(Long id) {
        ItemsEo itemsEo = itemsDas.selectByPrimaryKey(id);
        if (itemsEo != null) {
            ItemsRespDto respDto = new ItemsRespDto();
            CubeBeanUtils.copyProperties(respDto, itemsEo);
            return respDto;
        }
        return null;
    }

    @Override
    public ItemsRespDto queryByCode(String code) {
        // A null or empty code returns null at once, without touching the database.
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        ItemsEo forQuery = new ItemsEo();
        forQuery.setCode(code);
        ItemsEo itemsEo = itemsDas.selectOne(forQuery);
        if (itemsEo != null) {
            ItemsRespDto respDto = new ItemsRespDto();
            CubeBeanUtils.copyProperties(respDto, itemsEo);
            return respDto;
        }
        return null;
    }

    @Override
    public List<ItemsRespDto> queryByCondition(ItemsReqDto reqDto) {
        ItemsEo forQuery = new ItemsEo();
        CubeBeanUtils.copyProperties(forQuery, reqDto);
        // This must run after the copy so it sees the copied name; e.g. the name "tea" becomes a
        // like filter on "%tea%" and the name field itself is cleared.
        setNameLike(forQuery);
        List<ItemsEo> eos = itemsDas.select(forQuery);
        // An empty result gives null, not an empty list, so callers need a null check.
        if (CollectionUtils.isNotEmpty(eos)) {
            List<ItemsRespDto> dtoList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(dtoList, eos, ItemsRespDto.class);
            return dtoList;
        }
        return null;
    }

    @Override
    public PageInfo<ItemsRespDto> queryByPage(String filters, Integer pageNum, Integer pageSize) {
        // A null or empty filter string falls back to "{}", which parses to a request DTO with
        // every field left at its default.
        if (StringUtils.isEmpty(filters)) {
            filters = "{}";
        }
        ItemsReqDto reqDto = JSON.parseObject(filters, ItemsReqDto.class);
        ItemsVo forQuery = new ItemsVo();
        CubeBeanUtils.copyProperties(forQuery, reqDto);
        // Unlike queryByCondition, no name-to-like conversion is done here; the view object goes
        // to the paged select as copied.
        PageInfo<ItemsEo> itemsEoPageInfo = itemsDas.selectConditionPage(forQuery, pageNum, pageSize);
        return PageInfoConvert.convert(itemsEoPageInfo, ItemsRespDto.class);
    }

    @Override
    public List<ItemsRespDto> queryByIds(List<Long> ids) {
        // A null or empty id list skips the query and returns null.
        if (CollectionUtils.isNotEmpty(ids)) {
            ItemsEo forQuery = new ItemsEo();
            // This is an IN filter on the id column; e.g. ids [3, 7] selects the rows whose id is
            // 3 or 7.
            forQuery.setSqlFilters(Lists.newArrayList(new SqlFilter("id", SqlFilter.Operator.in, ids)));
            List<ItemsEo> eos = itemsDas.select(forQuery);
            if (CollectionUtils.isNotEmpty(eos)) {
                List<ItemsRespDto> dtoList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(dtoList, eos, ItemsRespDto.class);
                return dtoList;
            }
        }
        return null;
    }

    @Override
    public List<ItemsRespDto> queryByCods(List<String> codes) {
        if (CollectionUtils.isNotEmpty(codes)) {
            ItemsEo forQuery = new ItemsEo();
            // This is the same IN filter as queryByIds, applied to the code column instead of id.
            forQuery.setSqlFilters(Lists.newArrayList(new SqlFilter("code", SqlFilter.Operator.in, codes)));
            List<ItemsEo> eos = itemsDas.select(forQuery);
            if (CollectionUtils.isNotEmpty(eos)) {
                List<ItemsRespDto> dtoList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(dtoList, eos, ItemsRespDto.class);
                return dtoList;
            }
        }
        return null;
    }

    @Override
    public List<String> queryCodesByName(String itemName) {
        if (StringUtils.isNotEmpty(itemName)) {
            ItemsEo forQuery = new ItemsEo();
            // The name is wrapped as %name% for a substring match; e.g. "cup" matches an item
            // named "Teacup".
            forQuery.setSqlFilters(Lists.newArrayList(SqlFilter.like("name", "%"+itemName+"%")));
            List<ItemsEo> eos = itemsDas.select(forQuery);
            if (CollectionUtils.isNotEmpty(eos)) {
                // One code is returned per matched row, in the order the rows came back. The
                // method reference works because ItemsEo is a subtype of StdItemsEo, which
                // provides getCode.
                return eos.stream().map(StdItemsEo::getCode).collect(Collectors.toList());
            }
        }
        return null;
    }

    @Override
    public int countItem() {
        return itemsDas.countItem();
    }

    // Turns an exact name condition into a fuzzy "like" filter
    private void setNameLike(ItemsEo forQuery) {
        if (StringUtils.isNotEmpty(forQuery.getName())) {
            // Any SQL filters already on the entity are replaced, not appended to.
            forQuery.setSqlFilters(Lists.newArrayList(new SqlFilter("name", SqlFilter.Operator.like, "%"+forQuery.getName()+"%")));
            // Clearing the name leaves the like filter as the only name condition set on the
            // entity.
            forQuery.setName(null);
        }
    }
}
