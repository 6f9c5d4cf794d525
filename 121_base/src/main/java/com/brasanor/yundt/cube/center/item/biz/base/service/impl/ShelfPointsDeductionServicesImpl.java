/*
 * Looks up points-deduction rows for a list of shelf ids, after first dropping the ids of shelves
 * whose pointsDeduction flag is 0. getPointsDeductionInfoList calls removeItem, which queries the
 * shelf table and removes the matching ids from the caller's list in place. It then selects
 * deduction rows whose shelfId is in what remains and copies them into response DTOs.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionInfoRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfPointsDeductionServices;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfPointsDeductionDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfPointsDeductionEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("shelfPointsDeductionServices")
public class ShelfPointsDeductionServicesImpl implements IShelfPointsDeductionServices {

    private  static final Integer CUSTOM = 1;

    @Autowired
    private ShelfPointsDeductionDas shelfPointsDeductionDas;

    @Autowired
    private ShelfDas shelfDas;

    @Override
    public List<PointsDeductionInfoRespDto> getPointsDeductionInfoList(List<Long> shelfIdList) {
        // Runs before the empty check, so a list left empty by filtering also yields null rather
        // than an empty list. The list passed in must be mutable, because it is changed in place.
        removeItem(shelfIdList);
        if(CollectionUtil.isEmpty(shelfIdList)){
            return null;
        }
        ShelfPointsDeductionEo eo = ShelfPointsDeductionEo.newInstance();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("shelfId", shelfIdList));
        eo.setSqlFilters(filters);
        List<ShelfPointsDeductionEo> eos = shelfPointsDeductionDas.select(eo);
        List<PointsDeductionInfoRespDto> result = Lists.newArrayList();
        CubeBeanUtils.copyCollection(result, eos, PointsDeductionInfoRespDto.class);
        return result;
    }

    /**
     * Example: for ids [1, 2, 3] where shelf 2 has pointsDeduction 0, the list becomes [1, 3].
     */
    private void  removeItem( List<Long>  shelfIds){
        ShelfEo shelfEo = ShelfEo.newInstance();
        List<SqlFilter> filters = new ArrayList<>();
        // The filter list is attached before the id filter is added, so the added filter still
        // reaches the query.
        shelfEo.setSqlFilters(filters);
        shelfEo.setPointsDeduction(0);
        filters.add(SqlFilter.in("id", shelfIds));
        List<ShelfEo> list = shelfDas.select(shelfEo);
        if (CollectionUtil.isEmpty(list)){
            return;
        }
        List<Long> removeIds = list.stream().map(o -> o.getId()).collect(Collectors.toList());
        shelfIds.removeAll(removeIds);
    }
}
