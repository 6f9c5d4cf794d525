/*
 * Reads ApplicationEo rows by name, code, code set or id set. The name and code lookups expect at
 * most one matching row and throw a BusinessRuntimeException when there are more. The constants
 * hold fixed application ids, codes and id limits for use outside this class.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.ApplicationMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class ApplicationDas extends AbstractBaseDas<ApplicationEo, String> {
	//平台应用ID
	public static final long MPC_APP_ID = 1L;
	public static final String MPC_APP_CODE = "MPC";
	public static final String BOC_APP_CODE = "BOC";
	//最多10个平台应用
	public static final long MAX_PLATFORM_APP_ID = 10L;
	//租户关联应用开始ID，100
	public static final long MAX_TENANT_APP_ID = 100L;

    @Resource
    private ApplicationMapper applicationMapper;

	/**
	 * No match returns null, exactly one match returns that row, and two or more throw with the
	 * name and the row count in the message.
	 */
	public ApplicationEo findByName(String name) {
		ApplicationEo applicationEo = new ApplicationEo();
		applicationEo.setName(name);
		List<ApplicationEo> list = select(applicationEo);
		if(CollectionUtils.isEmpty(list)) {
			return null;
		}
		if(list.size() == 1) {
			return list.get(0);
		}
		throw new BusinessRuntimeException("数据异常:name为" + name +"的数据有" + list.size() + "条(超过一条)");
	}

	public ApplicationEo selectByCode(String code) {
		ApplicationEo select = new ApplicationEo();
		select.setCode(code);
		// Adds a dr equal to 0 condition that findByName does not apply, so rows with any other dr
		// value never count toward the duplicate check.
		select.setDr(0);
		List<ApplicationEo> list = this.select(select);
		if (CollectionUtils.isEmpty(list)) {
			return null;
		}
		// Two or more rows with this code and dr 0 are treated as a data error, and the count is
		// reported in the exception message.
		if (list.size() ==1) {
			return list.get(0);
		} else {
			throw new BusinessRuntimeException("数据异常:code为" + code + "的数据有" + list.size() + "条(超过一条)");
		}
	}

	public List<ApplicationEo> selectByCodeList(Set<String> codes) {
		return applicationMapper.selectByCodeList(codes);
	}

	public List<ApplicationEo> selectByIdList(Set<Long> ids) {
		List<SqlFilter> applicationIdFilter = new ArrayList<>();
		// The ids are joined into one comma string for the IN filter, so {1, 5} becomes "1,5".
		applicationIdFilter.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
		ApplicationEo applicationIdEo = new ApplicationEo();
		applicationIdEo.setSqlFilters(applicationIdFilter);
		return select(applicationIdEo);
	}
}
