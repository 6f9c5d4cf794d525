/*
 * Reads and adjusts warehouse records. selectByCode builds an example entity with only the code
 * set and queries through the inherited select, enforcing that a code matches at most one row. The
 * other methods cast the inherited mapper to WarehouseMapper and pass their arguments straight
 * through to its custom statements.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.WarehouseMapper;
import com.brasanor.yundt.cube.center.shipping.dao.vo.WarehouseVo;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseDas extends AbstractBaseDas<WarehouseEo, Long> {

    /**
     * 根据code查询
     * @param code
     * @return
     */
    public WarehouseEo selectByCode(String code){
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setCode(code);
        // Comparing the result size with 1 below is enough to tell no match, one match and several
        // matches apart.
        List<WarehouseEo> warehouseEos = this.select(warehouseEo,1,2);

        if(warehouseEos.size() > 1){
            // A duplicated code is reported as a business error naming that code, rather than
            // returning one of the rows arbitrarily.
            throw new BizException("code为" + code + "的仓库数据存在多条");
        }

        if(warehouseEos.size() == 1){
            return warehouseEos.get(0);
        }
        // No warehouse with this code yields null, so callers must check for it.
        return null;
    }

    public List<WarehouseVo> queryByLogAndLat(BigDecimal longitude, BigDecimal latitude,List<Long> warehouseIds) {
        // The cast assumes the mapper behind this DAS is a WarehouseMapper; any other mapper type
        // fails here with a ClassCastException.
        WarehouseMapper warehouseMapper = (WarehouseMapper) this.getMapper();
        return warehouseMapper.queryByLogAndLat(longitude,latitude,warehouseIds);
    }

    /**
     * The filter string reaches the mapper unchanged, and the mapper's own statement decides how
     * it is applied.
     */
    public List<WarehouseEo> queryWarehouseByFilter(String filterSql) {
        WarehouseMapper warehouseMapper = (WarehouseMapper) this.getMapper();
        return warehouseMapper.queryWarehouseByFilter(filterSql);
    }

    /**
     * Returns whatever Integer the mapper statement reports for this warehouse code and change
     * value.
     */
    public Integer addCreditValue(String warehouseCode,Integer changeValue) {
        WarehouseMapper warehouseMapper=(WarehouseMapper)this.getMapper();
        return warehouseMapper.addCreditValue(warehouseCode, changeValue);
    }

    public Integer reSetThreshold(){
        WarehouseMapper warehouseMapper = (WarehouseMapper)this.getMapper();
        return warehouseMapper.reSetThreshold();
    }

    /**
     * The mapper's result is discarded, so callers get no count of the rows that changed.
     */
    public void addThresholdLeftAndScore(String warehouseCode, Integer deliverThresholdLeftValue, Integer thresholdValue) {
        WarehouseMapper warehouseMapper = (WarehouseMapper)this.getMapper();
        warehouseMapper.addThresholdLeftAndScore(warehouseCode, deliverThresholdLeftValue, thresholdValue);
    }
}
