/*
 * Reads and updates login configuration rows by owner, login type and login key. It combines
 * example-entity selects from the base class with custom LoginConfigMapper queries, reached by
 * casting the inherited mapper.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.LoginConfigEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.LoginConfigMapper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
* <p>
*  服务实现类
* </p>
*
*/
@Repository
public class LoginConfigDas extends AbstractBaseDas<LoginConfigEo, String> {

	public LoginConfigEo findFirstByOwnerIdAndLoginType(Long ownerId, String loginType) {
		LoginConfigEo loginConfigEo = new LoginConfigEo();
		loginConfigEo.setOwnerId(ownerId);
		loginConfigEo.setLoginType(loginType);
		// Returns the first row the select yields, or null when none match; with several matches,
		// which row comes first depends on the order select returns them in.
		List<LoginConfigEo> loginConfigEoList = select(loginConfigEo);
		if (CollectionUtils.isNotEmpty(loginConfigEoList)) {
			return loginConfigEoList.get(0);
		}
		return null;
	}

	public Long count(Long userId, String column, String value, Long tenantId, Long instanceId, String domain) {
		LoginConfigMapper mapper = (LoginConfigMapper) getMapper();
		return mapper.countUser(userId, column, value, tenantId, instanceId, domain);
	}

	public List<LoginConfigEo> findByLoginKey(String loginType, String loginKey, Long tenantId, Long instanceId, String domain) {
		LoginConfigMapper mapper = (LoginConfigMapper) getMapper();
		// A blank login type is replaced by null, so an empty or whitespace-only type reaches the
		// mapper exactly as a missing one would.
		return mapper.findByLoginKey(StringUtils.isBlank(loginType) ? null : loginType, loginKey, tenantId, instanceId, domain);
	}

	public void updateStatusByOwnerId(Integer status, Long ownerId) {
		LoginConfigMapper mapper = (LoginConfigMapper) getMapper();
		mapper.updateStatusByOwnerId(status, ownerId);
	}
}
