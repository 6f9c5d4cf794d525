/*
 * Subclass of StdUnitEo mapped to the same it_unit table that adds no columns, so its state is
 * exactly the parent's.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_unit")
public class UnitEo extends StdUnitEo {

    /**
     * This static method hides StdUnitEo.newInstance, so calling it on UnitEo yields a UnitEo
     * rather than a StdUnitEo.
     */
    public static UnitEo newInstance() {
        return BaseEo.newInstance(UnitEo.class);
    }

    public static UnitEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(UnitEo.class, extFields);
    }
}
