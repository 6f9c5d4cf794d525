/*
 * Binds StdStorageObjectEo's mapping to in_storage_object; newInstance returns a new, empty object
 * on each call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_object")
public class StorageObjectEo extends StdStorageObjectEo {
    public static StorageObjectEo newInstance() {
        return new StorageObjectEo();
    }
}
