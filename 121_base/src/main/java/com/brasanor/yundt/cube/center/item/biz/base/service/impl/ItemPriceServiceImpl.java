/*
 * Stores item prices through ItemPriceDas. Single inserts always start inactive, and batch inserts
 * need a non-empty list. Queries go by item id or by example. Batch removal by SKU ids builds an
 * IN filter on the sku_id column.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.constants.OptStatus;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("itemPriceService")
public class ItemPriceServiceImpl implements IItemPriceService {

    private static Logger logger = LoggerFactory.getLogger(ItemPriceServiceImpl.class);

    @Resource
    private ItemPriceDas itemPriceDas;

    @Override
    public Long addItemPrice(ItemPriceEo itemPriceEo) {
        // Whatever activity flag the caller set is overwritten with DISABLED before insert. This
        // path is not transactional, unlike the batch methods.
        itemPriceEo.setIsActived(OptStatus.DISABLED.getStatus()); //默认值
        itemPriceDas.insert(itemPriceEo);
        return itemPriceEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatchItemPrice(List<ItemPriceEo> itemPriceEoList) {
        // Null and empty lists are logged and rejected, so insertBatch always receives rows.
        if (CollectionUtils.isEmpty(itemPriceEoList)) {
            logger.error("商品价格列表不能为空");
            throw new ItemBusinessRuntimeException("商品价格列表不能为空");
        }
        itemPriceDas.insertBatch(itemPriceEoList);
    }

    @Override
    public List<ItemPriceEo> queryItemPriceById(Long itemId) {
        // The example eo carries only the item id, so every price row for that item matches.
        ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
        itemPriceEo.setItemId(itemId);
        return itemPriceDas.select(itemPriceEo);
    }

    @Override
    public List<ItemPriceEo> queryItemPrice(ItemPriceEo eo) {
        return itemPriceDas.select(eo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteItemPrice(ItemPriceEo itemPriceEo) {
        itemPriceDas.deleteByExample(itemPriceEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBatchItemPrice(List<Long> skuIds) {
        // Null or empty input returns quietly, whereas batch add throws for the same input.
        if (CollectionUtils.isEmpty(skuIds)) {
            return;
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Ids are joined with commas, so [3, 7] becomes "3,7" inside an IN filter on sku_id.
        sqlFilters.add(SqlFilter.in("sku_id", StringUtils.join(skuIds, ",")));
        ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
        itemPriceEo.setSqlFilters(sqlFilters);
        // The eo holds only the filter, so rows are chosen by SKU id alone.
        itemPriceDas.delete(itemPriceEo);
    }
}
