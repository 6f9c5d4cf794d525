/*
 * Maps it_shelf_snapshot with no fields declared here, so only CubeBaseEo's columns are mapped and
 * Lombok's callSuper equality leaves the superclass to decide whether two snapshots are equal; the
 * factories build instances through BaseEo.newInstance.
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
@Table(name = "it_shelf_snapshot")
public class ShelfSnapshotEo extends CubeBaseEo {

    public static ShelfSnapshotEo newInstance() {
        return BaseEo.newInstance(ShelfSnapshotEo.class);
    }

    public static ShelfSnapshotEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ShelfSnapshotEo.class, extFields);
    }
}
