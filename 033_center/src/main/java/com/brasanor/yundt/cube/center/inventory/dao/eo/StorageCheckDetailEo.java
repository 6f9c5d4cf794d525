/*
 * Binds StdStorageCheckDetailEo's mapping to in_storage_check_detail; newInstance returns a new,
 * empty object on each call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_check_detail")
public class StorageCheckDetailEo extends StdStorageCheckDetailEo {
    public static StorageCheckDetailEo newInstance() {
        return new StorageCheckDetailEo();
    }
}
