/*
 * Generic read operations that find the data access object from the entity's class name and wrap
 * each result in a ResponseDto. The entity class comes either from an explicit Class argument or
 * from the runtime class of the example object passed in.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.dto.ResponseDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractBaseQueryApi extends AbstractApi implements IBaseQueryApi {

    @Override
    public <R extends BaseEo> ResponseDto<R> queryById(Long id, Class<R> clazz) {
        // The unchecked cast relies on the data access object found for clazz returning that
        // entity type.
        return new ResponseDto<>((R) this.getBaseDas(clazz.getSimpleName()).selectByPrimaryKey(id));
    }

    @Override
    public <R extends BaseEo> ResponseDto<List<R>> queryByBatchIds(List<Long> ids, Class<R> clazz) {
        List<R> batchResult = new ArrayList<>();
        // One lookup per id, so the result has one entry per id in the same order, including
        // whatever selectByPrimaryKey returns for an id it does not find.
        for (Long id : ids) {
            R record = (R) this.getBaseDas(clazz.getSimpleName()).selectByPrimaryKey(id);
            batchResult.add(record);
        }

        return new ResponseDto<>(batchResult);
    }

    @Override
    public <R extends BaseEo> ResponseDto<List<R>> query(R dto) {
        // This overload calls select with false, while the filtered overload below calls the
        // one-argument select.
        List<R> list = this.getBaseDas(dto.getClass().getSimpleName()).select(dto, false);

        return new ResponseDto<>(list);
    }

    @Override
    public <R extends BaseEo> ResponseDto<List<R>> query(R dto, List<SqlFilter> sqlFilters) {
        // The filters are stored on the caller's object and stay there after the call.
        dto.setSqlFilters(sqlFilters);
        List<R> list = this.getBaseDas(dto.getClass().getSimpleName()).select(dto);

        return new ResponseDto<>(list);
    }

    @Override
    public <R extends BaseEo> ResponseDto<List<R>> queryAll(Class<R> clazz) {
        List<R> list = this.getBaseDas(clazz.getSimpleName()).selectAll();

        return new ResponseDto<>(list);
    }

    @Override
    public <R extends BaseEo> ResponseDto<PageInfo<R>> queryByPage(R dto, Integer pageNumber,
        Integer pageSize) {
        // pageNumber and pageSize are passed through unchanged, so selectPage decides their base
        // and bounds.
        PageInfo<R> page =
            this.getBaseDas(dto.getClass().getSimpleName()).selectPage(dto, pageNumber, pageSize);

        return new ResponseDto<>(page);
    }

    @Override
    public <R extends BaseEo> ResponseDto<PageInfo<R>> queryByPage(R dto, List<SqlFilter> sqlFilters,
        Integer pageNumber, Integer pageSize) {
        dto.setSqlFilters(sqlFilters);
        PageInfo<R> page =
            this.getBaseDas(dto.getClass().getSimpleName()).selectPage(dto, pageNumber, pageSize);

        return new ResponseDto<>(page);
    }
    
    @Override
    public <R extends BaseEo> ResponseDto<Integer> countCondition(R dto) {
        int count = this.getBaseDas(dto.getClass().getSimpleName()).count(dto);

        return new ResponseDto<>(Integer.valueOf(count));
    }
}
