/*
 * Manages tags and item-tag links through three data-access objects: one for tags, one for
 * item-tag relation rows and one for items. Tag create, read and update calls go straight to the
 * tag store, except that modifyTag checks first that the tag exists. Removing a tag also removes
 * every relation row that points at it. Item lookups go from relation rows to tag ids to the tags
 * themselves. Methods marked @Transactional roll back on any exception, so a batch either
 * completes in full or leaves no changes.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemTagRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.TagDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemTagRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.TagEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemTagServiceImpl implements IItemTagService {

    private static Logger logger = LoggerFactory.getLogger(ItemTagServiceImpl.class);

    @Resource
    private ItemTagRelationDas itemTagRelationDas;

    @Resource
    private TagDas tagDas;

    @Resource
    private ItemDas itemDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int addTagBatch(List<TagEo> tagEos) {
        return tagDas.insertBatch(tagEos);
    }

    @Override
    public Long addTag(TagEo tagEo) {
        tagDas.insert(tagEo);
        // The id is read from the same object after the insert, so the returned value depends on
        // insert filling in the generated key.
        return tagEo.getId();
    }

    @Override
    public void modifyTag(TagEo tagEo) {
        // An id is required, and the tag must already exist; otherwise an error code is thrown and
        // no update is made.
        if (null == tagEo.getId()) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        TagEo exists = tagDas.selectByPrimaryKey(tagEo.getId());
        if (exists == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_TAG);
        }
        tagDas.updateSelective(tagEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTag(Long id) {
        // The tag and each of its relation rows are deleted one by one inside one transaction, so
        // a failure on any row also restores the tag.
        tagDas.logicDeleteById(id);
        // 标签和商品关联关系以及被删除
        ItemTagRelationEo exam = ItemTagRelationEo.newInstance();
        exam.setTagId(id);
        List<ItemTagRelationEo> itemTagEos = itemTagRelationDas.select(exam);
        for (ItemTagRelationEo itemTagEo : itemTagEos) {
            itemTagRelationDas.logicDeleteById(itemTagEo.getId());
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(String ids) {
        // Empty tokens are dropped, so "1,,2" removes tags 1 and 2. A non-numeric token throws
        // NumberFormatException, which rolls back every removal already made in this call.
        String[] idList = StringUtils.split(ids, ",");
        for (String id : idList) {
            this.removeTag(Long.valueOf(id));
        }
    }

    @Override
    public PageInfo<TagEo> queryByPage(TagEo tagEo, Integer pageNumber, Integer pageSize) {
        return tagDas.selectPage(tagEo, pageNumber, pageSize);
    }

    @Override
    public TagEo queryById(Long id) {
        return tagDas.selectByPrimaryKey(id);
    }

    @Override
    public List<TagEo> queryItemTagByItemId(Long itemId) {
        ItemTagRelationEo itemTagEo = ItemTagRelationEo.newInstance();
        itemTagEo.setItemId(itemId);
        List<ItemTagRelationEo> itemTagEos = itemTagRelationDas.select(itemTagEo);
        // Returning early avoids building an IN filter from an empty id list.
        if (CollectionUtils.isEmpty(itemTagEos)) {
            return Lists.newArrayList();
        } else {
            List<Long> tagIds = itemTagEos.stream().map(StdItemTagRelationEo::getTagId).collect(Collectors.toList());

            TagEo example = TagEo.newInstance();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // Tag ids [3, 7] become the filter value "3,7" on the id column.
            sqlFilters.add(SqlFilter.in("id", StringUtils.join(tagIds, ",")));
            example.setSqlFilters(sqlFilters);
            return tagDas.select(example);
        }
    }

    @Override
    public List<ItemTagRelationEo> queryItemTag(String tagIds, Long tenantId, Long instanceId) {
        ItemTagRelationEo itemTagEo = ItemTagRelationEo.newInstance();
        itemTagEo.setOrderBy("id");
        List<SqlFilter> filters = new ArrayList<>();
        // tagIds is passed as is, as the comma-separated IN value. Rows are scoped to the tenant
        // and instance and ordered by id.
        filters.add(SqlFilter.in("tag_id", tagIds));
        itemTagEo.setSqlFilters(filters);
        itemTagEo.setInstanceId(instanceId);
        itemTagEo.setTenantId(tenantId);
        return itemTagRelationDas.select(itemTagEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void relateToItem(List<ItemTagRelationEo> itemTagEos) {
        List<ItemTagRelationEo> insertList = new ArrayList<>();
        // A candidate is skipped if the same item and tag pair is already queued in this call, or
        // if a matching row already exists. It is also skipped, with a log entry instead of an
        // exception, if its item or tag is missing. For input (1,5), (1,5), (2,5) where item 2
        // does not exist, only one (1,5) is inserted.
        for (ItemTagRelationEo itemTagEo : itemTagEos) {
            //避免重复导致新增失败
            if (insertList.stream().anyMatch(e -> Objects.equals(e.getItemId(), itemTagEo.getItemId())
                    && Objects.equals(e.getTagId(), itemTagEo.getTagId()))) {
                continue;
            }
            // The whole candidate is used as the example, so every field set on it narrows the
            // existing-row check.
            List<ItemTagRelationEo> tagEos = itemTagRelationDas.select(itemTagEo);
            if (CollectionUtils.isNotEmpty(tagEos)) {
                continue;
            }
            //检查商品是否存在
            ItemEo itemEo = itemDas.selectByPrimaryKey(itemTagEo.getItemId());
            if (null == itemEo) {
                logger.info(ItemExceptionCode.NON_EXIST_ITEM.getCode() + "错误信息：{}", ItemExceptionCode.NON_EXIST_ITEM.getMsg());
                continue;
            }
            //检查标签是否存在
            TagEo tagEo = tagDas.selectByPrimaryKey(itemTagEo.getTagId());
            if (null == tagEo) {
                logger.info(ItemExceptionCode.NON_EXIST_TAG.getCode() + "错误信息：{}", ItemExceptionCode.NON_EXIST_TAG.getMsg());
                continue;
            }
            // Queued rows are written in a single batch insert after the loop.
            insertList.add(itemTagEo);
        }

        //批量添加
        itemTagRelationDas.insertBatch(insertList);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeRelation(List<ItemTagRelationEo> itemTagEos) {
        for (ItemTagRelationEo itemTagEo : itemTagEos) {
            // Each entry is used as an example, and every row it matches is deleted.
            itemTagRelationDas.deleteByExample(itemTagEo);
        }
    }

}
