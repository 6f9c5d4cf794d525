/*
 * Manages directory index rows and the directory trees they point to, and keeps shelves in step
 * when an index is removed. Each index row names a usage such as the default shelf, a front
 * directory or a shop directory, and records the id of a root directory node saved through the
 * directory item service. The default shelf is created once per instance: queryDefaultItemShelf
 * returns the existing row or builds one through createDefaultItemShelf. initShopDir reads the
 * front-usage indexes first and uses the children of their roots as the template for each shop's
 * first level.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CommanderInfoMQDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.contants.ItemConstant;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirIndexDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 目录ServiceImpl
 */
@Service
public class DirectoryServiceImpl implements IDirectoryService {

    private static Logger logger = LoggerFactory.getLogger(DirectoryServiceImpl.class);

    @Resource
    private DirIndexDas dirIndexDas;

    @Resource
    private IItemShelfService itemShelfService;

    @Resource
    private IDirectoryItemService directoryItemService;

    @Resource
    private DirDas dirDas;

    /**
     * Returns early when a default-shelf index already exists for the instance, so a second call
     * adds nothing. Otherwise it saves a root node and then fills in and inserts the given object
     * as the index row, so the caller's object ends up holding the new usage, root id and name.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createDefaultItemShelf(DirIndexEo directoryEo) {
        DirIndexEo queryDto = DirIndexEo.newInstance();
        queryDto.setDirUsage("DEFAULT_SHELF");
        queryDto.setInstanceId(directoryEo.getInstanceId());
        if( CollectionUtils.isNotEmpty(dirIndexDas.select(queryDto)) ){
            logger.info("默认货架已存在， 不需要创建");
            return ;
        }

        // 创建目录根节点
        DirEo dirItem = DirEo.newInstance();
        dirItem.setParentId(ItemConstant.ROOT_NODE);
        dirItem.setName("默认货架");
        dirItem.setCode("DEFAULT_SHELF");
        dirItem.setInstanceId(directoryEo.getInstanceId());
        // The index row below reads its root id from dirItem after this save, so it takes whatever
        // id the save has set on that object.
        directoryItemService.saveDirectoryItem(dirItem,null);


        // 创建目录索引
        directoryEo.setDirUsage("DEFAULT_SHELF");

        directoryEo.setRootId(dirItem.getId());
        directoryEo.setName("默认货架");
        // The default shelf index is recorded with owner id 0.
        directoryEo.setOwnerId(0L);
        dirIndexDas.insert(directoryEo);
    }

    @Override
    public int saveDirectory(DirIndexEo directoryEo) {
        if (directoryEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                    ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
        }
        // The id is cleared, so any id the caller put on the object is not written with the
        // insert.
        directoryEo.setId(null);
        return dirIndexDas.insert(directoryEo);
    }


    @Override
    public List<DirIndexEo> queryDirectory(DirIndexEo directoryEo) {
        // A null query is reported as a missing directory rather than as an empty parameter.
        if (directoryEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR.getCode(),
                    ItemExceptionCode.NON_EXIST_DIR.getMsg());
        }
        return dirIndexDas.select(directoryEo);
    }



    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDirIndex(Long id) {
        if (id == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                    ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
        }
        // The logical delete and the off-shelving of items under this index run in one transaction
        // that rolls back on any exception.
        dirIndexDas.logicDeleteById(id);
        itemShelfService.offShelfByDirId(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyDirectory(DirIndexEo directoryEo) {
        if (directoryEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                    ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
        }
        dirIndexDas.updateSelective(directoryEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDirIndexByRootId(Long rootId) {
        if (rootId == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                    ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
        }
        DirIndexEo temp=new DirIndexEo();
        temp.setRootId(rootId);
        // Finds the index by its root id, and removes it and takes its shelf items off in the same
        // way as removeDirIndex. When no index has this root, nothing changes.
        DirIndexEo indexEo =dirIndexDas.selectOne(temp);
        if(indexEo!=null){
            dirIndexDas.logicDeleteById(indexEo.getId());
            itemShelfService.offShelfByDirId(indexEo.getId());
        }
    }

    @Override
    public DirIndexEo queryDefaultItemShelf(Long instanceId) {
        DirIndexEo exam = DirIndexEo.newInstance();
        exam.setDirUsage("DEFAULT_SHELF");
        exam.setInstanceId(instanceId);
        List<DirIndexEo> dirs = dirIndexDas.select(exam);
        if (CollectionUtils.isNotEmpty(dirs)) {
            return dirs.get(0);
        }
        // No row exists yet, so a new index is built for the instance. createDefaultItemShelf
        // fills this same object with its usage, root id, name and owner, and the object is
        // returned.
        DirIndexEo createElement = DirIndexEo.newInstance();
        createElement.setInstanceId(instanceId);
        createDefaultItemShelf(createElement);
        return createElement;
    }

    @Override
    public DirIndexEo queryDirectoryById(Long id) {
        return dirIndexDas.selectByPrimaryKey(id);
    }

    @Override
    public List<DirectoryItemRespDto> queryByIds(List<Long> ids,String orderBy) {
        DirEo dirEo = DirEo.newInstance();
        // A blank orderBy falls back to ordering by id.
        if(StringUtils.isBlank(orderBy)) {
            dirEo.setOrderBy("id");
        }else {
            dirEo.setOrderBy(orderBy);
        }
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The ids are joined into one comma-separated string for the IN filter, for example [3, 8]
        // becomes "3,8".
        sqlFilters.add(SqlFilter.in("id",StringUtils.join(ids,",")));
        dirEo.setSqlFilters(sqlFilters);
        List<DirEo> dirEoList = dirDas.select(dirEo);
        List<DirectoryItemRespDto> dirRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(dirEoList, dirRespDtoList, DirectoryItemRespDto.class);
        return dirRespDtoList;
    }

    /**
     * Gives each commander's shop a "店铺类目" root with its index row, and copies under it the
     * children of the front-usage roots as the shop's first level.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String initShopDir(List<CommanderInfoMQDto> commanders) {
        DirIndexEo frontIndex = new DirIndexEo();
        frontIndex.setDirUsage("front");
        // Only the children of the front roots are read, which is one level, because the filter is
        // on parent_id. These rows become the template copied under every shop root.
        List<Long> frontRootIds = queryDirectory(frontIndex).stream().map(DirIndexEo::getRootId).collect(Collectors.toList());
        DirEo templateFilter = new DirEo();
        templateFilter.setSqlFilters(Lists.newArrayList(SqlFilter.in("parent_id", StringUtils.join(frontRootIds, ","))));
        List<DirEo> template = dirDas.select(templateFilter);
        List<DirIndexEo> dirIndexEoList = Lists.newArrayList();
        for (CommanderInfoMQDto commander : commanders) {
            DirEo root = new DirEo();
            root.setParentId(ItemConstant.ROOT_NODE);
            root.setName("店铺类目");
            // Each commander gets a new root named "店铺类目", and its id is taken from the save
            // call's return value.
            Long rootId = directoryItemService.saveDirectoryItem(root, null);
            DirIndexEo dirIndexEo = new DirIndexEo();
            dirIndexEo.setDirUsage("shop");
            dirIndexEo.setShopId(commander.getShopId());
            dirIndexEo.setSellerId(commander.getSellerId());
            dirIndexEo.setOwnerId(commander.getUserId());
            dirIndexEo.setName("店铺类目");
            dirIndexEo.setRootId(rootId);
            dirIndexEoList.add(dirIndexEo);
            // The same template objects are reused for each commander. Clearing the id and
            // re-pointing parent and root before every batch insert makes each pass insert fresh
            // copies. For example, 2 commanders and 3 template rows give 2 roots and 6 child rows.
            template.forEach(dirEo -> {
                dirEo.setId(null);
                dirEo.setParentId(rootId);
                dirEo.setRootId(rootId);
            });
            if (CollectionUtils.isNotEmpty(template)) {
                dirDas.insertBatch(template);
            }
        }
        if (CollectionUtils.isNotEmpty(dirIndexEoList)) {
            // All index rows are inserted together after the loop, one per commander, within the
            // same transaction as the roots and children.
            dirIndexDas.insertBatch(dirIndexEoList);
        }
        return "success";
    }
}
