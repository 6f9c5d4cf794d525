/*
 * Reads delivery items in two ways and returns them as response DTOs. One way looks them up by
 * delivery number through the data-access layer. The other asks the mapper for per-delivery item
 * totals, filtered by a time range, warehouse codes and cargo codes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryItemSumReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryItemService;
import com.brasanor.yundt.cube.center.inventory.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.DeliveryItemMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeliveryItemServiceImpl implements IDeliveryItemService {

    @Autowired
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private DeliveryItemMapper deliveryItemMapper;

    @Override
    public List<DeliveryItemRespDto> queryByDeliveryNo(String deliveryNo) {
        DeliveryItemEo deliveryItemSelect = new DeliveryItemEo();
        deliveryItemSelect.setDeliveryNo(deliveryNo);
        // The probe entity has only the delivery number set, so the select matches every item of
        // that delivery.
        List<DeliveryItemEo> deliveryItemEos = this.deliveryItemDas.select(deliveryItemSelect);
        if (CollectionUtils.isEmpty(deliveryItemEos)) {
            // An unmatched delivery number yields null rather than an empty list, so callers must
            // check for null.
            return null;
        }
        List<DeliveryItemRespDto> deliveryItemRespDtos = new ArrayList<>();
        // DtoHelper fills the new list from the entities, converting each one to the response
        // type.
        DtoHelper.eoList2DtoList(deliveryItemEos, deliveryItemRespDtos, DeliveryItemRespDto.class);
        return deliveryItemRespDtos;
    }

    @Override
    public List<DeliveryItemRespDto> sumItem(DeliveryItemSumReqDto dto) {
        List<DeliveryItemEo> deliveryItemEos = deliveryItemMapper.sumItem(dto.getStartTime(), dto.getEndTime(), dto.getWarehouseCodes(),dto.getCargoCodes());
        return deliveryItemEos.stream().map(e->{
            DeliveryItemRespDto respDto = new DeliveryItemRespDto();
            // Only the delivery number and item count are copied, so every other field of each
            // returned DTO stays unset.
            respDto.setDeliveryNo(e.getDeliveryNo());
            respDto.setItemNum(e.getItemNum());
            return respDto;
        }).collect(Collectors.toList());
    }
}
