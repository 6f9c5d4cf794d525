/*
 * Maps table it_vir_storage, not a table named after the class, and declares no fields; all
 * columns come from StdItemStorageEo, and both factories create this subtype via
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
@Table(name = "it_vir_storage")
public class ItemStorageEo extends StdItemStorageEo {

    public static ItemStorageEo newInstance() {
        return BaseEo.newInstance(ItemStorageEo.class);
    }

    public static ItemStorageEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemStorageEo.class, extFields);
    }
}
