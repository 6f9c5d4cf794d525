/*
 * Reads delivery items by delivery number through DeliveryItemDas, either as a full list or as a
 * page whose entities are converted into response DTOs.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeliveryItemServiceImpl implements IDeliveryItemService {

    @Autowired
    private DeliveryItemDas deliveryItemDas;

    @Override
    public List<DeliveryItemEo> listByDeliveryNo(String deliveryNo) {
        DeliveryItemEo deliveryItemSelect = new DeliveryItemEo();
        deliveryItemSelect.setDeliveryNo(deliveryNo);
        // The entity holding only the delivery number acts as the query example.
        return deliveryItemDas.select(deliveryItemSelect);
    }

    @Override
    public PageInfo<DeliveryItemRespDto> queryItemDetailPage(DeliveryItemReqDto deliveryItemReqDto) {
        //分页查询
        DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
        deliveryItemEo.setDeliveryNo(deliveryItemReqDto.getDeliveryNo());
        PageInfo<DeliveryItemEo> page = deliveryItemDas.selectPage(deliveryItemEo, deliveryItemReqDto.getPageNum(), deliveryItemReqDto.getPageSize());
        PageInfo<DeliveryItemRespDto> pageInfo = new PageInfo<>();
        // Page metadata is copied while "list" is skipped; the entity list is then converted
        // separately into DTOs, so totals and page numbers carry over alongside the converted
        // items.
        CubeBeanUtils.copyProperties(pageInfo, page, "list");
        List<DeliveryItemRespDto> deliveryItemRespDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(deliveryItemRespDtoList, page.getList(), DeliveryItemRespDto.class);
        pageInfo.setList(deliveryItemRespDtoList);
        return pageInfo;
    }
}
