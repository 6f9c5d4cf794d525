/*
 * Manages order item records by mapping request DTOs onto OrderItemEo entities for OrderItemDas
 * and mapping results back into OrderItemRespDto. Every write runs in a transaction that rolls
 * back on any exception. Paged reads convert the entity page into a DTO page.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderItemRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderItemService;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderItemDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 订单明细表服务实现
 * </p>
 */
@Service
public class OrderItemServiceImpl implements IOrderItemService {

    @Resource
    private OrderItemDas orderItemDas;

    @Transactional(rollbackFor = Exception.class)
    public Long addOrderItem(OrderItemAddReqDto reqDto) {
        OrderItemEo orderItemEo = new OrderItemEo();
        DtoHelper.dto2Eo(reqDto, orderItemEo);
        this.orderItemDas.insert(orderItemEo);
        // The insert is expected to set the generated id on the entity, which is returned as the
        // new record's id.
        return orderItemEo.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    public void modifyOrderItem(OrderItemModifyReqDto reqDto) {
        OrderItemEo orderItemEo = new OrderItemEo();
        DtoHelper.dto2Eo(reqDto, orderItemEo);
        // No existing record is read first; the update relies solely on what the request DTO
        // provides.
        this.orderItemDas.updateSelective(orderItemEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeOrderItem(String ids) {
        // "3, 4" deletes 3 and 4 after trimming. A trailing comma is ignored by split, but "3,,4"
        // or any non-numeric token throws, and the transaction undoes deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            orderItemDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public OrderItemRespDto queryOrderItemById(Long id) {
        OrderItemEo orderItemEo = this.orderItemDas.selectByPrimaryKey(id);
        // An unknown id returns null instead of throwing.
        if (orderItemEo == null) {
            return null;
        }
        OrderItemRespDto orderItemRespDto = new OrderItemRespDto();
        DtoHelper.eo2Dto(orderItemEo, orderItemRespDto);
        return orderItemRespDto;
    }

    @Override
    public PageInfo<OrderItemRespDto> queryOrderItemByPage(OrderItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        OrderItemEo orderItemEo = new OrderItemEo();
        DtoHelper.dto2Eo(reqDto, orderItemEo);
        PageInfo<OrderItemEo> eoPageInfo = this.orderItemDas.selectPage(orderItemEo, pageNum, pageSize);
        PageInfo<OrderItemRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata comes from the entity page, excluding list and navigatepageNums; the list
        // is filled below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<OrderItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, OrderItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
