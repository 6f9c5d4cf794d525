/*
 * Maps it_shelf_rule_relation but declares no columns itself, so the only mapped fields are those
 * of CubeBaseEo; the two factories create instances through BaseEo.newInstance, one forwarding
 * extFields.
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
@Table(name = "it_shelf_rule_relation")
public class ShelfRuleRelationEo extends CubeBaseEo {

    public static ShelfRuleRelationEo newInstance() {
        return BaseEo.newInstance(ShelfRuleRelationEo.class);
    }

    public static ShelfRuleRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ShelfRuleRelationEo.class, extFields);
    }
}
