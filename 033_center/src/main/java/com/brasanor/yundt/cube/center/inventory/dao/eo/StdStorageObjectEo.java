/*
 * Maps a row of in_storage_object, which describes a stock object by a name, a table name, an
 * attribute string and a remark; it is a plain holder with getters and setters.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>库存对象表</p>
 *
 */
@Table(name = "in_storage_object")
public class StdStorageObjectEo extends CubeBaseEo {

    @Column(name="storage_obj_name")
    private String storageObjName;
    /**
     * storageObjTable and storageObjAttr are plain strings; this class neither checks that the
     * named table exists nor parses the attribute text.
     */
    @Column(name="storage_obj_table")
    private String storageObjTable;
    @Column(name="storage_obj_attr")
    private String storageObjAttr;
    @Column(name="remark")
    private String remark;

    public void setStorageObjName( String storageObjName) {
        this.storageObjName = storageObjName;
    }

    public String getStorageObjName() {
        return storageObjName;
    }

    public void setStorageObjTable( String storageObjTable) {
        this.storageObjTable = storageObjTable;
    }

    public String getStorageObjTable() {
        return storageObjTable;
    }

    public void setStorageObjAttr( String storageObjAttr) {
        this.storageObjAttr = storageObjAttr;
    }

    public String getStorageObjAttr() {
        return storageObjAttr;
    }

    public void setRemark( String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
