/*
 * Binds table it_dir_prop_relation, the same table StdDirPropRelationEo names; all mapped columns
 * are inherited from that class, and the factories build this subtype via BaseEo.newInstance with
 * or without an extFields map.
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
@Table(name = "it_dir_prop_relation")
public class DirPropRelationEo extends StdDirPropRelationEo {

    public static DirPropRelationEo newInstance() {
        return BaseEo.newInstance(DirPropRelationEo.class);
    }

    public static DirPropRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(DirPropRelationEo.class, extFields);
    }
}
