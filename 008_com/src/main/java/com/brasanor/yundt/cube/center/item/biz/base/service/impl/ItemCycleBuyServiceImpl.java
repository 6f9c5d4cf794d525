/*
 * Stores and reads cycle-buy settings per shop and item. The delivery rate is an Integer array on
 * the DTOs but a comma-joined string on the entity. Adding joins the array, and reading splits the
 * string back into integers. For that reason deliveryRate is excluded from every bean copy and set
 * by hand.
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

@Service(value = "cycleBuyServiceImpl")
public class ItemCycleBuyServiceImpl implements IItemCycleBuyService {

	@Resource
	private ItemCycleBuyDas itemCycleBuyDas;

	@Override
	public void addItemCycleBuy(ItemCycleBuyReqDto itemCycleBuyReqDto) {
		ItemCycleBuyEo itemCycleBuyEo = new ItemCycleBuyEo();
		CubeBeanUtils.copyProperties(itemCycleBuyEo, itemCycleBuyReqDto, new String[] { "deliveryRate" });
		// For the by-month delivery type with no rates given, the default is every RateByMonthEnum
		// code joined in enum order.
		if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() == itemCycleBuyReqDto.getDeliveryType()
				&& ArrayUtils.isEmpty(itemCycleBuyReqDto.getDeliveryRate()))
		{
			String deliveryRate = Stream.of(RateByMonthEnum.values()).map(e -> String.valueOf(e.getCode())).collect(Collectors.joining(","));
			itemCycleBuyEo.setDeliveryRate(deliveryRate);
		} else
		{
			// Example: rates [1, 15] are stored as "1,15". A null array joins to null under
			// commons-lang StringUtils.join.
			itemCycleBuyEo.setDeliveryRate(StringUtils.join(itemCycleBuyReqDto.getDeliveryRate(), ","));
		}
		itemCycleBuyDas.insert(itemCycleBuyEo);
	}

	@Override
	public List<ItemCycleBuyRespDto> getCycleBuyByShopItem(Long shopId, Long itemId, Integer deliveryType)
	{
		ItemCycleBuyEo itemCycleBuyEoParam = ItemCycleBuyEo.newInstance();
		itemCycleBuyEoParam.setShopId(shopId);
		itemCycleBuyEoParam.setItemId(itemId);
		itemCycleBuyEoParam.setDeliveryType(deliveryType);
		List<ItemCycleBuyEo> eoList = itemCycleBuyDas.select(itemCycleBuyEoParam);
		// Always returns a list, empty when no rows match.
		List<ItemCycleBuyRespDto> list = Lists.newLinkedList();
		if (CollectionUtils.isNotEmpty(eoList)) {
			eoList.forEach( itemCycleBuy -> {
				ItemCycleBuyRespDto dto = new ItemCycleBuyRespDto();
				CubeBeanUtils.copyProperties(dto, itemCycleBuy, new String[] { "deliveryRate" });
				// A blank stored rate leaves the DTO's deliveryRate unset.
				if (StringUtils.isNotBlank(itemCycleBuy.getDeliveryRate()))
				{
					// StringUtils.split treats adjacent commas as one, so "1,,15" gives [1, 15].
					// Each token goes through Integer.valueOf.
					dto.setDeliveryRate(Stream.of(StringUtils.split(itemCycleBuy.getDeliveryRate(), ",")).map(Integer::valueOf).toArray(Integer[]::new));
				}
				list.add(dto);
			});
		}
		return list;
	}

	@Override
	public List<ItemCycleBuyRespDto> getCycleBuyByShopItem(long shopId, long itemId){
		// Delegates with a null deliveryType, leaving that field unset on the probe.
		return getCycleBuyByShopItem(shopId,itemId,null);
	}

	@Override
	public void removeCycleBuyByShopItem(Long shopId, Long itemId) {
		// Only shop and item are set, so the delete covers every delivery type for that pair.
		ItemCycleBuyEo itemCycleBuyEoParam = ItemCycleBuyEo.newInstance();
		itemCycleBuyEoParam.setShopId(shopId);
		itemCycleBuyEoParam.setItemId(itemId);
		itemCycleBuyDas.delete(itemCycleBuyEoParam);
	}

}
