/*
 * Maps one row of the fn_r_container_bundle table, linking a bundle by numeric id to a container
 * id, with an Integer type.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Both ids are boxed Longs with no lookup or existence check, so a row can name any bundleId and
 * containerId pair.
 */
@Table(name = "fn_r_container_bundle ")
public class StdContainerBundleRelationEo extends CubeBaseEo {

    /**
     * @title: 类型
     */
    @Column(name = "type")
    private Integer type;

    /**
     * @title: BundleID
     */
    @Column(name = "bundle_id")
    private Long bundleId;

    /**
     * @title: 中台或应用ID
     */
    @Column(name = "container_id")
    private Long containerId;

    public Integer getType() {
        return type;
    }

    /**
     * type is stored without a range check, so null and any Integer are accepted.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public Long getContainerId() {
        return containerId;
    }

    public void setContainerId(Long containerId) {
        this.containerId = containerId;
    }

}
