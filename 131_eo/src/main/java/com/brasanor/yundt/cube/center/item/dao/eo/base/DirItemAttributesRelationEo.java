/*
 * Maps one row of table it_r_dir_item_attributes, which holds a dirId with one propName and
 * propValue pair on top of CubeBaseEo's columns; two static factories build instances through
 * BaseEo.newInstance.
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
@Table(name = "it_r_dir_item_attributes")
public class DirItemAttributesRelationEo extends CubeBaseEo {

    @Column(name = "dir_id")
    private Long dirId;

    @Column(name = "prop_name")
    private String propName;

    @Column(name = "prop_value")
    private String propValue;

    public static DirItemAttributesRelationEo newInstance() {
        return BaseEo.newInstance(DirItemAttributesRelationEo.class);
    }

    /**
     * Hands this class literal and the extFields map to BaseEo.newInstance; what the map fills in
     * is decided there, not here.
     */
    public static DirItemAttributesRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(DirItemAttributesRelationEo.class, extFields);
    }
}
