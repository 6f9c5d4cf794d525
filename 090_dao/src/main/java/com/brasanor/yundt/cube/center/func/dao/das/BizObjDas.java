/*
 * Data access for business objects. Lookup by code returns the single row with dr 0 or null, and
 * throws when the code is duplicated. The bulk logical delete resolves each code through that
 * lookup before calling the mapper's deleteLogic.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.func.dao.eo.BizObjEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.BizObjMapper;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 业务对象Das：
 * 主要功能：`与业务对象有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class BizObjDas extends AbstractBaseDas<BizObjEo, String> {
    /**
     * Codes without a row are skipped; a duplicated code throws partway through, after earlier
     * codes were already deleted logically.
     */
    public void logicDeleteByCodes(List<String> codes) {
        BizObjMapper mapper = (BizObjMapper)this.getMapper();
        codes.forEach((e) -> {
            BizObjEo eo = this.selectByCode(e);
            if (eo != null) {
                mapper.deleteLogic(eo);
            }

        });
    }

    /**
     * The filter is code plus dr 0; zero rows give null and more than one row throws with the
     * count in the message.
     */
    public BizObjEo selectByCode(String code) {
        BizObjEo record = new BizObjEo();
        record.setCode(code);
        record.setDr(0);
        List<BizObjEo> list = this.select(record);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else if (list.size() == 1) {
            return list.get(0);
        } else {
            throw new BusinessRuntimeException("数据异常:code为" + code + "的数据有" + list.size() + "条(超过一条)");
        }
    }
}
