/*
 * Data-access bean for StorageChangeLogEo records with String keys; its body is empty, so all of
 * its behaviour comes from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;

import org.springframework.stereotype.Repository;

@Repository
public class StorageChangeLogDas extends AbstractBaseDas<StorageChangeLogEo, String> {
    
}
