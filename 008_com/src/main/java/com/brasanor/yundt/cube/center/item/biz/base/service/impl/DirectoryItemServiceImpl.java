/*
 * Maintains a tree of directory rows (DirEo) in which each row carries a parentId, a rootId and
 * lv/rv interval bounds, and keeps four kinds of side rows: links between directories,
 * front/shop-to-back relations, item-to-directory relations and index rows. Subtree reads load one
 * node, then every row with the same rootId whose lv is above and whose rv is below that node's,
 * and pass the flat list to TreeDto.createTreeDto. Sibling order lives in an integer sort column:
 * reorders are done on an in-memory list, and updateDirEoSort then writes the values 0..n-1 back.
 * Methods marked @Transactional roll back on any Exception, so a business exception thrown late in
 * a call also undoes the inserts made earlier in it.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.constants.DirSortEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirTreeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.plugin.EnableCachePlugin;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryService;
import com.brasanor.yundt.cube.center.item.biz.base.service.contants.ItemConstant;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirIndexDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.FrontShopRelationBackDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.FrontShopRelationBackEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("directoryItemService")
public class DirectoryItemServiceImpl implements IDirectoryItemService {

    private Logger logger = LoggerFactory.getLogger(DirectoryItemServiceImpl.class);

    /**
     * Main table access: primary-key lookups, example queries, counts and the lv/rv bookkeeping
     * calls.
     */
    @Resource
    private DirDas dirDas;

    /**
     * Index rows, each pointing at a top directory through rootId and carrying dirUsage, shopId
     * and naming fields.
     */
    @Resource
    private DirIndexDas dirIndexDas;

    /**
     * Item-to-directory relations, read by queryShopDirList and copied by mergeDir.
     */
    @Resource
    private DirItemRelationDas dirItemRelationDas;

    /**
     * Directory-to-directory link rows (dirId to linkDirId), scoped by instance and tenant.
     */
    @Resource
    private DirRelationDas dirRelationDas;

    @Resource
    private DirPropRelationDas dirPropRelationDas;

    /**
     * Used for index lookups and for loading directories by id in sort order.
     */
    @Autowired
    private IDirectoryService directoryService;

    /**
     * Relations between a front or shop directory (frontShopId, optional shopId) and a back
     * directory (backId).
     */
    @Resource
    private FrontShopRelationBackDas frontShopRelationBackDas;

    /**
     * Inserts one directory under its parent, records its back relations from the comma list in
     * frontRelationBack, and links it to each id in links; it returns the generated id.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long saveDirectoryItem(DirEo dir, List<Long> links) {

        // A node without a parent starts its own tree with the bounds lv=1, rv=2.
        if (ItemConstant.ROOT_NODE.equals(dir.getParentId()) || dir.getParentId() == null) {
            dir.setLv(1);
            dir.setRv(2);
        } else {
            // A missing parent aborts before anything is written.
            DirEo parent = dirDas.selectByPrimaryKey(dir.getParentId());
            if (null == parent) {
                throw new RuntimeException("\u7236\u8282\u70b9\u4e0d\u5b58\u5728\uff0c \u4e0d\u5141\u8bb8\u65b0\u589e");
            }

            // The parent's rootId is unboxed here, so it must be non-null; a value of 0 marks the
            // parent as a top node, and the parent's own id then becomes the new node's root.
            if (parent.getRootId() == 0L) {
                dir.setRootId(dir.getParentId());
            } else {
                dir.setRootId(parent.getRootId());
            }

            // The child takes bounds just after the parent's rv; for example, a parent with lv=1,
            // rv=2 gives the child lv=2, rv=3. updateForInsert runs with these bounds before the
            // new row exists.
            dir.setLv(parent.getRv());
            dir.setRv(parent.getRv() + 1);
            dirDas.updateForInsert(dir);
        }
        // The sort value is the number of existing siblings with the same parent, instance and
        // tenant, counted before the insert, so the new node goes last; with siblings sorted 0, 1
        // and 2 it gets 3.
        DirEo param = new DirEo();
        param.setParentId(dir.getParentId());
        param.setInstanceId(dir.getInstanceId());
        param.setTenantId(dir.getTenantId());
        dir.setSort(dirDas.count(param));
        // The relation rows are built after the insert because they use dir.getId().
        String frontRelationBack = dir.getFrontRelationBack();
        dirDas.insert(dir);
        insertFrontShopRelationBackDEo(dir, frontRelationBack);

        // A top node is its own root, which can only be stored once the insert has produced its
        // id, so a second update is needed.
        if (ItemConstant.ROOT_NODE.equals(dir.getParentId()) || null == dir.getParentId()) {
            dir.setRootId(dir.getId());
            dirDas.updateSelective(dir);
        }

        // Each link id must be non-null and must name an existing directory of the same tenant; a
        // failure throws and rolls back the directory insert too. dir.getTenantId() must be
        // non-null.
        if (CollectionUtils.isNotEmpty(links)) {
            for (Long linkDirId : links) {
                if (linkDirId == null) {
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
                }
                DirEo dirEo = dirDas.selectByPrimaryKey(linkDirId);
                if (dirEo == null || !dir.getTenantId().equals(dirEo.getTenantId())) {
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
                }

                DirRelationEo dirRelationEo = new DirRelationEo();
                dirRelationEo.setDirId(dir.getId());
                dirRelationEo.setLinkDirId(linkDirId);
                dirRelationEo.setInstanceId(dir.getInstanceId());
                dirRelationEo.setTenantId(dir.getTenantId());
                dirRelationDas.insert(dirRelationEo);
            }
        }
        return dir.getId();
    }


    /**
     * Follows the same placement, sort and relation steps as saveDirectoryItem, but takes the
     * links as DirEo objects whose ids are stored as given, without the existence or tenant
     * lookup.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveDirectoryItemList(DirEo dir, List<DirEo> list) {
        if (ItemConstant.ROOT_NODE.equals(dir.getParentId()) || dir.getParentId() == null) {
            dir.setLv(1);
            dir.setRv(2);
        } else {
            DirEo parent = dirDas.selectByPrimaryKey(dir.getParentId());
            if (null == parent) {
                throw new RuntimeException("\u7236\u8282\u70b9\u4e0d\u5b58\u5728\uff0c \u4e0d\u5141\u8bb8\u65b0\u589e");
            }

            if (parent.getRootId() == 0L) {
                dir.setRootId(dir.getParentId());
            } else {
                dir.setRootId(parent.getRootId());
            }

            dir.setLv(parent.getRv());
            dir.setRv(parent.getRv() + 1);
            dirDas.updateForInsert(dir);
        }
        DirEo param = new DirEo();
        param.setParentId(dir.getParentId());
        param.setInstanceId(dir.getInstanceId());
        param.setTenantId(dir.getTenantId());
        dir.setSort(dirDas.count(param));
        String frontRelationBack = dir.getFrontRelationBack();
        dirDas.insert(dir);
        insertFrontShopRelationBackDEo(dir, frontRelationBack);

        if (ItemConstant.ROOT_NODE.equals(dir.getParentId()) || null == dir.getParentId()) {
            dir.setRootId(dir.getId());
            dirDas.updateSelective(dir);
        }

        // With no links, the method returns the new id straight after the directory and its back
        // relations are stored.
        if (CollectionUtils.isEmpty(list)) {
            return dir.getId();
        }
        for (DirEo dirEo : list) {
            DirRelationEo dirRelationEo = new DirRelationEo();
            dirRelationEo.setDirId(dir.getId());
            dirRelationEo.setLinkDirId(dirEo.getId());
            dirRelationEo.setInstanceId(dir.getInstanceId());
            dirRelationEo.setTenantId(dir.getTenantId());
            dirRelationDas.insert(dirRelationEo);
        }

        return dir.getId();
    }



    /**
     * 插入店铺目录关联
     *
     * @param frontRelationBack
     */
    private void insertFrontShopRelationBackDEo(DirEo dir, String frontRelationBack) {
        // Splits the comma list, drops repeated tokens while keeping first-seen order ("5,7,5"
        // gives [5,7]), and inserts one relation per token, with backId set to the token and
        // frontShopId set to the directory's id; shopId is left unset.
        List<FrontShopRelationBackEo> frontShopRelationBackEos = new ArrayList<>();
        try {
            if (StringUtils.isNotEmpty(frontRelationBack)) {
                // String.split drops trailing empty tokens, so "5,7," gives [5,7]; an empty or
                // non-numeric token in the middle makes Long.valueOf throw, which the catch below
                // turns into a BizException.
                String[] split = frontRelationBack.split(",");
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    if (!strings.contains(split[i])) {
                        strings.add(split[i]);
                    }
                }
                if (CollectionUtils.isNotEmpty(strings)) {
                    for (String s : strings) {
                        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
                        frontShopRelationBackEo.setBackId(Long.valueOf(s));
                        frontShopRelationBackEo.setFrontShopId(dir.getId());
                        frontShopRelationBackEos.add(frontShopRelationBackEo);
                        logger.info("\u6253\u5370\u63d2\u5165it_dir:{}", JSON.toJSONString(frontShopRelationBackEos));
                    }
                }
                if (CollectionUtils.isNotEmpty(frontShopRelationBackEos)) {
                    frontShopRelationBackDas.insertBatch(frontShopRelationBackEos);
                }
            }
        } catch (Exception e) {
            logger.info("\u63d2\u5165it_dir\u8868\u5931\u8d25:{}", e);
            throw new BizException("\u63d2\u5165it_dir\u8868\u5931\u8d25");
        }
    }

    /**
     * Deletes a leaf directory logically and also logically deletes the relations in which it is
     * either the front/shop side or the back side.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteDirectoryItem(Long id) {
        if (id == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
        }
        // The child count filters only on parentId, and any child at all blocks the delete.
        DirEo example = DirEo.newInstance();
        example.setParentId(id);
        int total = dirDas.count(example);

        if (total > 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EXIST_DIR_CHILD);
        }

        // An id that has no row returns without any change, but only after the child check has
        // run.
        DirEo dir = dirDas.selectByPrimaryKey(id);
        if (dir == null) {
            return;

        }
        dirDas.logicDeleteById(id);
        //逻辑删除关联关系
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setFrontShopId(id);
        DirIndexEo dirIndexEo = new DirIndexEo();
        dirIndexEo.setRootId(id);
        List<DirIndexEo> dirIndexEoList = dirIndexDas.select(dirIndexEo);
        if (CollectionUtils.isNotEmpty(dirIndexEoList)) {
            frontShopRelationBackEo.setShopId(dirIndexEoList.get(0).getShopId());
        }

        frontShopRelationBackDas.logicDelete(frontShopRelationBackEo);
        // A second delete matches the rows where this directory is the back side.
        FrontShopRelationBackEo backEo = new FrontShopRelationBackEo();
        backEo.setBackId(id);
        frontShopRelationBackDas.logicDelete(backEo);
        // Only nodes whose parentId differs from ROOT_NODE go through updateForDelete, which is
        // passed the row as it stood before the delete.
        if (!ItemConstant.ROOT_NODE.equals(dir.getParentId())) {
            dirDas.updateForDelete(dir);
        }
    }

    /**
     * A null example throws; otherwise the rows matching the example's fields and filters are
     * returned as the DAO gives them.
     */
    @Override
    public List<DirEo> queryDirectoryItem(DirEo dirExample) {
        if (dirExample == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        List<DirEo> dirEoList = dirDas.select(dirExample);
        return dirEoList;
    }

    @Override
    public List<DirEo> queryByIds(List<Long> ids) {
        DirEo dirExample = DirEo.newInstance();

        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The ids are joined into one comma-separated string for the IN filter.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        dirExample.setSqlFilters(sqlFilters);

        return queryDirectoryItem(dirExample);
    }

    @Override
    public List<DirEo> queryByParentIds(List<Long> parentId) {
        // An empty or null list returns null, not an empty list.
        if (CollectionUtils.isEmpty(parentId)) {
            return null;
        }

        DirEo dirExample = DirEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("parent_id", StringUtils.join(parentId, ",")));
        dirExample.setSqlFilters(sqlFilters);

        return queryDirectoryItem(dirExample);
    }

    /**
     * Finds the directories an item is placed in for a shop, optionally narrowed by busType and
     * dirType, with the newest relation (highest id) first.
     */
    @Override
    public List<DirectoryItemRespDto> queryShopDirList(Long itemId, Long shopId, Integer busType, String dirType) {

        List<DirectoryItemRespDto> directoryItemRespDtos = Lists.newArrayList();
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        dirsItemsEo.setItemId(itemId);
        dirsItemsEo.setShopId(shopId);
        if (busType != null) {
            dirsItemsEo.setBusType(busType);
        }
        if (StringUtils.isNotEmpty(dirType)) {
            dirsItemsEo.setDirType(dirType);
        }
        // 查询DirId 的次序颠倒
        dirsItemsEo.setOrderByDesc("id");
        // Each relation costs one primary-key lookup, and the results keep the relation order.
        List<DirItemRelationEo> dataList = dirItemRelationDas.select(dirsItemsEo, false);
        if (CollectionUtils.isNotEmpty(dataList)) {
            dataList.forEach(dirItemRelationEo -> {
                DirEo dirEo = dirDas.selectByPrimaryKey(dirItemRelationEo.getDirId());
                DirectoryItemRespDto directoryItemRespDto = new DirectoryItemRespDto();
                DtoHelper.eo2Dto(dirEo, directoryItemRespDto);
                directoryItemRespDtos.add(directoryItemRespDto);
            });
        }
        return directoryItemRespDtos;
    }

    /**
     * Saves changed directory fields, then rebuilds both the back relations and the link rows of
     * the directory from the arguments.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateDirectoryItem(DirEo dir, List<Long> linkDirIdList) {

        if (dir == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
        }

        DirEo dirEo = dirDas.selectByPrimaryKey(dir.getId());
        if (dirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);

        }

        // When the caller sends no link but one is stored, the row is reloaded, which picks up the
        // values just written, and saved through dirDas.update with link set to null.
        dirDas.updateSelective(dir);

        if (dir.getLink() == null && dirEo.getLink() != null) {
            dirEo = dirDas.selectByPrimaryKey(dir.getId());
            dirEo.setLink(null);
            dirDas.update(dirEo);
        }
        //修改目录时更新目录落回店铺关联数据
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setFrontShopId(dir.getId());
        frontShopRelationBackEo.setShopId(dir.getShopId());
        frontShopRelationBackDas.delete(frontShopRelationBackEo);
        String frontRelationBack1 = dir.getFrontRelationBack();
        if (StringUtils.isNotEmpty(frontRelationBack1)) {
            String[] split = frontRelationBack1.split(",");
            List<FrontShopRelationBackEo> frontShopRelationBackEos = new ArrayList<>();
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                if (!strings.contains(split[i])) {
                    strings.add(split[i]);
                }
            }
            if (CollectionUtils.isNotEmpty(strings)){
                for (String s : strings) {
                    FrontShopRelationBackEo frontShopRelationBackEo1 = new FrontShopRelationBackEo();
                    frontShopRelationBackEo1.setFrontShopId(dir.getId());
                    frontShopRelationBackEo1.setShopId(dir.getShopId());
                    frontShopRelationBackEo1.setBackId(Long.valueOf(s));
                    frontShopRelationBackEos.add(frontShopRelationBackEo1);
                }
            }

            if (CollectionUtils.isNotEmpty(frontShopRelationBackEos)) {
                frontShopRelationBackDas.insertBatch(frontShopRelationBackEos);
            }
        }

        // Every link row of the directory in its instance and tenant is removed first, so an empty
        // linkDirIdList leaves it with no links.
        DirRelationEo dirRelationEo = new DirRelationEo();
        dirRelationEo.setDirId(dirEo.getId());
        dirRelationEo.setInstanceId(dirEo.getInstanceId());
        dirRelationEo.setTenantId(dirEo.getTenantId());
        dirRelationDas.delete(dirRelationEo);

        if (CollectionUtils.isEmpty(linkDirIdList)) {
            return;
        }
        for (Long linkDirId : linkDirIdList) {

            // A link to a missing directory or one of another tenant throws, and the rollback
            // restores the deleted link rows.
            DirEo checkDirEo = dirDas.selectByPrimaryKey(linkDirId);
            if (checkDirEo == null || !checkDirEo.getTenantId().equals(dirEo.getTenantId())) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }

            dirRelationEo = new DirRelationEo();
            dirRelationEo.setDirId(dirEo.getId());
            dirRelationEo.setLinkDirId(linkDirId);
            dirRelationEo.setInstanceId(dirEo.getInstanceId());
            dirRelationEo.setTenantId(dirEo.getTenantId());
            dirRelationDas.insert(dirRelationEo);
        }
    }

    /**
     * Builds one subtree per requested root, in the roots' sort order, and concatenates the
     * results.
     */
    @Override
    public List<TreeDto<DirectoryItemRespDto>> queryDirByRootIds(List<Long> rootIds, Integer status) {

        List<TreeDto<DirectoryItemRespDto>> trees = new ArrayList<>();
        // An empty or null rootIds returns null, not an empty list.
        if (CollectionUtils.isEmpty(rootIds)) {
            return null;
        }
        DirEo dirEo = new DirEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", StringUtils.join(rootIds, ",")));
        dirEo.setSqlFilters(sqlFilterList);
        dirEo.setOrderBy("sort");
        dirEo.setStatus(status);

        List<DirEo> dirEoList = dirDas.select(dirEo);

        // status filters both the roots and their descendants, though queryDirByRootId still adds
        // the root itself without checking it.
        for (DirEo eo : dirEoList) {
            //根据目录 Id查询 生级目录结构
            List<DirEo> dirList = queryDirByRootId(eo.getId(), status);

            if (CollectionUtils.isNotEmpty(dirList)) {
                List<DirectoryItemRespDto> dtoList = new ArrayList<>();
                DtoHelper.eoList2DtoList(dirList, dtoList, DirectoryItemRespDto.class);
                List<TreeDto<DirectoryItemRespDto>> tree = TreeDto.createTreeDto(dtoList);
                trees.addAll(tree);
            }
        }
        return trees;
    }

    /**
     * 目录落回店铺目录结构查询
     *
     * @param id
     * @return
     */
    @Override
    public List<TreeDto<DirectoryItemRespDto>> getDirById(Long id, String dirUsage, Integer status, Long shopId) {
        // Starting from a back directory and a shop, finds the related front/shop directories and
        // returns a subtree for each, ordered by sort; a null id returns null.
        List<TreeDto<DirectoryItemRespDto>> trees = new ArrayList<>();
        if (id == null) {
            return null;
        }
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setBackId(id);
        frontShopRelationBackEo.setShopId(shopId);
        List<FrontShopRelationBackEo> select = frontShopRelationBackDas.select(frontShopRelationBackEo);

        // frontShopId values are collected as given, duplicates included, and the list is passed
        // to the IN filter directly.
        List<Long> frontOrShopIds = select.stream().map(e -> e.getFrontShopId()).collect(Collectors.toList());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", frontOrShopIds));
        DirEo dirEo = new DirEo();
        dirEo.setOrderBy("sort");
        dirEo.setStatus(status);
        dirEo.setSqlFilters(sqlFilters);

        List<DirEo> dirEoList = dirDas.select(dirEo);

        for (DirEo eo : dirEoList) {
            //根据目录 Id查询 生级目录结构
            List<DirEo> dirList = queryDirByRootId(eo.getId(), status);
            if (CollectionUtils.isNotEmpty(dirList)) {
                List<DirectoryItemRespDto> dtoList = new ArrayList<>();
                DtoHelper.eoList2DtoList(dirList, dtoList, DirectoryItemRespDto.class);
                List<TreeDto<DirectoryItemRespDto>> tree = TreeDto.createTreeDto(dtoList);
                trees.addAll(tree);
            }
        }
        return trees;
    }

    @Override
    public List<Long> queryListDirById(Long id, String dirUsage) {

        // With dirUsage "shop" the method returns the relations' shopId values, and with "front"
        // their frontShopId values; any other usage, or no relations, gives null, and duplicates
        // are kept.
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setBackId(id);
        List<FrontShopRelationBackEo> select = frontShopRelationBackDas.select(frontShopRelationBackEo);
        if (CollectionUtils.isEmpty(select)) {
            return null;
        }

        if (StringUtils.equals("shop", dirUsage)) {

            List<Long> frontOrShopIds = select.stream().map(e -> e.getShopId()).collect(Collectors.toList());
            return frontOrShopIds;
        } else if (StringUtils.equals("front", dirUsage)) {
            //落回前台目录找backId
            List<Long> frontOrShopIds = select.stream().map(e -> e.getFrontShopId()).collect(Collectors.toList());
            return frontOrShopIds;
        } else {
            return null;
        }

    }



    /**
     * @see IDirectoryItemService#initTree()
     */
    @Override
    public void initTree() {
        // Recomputes lv/rv for every directory: all rows are loaded in sort order, built into a
        // forest, and each top tree is numbered from index 0, so every top node gets lv=1.
        DirEo example = DirEo.newInstance();
        example.setOrderBy("sort");
        List<DirEo> roots = dirDas.select(example);
        List<TreeDto<DirEo>> trees = TreeDto.createTreeDto(roots);
        for (TreeDto<DirEo> treeDto : trees) {
            updateLvRv(treeDto, 0);
        }
    }

    /**
     * 更新 lv, rv.
     *
     * @param tree
     * @param index
     */
    private int updateLvRv(TreeDto<DirEo> tree, int index) {
        // Sets lv=index+1 on the node. A leaf gets rv=index+2 and returns that value; for other
        // nodes the children are pushed onto a stack and popped in reverse, so the last child is
        // numbered first.
        Stack<TreeDto<DirEo>> stack = new Stack<>();
        DirEo updateEo = DirEo.newInstance();
        updateEo.setId(tree.getNode().getId());
        updateEo.setLv(index + 1);
        if (CollectionUtils.isNotEmpty(tree.getChildren())) {
            for (TreeDto<DirEo> treeDto : tree.getChildren()) {
                stack.push(treeDto);
            }
        } else {
            updateEo.setRv(index + 2);
            dirDas.updateSelective(updateEo);
            return index + 2;
        }

        // rv carries the last number used. A child that has children returns one less than its own
        // rv, hence the +1; a leaf returns its rv. For a root with leaf children A then B, B gets
        // lv 2, rv 3, A gets lv 4, rv 5, and the root gets lv 1, rv 6.
        int rv = index + 1;
        while (!stack.empty()) {
            tree = stack.pop();
            if (null != tree) {
                if (CollectionUtils.isNotEmpty(tree.getChildren())) {
                    rv = updateLvRv(tree, rv) + 1;
                } else {
                    rv = updateLvRv(tree, rv);
                }
            }
        }
        // The node closes with rv+1 but returns rv, which is why the caller adds 1 for a child
        // that has children.
        updateEo.setRv(rv + 1);
        dirDas.updateSelective(updateEo);
        return rv;
    }

    /**
     * query dir detail info by rootId
     *
     * @param rootId dir root id
     * @return dir detail info
     */
    private List<DirEo> queryDirByRootId(Long rootId, Integer status) {

        // Returns the node plus every row of the same tree strictly inside its bounds; for a node
        // with lv=2, rv=5, a row with lv=3, rv=4 is included. A missing id returns null.
        DirEo dir = dirDas.selectByPrimaryKey(rootId);
        if (null == dir) {
            return null;
        }

        DirEo example = DirEo.newInstance();
        // The tree is selected through the node's rootId, so this works for inner nodes as well as
        // for roots.
        example.setRootId(dir.getRootId());
        example.setOrderBy("sort");
        example.setStatus(status);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.gt("lv", dir.getLv()));
        sqlFilters.add(SqlFilter.lt("rv", dir.getRv()));
        example.setSqlFilters(sqlFilters);

        // The descendants are ordered by sort and filtered by status, and the node itself is then
        // appended last without either.
        List<DirEo> dirs = dirDas.select(example);
        dirs.add(dir);

        return dirs;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void mergeDir(Long targetId, String sourceIds) {
        // Only a single all-digit source id passes; a comma list or null is rejected. A source
        // equal to the target is also rejected.
        if (!NumberUtils.isDigits(sourceIds) || Long.valueOf(sourceIds).equals(targetId)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        // check dir exist
        DirEo dirEo = dirDas.selectByPrimaryKey(targetId);
        if (dirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
        }
        dirEo = dirDas.selectByPrimaryKey(Long.valueOf(sourceIds));
        if (dirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);

        }

        // Every item relation of the source is copied to a new row pointing at the target; the
        // source's rows stay, and relations the target already holds are not checked for.
        DirItemRelationEo example = DirItemRelationEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("dir_id", sourceIds));
        example.setSqlFilters(sqlFilters);
        List<DirItemRelationEo> dirsItemsEos = dirItemRelationDas.select(example);
        List<DirItemRelationEo> insertList = new ArrayList<>();
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            DirItemRelationEo itemsEo = DirItemRelationEo.newInstance();
            CubeBeanUtils.copyProperties(itemsEo, dirsItemsEo);
            itemsEo.setDirId(targetId);
            insertList.add(itemsEo);
        }
        dirItemRelationDas.insertBatch(insertList);
    }

    /**
     * Maps each id to its link when one is set, or to itself otherwise, and then appends every
     * linked id from the link rows; for example, id 10 with link 20 and link rows to 30 and 31
     * gives [20, 30, 31].
     */
    @EnableCachePlugin
    @Override
    public List<Long> convertLinkDir(List<Long> dirIds, Long instanceId, Long tenantId) {
        List<Long> realDirList = new ArrayList<>();
        for (Long id : dirIds) {
            DirEo dirEo = dirDas.selectByPrimaryKey(id);
            // An id that has no row is skipped completely, including its link rows; duplicates are
            // not removed.
            if (dirEo == null) {
                continue;
            }

            if (null != dirEo.getLink()) {
                realDirList.add(dirEo.getLink());
            } else {
                realDirList.add(id);
            }

            DirRelationEo dirRelationEo = new DirRelationEo();
            dirRelationEo.setDirId(id);
            List<DirRelationEo> dirRelationEoList = dirRelationDas.select(dirRelationEo);
            if (CollectionUtils.isEmpty(dirRelationEoList)) {
                continue;
            }
            for (DirRelationEo relationEo : dirRelationEoList) {
                realDirList.add(relationEo.getLinkDirId());
            }
        }
        return realDirList;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void sortDirectory(Long id, DirectorySortUpdateDto directorySortUpdateDto) {
        // The sort type must be one DirSortEnum knows, and the instance and tenant are required.
        if (directorySortUpdateDto == null || directorySortUpdateDto.getInstanceId() == null || directorySortUpdateDto.getTenantId() == null
                || DirSortEnum.getDescByType(directorySortUpdateDto.getSortType()) == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        // The directory must exist and belong to the instance and tenant of the request.
        DirEo directoryItemEo = dirDas.selectByPrimaryKey(id);
        if (directoryItemEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        } else if (!directorySortUpdateDto.getInstanceId().equals(directoryItemEo.getInstanceId())
                || !directorySortUpdateDto.getTenantId().equals(directoryItemEo.getTenantId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        // 查询同父类目录并按排序规则排序
        DirEo sameParentItemEo = new DirEo();
        sameParentItemEo.setParentId(directoryItemEo.getParentId());
        sameParentItemEo.setOrderBy("sort");
        sameParentItemEo.setInstanceId(directoryItemEo.getInstanceId());
        sameParentItemEo.setTenantId(directoryItemEo.getTenantId());
        // With fewer than two siblings there is nothing to reorder.
        List<DirEo> directoryItemEoList = dirDas.select(sameParentItemEo);
        if (CollectionUtils.isEmpty(directoryItemEoList) || directoryItemEoList.size() == 1) {
            return;
        }

        if (DirSortEnum.BOTTOM.getType().equals(directorySortUpdateDto.getSortType())) {
            // 移行至最底层
            directoryItemEoList.remove(directoryItemEo);
            directoryItemEoList.add(directoryItemEo);
        } else if (DirSortEnum.TOP.getType().equals(directorySortUpdateDto.getSortType())) {
            // 移行至最顶层
            directoryItemEoList.remove(directoryItemEo);
            List<DirEo> newSortList = new ArrayList<>();
            newSortList.add(directoryItemEo);
            newSortList.addAll(directoryItemEoList);
            // 重置为新顺序
            directoryItemEoList.clear();
            directoryItemEoList.addAll(newSortList);
        } else {
            // 增序或减序：与相邻目录交换位置
            int count = directoryItemEoList.size();
            for (int i = 0; i < count; i++) {
                if (directoryItemEoList.get(i).equals(directoryItemEo)) {
                    Integer relatedIndex = null;
                    if (DirSortEnum.INCR.getType().equals(directorySortUpdateDto.getSortType()) && i != 0) {
                        relatedIndex = i - 1;
                    } else if (DirSortEnum.DECR.getType().equals(directorySortUpdateDto.getSortType()) && i != count - 1) {
                        relatedIndex = i + 1;
                    }
                    if (relatedIndex != null) {
                        directoryItemEoList.set(i, directoryItemEoList.get(relatedIndex));
                        directoryItemEoList.set(relatedIndex, directoryItemEo);
                    }
                    break;
                }
            }
        }

        // Every sibling is rewritten with sort 0..n-1, even when nothing moved, which also closes
        // any gaps or ties in the stored values.
        updateDirEoSort(directoryItemEoList);
    }

    /**
     * 前台目录排序API（兼容旧逻辑）
     *
     * @param id
     * @param directorySortUpdateDto
     * @see com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService#compatSortDirectory(java.lang.Long, com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto)
     */
    @Override
    public void compatSortDirectory(Long id, DirectorySortUpdateDto directorySortUpdateDto) {
        // Same checks and TOP/BOTTOM handling as sortDirectory(id, dto); this method carries no
        // @Transactional annotation.
        if (directorySortUpdateDto == null || directorySortUpdateDto.getInstanceId() == null
                || directorySortUpdateDto.getTenantId() == null
                || DirSortEnum.getDescByType(directorySortUpdateDto.getSortType()) == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        DirEo directoryItemEo = dirDas.selectByPrimaryKey(id);
        if (directoryItemEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        } else if (!directorySortUpdateDto.getInstanceId().equals(directoryItemEo.getInstanceId())
                || !directorySortUpdateDto.getTenantId().equals(directoryItemEo.getTenantId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        // 查询同父类目录并按排序规则排序
        DirEo sameParentItemEo = new DirEo();
        sameParentItemEo.setParentId(directoryItemEo.getParentId());
        sameParentItemEo.setOrderBy("sort");
        sameParentItemEo.setInstanceId(directoryItemEo.getInstanceId());
        sameParentItemEo.setTenantId(directoryItemEo.getTenantId());
        List<DirEo> directoryItemEoList = dirDas.select(sameParentItemEo);
        if (CollectionUtils.isEmpty(directoryItemEoList) || directoryItemEoList.size() == 1) {
            return;
        }

        if (DirSortEnum.BOTTOM.getType().equals(directorySortUpdateDto.getSortType())) {
            // 移行至最底层
            directoryItemEoList.remove(directoryItemEo);
            directoryItemEoList.add(directoryItemEo);
        } else if (DirSortEnum.TOP.getType().equals(directorySortUpdateDto.getSortType())) {
            // 移行至最顶层
            directoryItemEoList.remove(directoryItemEo);
            List<DirEo> newSortList = new ArrayList<>();
            newSortList.add(directoryItemEo);
            newSortList.addAll(directoryItemEoList);
            // 重置为新顺序
            directoryItemEoList.clear();
            directoryItemEoList.addAll(newSortList);
        } else {
            // 一级目录移动需要按目录索引调整parentId=0的目录顺序
            if (directoryItemEo.getParentId() == null || directoryItemEo.getParentId() == 0L) {
                sortDirWithSpecParentId(id, directorySortUpdateDto, directoryItemEo);
                return;
            }
            // 增序或减序：与相邻目录交换位置
            int count = directoryItemEoList.size();
            for (int i = 0; i < count; i++) {
                if (directoryItemEoList.get(i).equals(directoryItemEo)) {
                    Integer relatedIndex = null;
                    if (DirSortEnum.INCR.getType().equals(directorySortUpdateDto.getSortType()) && i != 0) {
                        relatedIndex = i - 1;
                    } else if (DirSortEnum.DECR.getType().equals(directorySortUpdateDto.getSortType()) && i != count - 1) {
                        relatedIndex = i + 1;
                    }
                    if (relatedIndex != null) {
                        directoryItemEoList.set(i, directoryItemEoList.get(relatedIndex));
                        directoryItemEoList.set(relatedIndex, directoryItemEo);
                    }
                    break;
                }
            }
        }
        updateDirEoSort(directoryItemEoList);
    }

    @Override
    public List<Long> selectBackNameById(Long id) {
        // Collects the distinct back ids related to a front/shop directory, and returns an empty
        // list when there are none.
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setFrontShopId(id);
        List<FrontShopRelationBackEo> frontShopRelationBackEoList = frontShopRelationBackDas.select(frontShopRelationBackEo);
        List<Long> backIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(frontShopRelationBackEoList)) {
            backIds = frontShopRelationBackEoList.stream().map(s -> s.getBackId()).distinct().collect(Collectors.toList());
        }
        return backIds;
    }

    @Override
    public List<Long> queryFontDirIdsByBackId(Long id, String dirUsage, Long shopId) {

        // The relations are queried by back id and shopId. "shop" needs a non-null shopId and
        // returns frontShopId values; "front" keeps only the relations without a shopId; anything
        // else, or no relations, gives null.
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setBackId(id);
        frontShopRelationBackEo.setShopId(shopId);
        List<FrontShopRelationBackEo> select = frontShopRelationBackDas.select(frontShopRelationBackEo);
        if (CollectionUtils.isEmpty(select)) {
            return null;
        }

        if (StringUtils.equals("shop", dirUsage) && shopId != null) {

            List<Long> frontOrShopIds = select.stream().map(e -> e.getFrontShopId()).collect(Collectors.toList());
            return frontOrShopIds;
        } else if (StringUtils.equals("front", dirUsage)) {

            List<Long> frontOrShopIds = select.stream().filter(e -> e.getShopId() == null).map(e -> e.getFrontShopId()).collect(Collectors.toList());
            return frontOrShopIds;
        } else {
            return null;
        }
    }

    private void sortDirWithSpecParentId(Long id, DirectorySortUpdateDto directorySortUpdateDto, DirEo directoryItemEo) {
        //查询该目录的第一级目录
        DirIndexEo indexParam = new DirIndexEo();
        indexParam.setRootId(directoryItemEo.getId());
        DirIndexEo indexEo = dirIndexDas.selectOne(indexParam);
        if (indexEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }

        // 查询同父类目录并按排序规则排序
        indexParam.setRootId(null);
        indexParam.setDirUsage(indexEo.getDirUsage());
        indexParam.setInstanceId(indexEo.getInstanceId());
        indexParam.setTenantId(indexEo.getTenantId());
        List<DirIndexEo> indexEoList = dirIndexDas.select(indexParam);
        if (CollectionUtils.isNotEmpty(indexEoList)) {
            List<Long> idsList = new ArrayList<>();
            for (DirIndexEo directoryEo : indexEoList) {
                idsList.add(directoryEo.getRootId());
            }
            // The top directories of those index rows are loaded in sort order, and the node is
            // swapped with its earlier neighbour (INCR) or its later one (DECR).
            List<DirectoryItemRespDto> dirList = directoryService.queryByIds(idsList, "sort");
            if (CollectionUtils.isNotEmpty(dirList)) {
                for (int i = 0; i < dirList.size(); i++) {
                    if (id.equals(dirList.get(i).getId())) {
                        DirEo sourceDirUpdateEo = new DirEo();
                        DirEo targetDirUpdateEo = new DirEo();
                        sourceDirUpdateEo.setId(id);
                        if (DirSortEnum.INCR.getType().equals(directorySortUpdateDto.getSortType()) && i != 0) {
                            targetDirUpdateEo.setId(dirList.get(i - 1).getId());
                            sourceDirUpdateEo.setSort(dirList.get(i - 1).getSort());
                            targetDirUpdateEo.setSort(dirList.get(i).getSort());
                        } else if (DirSortEnum.DECR.getType().equals(directorySortUpdateDto.getSortType()) && i != dirList.size() - 1) {
                            targetDirUpdateEo.setId(dirList.get(i + 1).getId());
                            sourceDirUpdateEo.setSort(dirList.get(i + 1).getSort());
                            targetDirUpdateEo.setSort(dirList.get(i).getSort());
                        }
                        // Only the two sort values are exchanged, with no renumbering, so siblings
                        // that share a sort value keep sharing it; at either end targetDirUpdateEo
                        // has no id and nothing is written.
                        if (targetDirUpdateEo.getId() != null) {
                            dirDas.updateSelective(sourceDirUpdateEo);
                            dirDas.updateSelective(targetDirUpdateEo);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Assigns sort values from 0 in list order and writes each whole row back with dirDas.update.
     */
    private void updateDirEoSort(List<DirEo> dirEoList) {
        if (CollectionUtils.isEmpty(dirEoList)) {
            return;
        }
        int sort = 0;
        for (DirEo eo : dirEoList) {
            eo.setSort(sort++);
            dirDas.update(eo);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void sortDirectory(DirectorySortUpdateDto directorySortUpdateDto) {
        // The ids are read null-safely so that the single check below covers a null request.
        Long instanceId = directorySortUpdateDto == null ? null : directorySortUpdateDto.getInstanceId();
        Long tenantId = directorySortUpdateDto == null ? null : directorySortUpdateDto.getTenantId();
        // 检查参数
        if (directorySortUpdateDto == null || instanceId == null || tenantId == null
                || directorySortUpdateDto.getSourceDirId() == null || directorySortUpdateDto.getTargetDirId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        // 检查来源目录是否存在
        DirEo sourceDirEo = dirDas.selectByPrimaryKey(directorySortUpdateDto.getSourceDirId());
        if (sourceDirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        } else if (!instanceId.equals(sourceDirEo.getInstanceId()) || !tenantId.equals(sourceDirEo.getTenantId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }
        // 检查目标目录是否存在
        DirEo targetDirEo = dirDas.selectByPrimaryKey(directorySortUpdateDto.getTargetDirId());
        if (targetDirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        } else if (!instanceId.equals(targetDirEo.getInstanceId()) || !tenantId.equals(targetDirEo.getTenantId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }

        // 检查目标目录和来源目录是否同级
        if (!sourceDirEo.getParentId().equals(targetDirEo.getParentId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        List<DirEo> newSortList = new ArrayList<>();
        DirEo selectDir = new DirEo();
        selectDir.setOrderBy("sort");
        selectDir.setParentId(sourceDirEo.getParentId());
        selectDir.setInstanceId(directorySortUpdateDto.getInstanceId());
        selectDir.setTenantId(directorySortUpdateDto.getTenantId());

        // TOP puts the source just before the target and BOTTOM just after it, with
        // case-insensitive matching; for siblings [A,S,B,T] with source S and target T, TOP gives
        // [A,B,S,T] and BOTTOM gives [A,B,T,S], renumbered 0..3.
        if (DirSortEnum.TOP.getType().equalsIgnoreCase(directorySortUpdateDto.getSortType())
                || DirSortEnum.BOTTOM.getType().equalsIgnoreCase(directorySortUpdateDto.getSortType())) {
            List<DirEo> sortList = dirDas.select(selectDir);
            if (CollectionUtils.isNotEmpty(sortList)) {
                sortList.remove(sourceDirEo);
                for (int i = 0; i < sortList.size(); i++) {
                    if (DirSortEnum.TOP.getType().equalsIgnoreCase(directorySortUpdateDto.getSortType())) {
                        if (sortList.get(i).getId().equals(targetDirEo.getId())) {
                            //拖拽目录在目标目录之上 (拖拽目录 --->目标目录)
                            newSortList.add(sourceDirEo);
                        }
                        newSortList.add(sortList.get(i));
                    } else if (DirSortEnum.BOTTOM.getType().equalsIgnoreCase(directorySortUpdateDto.getSortType())) {
                        //拖拽目录在目标目录之下 (目标目录 --->拖拽目录)
                        newSortList.add(sortList.get(i));
                        if (sortList.get(i).getId().equals(targetDirEo.getId())) {
                            newSortList.add(sourceDirEo);
                        }
                    }
                }
            }
            updateDirEoSort(newSortList);
            return;
        }

        //交换两个目录的排序字段值
        DirEo sourceDirUpdateEo = new DirEo();
        sourceDirUpdateEo.setId(sourceDirEo.getId());
        sourceDirUpdateEo.setSort(targetDirEo.getSort());

        DirEo targetDirUpdateEo = new DirEo();
        targetDirUpdateEo.setId(targetDirEo.getId());
        targetDirUpdateEo.setSort(sourceDirEo.getSort());

        dirDas.updateSelective(sourceDirUpdateEo);
        dirDas.updateSelective(targetDirUpdateEo);
    }

    @Override
    public List<TreeDto<DirIndexRespDto>> queryDirTreeDetail(RootDirectoryReqDto rootDirectoryReqDto) {
        // Instance and tenant are required.
        if (rootDirectoryReqDto == null || rootDirectoryReqDto.getInstanceId() == null
                || rootDirectoryReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }

        List<TreeDto<DirIndexRespDto>> treeDtoList = new ArrayList<>();

        // The index rows are selected from the request fields, and the name goes through
        // QueryParamUtils.columnLike.
        DirIndexEo dirIndexEo = DirIndexEo.newInstance(rootDirectoryReqDto.getExtFields());
        DtoHelper.dto2Eo(rootDirectoryReqDto, dirIndexEo);
        QueryParamUtils.columnLike(dirIndexEo, "name", dirIndexEo.getName());
        List<DirIndexEo> dirIndexEoList = dirIndexDas.select(dirIndexEo);
        if (CollectionUtils.isEmpty(dirIndexEoList)) {
            return treeDtoList;
        }
        // The root ids go into a set, so each directory is loaded once.
        Set<Long> rootIdList = new HashSet<>();
        for (DirIndexEo indexEo : dirIndexEoList) {
            rootIdList.add(indexEo.getRootId());
        }
        if (CollectionUtils.isEmpty(rootIdList)) {
            return treeDtoList;
        }

        DirEo dirEo = new DirEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", StringUtils.join(rootIdList, ",")));
        dirEo.setSqlFilters(sqlFilterList);
        dirEo.setOrderBy("sort");

        List<DirEo> dirEoList = dirDas.select(dirEo);

        List<TreeDto<DirIndexRespDto>> tree;
        List<DirIndexRespDto> dtoList;
        List<DirEo> dirList;
        // A directory pointed to by several index rows yields one tree per index row, each
        // carrying that row's id, name and extension.
        for (DirEo eo : dirEoList) {
            for (DirIndexEo indexEo : dirIndexEoList) {
                if (eo.getId().equals(indexEo.getRootId())) {
                    //根据目录 Id查询 生级目录结构
                    dirList = queryDirByRootId(eo.getId(), null);
                    dtoList = new ArrayList<>();
                    DtoHelper.eoList2DtoList(dirList, dtoList, DirIndexRespDto.class);
                    tree = TreeDto.createTreeDto(dtoList);
                    // The first tree from createTreeDto is taken as the tree of this root and gets
                    // the index fields.
                    DirIndexRespDto dirIndexRespDto = tree.get(0).getNode();
                    dirIndexRespDto.setIndexId(indexEo.getId());
                    dirIndexRespDto.setIndexName(indexEo.getName());
                    dirIndexRespDto.setIndexExtension(indexEo.getExtension());
                    // link is set to the directory's own id when it is not top-level (parentId is
                    // unboxed, so it must be non-null) or when it was created more than 100 ms
                    // before the index row; a directory created 500 ms earlier gives -500, which
                    // is below -100.
                    if (!eo.getParentId().equals(0L) || (eo.getCreateTime().getTime() - indexEo.getCreateTime().getTime() < -100L)) {
                        dirIndexRespDto.setLink(eo.getId());
                    }
                    treeDtoList.addAll(tree);
                }
            }
        }
        return treeDtoList;
    }

    @Override
    public DirectoryItemRespDto queryById(Long id, boolean queryLinks) {
        // A missing id throws. With queryLinks set, links always holds a list, which is empty when
        // there are no link rows.
        DirEo dirEo = dirDas.selectByPrimaryKey(id);
        if (dirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
        }
        DirectoryItemRespDto directoryItemRespDto = new DirectoryItemRespDto();
        DtoHelper.eo2Dto(dirEo, directoryItemRespDto);

        if (queryLinks) {
            //查询关联目录ID
            DirRelationEo dirRelationEo = new DirRelationEo();
            dirRelationEo.setDirId(dirEo.getId());
            dirRelationEo.setInstanceId(dirEo.getInstanceId());
            dirRelationEo.setTenantId(dirEo.getTenantId());
            List<DirRelationEo> dirRelationEoList = dirRelationDas.select(dirRelationEo);
            List<Long> linkDirIdList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(dirRelationEoList)) {
                for (DirRelationEo relationEo : dirRelationEoList) {
                    linkDirIdList.add(relationEo.getLinkDirId());
                }
            }
            directoryItemRespDto.setLinks(linkDirIdList);
        }

        return directoryItemRespDto;
    }


    @Override
    public List<TreeDto<DirectoryItemRespDto>> queryDirTree(DirTreeReqDto dirTreeReqDto) {
        //1.获取顶点id
        DirIndexEo example = DirIndexEo.newInstance();
        example.setDirUsage(dirTreeReqDto.getDirUsage());
        example.setInstanceId(dirTreeReqDto.getInstanceId());
        example.setTenantId(dirTreeReqDto.getTenantId());
        example.setShopId(dirTreeReqDto.getShopId());
        // Finds the index rows for the usage, instance, tenant and shop, then builds the trees of
        // their roots with no status filter; with no index rows, queryDirByRootIds returns null.
        List<DirIndexEo> directoryEos = directoryService.queryDirectory(example);
        List<Long> idsList = new ArrayList<>();
        for (DirIndexEo directoryEo : directoryEos) {
            idsList.add(directoryEo.getRootId());
        }

        //2.查询树
        return queryDirByRootIds(idsList, null);

    }

    @Override
    public List<List<DirectoryItemRespDto>> queryDirLevels(List<Long> ids) {
        // For each requested id, returns the chain of directories from its top ancestor down to
        // it.
        List<LinkedList<DirectoryItemRespDto>> levels = new ArrayList<>();
        queryWithIds(levels, ids);
        return levels.stream().map(linkedList -> {
            List<DirectoryItemRespDto> arrayList = new ArrayList<>(linkedList);
            return arrayList;
        }).collect(Collectors.toList());
    }

    private void queryWithIds(List<LinkedList<DirectoryItemRespDto>> levels, List<Long> ids) {
        // The first call opens one chain per directory found. Each later call prepends to every
        // chain the parent of its current head, when that parent is in the batch just fetched.
        List<DirectoryItemRespDto> respDtos = queryList(ids);
        if (CollectionUtils.isNotEmpty(respDtos)) {
            if (CollectionUtils.isEmpty(levels)) {
                respDtos.forEach(dirDto -> {
                    LinkedList<DirectoryItemRespDto> dirList = new LinkedList<>();
                    dirList.addFirst(dirDto);
                    levels.add(dirList);
                });
            } else {
                Map<Long, DirectoryItemRespDto> dirMap = respDtos.stream().collect(Collectors.toMap(DirectoryItemRespDto::getId, e -> e));
                levels.forEach(dirDtos -> {
                    if (dirDtos.size() > 0) {
                        Long parentId = dirDtos.getFirst().getParentId();
                        if (dirMap.containsKey(parentId)) {
                            dirDtos.addFirst(dirMap.get(parentId));
                        }
                    }
                });
            }
            // Recursion goes on with this batch's parent ids, minus ROOT_NODE. For id 7 whose
            // parent is 3, with 3 under ROOT_NODE, the first call gives [7] and the second [3,7],
            // after which nothing is left.
            List<Long> parentIds = respDtos.stream().map(DirectoryItemRespDto::getParentId)
                    .filter(dirId -> !ItemConstant.ROOT_NODE.equals(dirId)).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(parentIds)) {
                queryWithIds(levels, parentIds);
            }
        }
    }

    @Override
    public List<DirectoryItemRespDto> queryList(List<Long> ids) {
        DirEo example = new DirEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", ids));
        // The rows come from selectByIds, in the order the DAO returns them, and are converted to
        // DTOs.
        List<DirEo> dirEos = dirDas.selectByIds(ids);
        List<DirectoryItemRespDto> dtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(dirEos, dtos, DirectoryItemRespDto.class);
        return dtos;
    }

}
