/*
 * Collects the category ids an item belongs to, together with all of their ancestors. The
 * front-category path parses a list of category ids out of the item's first attribute record. The
 * back-category path takes the item's own category id. Both paths hand each id to
 * getDirListParent, which calls getDirParent to walk up the tree with one remote queryDirById call
 * per level, then reverses the walk so that ancestors come before the starting category.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.promotion.biz.service.IExtlItemService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class IExtlItemServiceImpl implements IExtlItemService {

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Override
    public List<Long> getFrontAndParentDirIdList(ItemDetailRespDto itemDetailRespDto) {

        //获取前台类目id列表
        List<Long> dirList = null;
        // Only the first attribute record is read. Its attrs text must be JSON with a frontDirList
        // array of numbers, and any parse failure is rethrown as a BizException.
        if(CollectionUtils.isNotEmpty(itemDetailRespDto.getItemAttributesList())) {
            try {
                JSONObject jsonObject = JSON.parseObject(itemDetailRespDto.getItemAttributesList().get(0).getAttrs());
                dirList = JSON.parseArray(jsonObject.getString("frontDirList"), Long.class);
            }catch (Exception e) {
                throw new BizException("前台类目解析错误");
            }
        }

        List<Long> allDirList = Lists.newArrayList();
        // Chains from several front categories are concatenated without removing repeats, so a
        // shared ancestor appears once per chain.
        if(CollectionUtils.isNotEmpty(dirList)) {
            //遍历所有前台类目父类
            for (Long dirId : dirList) {
                //调用方法
                List<Long> parentIdList = this.getDirListParent(dirId);
                if(CollectionUtils.isNotEmpty(parentIdList)) {
                    allDirList.addAll(parentIdList);
                }
            }
        }
        return allDirList;
    }

    @Override
    public List<Long> getBackAndParentDirIdList(ItemDetailRespDto itemDetailRespDto) {

        List<Long> allDirList = Lists.newArrayList();

        //后台类目id
        if(Objects.nonNull(itemDetailRespDto.getItem())) {
            Long dirId = itemDetailRespDto.getItem().getDirId();
            //调用方法
            List<Long> parentIdList = this.getDirListParent(dirId);
            if(CollectionUtils.isNotEmpty(parentIdList)) {
                allDirList.addAll(parentIdList);
            }
        }
        return allDirList;
    }


    public Map<Long, String> getDirParent(Long dirId) {
        Long reqParam = dirId;
        Map<Long, String> resultMap = Maps.newLinkedHashMap();

        // The value -1 only serves to let the loop run at least once.
        Long parentId = -1L;
        // Each round fetches the current directory and records its id and name. It stops at a
        // missing directory, or at one whose parent id is 0, which is itself not recorded. For
        // example, 30 under 20 under 10, with 10's parent 0, yields {30, 20}. A null parent id
        // records the directory and then ends the loop.
        while (parentId != null && parentId != 0L) {
            DirectoryItemRespDto directoryRespDto = this.directoryQueryApi.queryDirById(reqParam).getData();
            if (Objects.isNull(directoryRespDto)) {
                break;
            }
            parentId = directoryRespDto.getParentId();
            if (parentId != null && parentId == 0L) {
                break;
            } else {
                resultMap.put(directoryRespDto.getId(), directoryRespDto.getName());
                reqParam = parentId;
            }
        }
        return resultMap;
    }

    public List<Long> getDirListParent(Long dirId) {
        List<Long> dirIdList = new ArrayList<>();
        Map<Long, String> dirMap = this.getDirParent(dirId);
        for (Map.Entry<Long, String> entry : dirMap.entrySet()) {
            dirIdList.add(entry.getKey());
        }
        // The map keeps insertion order, starting from the given category. Reversing it gives
        // top-down order, so the {30, 20} example becomes [20, 30].
        Collections.reverse(dirIdList);
        return dirIdList;
    }
}
