/*
 * Maps it_r_dir_item with no fields of its own: every column comes from StdDirItemRelationEo,
 * which names the same table, and the two factories return this subtype through
 * BaseEo.newInstance.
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
@Table(name = "it_r_dir_item")
public class DirItemRelationEo extends StdDirItemRelationEo {

    public static DirItemRelationEo newInstance() {
        return BaseEo.newInstance(DirItemRelationEo.class);
    }

    public static DirItemRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(DirItemRelationEo.class, extFields);
    }
}
