/*
 * Maps a row of it_prop_group_relation, tying a property name id to a property group id for a
 * seller. Accessors and superclass-aware equality come from Lombok.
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
@Table(name = "it_prop_group_relation")
public class StdPropGroupRelationEo extends CubeBaseEo {

    @Column(name = "prop_name_id")
    private Long propNameId;

    @Column(name = "prop_group_id")
    private Long propGroupId;

    @Column(name = "seller_id")
    private Long sellerId;

    public static StdPropGroupRelationEo newInstance() {
        return BaseEo.newInstance(StdPropGroupRelationEo.class);
    }

    /**
     * This overload differs from the no-argument one only in forwarding extFields to
     * BaseEo.newInstance.
     */
    public static StdPropGroupRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdPropGroupRelationEo.class, extFields);
    }
}
