/*
 * Binds StdStorageChangeLogEo's mapping to in_storage_change_log; newInstance returns a new, empty
 * object on each call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_change_log")
public class StorageChangeLogEo extends StdStorageChangeLogEo {
    public static StorageChangeLogEo newInstance() {
        return new StorageChangeLogEo();
    }
}
