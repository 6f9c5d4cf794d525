/*
 * Binds StdStorageCheckEo's mapping to in_storage_check; newInstance returns a new, empty
 * instance.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Table;

@Table(name = "in_storage_check")
public class StorageCheckEo extends StdStorageCheckEo {
    public static StorageCheckEo newInstance() {
        return new StorageCheckEo();
    }
}
