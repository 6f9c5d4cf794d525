/*
 * Keeps item price types through ItemPriceTypeDas. add inserts and returns the EO's id, modify
 * updates only after confirming the row exists, and removal goes through logicDeleteById. The
 * queries use the given EO as the filter for a page, or look a row up by id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPriceTypeService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceTypeDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceTypeEo;
import com.github.pagehelper.PageInfo;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;

/**
 * Item price types, kept through ItemPriceTypeDas.
 */
@Service("itemPriceTypeService")
public class PriceTypeServiceImpl implements IPriceTypeService {

    @Resource
    private ItemPriceTypeDas itemPriceTypeDas;

    @Override
    public Long add(ItemPriceTypeEo itemPriceTypeEo) {
        itemPriceTypeDas.insert(itemPriceTypeEo);
        return itemPriceTypeEo.getId();
    }

    @Override
    public void modify(ItemPriceTypeEo itemPriceTypeEo) {
        // A missing row raises RECORD_NOT_EXIST instead of updating nothing.
        if (itemPriceTypeDas.selectByPrimaryKey(itemPriceTypeEo.getId()) == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }
        itemPriceTypeDas.updateSelective(itemPriceTypeEo);
    }

    @Override
    public void removePriceType(Long id, Long shopId, Long itemId) {
        // The id alone selects the row, and unlike modify there is no existence check first.
        itemPriceTypeDas.logicDeleteById(id);
    }

    @Override
    public PageInfo<ItemPriceTypeEo> queryListForPage(ItemPriceTypeEo itemPriceTypeEo, Integer pageNum, Integer pageSize) {
        return itemPriceTypeDas.selectPage(itemPriceTypeEo, pageNum, pageSize);
    }

    @Override
    public ItemPriceTypeEo getById(Long id) {
        // Returns whatever selectByPrimaryKey gives; modify treats a null from the same call as a
        // missing row.
        return itemPriceTypeDas.selectByPrimaryKey(id);
    }
}
