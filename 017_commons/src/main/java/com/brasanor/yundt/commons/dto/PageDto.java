/*
 * Exposes paging figures as a plain map under the keys pageNum, pages, pageSize and total, filled
 * either from explicit numbers or from a PageHelper PageInfo.
 */
package com.brasanor.yundt.commons.dto;

import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.util.HashMap;

public class PageDto extends HashMap<String,Object> implements Serializable{

	public PageDto(Integer pageNum,Integer pageSize,Integer pages,Long total){
		put("pageNum",pageNum);
		put("pages",pages);
		put("pageSize",pageSize);
		put("total",total);
	}

	public PageDto(PageInfo pageInfo){
		// A null PageInfo leaves the map empty rather than failing.
		if(null != pageInfo){
			put("pageNum",pageInfo.getPageNum());
			put("pages",pageInfo.getPages());
			put("pageSize",pageInfo.getPageSize());
			put("total",pageInfo.getTotal());
		}
	}
}
