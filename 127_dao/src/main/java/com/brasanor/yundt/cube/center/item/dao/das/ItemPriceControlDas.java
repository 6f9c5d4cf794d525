/*
 * Reads and batch-updates price-control detail rows. The queries run the caller's MyBatis-Plus
 * QueryWrapper through the mapper's selectList, and the batch update goes to a custom mapper
 * statement.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemPriceControlEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemPriceControlMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品标准价-控制明细表 服务实现类
 * </p>
 *
 */
@Service
public class ItemPriceControlDas extends AbstractBaseDas<ItemPriceControlEo, String> {

    @Resource
    private ItemPriceControlMapper itemPriceControlMapper;

    /**
     * 商品价格列表分页查询
     * @param wrapper
     * @return
     */
    public List<ItemPriceControlEo> queryListByPage(QueryWrapper<ItemPriceControlEo> wrapper) {
        // No paging is applied here. Any page limit must come from the caller, for example
        // PageHelper.startPage called on this thread just before; otherwise every row the wrapper
        // matches is returned.
        return itemPriceControlMapper.selectList(wrapper);
    }

    /**
     * 批量修改数据
     * @param itemPriceControlEoList
     */
    public void batchModifyControlPrice(List<ItemPriceControlEo> itemPriceControlEoList) {
        itemPriceControlMapper.batchModifyControlPrice(itemPriceControlEoList);
    }

    /**
     * 根据skuCode查询商品审核价格
     * @param wrapper
     * @return
     */
    public List<ItemPriceControlEo> queryListByCode(QueryWrapper<ItemPriceControlEo> wrapper) {
        // Behaves exactly like queryListByPage; the caller has to put the skuCode filter into the
        // wrapper.
        return itemPriceControlMapper.selectList(wrapper);
    }
}
