/*
 * Maps it_stat with no fields of its own; all columns come from StdStatEo, and both factories
 * return StatEo through BaseEo.newInstance.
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
@Table(name = "it_stat")
public class StatEo extends StdStatEo {

    public static StatEo newInstance() {
        return BaseEo.newInstance(StatEo.class);
    }

    public static StatEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StatEo.class, extFields);
    }
}
