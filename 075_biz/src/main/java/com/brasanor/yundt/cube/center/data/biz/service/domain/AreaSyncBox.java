/*
 * Collects the area records a sync pass will insert, update and delete, each in its own list that
 * starts empty. Adders only append, so call order and duplicates are kept. Getters hand back the
 * live lists and setters swap them out whole.
 */
package com.brasanor.yundt.cube.center.data.biz.service.domain;

import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * 同步中的数据存放盒子
 *
 * 
 */
public class AreaSyncBox {

    private List<AreaEo> insertAreaEoList = Lists.newArrayList();

    private List<AreaEo> updateAreaEoList = Lists.newArrayList();

    private List<AreaEo> deleteAreaEoList = Lists.newArrayList();


    public void insert(AreaEo areaEo) {
        this.insertAreaEoList.add(areaEo);
    }

    /**
     * Appends every element in order; with the default list, a null argument throws
     * NullPointerException.
     */
    public void insert(List<AreaEo> areaEoList) {
        this.insertAreaEoList.addAll(areaEoList);
    }

    public void update(AreaEo areaEo) {
        this.updateAreaEoList.add(areaEo);
    }

    public void delete(AreaEo areaEo) {
        this.deleteAreaEoList.add(areaEo);
    }

    public void delete(List<AreaEo> areaEoList) {
        this.deleteAreaEoList.addAll(areaEoList);
    }

    /**
     * Returns the same list object, not a copy, so changes made through it alter the box.
     */
    public List<AreaEo> getInsertAreaEoList() {
        return insertAreaEoList;
    }

    public void setInsertAreaEoList(List<AreaEo> insertAreaEoList) {
        this.insertAreaEoList = insertAreaEoList;
    }

    public List<AreaEo> getUpdateAreaEoList() {
        return updateAreaEoList;
    }

    public void setUpdateAreaEoList(List<AreaEo> updateAreaEoList) {
        this.updateAreaEoList = updateAreaEoList;
    }

    public List<AreaEo> getDeleteAreaEoList() {
        return deleteAreaEoList;
    }

    public void setDeleteAreaEoList(List<AreaEo> deleteAreaEoList) {
        this.deleteAreaEoList = deleteAreaEoList;
    }

}
