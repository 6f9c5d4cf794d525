/*
 * Maps it_prop_group_relation while declaring no fields, so every column comes from
 * StdPropGroupRelationEo; the two static factories return this subtype through BaseEo.newInstance,
 * with or without extFields.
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
@Table(name = "it_prop_group_relation")
public class PropGroupRelationEo extends StdPropGroupRelationEo {

    public static PropGroupRelationEo newInstance() {
        return BaseEo.newInstance(PropGroupRelationEo.class);
    }

    public static PropGroupRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(PropGroupRelationEo.class, extFields);
    }
}
