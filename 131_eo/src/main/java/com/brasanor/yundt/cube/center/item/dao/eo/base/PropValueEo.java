/*
 * Maps it_prop_value with no fields of its own; columns are inherited from StdPropValueEo, and
 * both factories produce PropValueEo instances through BaseEo.newInstance.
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
@Table(name = "it_prop_value")
public class PropValueEo extends StdPropValueEo {

    public static PropValueEo newInstance() {
        return BaseEo.newInstance(PropValueEo.class);
    }

    public static PropValueEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(PropValueEo.class, extFields);
    }
}
