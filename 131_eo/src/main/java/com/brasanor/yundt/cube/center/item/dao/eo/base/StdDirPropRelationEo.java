/*
 * Maps it_dir_prop_relation rows joining a dirId to a propNameId and propGroupId for a seller,
 * with a propType, a propGroupUsageType and a sort value, over CubeBaseEo's columns;
 * DirPropRelationEo subclasses it for the same table, and the factories use BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_dir_prop_relation")
public class StdDirPropRelationEo extends CubeBaseEo {

    @Column(name = "prop_name_id")
    private Long propNameId;

    @Column(name = "dir_id")
    private Long dirId;

    @Column(name = "prop_group_id")
    private Long propGroupId;

    @Column(name = "prop_type")
    private Integer propType;

    @Column(name = "prop_group_usage_type")
    private Integer propGroupUsageType;

    @Column(name = "seller_id")
    private Long sellerId;

    /**
     * sort is a nullable Integer; nothing here defaults it, so ordering code must handle null.
     */
    @Column(name = "sort")
    private Integer sort;

    public static StdDirPropRelationEo newInstance() {
        return BaseEo.newInstance(StdDirPropRelationEo.class);
    }

    public static StdDirPropRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdDirPropRelationEo.class, extFields);
    }
}
