/*
 * Maps a row of it_unit: a unit's code, name, English name, type and status. UnitEo extends this
 * class over the same table without adding fields.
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
@Table(name = "it_unit")
public class StdUnitEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "status")
    private Integer status;

    @Column(name = "name")
    private String name;

    @Column(name = "type")
    private String type;

    @Column(name = "english_name")
    private String englishName;

    /**
     * Held as a String, so this entity does no date handling for it.
     */
    @Column(name = "update_time_start")
    private String updateTimeStart;

    public static StdUnitEo newInstance() {
        return BaseEo.newInstance(StdUnitEo.class);
    }

    public static StdUnitEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdUnitEo.class, extFields);
    }
}
