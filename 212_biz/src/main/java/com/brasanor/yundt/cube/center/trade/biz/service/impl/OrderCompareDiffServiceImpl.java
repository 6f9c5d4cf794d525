/*
 * Stores and edits order comparison difference records through OrderCompareDiffDas: insert,
 * selective update, logical delete of a comma-separated id list, lookup by id, filtered paged
 * search, bulk confirmation and remark editing. Request DTOs become entities through DtoHelper.
 * Paged queries combine criteria from the entity's set fields with extra SqlFilter conditions. No
 * state is held beyond the injected DAS.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareDiffReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCompareDiffRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderCompareDiffService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderCompareDiffDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCompareDiffEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrderCompareDiffServiceImpl implements IOrderCompareDiffService {

    @Resource
    private OrderCompareDiffDas orderCompareDiffDas;

    @Override
    public Long addOrderCompareDiff(OrderCompareDiffReqDto addReqDto) {
        // dto转换成eo
        OrderCompareDiffEo orderCompareDiffEo = new OrderCompareDiffEo();
        DtoHelper.dto2Eo(addReqDto, orderCompareDiffEo);

        // The returned id is read from the entity after the insert.
        orderCompareDiffDas.insert(orderCompareDiffEo);
        return orderCompareDiffEo.getId();
    }

    @Override
    public void modifyOrderCompareDiff(OrderCompareDiffReqDto modifyReqDto) {
        OrderCompareDiffEo orderCompareDiffEo = new OrderCompareDiffEo();
        DtoHelper.dto2Eo(modifyReqDto, orderCompareDiffEo);
        // The entity built from the request, including its id, goes as-is to the selective update.
        orderCompareDiffDas.updateSelective(orderCompareDiffEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOrderCompareDiff(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // 逻辑删除，删除操作 instanceId 不需要
            orderCompareDiffDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public OrderCompareDiffRespDto queryById(Long id) {
        // 根据id查询单条数据，并返回
        OrderCompareDiffEo orderCompareDiffEo = orderCompareDiffDas.selectByPrimaryKey(id);
        // A new response DTO is returned on every call, filled from whatever the DAS returned for
        // the id.
        OrderCompareDiffRespDto orderCompareDiffRespDto = new OrderCompareDiffRespDto();
        DtoHelper.eo2Dto(orderCompareDiffEo, orderCompareDiffRespDto);
        return orderCompareDiffRespDto;
    }

    @Override
    public PageInfo<OrderCompareDiffRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        OrderCompareDiffReqDto orderCompareDiffReqDto = JSON
                .parseObject(filter, OrderCompareDiffReqDto.class);

        OrderCompareDiffEo orderCompareDiffEo = new OrderCompareDiffEo();
        DtoHelper.dto2Eo(orderCompareDiffReqDto, orderCompareDiffEo);
        // Fields set in the request act as criteria on the entity. These SqlFilters add the
        // pay-time range and a fuzzy shop-name match.
        List<SqlFilter> sqlFilters = new ArrayList<>(2);
        if (orderCompareDiffReqDto.getPayTimeStart() != null){
            sqlFilters.add(SqlFilter.ge("pay_time",orderCompareDiffReqDto.getPayTimeStart()));
        }

        if (orderCompareDiffReqDto.getPayTimeEnd() != null){
            sqlFilters.add(SqlFilter.le("pay_time",orderCompareDiffReqDto.getPayTimeEnd()));
        }

        if (orderCompareDiffReqDto.getShopName() != null){
            // Example: shop name "abc" becomes LIKE "%abc%". The exact shop name is cleared from
            // the entity so it does not also restrict the rows.
            sqlFilters.add(SqlFilter.like("shop_name","%"+orderCompareDiffReqDto.getShopName()+"%"));
            orderCompareDiffEo.setShopName(null);
        }

        // Filters are attached only when at least one was built.
        if (sqlFilters.size() > 0){
            orderCompareDiffEo.setSqlFilters(sqlFilters);
        }
        PageInfo<OrderCompareDiffEo> eoPageInfo = orderCompareDiffDas.selectPage(orderCompareDiffEo, pageNum, pageSize);
        PageInfo<OrderCompareDiffRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied with list and navigatepageNums excluded. The list is converted
        // to response DTOs separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<OrderCompareDiffRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, OrderCompareDiffRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public void checkConfirm(List<Long> ids) {
        Assert.isTrue(CollectionUtil.isNotEmpty(ids),"ids不能为空");
        // Only the first id is checked to exist. The remaining ids are updated as far as they
        // match rows.
        OrderCompareDiffEo orderCompareDiffEo = orderCompareDiffDas.selectByPrimaryKey(ids.get(0));
        Assert.isTrue(orderCompareDiffEo != null && orderCompareDiffEo.getId() != null,"请传递正确的参数");
        // Null ids are removed from the IN list before the update; the matching rows get status 1 (confirmed).
        OrderCompareDiffEo confirmEo = SqlFilterBuilder.create(OrderCompareDiffEo.class)
                .in("id", ids.stream().filter(Objects::nonNull).collect(Collectors.toList()))
                .eo();
        confirmEo.setStatus(YesNoEnum.YES.getValue().toString());
        // The single entity carries both the IN condition and the new status, so all listed rows
        // are updated by one call.
        orderCompareDiffDas.updateSelectiveSqlFilter(confirmEo);
    }

    @Override
    public void checkRemark(OrderCompareDiffReqDto modifyReqDto) {
        Assert.isTrue(modifyReqDto != null && modifyReqDto.getId() != null,"id不能为空");
        OrderCompareDiffEo orderCompareDiffEo = orderCompareDiffDas.selectByPrimaryKey(modifyReqDto.getId());
        Assert.isTrue(orderCompareDiffEo != null && orderCompareDiffEo.getId() != null,"请传递正确的参数");
        // A new entity with only id and remark set is used instead of the loaded one, so no other
        // field from the request or the loaded record is passed to the update.
        OrderCompareDiffEo recordEo = new OrderCompareDiffEo();
        recordEo.setId(modifyReqDto.getId());
        recordEo.setRemark(modifyReqDto.getRemark());
        orderCompareDiffDas.updateSelective(recordEo);
    }
}
