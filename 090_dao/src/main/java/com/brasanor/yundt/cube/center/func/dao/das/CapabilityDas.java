/*
 * Data access for capabilities. Lookup by code reads a one-row page and returns it or null. Lookup
 * by a list of codes first returns an empty list for empty input, then uses a joined IN filter.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 能力Das：
 * 主要功能：`与能力有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class CapabilityDas extends AbstractBaseDas<CapabilityEo, String> {

    public CapabilityEo selectByCode(String code) {
        CapabilityEo queryCapabilityEo = new CapabilityEo();
        queryCapabilityEo.setCode(code);
        // The page size of 1 limits the result to the first match.
        List<CapabilityEo> capabilityEos = this.select(queryCapabilityEo,
                1,
                1);
        if (CollectionUtils.isNotEmpty(capabilityEos)) {
            Assert.isTrue(capabilityEos.size() == 1, "一般期待数据只有一条");
            return capabilityEos.get(0);
        }
        return null;
    }


    public List<CapabilityEo> selectByCodeList(List<String> codes) {
        // Null or empty input returns a new empty list without querying.
        if (CollectionUtils.isEmpty(codes)) {
            return new ArrayList<>();
        }
        CapabilityEo queryCapabilityEo = new CapabilityEo();

        List<SqlFilter> sqlFilters = new ArrayList<>();

        // The codes are joined as "c1,c2" for the IN filter on code.
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes, ",")));

        queryCapabilityEo.setSqlFilters(sqlFilters);

        // Results are capped at the first 5000 rows.
        return this.select(queryCapabilityEo, 1, 5000);
    }


}
