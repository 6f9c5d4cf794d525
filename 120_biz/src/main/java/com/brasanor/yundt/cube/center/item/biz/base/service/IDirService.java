package com.brasanor.yundt.cube.center.item.biz.base.service;

import java.util.List;

/**
 * @description: 目录树
 */
public interface IDirService {

    /**
     * 找出作为直接子目录 或者 二级子目录 的路径
     * @param dirIds
     * @param rootId
     * @param dirId
     * @return
     */
    List<Long> getChildDirIdList(List<Long> dirIds, Long rootId, Long dirId) ;

    /**
     * 找出作为直接子目录(包括被link的目录) 或者 二级子目录（包括被link的目录）
     * @param dirIds
     * @param rootId
     * @param dirId
     * @return
     */
    List<Long> getLinkAndChildDirIdList(List<Long> dirIds, Long rootId, Long dirId) ;

}
