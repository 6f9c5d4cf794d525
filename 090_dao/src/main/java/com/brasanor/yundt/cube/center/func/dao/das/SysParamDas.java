/*
 * Reads and soft-deletes system parameter rows, looked up by code. Single-code lookups insist on
 * at most one live row. List lookups read page 1 with a size of 1000. Queries the base class lacks
 * go through the inherited mapper cast to SysParamMapper.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.SysParamMapper;
import com.brasanor.yundt.cube.center.func.dao.vo.SysParamForInstanceVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 配置项分组 Das
 * </p>
 *
 */
@Deprecated
@Service
public class SysParamDas extends AbstractBaseDas<SysParamEo, Long> {

    /**
     * Only rows with dr set to 0 are matched. The result is null when there are none and the row
     * itself when there is exactly one. Two or more rows throw BusinessRuntimeException with the
     * count, so 3 rows gives a message reporting 3.
     */
    public SysParamEo selectByParamCode(String code) {
        SysParamEo record = new SysParamEo();
        record.setCode(code);
        record.setDr(0);
        List<SysParamEo> list = select(record);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else if (list.size() == 1) {
            return list.get(0);
        } else {
            throw new BusinessRuntimeException("数据异常:code为" + code + "的数据有" + list.size() + "条(超过一条)");
        }
    }

    /**
     * codeList ["a","b"] becomes code IN "a,b". Only the first 1000 rows are returned, and a null
     * or empty page yields a new empty list.
     */
    public List<SysParamEo> selectByCodeList(List<String> codeList) {
        List<SqlFilter> filters = new ArrayList<>();
        filters.add(SqlFilter.in("code", StringUtils.join(codeList, ",")));
        SysParamEo sysParamEo = new SysParamEo();
        sysParamEo.setSqlFilters(filters);
        PageInfo<SysParamEo> sysParamEoPageInfo = selectPage(sysParamEo, 1, 1000);
        if (null != sysParamEoPageInfo && CollectionUtils.isNotEmpty(sysParamEoPageInfo.getList())) {
            return sysParamEoPageInfo.getList();
        }
        return new ArrayList<SysParamEo>();
    }

    /**
     * The lookup goes through selectByParamCode, so duplicate codes throw before anything is
     * deleted, and a missing code deletes nothing.
     */
    public void deleteByParamCode(String paramCode) {
        SysParamEo sysParamEo = selectByParamCode(paramCode);
        if (sysParamEo != null) {
            logicDelete(sysParamEo);
        }
    }

    public List<SysParamForInstanceVo> selectListForInstance(SysParamEo sysParamEo) {
        // The inherited mapper must be a SysParamMapper for this cast to succeed.
        SysParamMapper sysParamMapper = (SysParamMapper) getMapper();
        return sysParamMapper.selectListForInstance(sysParamEo);
    }

    public List<SysParamEo> selectSysParamList(Long tenantId, SysParamEo sysParamEo) {
        SysParamMapper sysParamMapper = (SysParamMapper) getMapper();
        return sysParamMapper.selectSysParamList(tenantId, sysParamEo);
    }

    public List<SysParamEo> selectSysParemEos(SysParamEo sysParamEo, List<String> abilityCodes) {
        SysParamMapper sysParamMapper = (SysParamMapper) getMapper();
        return sysParamMapper.selectSysParemEos(sysParamEo, abilityCodes);
    }
}
