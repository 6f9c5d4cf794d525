/*
 * Data access for menus, with lookups by id, code, parent code and instance that are forwarded to
 * MenuMapper or run as example-entity selects. Parent codes link menus into a hierarchy. buildTree
 * turns that hierarchy into a nested DTO tree ordered by sortNo, and
 * updateParentByInstanceIdAndCodes moves menus under a new parent. STATUS_ACTIVE and STATUS_BLOCK
 * are public constants that nothing here reads.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.user.api.dto.ResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.MenuMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
* <p>
* 菜单表 服务实现类
* </p>
*
*/
@Repository
public class MenuDas extends AbstractBaseDas<MenuEo, String> {

	public static final int STATUS_ACTIVE = 1;

	public static final int STATUS_BLOCK = 2;

	public List<MenuEo> findByIds(List<Long> ids) {
		MenuMapper menuMapper = (MenuMapper) getMapper();
		return menuMapper.findByIds(ids);
	}

	public MenuEo findRootMenu() {
		MenuMapper menuMapper = (MenuMapper) getMapper();
		return menuMapper.findRootMenu();
	}

	public List<MenuEo> findByParentCode(String parentCode) {
		MenuEo menuEo = new MenuEo();
		menuEo.setParentCode(parentCode);
		return select(menuEo);
	}

	public Long countByInstanceIdAndParentCode(Long instanceId, String parentCode) {
		MenuMapper menuMapper = (MenuMapper) getMapper();
		return menuMapper.countByParentCode(instanceId, parentCode);
	}

	public MenuEo selectByInstanceIdAndCode(Long instanceId, String code) {
		MenuEo select = new MenuEo();
		select.setInstanceId(instanceId);
		select.setCode(code);
		// dr is set to 0 as an extra filter. Zero rows give null, one row is returned, and more
		// than one throws as corrupt data.
		select.setDr(0);
		List<MenuEo> list = select(select, 1, 2);
		if(CollectionUtils.isEmpty(list)){
			return null;
		}else if(list.size() > 1){
			// 数据异常
			throw new BusinessRuntimeException("数据异常:code为"+code+"的数据有"+list.size()+"条(超过一条)");
		}else{
			return list.get(0);
		}
	}


	public List<MenuEo> selectByInstanceId(Long instanceId){
		MenuMapper menuMapper = (MenuMapper) getMapper();
		return menuMapper.findByInstanceId(instanceId);
	}


	/**
	 * 构建成树结构
	 * @param menus 菜单
	 * @return 菜单树
	 */
	public static List<MenuQueryResDto> buildTree(String parentCode, List<MenuQueryResDto> menus) {
		List<MenuQueryResDto> tree = new ArrayList<>();
		for(MenuQueryResDto menu: menus) {
			// parentCode must be non-null, since equals is called on it. Each menu that matches is
			// added and then gathers its own children recursively, by its own code.
			if(parentCode.equals(menu.getParentCode())) {
				tree.add(menu);
				// Example: for root "0" with A (parent "0") and B (parent "A"), A is added and its
				// children list holds B. A cycle in parent codes would recurse without end.
				menu.setChildren(buildTree(menu.getCode(), menus));
			}
		}
		// Siblings are sorted by sortNo at every level; a null sortNo can throw once two siblings
		// are compared.
		tree.sort(Comparator.comparing(ResourceDto::getSortNo));
		return tree;
	}

	public List<MenuEo> findByParent(Long instanceId, String code) {
		MenuEo menuEo = new MenuEo();
		menuEo.setInstanceId(instanceId);
		menuEo.setParentCode(code);
		return select(menuEo);
	}

	public void deleteBatch(List<Long> ids) {
		ids.forEach(e-> {
			// One logical delete per id; a null list throws NullPointerException.
			getMapper().deleteLogicById(MenuEo.class, e);
		});
	}

	public Integer updateParentByInstanceIdAndCodes(Long instanceId, String parentCode, List<String> menuCodes) {
		MenuMapper menuMapper = (MenuMapper) getMapper();
		return menuMapper.updateParentByInstanceIdAndCodes(instanceId, parentCode, menuCodes);
	}

	public List<MenuEo> selectByCodes(List<String> codes, Long instanceId) {
		// This is Spring's CollectionUtils, which also treats null as empty, so a null or empty
		// code list returns an empty list without querying.
		if (CollectionUtils.isEmpty(codes)) {
			return new ArrayList<>();
		} else {
			List<SqlFilter> sqlFilters = new ArrayList<>();
			sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes, ",")));
			MenuEo menuEo = new MenuEo();
			menuEo.setSqlFilters(sqlFilters);
			menuEo.setInstanceId(instanceId);
			return select(menuEo, 1, 5000);
		}
	}

}
