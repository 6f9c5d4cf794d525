/*
 * Data access for business object properties. It has single lookup by property code, lists by
 * owning object code (single or many), a usage check and logical delete by codes. The single-code
 * lookup enforces at most one row with dr 0, and the delete loop reuses it.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.func.dao.eo.BizObjPropertyEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.BizObjPropertyMapper;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 业务对象属性Das：
 * 主要功能：`与业务对象属性有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class BizObjPropertyDas extends AbstractBaseDas<BizObjPropertyEo, String> {
    /**
     * Each code is looked up first, and missing ones are ignored. A code with several rows throws
     * after the preceding codes were already deleted logically.
     */
    public void logicDeleteByCodes(List<String> codes) {
        BizObjPropertyMapper mapper = (BizObjPropertyMapper)this.getMapper();
        codes.forEach((e) -> {
            BizObjPropertyEo eo = this.selectByCode(e);
            if (eo != null) {
                mapper.deleteLogic(eo);
            }

        });
    }

    /**
     * Returns null for no row and the row for exactly one. It throws BusinessRuntimeException when
     * two or more rows have dr 0.
     */
    public BizObjPropertyEo selectByCode(String code) {
        BizObjPropertyEo record = new BizObjPropertyEo();
        record.setCode(code);
        record.setDr(0);
        List<BizObjPropertyEo> list = this.select(record);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else if (list.size() == 1) {
            return list.get(0);
        } else {
            throw new BusinessRuntimeException("数据异常:code为" + code + "的数据有" + list.size() + "条(超过一条)");
        }
    }

    /**
     * Lists every property of one object with dr 0, with no limit on row count or uniqueness
     * check.
     */
    public List<BizObjPropertyEo> selectByBizCode(String bizCode) {
        BizObjPropertyEo record = new BizObjPropertyEo();
        record.setBizObjCode(bizCode);
        record.setDr(0);
        return this.select(record);
    }


    /**
     * 检验业务对象属性是否已被使用
     *
     * @param objCode
     * @param objPropertyCode
     * @return
     */
    public boolean isUsed(String objCode, String objPropertyCode) {
        // Counting is done by a custom mapper statement, so this returns true as soon as the count
        // is at least one.
        BizObjPropertyMapper mapper = (BizObjPropertyMapper)this.getMapper();
        Long count = mapper.countByObjCodeAndObjPropertyCode(objCode, objPropertyCode);
        return count > 0;
    }

    public List<BizObjPropertyEo> selectByBizCodes(List<String> objCodes) {
        BizObjPropertyEo record = new BizObjPropertyEo();
        // The list itself is given to the IN filter on biz_obj_code, unlike the joined strings
        // used elsewhere. The dr field is not set here, so rows are not filtered on it.
        record.setSqlFilters(Collections.singletonList(SqlFilter.in("biz_obj_code", objCodes)));
        BizObjPropertyMapper mapper = (BizObjPropertyMapper)this.getMapper();
        // The call goes through the mapper's findList rather than the inherited select.
        return mapper.findList(record);
    }
}
