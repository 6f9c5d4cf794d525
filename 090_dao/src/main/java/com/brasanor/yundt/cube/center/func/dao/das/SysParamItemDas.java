/*
 * Queries and soft-deletes system parameter item rows by param code and item code. Each method
 * builds a SysParamItemEo with field values and IN filters. Some methods pass it to the inherited
 * select and others to selectPage, which reads page 1 with a size of 1000. Deletions first select
 * the matching rows and then soft-delete each one.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 配置项 Das
 * </p>
 *
 */
@Deprecated
@Service
public class SysParamItemDas extends AbstractBaseDas<SysParamItemEo, Long> {

    /**
     * Every row with this paramCode is fetched and soft-deleted one at a time through the
     * inherited logicDelete.
     */
    public void deleteByParamCode(String paramCode) {

        SysParamItemEo queryEo = new SysParamItemEo();
        queryEo.setParamCode(paramCode);

        List<SysParamItemEo> eoList = select(queryEo);
        for (SysParamItemEo eo : eoList) {
            logicDelete(eo);
        }

    }

    /**
     * An empty or null codeList returns an empty list without a query. Otherwise ["p1","p2"] gives
     * param_code IN "p1,p2", with no row cap.
     */
    public List<SysParamItemEo> selectByParamCodes(List<String> codeList) {
        if (CollectionUtils.isEmpty(codeList)) {
            return new ArrayList<>();
        }

        SysParamItemEo eo = new SysParamItemEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("param_code", StringUtils.join(codeList, ",")));
        eo.setSqlFilters(sqlFilterList);

        return select(eo);
    }

    /**
     * paramCode is always set. The item_code IN filter is attached only when itemCodeList is
     * non-empty, so an empty list queries by paramCode alone.
     */
    public List<SysParamItemEo> selectByParamCodeAndItemCodes(String paramCode, List<String> itemCodeList) {
        SysParamItemEo eo = new SysParamItemEo();

        eo.setParamCode(paramCode);

        if (!CollectionUtils.isEmpty(itemCodeList)) {
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("item_code", StringUtils.join(itemCodeList, ",")));
            eo.setSqlFilters(sqlFilterList);

        }
        return select(eo);
    }

    /**
     * There is no empty check on itemCodes. Results are capped at 1000 rows, and a null or empty
     * page returns a new empty list.
     */
    public List<SysParamItemEo> selectByCodes(String paramCode, List<String> itemCodes) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("item_code", StringUtils.join(itemCodes, ",")));
        SysParamItemEo sysParamItemEo = new SysParamItemEo();
        sysParamItemEo.setSqlFilters(sqlFilterList);
        sysParamItemEo.setParamCode(paramCode);
        PageInfo<SysParamItemEo> sysParamItemEoPageInfo = selectPage(sysParamItemEo, 1, 1000);
        if (null != sysParamItemEoPageInfo && CollectionUtils.isNotEmpty(sysParamItemEoPageInfo.getList())) {
            return sysParamItemEoPageInfo.getList();
        }
        return new ArrayList<SysParamItemEo>();
    }

    /**
     * This overload takes two lists and ANDs a param_code IN filter with an item_code IN filter;
     * ["p"] and ["i1","i2"] give param_code IN "p" and item_code IN "i1,i2". Like selectByCodes,
     * it reads at most 1000 rows.
     */
    public List<SysParamItemEo> selectByParamCodes(List<String> paramCode,List<String> itemCodes) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("param_code", StringUtils.join(paramCode, ",")));
        sqlFilters.add(SqlFilter.in("item_code", StringUtils.join(itemCodes, ",")));

        SysParamItemEo sysParamItemEo = new SysParamItemEo();
        sysParamItemEo.setSqlFilters(sqlFilters);
        PageInfo<SysParamItemEo> sysParamItemEoPageInfo = selectPage(sysParamItemEo, 1, 1000);
        if (null != sysParamItemEoPageInfo && CollectionUtils.isNotEmpty(sysParamItemEoPageInfo.getList())) {
            return sysParamItemEoPageInfo.getList();
        }
        return new ArrayList<SysParamItemEo>();
    }

}
