/*
 * Data access for business identities that are scoped by tenant. The mapper injected through the
 * constructor is both handed to the base class and kept in a field for the custom space-code
 * query. Code lookup demands at most one live row per tenant and code, and the logical delete by
 * codes builds on that lookup.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.func.dao.eo.BizIdEo;
import com.brasanor.yundt.cube.center.func.dao.eo.extend.BizIdentityExtendEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.BizIdMapper;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BizIdDas extends FuncMyAbstractDas<BizIdEo, String> {
    /**
     * Kept so the custom query can be called without casting the base mapper.
     */
    private BizIdMapper bizIdMapper;

    public BizIdDas(BizIdMapper bizIdMapper) {
        super(bizIdMapper);
        this.bizIdMapper = bizIdMapper;
    }

    /**
     * Each code is resolved through selectByCode first; codes with no row are skipped. If a code
     * matches several rows, the exception stops the loop after earlier codes were already passed
     * to deleteLogic.
     */
    public void logicDeleteByCodes(Long tenantId, List<String> codes) {
        BizIdMapper mapper = (BizIdMapper)this.getMapper();
        codes.forEach((e) -> {
            BizIdEo eo = this.selectByCode(tenantId, e);
            if (eo != null) {
                mapper.deleteLogic(eo);
            }

        });
    }

    /**
     * Matches tenant, code and dr 0. No row gives null, one row is returned, and two or more throw
     * BusinessRuntimeException with the count in its message.
     */
    public BizIdEo selectByCode(Long tenantId, String code) {
        BizIdEo record = new BizIdEo();
        record.setTenantId(tenantId);
        record.setCode(code);
        record.setDr(0);
        List<BizIdEo> list = this.select(record);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else if (list.size() == 1) {
            return list.get(0);
        } else {
            throw new BusinessRuntimeException("数据异常:code为" + code + "的数据有" + list.size() + "条(超过一条)");
        }
    }

    /**
     * Delegates straight to the mapper with the config code and business space code.
     */
    public List<BizIdentityExtendEo> queryBizIdentityListBySpaceCode(String configCode, String bizSpaceCode) {
        return this.bizIdMapper.queryBizIdentityListBySpaceCode(configCode, bizSpaceCode);
    }
}
