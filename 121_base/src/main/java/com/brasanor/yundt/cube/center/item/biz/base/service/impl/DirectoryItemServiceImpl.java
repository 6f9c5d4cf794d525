/*
 * Maintains a tree of directory rows stored as a nested set: each row carries parentId, rootId,
 * lv/rv bounds and a sort position among its siblings. Side tables hold links between directories,
 * item-to-directory relations, front/shop-to-back group pairs and index rows that name each root.
 * Insert, update, delete, sort and merge paths keep these tables in step, most of them inside a
 * transaction so that a thrown exception undoes the writes already made. Read paths load a root,
 * gather its descendants through the rootId and the lv/rv range, and hand the flat list to
 * TreeDto.createTreeDto. initTree recomputes every lv/rv pair from the parent links, and the
 * service holds no state beyond the injected data-access beans and the logger.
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
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 目录项接口实现类
 *
 */
@Service("directoryItemService")
public class DirectoryItemServiceImpl implements IDirectoryItemService {

    private Logger logger = LoggerFactory.getLogger(DirectoryItemServiceImpl.class);
    /**
     * Data access for the directory rows themselves; the lv, rv, rootId, parentId, link and sort
     * columns used throughout are read and written through it.
     */
    @Resource
    private DirDas dirDas;

    /**
     * Index rows that tie a root directory id to a usage, shop, name and extension; read when
     * deleting, when sorting top-level directories and when building detail trees.
     */
    @Resource
    private DirIndexDas dirIndexDas;

    /**
     * Item-to-directory relation rows, read by queryShopDirList and duplicated by mergeDir.
     */
    @Resource
    private DirItemRelationDas dirItemRelationDas;

    /**
     * Rows pairing a directory (dirId) with an extra linked directory (linkDirId) inside one
     * instance and tenant.
     */
    @Resource
    private DirRelationDas dirRelationDas;

    @Resource
    private DirPropRelationDas dirPropRelationDas;
    /**
     * Called for two things here: queryByIds when reordering top-level directories, and
     * queryDirectory when building the cached tree.
     */
    @Autowired
    private IDirectoryService directoryService;

    /**
     * Rows pairing a front or shop group (frontShopId, with an optional shopId) with a back group
     * (backId); written from the comma-separated frontRelationBack string.
     */
    @Resource
    private FrontShopRelationBackDas frontShopRelationBackDas;

