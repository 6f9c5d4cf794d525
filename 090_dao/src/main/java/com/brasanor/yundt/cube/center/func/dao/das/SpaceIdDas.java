/*
 * Looks up rows for SpaceIdEo, and also runs a mapper query that returns BizSpaceEo rows instead
 * of the entity type this class is bound to.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SpaceIdEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.SpaceIdMapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务对象定义表 Das
 * </p>
 *
 */
@Service
public class SpaceIdDas extends AbstractBaseDas<SpaceIdEo, String> {

    /**
     * tenantId and idCode are set on the query entity and passed to the inherited select.
     */
    public List<SpaceIdEo> selectByIdCode(Long tenantId, String idCode) {
        SpaceIdEo record = new SpaceIdEo();
        record.setTenantId(tenantId);
        record.setIdCode(idCode);
        return select(record);
    }

    public List<BizSpaceEo> selectBizSpaceList(Long tenantId, String bizIdCode, String spaceCode, String name) {
        // The inherited mapper is cast to SpaceIdMapper to reach a query the base class does not
        // offer, so the injected mapper must be of that type.
        SpaceIdMapper mapper = (SpaceIdMapper) getMapper();
        return mapper.selectBizSpaceList(tenantId, bizIdCode, spaceCode, name);
    }

}
