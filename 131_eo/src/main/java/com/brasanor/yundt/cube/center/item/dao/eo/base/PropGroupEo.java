/*
 * Maps it_prop_group, a group with sellerId, code and name that is tied to a dirId and a propName,
 * over CubeBaseEo's columns; Lombok supplies accessors and field-based equality, and both
 * factories build instances through BaseEo.newInstance.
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
@Table(name = "it_prop_group")
public class PropGroupEo extends CubeBaseEo {

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "dir_id")
    private Long dirId;

    /**
     * propName is a String, not an id, unlike dirId.
     */
    @Column(name = "prop_name")
    private String propName;

    public static PropGroupEo newInstance() {
        return BaseEo.newInstance(PropGroupEo.class);
    }

    public static PropGroupEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(PropGroupEo.class, extFields);
    }
}
