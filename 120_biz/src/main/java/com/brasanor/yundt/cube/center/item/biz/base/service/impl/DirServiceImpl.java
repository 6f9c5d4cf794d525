/*
 * Expands directory ids to all their descendants within one instance and tenant. getChildDirIdList
 * walks the tree one level at a time through queryChildDirIdList, which runs a DirDas select per
 * parent id. getLinkAndChildDirIdList first maps the ids through
 * IDirectoryItemService.convertLinkDir, then expands the result. That path is marked for caching
 * by EnableCachePlugin.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.yundt.cube.center.item.biz.base.plugin.EnableCachePlugin;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("dirService")
public class DirServiceImpl implements IDirService {

    private static Logger logger = LoggerFactory.getLogger(DirServiceImpl.class);

    @Autowired
    private DirDas dirDas;

    @Autowired
    private IDirectoryItemService directoryItemService;

    /**
     * Breadth-first expansion that appends each level to the caller's list and returns that same
     * list. It stops when a level has no children. Example: start [1], children of 1 are [2, 3],
     * children of 2 and 3 are [4], 4 has none; the result is [1, 2, 3, 4].
     */
    @Override
    public List<Long> getChildDirIdList(List<Long> dirIdList, Long instanceId, Long tenantId) {
        List<Long> childDirIdList = queryChildDirIdList(dirIdList, instanceId, tenantId);

        while (CollectionUtils.isNotEmpty(childDirIdList)) {
            dirIdList.addAll(childDirIdList);
            childDirIdList = queryChildDirIdList(childDirIdList, instanceId, tenantId);
        }

        return dirIdList;
    }

    /**
     * The link conversion must run first so that the expansion starts from the converted ids.
     */
    @Override
    @EnableCachePlugin(expireTime = 15)
    public List<Long> getLinkAndChildDirIdList(List<Long> dirIdList, Long instanceId, Long tenantId) {
        logger.info("查询link目录及子目录ID集合...");
        dirIdList = directoryItemService.convertLinkDir(dirIdList, instanceId, tenantId);
        dirIdList = getChildDirIdList(dirIdList, instanceId, tenantId);
        return dirIdList;
    }

    /**
     * One select per id, matching parentId within the instance and tenant. A null or empty input
     * returns an empty list, which ends the loop in getChildDirIdList. Children of different
     * parents are simply concatenated, with no de-duplication.
     */
    private List<Long> queryChildDirIdList(List<Long> dirIdList, Long instanceId, Long tenantId) {

        List<Long> childDirIdList = new ArrayList<>();
        if(CollectionUtils.isEmpty(dirIdList)){
            return childDirIdList;
        }

        for(Long dirId : dirIdList){
            DirEo dirEo = new DirEo();
            dirEo.setParentId(dirId);
            dirEo.setInstanceId(instanceId);
            dirEo.setTenantId(tenantId);

            List<DirEo> dirEoList = dirDas.select(dirEo);
            if(CollectionUtils.isEmpty(dirEoList)){
                continue;
            }
            for(DirEo eo : dirEoList){
                childDirIdList.add(eo.getId());
            }

        }
        return childDirIdList;
    }
}
