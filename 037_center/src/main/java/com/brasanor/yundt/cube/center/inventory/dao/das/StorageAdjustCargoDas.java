/*
 * Repository for StorageAdjustCargoEo rows keyed by String that adds delete and select by storage
 * adjust number. Both calls cast the inherited mapper to StorageAdjustCargoMapper and hand the
 * number to it unchanged, so which rows match is decided by those mapper statements.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.StorageAdjustCargoMapper;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 库存调整货品
 */
@Repository
public class StorageAdjustCargoDas extends AbstractBaseDas<StorageAdjustCargoEo, String> {

    /**
     * Returns the mapper's int result; the cast is needed because this delete is declared only on
     * StorageAdjustCargoMapper.
     */
    public int deleteByStorageAdjustNo(String storageAdjustNo) {
        StorageAdjustCargoMapper mapper = (StorageAdjustCargoMapper) getMapper();
        return mapper.deleteByStorageAdjustNo(storageAdjustNo);
    }

    /**
     * Reads the rows matching the same adjust number that deleteByStorageAdjustNo removes.
     */
    public List<StorageAdjustCargoEo> selectByStorageAdjustNo(String  storageAdjustNo) {
        StorageAdjustCargoMapper mapper = (StorageAdjustCargoMapper) getMapper();
        return mapper.selectByStorageAdjustNo(storageAdjustNo);
    }
}
