/*
 * Thin service over ItemBundleRelationDas for item bundle relations. It inserts one or many,
 * deletes by id, by a list of entities or by item id, and applies selective updates. It also
 * queries by id, by example, or by example with paging. Batch insert and batch delete return the
 * row counts reported by the DAS.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.biz.base.service.IBundleItemService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bundleItemService")
public class BundleItemServiceImpl implements IBundleItemService {

    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int addBundleItemBatch(List<ItemBundleRelationEo> bundleItemEos) {
        return this.itemBundleRelationDas.insertBatch(bundleItemEos);
    }

    /**
     * Returns the id held by the entity after insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addBundleItem(ItemBundleRelationEo bundleItemEo) {
        this.itemBundleRelationDas.insert(bundleItemEo);
        return bundleItemEo.getId();
    }

    @Override
    public void removeById(Long id) {
        this.itemBundleRelationDas.deleteById(id);
    }

    /**
     * The example sets only itemId, so every relation row for that item matches and is deleted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByItemId(Long itemId) {
        ItemBundleRelationEo bundleItemEo = ItemBundleRelationEo.newInstance();
        bundleItemEo.setItemId(itemId);
        this.itemBundleRelationDas.deleteByExample(bundleItemEo);
    }

    /**
     * Reads each entity's id and deletes by that id list; the other fields of the entities are not
     * consulted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int removeByIds(List<ItemBundleRelationEo> bundleItemEos) {
        List<Long> ids =  bundleItemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        return this.itemBundleRelationDas.deleteByIds(ids);
    }

    /**
     * Passes the entity to updateSelective, so only fields set on it are meant to change.
     */
    @Override
    public void modifyBundleItem(ItemBundleRelationEo bundleItemEo) {
        this.itemBundleRelationDas.updateSelective(bundleItemEo);
    }

    @Override
    public ItemBundleRelationEo queryById(Long id) {
        return this.itemBundleRelationDas.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<ItemBundleRelationEo> queryByPage(ItemBundleRelationEo bundleItemEo, Integer pageNum, Integer pageSize) {
        return this.itemBundleRelationDas.selectPage(bundleItemEo, pageNum, pageSize);
    }

    @Override
    public List<ItemBundleRelationEo> queryByList(ItemBundleRelationEo bundleItemEo) {
        return this.itemBundleRelationDas.select(bundleItemEo);
    }
}
