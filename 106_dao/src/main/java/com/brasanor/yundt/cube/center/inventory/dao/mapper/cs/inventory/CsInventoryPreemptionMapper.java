/*
 * Data access for CsInventoryPreemptionEo: BaseMapper operations, updatePreempt returning the
 * changed-row count, and a lookup by source number.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface CsInventoryPreemptionMapper extends BaseMapper<CsInventoryPreemptionEo> {
    int updatePreempt(CsInventoryPreemptionEo eo);
    List<CsInventoryPreemptionEo> queryBySourceNo(@Param("sourceNo") String sourceNo, @Param("valid") String valid);
}
