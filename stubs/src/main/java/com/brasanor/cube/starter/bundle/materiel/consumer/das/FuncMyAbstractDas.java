// Stand-in for the platform class com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas.
package com.brasanor.cube.starter.bundle.materiel.consumer.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.List;

/** DAS bound to the mapper given at construction, with batched updates. */
public class FuncMyAbstractDas<T extends BaseEo, P> extends AbstractBaseDas<T, P> {

    private final FuncCommonMapper<T> funcMapper;

    public FuncMyAbstractDas(FuncCommonMapper<T> funcMapper) {
        this.funcMapper = funcMapper;
    }

    @Override
    public BaseMapper<T> getMapper() {
        return funcMapper;
    }

    /** Updates the non-null columns of each record by id; rows go one statement each, whatever the batch size. */
    public int batchUpdateInJoin(int batchSize, List<T> records) {
        int rows = 0;
        for (T record : records) {
            rows += funcMapper.updateSelective(record);
        }
        return rows;
    }
}
