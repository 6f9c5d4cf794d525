/*
 * Data access for API rows, built on a base class that receives the mapper in its constructor. The
 * extra queries cast that mapper to ApiMapper and delegate to it. The batch helpers skip null or
 * empty lists. Otherwise they insert in one call, update or logically delete row by row, or
 * logically delete by collected ids in one call.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.ApiMapper;
import com.brasanor.yundt.cube.center.func.dao.vo.DocOverViewVo;
import com.brasanor.yundt.cube.center.func.dao.vo.FieldNameVo;
import com.brasanor.yundt.cube.center.func.dao.vo.MyPair;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class ApiDas extends FuncMyAbstractDas<ApiEo, String> {

    /**
     * The injected mapper goes to the base class, which later hands it back from getMapper() for
     * the casts below.
     */
    public ApiDas(ApiMapper mapper) {
        super(mapper);
    }

    public FieldNameVo queryFieldName(Long index) {
        ApiMapper mapper = (ApiMapper) this.getMapper();
        return mapper.queryFieldName(index);
    }

    public DocOverViewVo queryCount() {
        ApiMapper mapper = (ApiMapper) this.getMapper();
        return mapper.queryCount();
    }

    public List<MyPair<String, Long>> selectGroupCount() {
        ApiMapper mapper = (ApiMapper) this.getMapper();
        return mapper.selectGroupCount();
    }

    public List<ApiEo> select(String bundleCode) {
        ApiEo apiEo = new ApiEo();
        apiEo.setBundleCode(bundleCode);
        // Calls the inherited select with a probe entity carrying the bundle code.
        return select(apiEo);
    }

    public void addBatch(List<ApiEo> apiEoList) {
        if (CollectionUtils.isNotEmpty(apiEoList)) {
            insertBatch(apiEoList);
        }
    }

    public void updateBatch(List<ApiEo> apiEoList) {
        if (CollectionUtils.isNotEmpty(apiEoList)) {
            for (ApiEo eo : apiEoList) {
                // Each element is its own updateSelective call, so n items cost n calls.
                updateSelective(eo);
            }
        }
    }

    public void deleteBatch(List<ApiEo> apiEoList) {
        if (CollectionUtils.isNotEmpty(apiEoList)) {
            for (ApiEo eo : apiEoList) {
                logicDelete(eo);
            }
        }
    }

    public void logicDeleteBatch(List<ApiEo> deleteApiEos) {
        if (CollectionUtils.isEmpty(deleteApiEos)) {
            return;
        }
        // The ids are gathered into an array, so rows with ids 5 and 9 give {5, 9}. They are then
        // removed in one batch call, instead of one call per row as in deleteBatch.
        getMapper().deleteLogicBatchIds(ApiEo.class, deleteApiEos.stream().map(ApiEo::getId).toArray(Long[]::new));
    }

    public List<ApiEo> selectByRealmCode(String realmCode, ApiEo apiEo) {
        return ((ApiMapper) this.getMapper()).selectByRealmCode(realmCode, apiEo);
    }

}
