/*
 * Data access for button definitions. Most lookups cast the inherited mapper to ButtonMapper and
 * forward to its custom queries. Code and menu lookups instead build an example entity with
 * SqlFilter conditions and use the inherited paged select. selectByInstanceIdAndCode allows at
 * most one row per instance and code. Deletes run either one logical delete per id or a single
 * delete with a menu-id IN filter.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceResourceDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.ButtonMapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
* <p>
* 按钮定义表 服务实现类
* </p>
*
*/
@Repository
public class ButtonDas extends AbstractBaseDas<ButtonEo, String> {

	public List<ButtonEo> findByIds(List<Long> ids) {
		// The cast relies on the mapper bound to this class being a ButtonMapper; otherwise a
		// ClassCastException is thrown.
		ButtonMapper buttonMapper = (ButtonMapper) getMapper();
		return buttonMapper.findByIds(ids);
	}

	public List<ButtonEo> findByApplicationId(Long applicationId) {
		ButtonMapper buttonMapper = (ButtonMapper) getMapper();
		return buttonMapper.findByApplicationId(applicationId);
	}

	public List<ButtonEo> selectByInstanceId(Long instanceId) {
		ButtonMapper buttonMapper = (ButtonMapper) getMapper();
		return buttonMapper.selectByInstanceId(instanceId);
	}

	public List<ButtonEo> selectByInstanceIdAndMenuCode(Long instanceId, String menuCode) {
		ButtonMapper buttonMapper = (ButtonMapper) getMapper();
		return buttonMapper.selectByInstanceIdAndMenuCode(instanceId, menuCode);
	}

	public ButtonEo selectByInstanceIdAndCode(Long instanceId, String code) {
		ButtonMapper buttonMapper = (ButtonMapper) getMapper();
		List<ButtonEo> list = buttonMapper.selectByInstanceIdAndCode(instanceId, code);
		// Zero rows give null and exactly one is returned. Two or more are treated as corrupt data
		// and throw with the code and row count in the message.
		if(CollectionUtils.isEmpty(list)){
			return null;
		}else if(list.size() == 1){
			return list.get(0);
		}else{
			// 数据异常
			throw new BusinessRuntimeException("数据异常:code为"+code+"的数据有"+list.size()+"条(超过一条)");
		}
	}

	public void deleteBatch(List<Long> ids) {
		// Issues one logical delete per id, so n ids cost n mapper calls; a null list throws
		// NullPointerException.
		ids.forEach(e -> {
			getMapper().deleteLogicById(ButtonEo.class, e);
		});
	}

	public Integer updateParentByInstanceIdAndCodes(String parentCode, Long parentId, List<String> buttonCodes) {
		ButtonMapper buttonMapper = (ButtonMapper) getMapper();
		return buttonMapper.updateParentByInstanceIdAndCodes(parentCode, parentId, buttonCodes);
	}

	public List<ButtonEo> selectByCodes(List<String> codes, Long instanceId) {
		// A null or empty code list returns an empty list without querying, so no IN filter is
		// built with nothing in it.
		if (CollectionUtils.isEmpty(codes)) {
			return new ArrayList<>();
		} else {
			List<SqlFilter> sqlFilters = new ArrayList<>();
			sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes, ",")));
			ButtonEo buttonEo = new ButtonEo();
			buttonEo.setSqlFilters(sqlFilters);
			buttonEo.setInstanceId(instanceId);
			return select(buttonEo, 1, 5000);
		}
	}

	public List<ButtonEo> selectByMenuId(Long menuId, AppInstanceResourceDto appInstanceResourceDto) {
		if (menuId == null) {
			return new ArrayList<>();
		} else {
			ButtonEo buttonEo = new ButtonEo();
			buttonEo.setMenuId(menuId);
			// appInstanceResourceDto must be non-null once menuId is set. A blank button name adds
			// no filter; otherwise the name is wrapped in % for a contains match, e.g. "save"
			// becomes "%save%".
			String name = appInstanceResourceDto.getButtonName();
			if (StringUtils.isNotBlank(name)) {
				List<SqlFilter> sqlFilters = new ArrayList<>();
				sqlFilters.add(SqlFilter.like("name", "%" + name + "%"));
				buttonEo.setSqlFilters(sqlFilters);
			}
			return select(buttonEo, 1, 5000);
		}
	}

	public void deleteByMenuIds(List<Long> menuIds) {
		// Returns early on a null or empty list, so deleteByExample is only reached with a menu-id
		// filter attached.
		if (CollectionUtils.isEmpty(menuIds)) {
			return;
		}
		ButtonEo buttonEo = new ButtonEo();
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.in("menu_id", StringUtils.join(menuIds, ",")));
		buttonEo.setSqlFilters(sqlFilters);
		deleteByExample(buttonEo);
	}

}
