/*
 * Spring service that adds to the inherited seller data access a paged, filtered seller query and
 * a bulk deadline update, both handed to SellerMapper.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.shop.dao.mapper.SellerMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SellerDas extends AbstractBaseDas<SellerEo, String> {
	
	@Resource
	private SellerMapper sellerMapper;

	public PageInfo<SellerEo> queryPageSeller(String businessType, Long businessId, String sellerName, String status, Integer pageNum, Integer pageSize) {
		// Null paging arguments fall back to the base class defaults, so callers may omit either
		// one.
		pageNum=null==pageNum?DEFAULT_PAGE_NUMBER:pageNum;
		pageSize=null==pageSize?DEFAULT_PAGE_SIZE:pageSize;
		// PageHelper pages only the next query run on this thread, so no other query may run
		// between this call and the mapper call.
		PageHelper.startPage(pageNum, pageSize);
		List<SellerEo> list = sellerMapper.queryWithBusinessScope(businessType,businessId,sellerName,status);
		return new PageInfo<SellerEo>(list);
	}

	public void updateSellerDeadline(List<Long> sellerIds, Date sellerDeadline) {
		sellerMapper.updateSellerDeadline(sellerIds, sellerDeadline);
	}
}
