/*
 * Maps rows of the it_collection table to an entity that extends CubeBaseEo and adds three string
 * columns: user source, user serial and collection type. Each getter and setter reads or writes
 * its field directly, with no checks, so nulls and empty strings are stored as given.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "it_collection")
public class StdCollectionEo extends CubeBaseEo {

    /**
     * 用户来源
     */
    @Column(name = "user_src")
    private String userSrc;

    /**
     * 用户编码
     */
    @Column(name = "user_serial")
    private String userSerial;

    /**
     * 收藏类型
     */
    @Column(name = "collection_type")
    private String collectionType;


    public static StdCollectionEo newInstance() {
        // Creation goes through the BaseEo.newInstance factory with this class rather than a plain
        // constructor.
        return BaseEo.newInstance(StdCollectionEo.class);
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserSerial() {
        return userSerial;
    }

    public void setUserSerial(String userSerial) {
        this.userSerial = userSerial;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }
}
