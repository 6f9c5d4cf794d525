/*
 * Data access for AccessEo rows. The role-based methods cast the inherited mapper to AccessMapper
 * and delegate to it. Lookup by access codes instead uses an example object carrying an IN filter
 * and the instance id.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AccessEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.AccessMapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AccessDas extends AbstractBaseDas<AccessEo, String> {

	public List<AccessEo> findByRoleId(Long id) {
		// The cast succeeds only if the mapper this DAS is bound to is an AccessMapper;
		// logicDeleteByRoleId below depends on the same cast.
		AccessMapper accessMapper = (AccessMapper) getMapper();
		return accessMapper.findByRoleId(id);
	}
	
	public void logicDeleteByRoleId(Long roleId){
		AccessMapper accessMapper = (AccessMapper) getMapper();
		accessMapper.logicDeleteByRoleId(roleId);
	}

    public List<AccessEo> selectByAccessCode(List<String> accessCodes, Long instanceId) {
		// A null or empty code list returns a new empty list, which skips building an IN filter
		// with nothing in it.
		if (CollectionUtils.isEmpty(accessCodes)) {
			return new ArrayList<>();
		}

		List<SqlFilter> sqlFilters = new ArrayList<>();
		// The codes are joined into one string for the IN filter, so ["a","b"] becomes "a,b".
		sqlFilters.add(SqlFilter.in("code", StringUtils.join(accessCodes, ",")));
		AccessEo accessEo = new AccessEo();
		accessEo.setSqlFilters(sqlFilters);
		accessEo.setInstanceId(instanceId);
		return select(accessEo);
    }
}
