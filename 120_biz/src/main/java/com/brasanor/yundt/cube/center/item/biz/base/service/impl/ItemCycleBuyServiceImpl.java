/*
 * Saves, reads and deletes cycle-buy settings for a shop and item through ItemCycleBuyDas. The
 * delivery rate is an Integer array on the DTOs and a comma-joined string on the entity, so adding
 * joins the array into a string and reading splits the string back. Deletion matches on shop and
 * item only.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.base.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByMonthEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleBuyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemCycleBuyService;
import com.brasanor.yundt.cube.center.item.dao.cyclebuy.das.ItemCycleBuyDas;
import com.brasanor.yundt.cube.center.item.dao.eo.cyclebuy.ItemCycleBuyEo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 周期购服务
 **/
@Service
public class ItemCycleBuyServiceImpl implements IItemCycleBuyService {

    @Resource
    private ItemCycleBuyDas itemCycleBuyDas;

    @Override
    public void addItemCycleBuy(ItemCycleBuyReqDto itemCycleBuyReqDto) {
        ItemCycleBuyEo itemCycleBuyEo = new ItemCycleBuyEo();
        // deliveryRate is left out of the copy because the DTO holds an array while the entity
        // holds a string; the branch below fills it.
        CubeBeanUtils.copyProperties(itemCycleBuyEo, itemCycleBuyReqDto, "deliveryRate");
        // deliveryType must not be null, since intValue() is called on it before any other check.
        if(CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() == itemCycleBuyReqDto.getDeliveryType().intValue() && ArrayUtils.isEmpty(itemCycleBuyReqDto.getDeliveryRate())) {
            // A monthly plan with no rates given gets every RateByMonthEnum code in declaration
            // order; if the codes were 1, 2 and 3 the stored value would be "1,2,3".
            String deliveryRate = Stream.of(RateByMonthEnum.values()).map(e -> String.valueOf(e.getCode())).collect(Collectors.joining(","));
            itemCycleBuyEo.setDeliveryRate(deliveryRate);
        } else {
            // An array of [1, 3] is stored as "1,3".
            itemCycleBuyEo.setDeliveryRate(StringUtils.join(itemCycleBuyReqDto.getDeliveryRate(), ","));
        }
        itemCycleBuyDas.insert(itemCycleBuyEo);
    }

    @Override
    public List<ItemCycleBuyRespDto> getCycleBuyByShopItem(Long shopId, Long itemId, Integer deliveryType) {
        ItemCycleBuyEo itemCycleBuyEoParam = ItemCycleBuyEo.newInstance();
        itemCycleBuyEoParam.setShopId(shopId);
        itemCycleBuyEoParam.setItemId(itemId);
        // The two-argument overload passes null here, which leaves the delivery type unset on the
        // query entity.
        itemCycleBuyEoParam.setDeliveryType(deliveryType);

        List<ItemCycleBuyEo> eoList = itemCycleBuyDas.select(itemCycleBuyEoParam);
        // Callers get an empty list, not null, when no rows match.
        List<ItemCycleBuyRespDto> list = Lists.newLinkedList();
        if (CollectionUtils.isNotEmpty(eoList)) {
            eoList.forEach(itemCycleBuy -> {
                ItemCycleBuyRespDto dto = new ItemCycleBuyRespDto();
                CubeBeanUtils.copyProperties(dto, itemCycleBuy, "deliveryRate");
                // A blank stored rate leaves the DTO's rate unset. "1,3" becomes [1, 3], and any
                // part that is not an integer throws NumberFormatException.
                if(StringUtils.isNotBlank(itemCycleBuy.getDeliveryRate())) {
                    dto.setDeliveryRate(Stream.of(StringUtils.split(itemCycleBuy.getDeliveryRate(), ",")).map(Integer::valueOf).toArray(Integer[]::new));
                }
                list.add(dto);
            });
        }
        return list;
    }

    @Override
    public List<ItemCycleBuyRespDto> getCycleBuyByShopItem(long shopId, long itemId) {
        return getCycleBuyByShopItem(shopId, itemId, null);
    }

    @Override
    public void removeCycleBuyByShopItem(Long shopId, Long itemId) {
        // No delivery type is set, so rows for this shop and item are matched whatever their
        // delivery type.
        ItemCycleBuyEo itemCycleBuyEoParam = ItemCycleBuyEo.newInstance();
        itemCycleBuyEoParam.setShopId(shopId);
        itemCycleBuyEoParam.setItemId(itemId);
        itemCycleBuyDas.delete(itemCycleBuyEoParam);
    }
}
