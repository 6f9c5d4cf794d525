/*
 * Category data access: a mapper-backed paged child query, and a recursive walk that collects
 * every descendant category id into a caller-supplied list.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.CategoryRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.CategoryEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.CategoryMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 类目的数据操作
 * 
 *
 */
@Repository
public class CategoryDas extends AbstractBaseDas<CategoryEo, Long> {

	@Resource
	private CategoryMapper categoryMapper;

	public List<CategoryRespDto> selectByParentId(long parentId, CategoryQueryReqDto query) {
		return categoryMapper.selectByParentId(parentId, query);
	}

	/**
	 * Depth-first: each child id is added, then its own subtree, before the next sibling. With
	 * parent 1 having children 2 and 3, and 2 having child 4, ids becomes [2, 4, 3]. The parent id
	 * itself is never added, and one selectList runs per visited node.
	 */
	public void selectSubCategoryIds(Long parentId, List<Long> ids){
		CategoryEo condition = new CategoryEo();
		condition.setParentId(parentId);
		List<CategoryEo> list = this.selectList(condition);
		for(CategoryEo eo : list){
			Long id = eo.getId();
			ids.add(id);
			//寻找子类目
			selectSubCategoryIds(id,ids);
		}
	}
}
