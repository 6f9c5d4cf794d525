// Stand-in for the platform class com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas.
package com.brasanor.cube.starter.bundle.materiel.consumer.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;
import com.github.pagehelper.PageInfo;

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

    /** Rows matching the record with the extra condition added to the WHERE clause (a leading "and" is dropped). */
    public List<T> selectWithExtSql(T record, String extSql) {
        record.setExtWhere(extCondition(extSql));
        return select(record);
    }

    /** A page of the rows matching the record with the extra condition added to the WHERE clause. */
    public PageInfo<T> selectPageWithExtSql(T record, Integer pageNum, Integer pageSize, String extSql) {
        record.setExtWhere(extCondition(extSql));
        return selectPage(record, pageNum, pageSize);
    }

    private static String extCondition(String extSql) {
        String condition = extSql == null ? "" : extSql.trim();
        return condition.regionMatches(true, 0, "and ", 0, 4) ? condition.substring(4) : condition;
    }
}
