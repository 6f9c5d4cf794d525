/*
 * Spring bean "buydeemItemExtendService" that stores item extension rows, converting each request
 * DTO into an ItemExtendEo and passing it to itemExtendDas.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>商品扩展信息服务实现</p>
 */
@Service(value = "buydeemItemExtendService")
public class BuydeemItemExtendServiceImpl extends AbstractItemExtendServiceImpl {
	
    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * Inserts a new row on every call without checking for an existing item code, and returns the
     * id found on the entity after the insert.
     */
    @Override
    public Long addItemExtend(ItemExtendReqDto addReqDto) {

        ItemExtendEo itemExtendEo = new ItemExtendEo();
        DtoHelper.dto2Eo(addReqDto, itemExtendEo);
        itemExtendDas.insert(itemExtendEo);

        return itemExtendEo.getId();
    }

    /**
     * Builds a fresh entity from the DTO, so the update relies on the DTO carrying the row's id.
     */
    @Override
    public void modifyItemExtend(ItemExtendReqDto modifyReqDto) {

        ItemExtendEo itemExtendEo = new ItemExtendEo();
        DtoHelper.dto2Eo(modifyReqDto, itemExtendEo);
        itemExtendDas.updateSelective(itemExtendEo);

    }
}