    /**
     * 从目录保存新增目录项
     *
     * @param dir
     * @param links
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveDirectoryItem(DirEo dir, List<Long> links) {
        //更新父节点的右值
        if (!ItemConstant.ROOT_NODE.equals(dir.getParentId()) && dir.getParentId() != null) {
            // For a child node the parent must exist. The new row inherits the parent's root, or
            // uses the parent itself as root when the parent's rootId is 0, and it becomes the
            // parent's new last child in the nested set. Example: a parent with lv 3 and rv 8
            // gives the child lv 8 and rv 9. updateForInsert receives the child with those bounds
            // already set, so they must be assigned before that call.
            DirEo parent = dirDas.selectByPrimaryKey(dir.getParentId());
            if (null == parent) {
                throw new RuntimeException("父节点不存在， 不允许新增");
            }

            if (parent.getRootId() == 0) {
                dir.setRootId(dir.getParentId());

            } else {
                dir.setRootId(parent.getRootId());
            }
            //重置子节点的左右值
            dir.setLv(parent.getRv());
            dir.setRv(parent.getRv() + 1);
            //更新父节点右值
            dirDas.updateForInsert(dir);
        } else {
            //顶级节点处理
            dir.setLv(1);
            // A top-level node starts as the whole nested set of its own tree, lv 1 and rv 2, with
            // no parent row to adjust.
            dir.setRv(2);
        }
        //查询 插入前节点下的  目录数据个数 进行排序
        DirEo directoryItemEo = new DirEo();
        directoryItemEo.setParentId(dir.getParentId());
        directoryItemEo.setInstanceId(dir.getInstanceId());
        directoryItemEo.setTenantId(dir.getTenantId());
        // The sibling count taken before the insert becomes the new row's sort, which places it
        // after existing siblings numbered from 0 the way updateDirEoSort numbers them; three
        // siblings give sort 3.
        dir.setSort(dirDas.count(directoryItemEo));
        //获取前台分组与后台分组的关联关系
        String frontRelationBack = dir.getFrontRelationBack();
        dirDas.insert(dir);
        //前台分组与后台分组的关联关系
        this.insertFrontShopRelationBackDEo(dir, frontRelationBack);

        if (ItemConstant.ROOT_NODE.equals(dir.getParentId()) || null == dir.getParentId()) {
            // A top-level node becomes its own root, which can be recorded only after the insert
            // has produced its id; hence the second write.
            dir.setRootId(dir.getId());
            dirDas.updateSelective(dir);
        }
        if (CollectionUtils.isNotEmpty(links)) {
            for (Long linkDirId : links) {
                // Each linked directory must be non-null, exist and share dir's tenant. A bad
                // entry throws, and the transactional method rolls back the node and any link rows
                // already inserted.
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
     * Runs the same insert sequence as saveDirectoryItem, but the links come from the id of each
     * DirEo in list and are inserted without looking them up or comparing tenants. A null or empty
     * list returns right after the node and its front/back relations are written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveDirectoryItemList(DirEo dir, List<DirEo> list) {
        //更新父节点的右值
        if (!ItemConstant.ROOT_NODE.equals(dir.getParentId()) && dir.getParentId() != null) {
            DirEo parent = dirDas.selectByPrimaryKey(dir.getParentId());
            if (null == parent) {
                throw new RuntimeException("父节点不存在， 不允许新增");
            }

            if (parent.getRootId() == 0) {
                dir.setRootId(dir.getParentId());

            } else {
                dir.setRootId(parent.getRootId());
            }
            //重置子节点的左右值
            dir.setLv(parent.getRv());
            dir.setRv(parent.getRv() + 1);
            //更新父节点右值
            dirDas.updateForInsert(dir);
        } else {
            //顶级节点处理
            dir.setLv(1);
            dir.setRv(2);
        }
        //查询 插入前节点下的  目录数据个数 进行排序
        DirEo directoryItemEo = new DirEo();
        directoryItemEo.setParentId(dir.getParentId());
        directoryItemEo.setInstanceId(dir.getInstanceId());
        directoryItemEo.setTenantId(dir.getTenantId());
        dir.setSort(dirDas.count(directoryItemEo));
        //获取前台分组与后台分组的关联关系
        String frontRelationBack = dir.getFrontRelationBack();
        dirDas.insert(dir);
        //前台分组与后台分组的关联关系
        this.insertFrontShopRelationBackDEo(dir, frontRelationBack);

        if (ItemConstant.ROOT_NODE.equals(dir.getParentId()) || null == dir.getParentId()) {
            dir.setRootId(dir.getId());
            dirDas.updateSelective(dir);
        }

        if (CollectionUtils.isEmpty(list)) {
            return dir.getId();
        }

        DirRelationEo dirRelationEo = null;
        for (DirEo dirEo : list) {
            dirRelationEo = new DirRelationEo();
            dirRelationEo.setDirId(dir.getId());
            dirRelationEo.setLinkDirId(dirEo.getId());
            dirRelationEo.setInstanceId(dir.getInstanceId());
            dirRelationEo.setTenantId(dir.getTenantId());
            dirRelationDas.insert(dirRelationEo);
        }
        return dir.getId();
    }

    /**
     * Parses frontRelationBack as comma-separated back group ids and drops repeats while keeping
     * first-seen order. It then batch-inserts one row per id, with backId set and frontShopId set
     * to the just-inserted dir's id; shopId is left unset. Example: "7,9,7" yields rows for back
     * ids 7 and 9. A null or empty string writes nothing.
     */
    private void insertFrontShopRelationBackDEo(DirEo dir, String frontRelationBack) {
        List<FrontShopRelationBackEo> frontShopRelationBackEos = new ArrayList<>();
        try {
            //前台分组与后台分组的关联关系
            if (StringUtils.isNotEmpty(frontRelationBack)) {
                String[] split = frontRelationBack.split(",");
                //去除重复的id
                List<String> frontIdList = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    if (!frontIdList.contains(split[i])) {
                        frontIdList.add(split[i]);
                    }
                }
                if (CollectionUtils.isNotEmpty(frontIdList)) {
                    for (String frontId : frontIdList) {
                        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
                        // A part that is not a number makes Long.valueOf throw. Like any failure
                        // in this block, it is caught below, logged and rethrown as BizException,
                        // so the calling transactional method rolls back.
                        frontShopRelationBackEo.setBackId(Long.valueOf(frontId));
                        frontShopRelationBackEo.setFrontShopId(dir.getId());
                        frontShopRelationBackEos.add(frontShopRelationBackEo);
                        logger.info("打印插入it_dir:{}", JSON.toJSONString(frontShopRelationBackEos));
                    }

                }

                if (CollectionUtils.isNotEmpty(frontShopRelationBackEos)) {
                    frontShopRelationBackDas.insertBatch(frontShopRelationBackEos);
                }

            }


        } catch (Exception e) {
            // Every exception in the block, including one from the batch insert, ends up as the
            // same fixed BizException message; the original is only logged.
            logger.info("插入it_dir表失败:{}", e);
            throw new BizException("插入it_dir表失败");

        }

    }

    /**
     * 从目录删除目录项
     *
     * @param id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteDirectoryItem(Long id) {
        // Only leaf directories can be deleted, because any row whose parentId equals id blocks
        // the call. The child check runs before the existence check, so an unknown id with no
        // children returns silently without writing anything.
        if (id == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
        }
        DirEo example = DirEo.newInstance();
        example.setParentId(id);
        if (dirDas.count(example) > 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EXIST_DIR_CHILD);
        }
        DirEo dir = dirDas.selectByPrimaryKey(id);
        if (dir == null) {
            return;
        }
        //逻辑删除根节点
        dirDas.logicDeleteById(id);

        //根据前台分组的节点查询前台与后台分组的关系并将关系删除
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        // Front-side relation rows are matched by frontShopId = id. The match is narrowed to the
        // shopId of the first index row rooted at id when such a row exists; otherwise no shop is
        // set on the filter.
        frontShopRelationBackEo.setFrontShopId(id);
        DirIndexEo dirIndexEo = new DirIndexEo();
        dirIndexEo.setRootId(id);
        //查询店铺
        List<DirIndexEo> dirIndexEoList = dirIndexDas.select(dirIndexEo);
        if (CollectionUtils.isNotEmpty(dirIndexEoList)) {
            frontShopRelationBackEo.setShopId(dirIndexEoList.get(0).getShopId());
        }
        frontShopRelationBackDas.logicDelete(frontShopRelationBackEo);
        FrontShopRelationBackEo backRelationEo=new FrontShopRelationBackEo();
        // The same id is then cleared as a back group, so its relations are removed from both
        // sides.
        backRelationEo.setBackId(id);
        //根据后台分组的节点查询前台与后台分组的关系并将关系删除
       frontShopRelationBackDas.logicDelete(backRelationEo);

        /**
         * 当是目录项不是虚拟根节点则需要更新左值和右值
         */
        if (!ItemConstant.ROOT_NODE.equals(dir.getParentId())) {
            // Bounds are adjusted for every parentId other than ROOT_NODE, null included. The row
            // passed still holds the lv/rv it had before the logical delete.
            dirDas.updateForDelete(dir);
        }
    }


    /**
     * 查询目录项
     *
     * @param dirExample
     * @return
     */
    @Override
    public List<DirEo> queryDirectoryItem(DirEo dirExample) {
        // A null example is rejected; any other example goes to dirDas.select as it is.
        if (dirExample == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        return dirDas.select(dirExample);
    }

    /**
     * Joins the ids with commas into an IN filter on id and reuses queryDirectoryItem, so the same
     * null check and select apply.
     */
    @Override
    public List<DirEo> queryByIds(List<Long> ids) {
        DirEo dirExample = DirEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        dirExample.setSqlFilters(sqlFilters);
        return queryDirectoryItem(dirExample);
    }

    /**
     * Returns null, not an empty list, for a null or empty list. Otherwise an IN filter on
     * parent_id selects the direct children of every given parent.
     */
    @Override
    public List<DirEo> queryByParentIds(List<Long> parentId) {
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
     * Lists the directories that hold itemId in shopId, newest relation first by descending
     * relation id; busType and dirType narrow the match only when given. Each relation's directory
     * is loaded one at a time, so the result keeps the relation order and costs one lookup per
     * relation.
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
        dirsItemsEo.setOrderByDesc("id");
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
     * 更新目录项
     *
     * @param dir
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDirectoryItem(DirEo dir, List<Long> linkDirIdList) {
        // dir must be non-null and name an existing row. A null link in the request against a
        // stored link triggers a reload and a full update with link null, so a caller clears a
        // link by leaving it null. Front/back relations and link rows are then replaced as a
        // whole: existing rows are deleted first and rebuilt from the request.
        if (dir == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
        }
        DirEo dirEo = dirDas.selectByPrimaryKey(dir.getId());
        if (dirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
        }

        dirDas.updateSelective(dir);
        if (dir.getLink() == null && dirEo.getLink() != null) {
            // The row is reloaded so that the full update writes the values just stored by
            // updateSelective, with only link changed.
            dirEo = dirDas.selectByPrimaryKey(dir.getId());
            dirEo.setLink(null);
            dirDas.update(dirEo);
        }
        //更新前台分组与后台分组的关联关系
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setFrontShopId(dir.getId());
        frontShopRelationBackEo.setShopId(dir.getShopId());
        // Existing front/back rows for this front id and shop are deleted before the new set is
        // inserted, so an empty frontRelationBack leaves the directory with none.
        frontShopRelationBackDas.delete(frontShopRelationBackEo);

        String frontRelationBack = dir.getFrontRelationBack();
        if (StringUtils.isNotEmpty(frontRelationBack)) {

            String[] split = frontRelationBack.split(",");
            List<FrontShopRelationBackEo> frontShopRelationBackEos = new ArrayList<>();
            //去除重复的id
            List<String> frontIdList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                if (!frontIdList.contains(split[i])) {
                    frontIdList.add(split[i]);
                }
            }
            if (CollectionUtils.isNotEmpty(frontIdList)) {
                for (String frontId : frontIdList) {
                    FrontShopRelationBackEo newRelationEo = new FrontShopRelationBackEo();
                    newRelationEo.setFrontShopId(dir.getId());
                    newRelationEo.setShopId(dir.getShopId());
                    // Unlike the insert path, shopId is set here. A back id that is not a number
                    // is not caught locally; it propagates and rolls the whole update back.
                    newRelationEo.setBackId(Long.valueOf(frontId));
                    frontShopRelationBackEos.add(newRelationEo);
                }
            }
            if (CollectionUtils.isNotEmpty(frontShopRelationBackEos)) {
                frontShopRelationBackDas.insertBatch(frontShopRelationBackEos);
            }
        }


        DirRelationEo dirRelationEo = new DirRelationEo();
        dirRelationEo.setDirId(dirEo.getId());
        dirRelationEo.setInstanceId(dirEo.getInstanceId());
        dirRelationEo.setTenantId(dirEo.getTenantId());
        // Link rows are deleted before validation. A null or empty linkDirIdList therefore removes
        // all links, and a missing or cross-tenant link throws after the delete, which the
        // rollback then undoes.
        dirRelationDas.delete(dirRelationEo);
        if (CollectionUtils.isEmpty(linkDirIdList)) {
            return;
        }
        for (Long linkDirId : linkDirIdList) {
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
     * 查询根目录列表
     *
     * @param rootIds
     * @return
     */
    @Override
    public List<TreeDto<DirectoryItemRespDto>> queryDirByRootIds(List<Long> rootIds, Integer status) {

        // Returns null when there are no root ids. Otherwise the given directories are loaded in
        // sort order with the status filter. Each one contributes its subtree from
        // queryDirByRootId, converted to DirectoryItemRespDto and assembled by
        // TreeDto.createTreeDto. Trees are appended in root sort order, and a root whose subtree
        // query yields nothing adds nothing.
        List<TreeDto<DirectoryItemRespDto>> trees = new ArrayList<>();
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

        // Each root costs one primary-key lookup plus one descendant query inside
        // queryDirByRootId.
        for (DirEo eo : dirEoList) {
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
     * Treats id as a back group. It collects the frontShopId of each front/back relation with that
     * backId and shopId, loads those directories in sort order with the status filter, and returns
     * the subtree of each, built the same way as in queryDirByRootIds. Null is returned only for a
     * null id.
     */
    @Override
    public List<TreeDto<DirectoryItemRespDto>> getDirById(Long id,String dirUsage,Integer status,Long shopId) {

        List<TreeDto<DirectoryItemRespDto>> trees = new ArrayList<>();
        if (id == null) {
            return null;
        }

        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setBackId(id);

        frontShopRelationBackEo.setShopId(shopId);

        List<FrontShopRelationBackEo> select = frontShopRelationBackDas.select(frontShopRelationBackEo);

        List<Long> frontOrShopIds =select.stream().map(e -> e.getFrontShopId()).collect(Collectors.toList());

        ArrayList<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", frontOrShopIds));

        DirEo dirEo = new DirEo();

        dirEo.setOrderBy("sort");
        dirEo.setStatus(status);
        dirEo.setSqlFilters(sqlFilters);


        List<DirEo> dirEoList = dirDas.select(dirEo);

        for (DirEo eo : dirEoList) {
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
     * Looks up relations by back group id and maps them by usage: "shop" returns each row's
     * shopId, and "front" returns each row's frontShopId. Null is returned when no relation exists
     * or the usage is neither of these; duplicates are kept.
     */
    @Override
    public List<Long> queryListDirById(Long id, String dirUsage) {


        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setBackId(id);

        List<FrontShopRelationBackEo> select = frontShopRelationBackDas.select(frontShopRelationBackEo);
        if (CollectionUtils.isEmpty(select)) {
            return null;
        }
        if (StringUtils.equals("shop", dirUsage)) {
            return select.stream().map(e -> e.getShopId()).collect(Collectors.toList());
        } else if (StringUtils.equals("front", dirUsage)) {
            return select.stream().map(e -> e.getFrontShopId()).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * 初始化目录
     */
    @Override
    public void initTree() {
        // Loads directories through an example that sets only sort ordering and builds them into
        // trees. Each tree is renumbered from index 0, so every tree's top node gets lv 1 and each
        // tree is numbered on its own rather than in one shared sequence.
        DirEo example = DirEo.newInstance();
        example.setOrderBy("sort");
        List<DirEo> roots = dirDas.select(example);
        List<TreeDto<DirEo>> trees = TreeDto.createTreeDto(roots);

        for (TreeDto treeDto : trees) {
            updateLvRv(treeDto, 0);
        }
    }

    /**
     * Writes lv = index + 1 for the node and then recurses over its children. A leaf gets rv =
     * index + 2 and returns that rv. A node with children returns one less than its own rv, which
     * is why the loop adds 1 after a child that has children. Example from index 0: A has child B,
     * and B has leaf C. A gets lv 1, B lv 2, C lv 3 and rv 4 (returns 4). B gets rv 5 and returns
     * 4, which the caller turns into 5. A gets rv 6.
     */
    private int updateLvRv(TreeDto<DirEo> tree, int index) {

        Stack<TreeDto> stack = new Stack<>();

        // updateEo captures this node's id before the loop, because the tree parameter is reused
        // for each popped child.
        DirEo updateEo = DirEo.newInstance();
        updateEo.setId(tree.getNode().getId());
        updateEo.setLv(index + 1);

        if (CollectionUtils.isNotEmpty(tree.getChildren())) {
            for (TreeDto treeDto : tree.getChildren()) {
                // Children go onto a stack, so they are numbered in reverse list order. For leaf
                // children X then Y under index 0, Y gets lv 2 and rv 3, and X gets lv 4 and rv 5.
                stack.push(treeDto);
            }
            int rv = index + 1;
            while (!stack.empty()) {
                tree = stack.pop();
                if (null == tree) {
                    continue;
                }

                if (CollectionUtils.isNotEmpty(tree.getChildren())) {
                    rv = updateLvRv(tree, rv) + 1;
                } else {
                    rv = updateLvRv(tree, rv);
                }
            }

            updateEo.setRv(rv + 1);
            // updateEo carries only id, lv and rv, so only the bounds are written for this node.
            dirDas.updateSelective(updateEo);
            return rv;
        }

        updateEo.setRv(index + 2);
        dirDas.updateSelective(updateEo);

        return index + 2;
    }


    /**
     * Returns the node's strict descendants in its tree, found by rootId plus lv above and rv
     * below the node's bounds, with the node itself appended last; null if the id does not exist.
     * Example: a node with lv 2 and rv 7 matches a row with lv 3 and rv 4, but not itself or rows
     * outside 2 to 7. The status filter applies only to the descendants, not to the appended node.
     */
    private List<DirEo> queryDirByRootId(Long rootId, Integer status) {
        DirEo dir = dirDas.selectByPrimaryKey(rootId);
        if (null == dir) {
            return null;
        }
        DirEo example = DirEo.newInstance();
        example.setRootId(dir.getRootId());
        example.setOrderBy("sort");
        example.setStatus(status);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.lt("rv", dir.getRv()));
        sqlFilters.add(SqlFilter.gt("lv", dir.getLv()));
        example.setSqlFilters(sqlFilters);
        List<DirEo> dirs = dirDas.select(example);
        dirs.add(dir);
        return dirs;
    }

    /**
     * 合并目录
     *
     * @param targetId
     * @param sourceIds
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void mergeDir(Long targetId, String sourceIds) {

        // sourceIds must be digits only, so it names exactly one directory. Null or a
        // comma-separated list is rejected, and so is a source equal to the target.
        if (!NumberUtils.isDigits(sourceIds) || Long.valueOf(sourceIds).equals(targetId)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        // Both directories must exist. Every item relation of the source is duplicated onto the
        // target: a fresh relation object is filled from the source row through
        // CubeBeanUtils.copyProperties, with "id" as the extra argument, and is then pointed at
        // targetId. The source directory and its own relation rows stay in place, and items
        // already under the target are not checked for repeats.
        DirEo dirEo = dirDas.selectByPrimaryKey(targetId);
        if (dirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
        }
        dirEo = dirDas.selectByPrimaryKey(Long.valueOf(sourceIds));
        if (dirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
        }

        DirItemRelationEo example = DirItemRelationEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("dir_id", sourceIds));
        example.setSqlFilters(sqlFilters);
        List<DirItemRelationEo> dirsItemsEos = dirItemRelationDas.select(example);
        List<DirItemRelationEo> insertList = new ArrayList<>();
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            DirItemRelationEo itemsEo = DirItemRelationEo.newInstance();
            CubeBeanUtils.copyProperties(itemsEo, dirsItemsEo, "id");
            itemsEo.setDirId(targetId);
            insertList.add(itemsEo);
        }
        dirItemRelationDas.insertBatch(insertList);
    }

    /**
     * 获取实时目录（包含关联目录）
     *
     * @param dirIds
     * @param instanceId
     * @param tenantId
     * @return
     */
    @Override
    @EnableCachePlugin
    public List<Long> convertLinkDir(List<Long> dirIds, Long instanceId, Long tenantId) {
        // Expands directory ids: a directory with a link contributes that link instead of itself,
        // and every link row of the directory adds its linkDirId. Missing directories are skipped.
        // Results keep input order and are not deduplicated. Example: [5], where 5 links to 8 and
        // has link rows to 11 and 12, gives [8, 11, 12].
        List<Long> realDirList = new ArrayList<>();
        for (Long id : dirIds) {
            DirEo dirEo = dirDas.selectByPrimaryKey(id);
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

    /**
     * 目录排序(先置顶，层级在置底)
     *
     * @param id
     * @param directorySortUpdateDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortDirectory(Long id, DirectorySortUpdateDto directorySortUpdateDto) {
        // The sort type must be known to DirSortEnum, and the instance and tenant must match the
        // directory. Siblings under the same parent, instance and tenant are loaded in sort order;
        // with fewer than two there is nothing to reorder. The list is then rearranged, and every
        // sibling is renumbered from 0 by updateDirEoSort.
        if (directorySortUpdateDto == null || directorySortUpdateDto.getInstanceId() == null || directorySortUpdateDto.getTenantId() == null ||
                DirSortEnum.getDescByType(directorySortUpdateDto.getSortType()) == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        DirEo directoryItemEo = dirDas.selectByPrimaryKey(id);
        if (directoryItemEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }

        if (!directorySortUpdateDto.getInstanceId().equals(directoryItemEo.getInstanceId()) ||
                !directorySortUpdateDto.getTenantId().equals(directoryItemEo.getTenantId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        DirEo sameParentItemEo = new DirEo();
        sameParentItemEo.setParentId(directoryItemEo.getParentId());
        //需要考虑租户隔离问题
        sameParentItemEo.setOrderBy("sort");
        sameParentItemEo.setInstanceId(directoryItemEo.getInstanceId());
        sameParentItemEo.setTenantId(directoryItemEo.getTenantId());

        List<DirEo> directoryItemEoList = dirDas.select(sameParentItemEo);
        if (CollectionUtils.isEmpty(directoryItemEoList) || directoryItemEoList.size() == 1) {
            return;
        }

        if (DirSortEnum.BOTTOM.getType().equals(directorySortUpdateDto.getSortType())) {
            //置底
            directoryItemEoList.remove(directoryItemEo);
            directoryItemEoList.add(directoryItemEo);
        } else if (DirSortEnum.TOP.getType().equals(directorySortUpdateDto.getSortType())) {
            //置顶
            directoryItemEoList.remove(directoryItemEo);
            List<DirEo> newSortList = new ArrayList<>();
            newSortList.add(directoryItemEo);
            newSortList.addAll(directoryItemEoList);
            directoryItemEoList.clear();
            directoryItemEoList.addAll(newSortList);
        } else {

            //与相邻目录交换位置
            int count = directoryItemEoList.size();
            // INCR swaps the directory with the previous sibling and DECR with the next. At either
            // end, or for any other sort type, no swap happens, but the siblings are still
            // renumbered. Example: sorts 0, 4 and 9 with the target last and INCR give the order
            // first, target, second, with sorts 0, 1 and 2.
            for (int i = 0; i < count; i++) {
                if (!directoryItemEoList.get(i).equals(directoryItemEo)) {
                    continue;
                }
                Integer relatedIndex = null;
                if (DirSortEnum.INCR.getType().equals(directorySortUpdateDto.getSortType())) {
                    if (i != 0) {
                        relatedIndex = i - 1;
                    }
                } else if (DirSortEnum.DECR.getType().equals(directorySortUpdateDto.getSortType())) {
                    if (i != count - 1) {
                        relatedIndex = i + 1;
                    }
                }
                if (relatedIndex == null) {
                    break;
                }
                directoryItemEoList.set(i, directoryItemEoList.get(relatedIndex));
                directoryItemEoList.set(relatedIndex, directoryItemEo);
                break;
            }
        }
        updateDirEoSort(directoryItemEoList);
    }

    /**
     * 兼容原目录排序接口(先置顶，层级在置底)
     *
     * @param id
     * @param directorySortUpdateDto
     */
    @Override
    public void compatSortDirectory(Long id, DirectorySortUpdateDto directorySortUpdateDto) {
        // Runs the same checks and TOP/BOTTOM handling as sortDirectory(id, dto), though this
        // method carries no @Transactional annotation. For other sort types, a top-level directory
        // (parentId null or 0) is moved among the roots of its index usage by
        // sortDirWithSpecParentId. That method swaps two sort values and skips renumbering.
        if (directorySortUpdateDto == null || directorySortUpdateDto.getInstanceId() == null || directorySortUpdateDto.getTenantId() == null ||
                DirSortEnum.getDescByType(directorySortUpdateDto.getSortType()) == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        DirEo directoryItemEo = dirDas.selectByPrimaryKey(id);
        if (directoryItemEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }

        if (!directorySortUpdateDto.getInstanceId().equals(directoryItemEo.getInstanceId()) ||
                !directorySortUpdateDto.getTenantId().equals(directoryItemEo.getTenantId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        DirEo sameParentItemEo = new DirEo();
        sameParentItemEo.setParentId(directoryItemEo.getParentId());
        //需要考虑租户隔离问题
        sameParentItemEo.setOrderBy("sort");
        sameParentItemEo.setInstanceId(directoryItemEo.getInstanceId());
        sameParentItemEo.setTenantId(directoryItemEo.getTenantId());

        List<DirEo> directoryItemEoList = dirDas.select(sameParentItemEo);
        if (CollectionUtils.isEmpty(directoryItemEoList) || directoryItemEoList.size() == 1) {
            return;
        }

        if (DirSortEnum.BOTTOM.getType().equals(directorySortUpdateDto.getSortType())) {
            //置底
            directoryItemEoList.remove(directoryItemEo);
            directoryItemEoList.add(directoryItemEo);
        } else if (DirSortEnum.TOP.getType().equals(directorySortUpdateDto.getSortType())) {
            //置顶
            directoryItemEoList.remove(directoryItemEo);
            List<DirEo> newSortList = new ArrayList<>();
            newSortList.add(directoryItemEo);
            newSortList.addAll(directoryItemEoList);
            directoryItemEoList.clear();
            directoryItemEoList.addAll(newSortList);
        } else {
            //若修改目录是根目录，则按索引(it_dir_index)中的根目录顺序单独处理
            if (directoryItemEo.getParentId() == null || directoryItemEo.getParentId() == 0) {
                sortDirWithSpecParentId(id, directorySortUpdateDto, directoryItemEo);
                return;
            }
            //与相邻目录交换位置
            int count = directoryItemEoList.size();
            for (int i = 0; i < count; i++) {
                if (!directoryItemEoList.get(i).equals(directoryItemEo)) {
                    continue;
                }
                Integer relatedIndex = null;
                if (DirSortEnum.INCR.getType().equals(directorySortUpdateDto.getSortType())) {
                    if (i != 0) {
                        relatedIndex = i - 1;
                    }
                } else if (DirSortEnum.DECR.getType().equals(directorySortUpdateDto.getSortType())) {
                    if (i != count - 1) {
                        relatedIndex = i + 1;
                    }
                }
                if (relatedIndex == null) {
                    break;
                }
                directoryItemEoList.set(i, directoryItemEoList.get(relatedIndex));
                directoryItemEoList.set(relatedIndex, directoryItemEo);
                break;
            }
        }
        updateDirEoSort(directoryItemEoList);
    }

    /**
     * Returns the distinct back group ids paired with the given front id across all shops. When
     * there are none, the result is an empty list, not null.
     */
    @Override
    public List<Long> selectBackNameById(Long id) {
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setFrontShopId(id);
        List<FrontShopRelationBackEo> frontShopRelationBackEoList = frontShopRelationBackDas.select(frontShopRelationBackEo);

        List<Long> backIds = new ArrayList<>();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(frontShopRelationBackEoList)) {
            backIds = frontShopRelationBackEoList.stream().map(s -> s.getBackId()).distinct().collect(Collectors.toList());
        }
        return backIds;
    }

    /**
     * 根据后台分组id获取前台id
     */
    @Override
    public List<Long> queryFontDirIdsByBackId(Long id, String dirUsage,Long shopId) {
        // Finds front ids for a back group within shopId. "shop" with a shopId returns every
        // matching frontShopId, while "front" keeps only rows that have no shopId. Any other
        // usage, "shop" without a shopId, or finding no rows returns null.
        FrontShopRelationBackEo frontShopRelationBackEo = new FrontShopRelationBackEo();
        frontShopRelationBackEo.setBackId(id);
        frontShopRelationBackEo.setShopId(shopId);
        List<FrontShopRelationBackEo> select = frontShopRelationBackDas.select(frontShopRelationBackEo);
        if (CollectionUtils.isEmpty(select)) {
            return null;
        }

        if (StringUtils.equals("shop", dirUsage)&&shopId!=null) {
            return select.stream().map(e -> e.getFrontShopId()).collect(Collectors.toList());
        } else if (StringUtils.equals("front", dirUsage)) {
            return select.stream().filter(e->e.getShopId()==null).map(e -> e.getFrontShopId()).collect(Collectors.toList());
        }
        return null;

    }

    //根目录按索引中同用途的根目录顺序，与相邻根目录交换排序值
    private void sortDirWithSpecParentId(Long id, DirectorySortUpdateDto directorySortUpdateDto, DirEo directoryItemEo) {
        // The index row rooted at this directory gives the usage, instance and tenant, and all
        // index rows sharing those three values give the peer root ids. A missing index row throws
        // RECORD_NOT_EXIST.
        DirIndexEo indexParam = new DirIndexEo();
        indexParam.setRootId(directoryItemEo.getId());
        DirIndexEo indexEo = dirIndexDas.selectOne(indexParam);
        if (indexEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }

        // indexParam is reused, so rootId must be cleared; otherwise the query would match only
        // the starting index row.
        indexParam.setRootId(null);
        indexParam.setDirUsage(indexEo.getDirUsage());
        indexParam.setInstanceId(indexEo.getInstanceId());
        indexParam.setTenantId(indexEo.getTenantId());
        List<DirIndexEo> indexEoList = dirIndexDas.select(indexParam);
        if (CollectionUtils.isNotEmpty(indexEoList)) {
            List<Long> idsList=new ArrayList<>();
            for (DirIndexEo directoryEo : indexEoList) {
                idsList.add(directoryEo.getRootId());
            }
            // The peers are walked in the order queryByIds returns for the "sort" argument. INCR
            // exchanges sort values with the previous peer and DECR with the next; other peers
            // keep their values, so gaps survive. Example: sorts 2, 5 and 9 with the directory
            // second and INCR give it 2 and give the first peer 5.
            List<DirectoryItemRespDto> dirList = directoryService.queryByIds(idsList, "sort");
            if (CollectionUtils.isNotEmpty(dirList)) {
                for (int i = 0; i < dirList.size(); i++) {
                    if (!id.equals(dirList.get(i).getId())) {
                        continue;
                    }

                    DirEo sourceDirUpdateEo = new DirEo();
                    DirEo targetDirUpdateEo = new DirEo();
                    sourceDirUpdateEo.setId(id);

                    if (DirSortEnum.INCR.getType().equals(directorySortUpdateDto.getSortType())) {
                        if (i != 0) {
                            targetDirUpdateEo.setId(dirList.get(i - 1).getId());
                            sourceDirUpdateEo.setSort(dirList.get(i - 1).getSort());
                            targetDirUpdateEo.setSort(dirList.get(i).getSort());
                        }
                    } else if (DirSortEnum.DECR.getType().equals(directorySortUpdateDto.getSortType())) {
                        if (i != (dirList.size() - 1)) {
                            targetDirUpdateEo.setId(dirList.get(i + 1).getId());
                            sourceDirUpdateEo.setSort(dirList.get(i + 1).getSort());
                            targetDirUpdateEo.setSort(dirList.get(i).getSort());
                        }
                    }

                    // The target id stays null at either end of the list, and in that case nothing
                    // is written.
                    if (targetDirUpdateEo.getId() != null) {
                        dirDas.updateSelective(sourceDirUpdateEo);
                        dirDas.updateSelective(targetDirUpdateEo);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Assigns sort 0, 1, 2 and so on in list order and writes each row with a full update, so list
     * position alone defines the new order. An empty or null list writes nothing.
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

    /**
     * 目录排序(原方式 先置顶，层级在置底)
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortDirectory(DirectorySortUpdateDto directorySortUpdateDto) {
        // Moves sourceDirId relative to targetDirId. Both must exist in the given instance and
        // tenant (else RECORD_NOT_EXIST) and must share a parent (else EMPTY_PARAM_ERROR). TOP and
        // BOTTOM, matched ignoring case, reinsert the source directly before or after the target
        // and renumber all siblings; any other type swaps the two sort values.
        Long instanceId = directorySortUpdateDto == null ? null : directorySortUpdateDto.getInstanceId();
        Long tenantId = directorySortUpdateDto == null ? null : directorySortUpdateDto.getTenantId();
        if (directorySortUpdateDto == null || instanceId == null ||
                tenantId == null || directorySortUpdateDto.getSourceDirId() == null || directorySortUpdateDto.getTargetDirId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        DirEo sourceDirEo = dirDas.selectByPrimaryKey(directorySortUpdateDto.getSourceDirId());
        if (sourceDirEo == null || !instanceId.equals(sourceDirEo.getInstanceId()) ||
                !tenantId.equals(sourceDirEo.getTenantId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }
        DirEo targetDirEo = dirDas.selectByPrimaryKey(directorySortUpdateDto.getTargetDirId());
        if (targetDirEo == null || !instanceId.equals(targetDirEo.getInstanceId()) ||
                !tenantId.equals(targetDirEo.getTenantId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }
        if (!sourceDirEo.getParentId().equals(targetDirEo.getParentId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        //相互交换排序值
        DirEo sourceDirUpdateEo;
        DirEo targetDirUpdateEo;
        List<DirEo> newSortList = new ArrayList<>();
        DirEo selectDir = new DirEo();
        selectDir.setOrderBy("sort");
        selectDir.setParentId(sourceDirEo.getParentId());
        selectDir.setInstanceId(directorySortUpdateDto.getInstanceId());
        selectDir.setTenantId(directorySortUpdateDto.getTenantId());
        //置顶、置底
        if (DirSortEnum.TOP.getType().equalsIgnoreCase(directorySortUpdateDto.getSortType()) || DirSortEnum.BOTTOM.getType().equalsIgnoreCase(directorySortUpdateDto.getSortType())) {
            // Example with siblings A, B, C and D, source D and target B: TOP gives A, D, B, C and
            // BOTTOM gives A, B, D, C, then sorts 0 to 3. Removing the source relies on DirEo
            // equality with its entry in the sibling list.
            List<DirEo> sortList = dirDas.select(selectDir);
            if (CollectionUtils.isNotEmpty(sortList)) {
                sortList.remove(sourceDirEo);
                for (int i = 0; i < sortList.size(); i++) {
                    if (DirSortEnum.TOP.getType().equalsIgnoreCase(directorySortUpdateDto.getSortType())) {
                        if (sortList.get(i).getId().equals(targetDirEo.getId())) {
                            newSortList.add(sourceDirEo);
                        }
                        newSortList.add(sortList.get(i));
                    } else if (DirSortEnum.BOTTOM.getType().equalsIgnoreCase(directorySortUpdateDto.getSortType())) {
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

        sourceDirUpdateEo = new DirEo();
        sourceDirUpdateEo.setId(sourceDirEo.getId());
        // Direct swap: a source sort of 4 and a target sort of 1 become 1 and 4, and no other
        // sibling changes.
        sourceDirUpdateEo.setSort(targetDirEo.getSort());
        targetDirUpdateEo = new DirEo();
        targetDirUpdateEo.setId(targetDirEo.getId());
        targetDirUpdateEo.setSort(sourceDirEo.getSort());
        dirDas.updateSelective(sourceDirUpdateEo);
        dirDas.updateSelective(targetDirUpdateEo);

    }

    /**
     * 查询根目录列表及目录树结构详情
     *
     * @param rootDirectoryReqDto
     * @return
     */
    @Override
    public List<TreeDto<DirIndexRespDto>> queryDirTreeDetail(RootDirectoryReqDto rootDirectoryReqDto) {
        // Finds the index rows matching the request, with name applied through
        // QueryParamUtils.columnLike, then loads their root directories in sort order. For each
        // root and each index row pointing at it, the full subtree is built, and the node of its
        // first tree is tagged with that index row's id, name and extension. A root named by two
        // index rows therefore appears twice. No matching index rows gives an empty list.
        if (rootDirectoryReqDto == null || rootDirectoryReqDto.getInstanceId() == null || rootDirectoryReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }

        List<TreeDto<DirIndexRespDto>> treeDtoList = new ArrayList<>();
        Set<Long> rootIdList = new HashSet<>();
        DirIndexEo dirIndexEo = DirIndexEo.newInstance(rootDirectoryReqDto.getExtFields());
        DtoHelper.dto2Eo(rootDirectoryReqDto, dirIndexEo);
        QueryParamUtils.columnLike(dirIndexEo, "name", dirIndexEo.getName());
        List<DirIndexEo> dirIndexEoList = dirIndexDas.select(dirIndexEo);
        if (CollectionUtils.isEmpty(dirIndexEoList)) {
            return treeDtoList;
        }
        //根据根目录筛选查询的目录（可能重复筛选到同一个根目录，-> 一级目录）
        for (DirIndexEo indexEo : dirIndexEoList) {
            // A set collapses index rows that share a root, so each root directory is loaded once.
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

        for (DirEo eo : dirEoList) {
            for (DirIndexEo indexEo : dirIndexEoList) {
                if (eo.getId().equals(indexEo.getRootId())) {
                    List<DirEo> dirList = queryDirByRootId(eo.getId(), null);
                    List<DirIndexRespDto> dtoList = new ArrayList<>();
                    DtoHelper.eoList2DtoList(dirList, dtoList, DirIndexRespDto.class);
                    List<TreeDto<DirIndexRespDto>> tree = TreeDto.createTreeDto(dtoList);
                    //给根目录赋予目录项id、名称、扩展属性字段
                    DirIndexRespDto dirIndexRespDto = tree.get(0).getNode();
                    dirIndexRespDto.setIndexId(indexEo.getId());
                    dirIndexRespDto.setIndexName(indexEo.getName());
                    dirIndexRespDto.setIndexExtension(indexEo.getExtension());
                    //非根目录，或目录创建早于索引创建时，赋值link属性
                    if (!eo.getParentId().equals(0L) || eo.getCreateTime().getTime() - indexEo.getCreateTime().getTime() < -100) {
                        dirIndexRespDto.setLink(eo.getId());
                    }
                    treeDtoList.addAll(tree);
                }
            }
        }
        return treeDtoList;
    }

    /**
     * @param id
     * @param queryLinks
     */
    @Override
    public DirectoryItemRespDto queryById(Long id, boolean queryLinks) {
        // Throws NON_EXIST_DIR for an unknown id. With queryLinks, links is always set, to an
        // empty list when the directory has no link rows in its instance and tenant; without it,
        // links is whatever eo2Dto produced.
        DirEo dirEo = dirDas.selectByPrimaryKey(id);
        if (dirEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
        }
        DirectoryItemRespDto directoryItemRespDto = new DirectoryItemRespDto();
        DtoHelper.eo2Dto(dirEo, directoryItemRespDto);
        if (queryLinks) {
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

    /**
     * 查询目录树
     *
     * @param dirTreeReqDto
     */
    @Override
    @Cacheable(value = "DIR_TREE_CACHE", key = "#dirTreeReqDto.instanceId+'_'+#dirTreeReqDto.tenantId+'_'+#dirTreeReqDto.dirUsage+'_'+#dirTreeReqDto.shopId", unless = "#result == null")
    public List<TreeDto<DirectoryItemRespDto>> queryDirTree(DirTreeReqDto dirTreeReqDto) {
        // Results are cached under instanceId_tenantId_dirUsage_shopId, so repeat calls with the
        // same four values can skip the body. A null result, which queryDirByRootIds returns when
        // no index rows match, is not cached. The index rows found by queryDirectory supply the
        // root ids, and the trees are built with a null status.
        DirIndexEo example = DirIndexEo.newInstance();
        example.setDirUsage(dirTreeReqDto.getDirUsage());
        example.setInstanceId(dirTreeReqDto.getInstanceId());
        example.setTenantId(dirTreeReqDto.getTenantId());
        example.setShopId(dirTreeReqDto.getShopId());

        List<DirIndexEo> directoryEos = directoryService.queryDirectory(example);
        List<Long> idsList = new ArrayList<>();
        for (DirIndexEo directoryEo : directoryEos) {
            idsList.add(directoryEo.getRootId());
        }

        return queryDirByRootIds(idsList, null);
    }


    /**
     * For each directory found among ids, returns its ancestor chain ordered from the topmost
     * reachable ancestor down to the directory itself; queryWithIds builds the chains and they are
     * copied into ArrayLists.
     */
    @Override
    public List<List<DirectoryItemRespDto>> queryDirLevels(List<Long> ids) {
        List<LinkedList<DirectoryItemRespDto>> levels = new ArrayList<>();
        this.queryWithIds(levels, ids);
        return levels.stream().map(linkedList -> {
            return new ArrayList<>(linkedList);
        }).collect(Collectors.toList());
    }

    /**
     * Walks upward one level per call. The first call, recognised by levels being empty, starts
     * one chain per found directory. Later calls look up the fetched parents by id and prepend one
     * to each chain whose current head has that parent. Recursion stops when a level yields no
     * directories or only ROOT_NODE parents. Example: 30 under 20 under 10 under ROOT_NODE gives
     * [30], then [20, 30], then [10, 20, 30].
     */
    private void queryWithIds(List<LinkedList<DirectoryItemRespDto>> levels, List<Long> ids) {
        List<DirectoryItemRespDto> respDtos = this.queryList(ids);
        if (CollectionUtils.isNotEmpty(respDtos)) {
            if (CollectionUtils.isEmpty(levels)) {
                respDtos.forEach(dirDto -> {
                    LinkedList<DirectoryItemRespDto> dirList = new LinkedList<>();
                    dirList.addFirst(dirDto);
                    levels.add(dirList);
                });
            } else {
                // Collectors.toMap throws IllegalStateException if respDtos holds two entries with
                // the same id.
                Map<Long, DirectoryItemRespDto> dirMap = respDtos.stream().collect(Collectors.toMap(DirectoryItemRespDto::getId, e -> {
                    return e;
                }));
                levels.forEach(dirDtos -> {
                    // A chain whose head's parent was not fetched stops growing, and each chain
                    // gains at most one ancestor per call.
                    if (dirDtos.size() > 0) {
                        Long parentId = dirDtos.getFirst().getParentId();
                        if (dirMap.containsKey(parentId)) {
                            dirDtos.addFirst(dirMap.get(parentId));
                        }
                    }
                });
            }
            List<Long> parentIds = respDtos.stream().map(DirectoryItemRespDto::getParentId).filter((dirId) -> {
                return !ItemConstant.ROOT_NODE.equals(dirId);
            }).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(parentIds)) {
                this.queryWithIds(levels, parentIds);
            }
        }

    }

    /**
     * Loads the directories by id through dirDas.selectByIds and converts each one to
     * DirectoryItemRespDto in the order returned.
     */
    @Override
    public List<DirectoryItemRespDto> queryList(List<Long> ids) {
        DirEo dirEo = new DirEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", ids));
        List<DirEo> dirEos = dirDas.selectByIds(ids);
        List<DirectoryItemRespDto> dtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(dirEos, dtos, DirectoryItemRespDto.class);
        return dtos;
    }


}
