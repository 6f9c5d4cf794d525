/*
 * Maps a row of it_prop_value: a named value under a property name id, scoped by seller id. Lombok
 * provides the accessors and an equality over these fields and the inherited ones.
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
@Table(name = "it_prop_value")
public class StdPropValueEo extends CubeBaseEo {

    @Column(name = "prop_name_id")
    private Long propNameId;

    @Column(name = "name")
    private String name;

    @Column(name = "seller_id")
    private Long sellerId;

    /**
     * Delegates to BaseEo.newInstance with this class literal, so the result is typed as
     * StdPropValueEo.
     */
    public static StdPropValueEo newInstance() {
        return BaseEo.newInstance(StdPropValueEo.class);
    }

    public static StdPropValueEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdPropValueEo.class, extFields);
    }
}
