/*
 * Turns an item's front-end and back-end directories into chains of directory ids by walking up
 * parent links through the remote directory query API, making one call per level. Both public
 * methods build their chains with withParents. The front-end method joins one chain for each
 * listed front directory in list order, so an ancestor shared by two front directories appears
 * once for each of them.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlItemService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * An item's directories with their parents, top first; a top-level directory (parent 0) is not
 * listed. The front directories are the frontDirList of the item's first attribute set.
 */
@Service
public class ExtlItemServiceImpl implements IExtlItemService {

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Override
    public List<Long> getFrontAndParentDirIdList(ItemDetailRespDto itemDetail) {
        List<Long> dirIds = new ArrayList<>();
        // An item with no attribute sets yields an empty list.
        if (CollectionUtils.isNotEmpty(itemDetail.getItemAttributesList())) {
            String attrs = itemDetail.getItemAttributesList().get(0).getAttrs();
            List<Long> frontDirs = JSON.parseArray(JSON.parseObject(attrs).getString("frontDirList"), Long.class);
            // A missing frontDirList key makes getString return null, and fastjson then parses
            // that as a null list, so the result is empty instead of failing.
            if (frontDirs != null) {
                frontDirs.forEach(dirId -> dirIds.addAll(withParents(dirId)));
            }
        }
        return dirIds;
    }

    @Override
    public List<Long> getBackAndParentDirIdList(ItemDetailRespDto itemDetail) {
        // An item detail without an item yields an empty list; otherwise the result is the chain
        // of the item's back directory.
        return itemDetail.getItem() == null ? new ArrayList<>() : withParents(itemDetail.getItem().getDirId());
    }

    /**
     * Builds the chain by prepending each directory while walking up, so the root's child comes
     * first and dirId comes last; e.g. 30→20→10→0 gives [20, 30].
     */
    private List<Long> withParents(Long dirId) {
        LinkedList<Long> dirIds = new LinkedList<>();
        DirectoryItemRespDto dir = directoryQueryApi.queryDirById(dirId).getData();
        // The walk stops at a directory whose parent is null or 0, or when a lookup returns no
        // data, so a top-level dirId yields an empty list.
        while (dir != null && dir.getParentId() != null && dir.getParentId() != 0L) {
            dirIds.addFirst(dir.getId());
            dir = directoryQueryApi.queryDirById(dir.getParentId()).getData();
        }
        return dirIds;
    }
}
