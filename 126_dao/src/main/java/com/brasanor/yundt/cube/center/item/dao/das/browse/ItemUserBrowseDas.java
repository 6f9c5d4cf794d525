/*
 * Data access for per-user item browse records. Each public method takes this class's mapper from
 * getMapper(), casts it to ItemUserBrowseMapper and forwards to the matching statement. Insert and
 * update stamp the row with the server clock, and the day query turns the current time into
 * start-of-day and end-of-day strings. Paging relies on PageHelper's thread-bound start call made
 * just before the query.
 */
package com.brasanor.yundt.cube.center.item.dao.das.browse;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.yundt.cube.center.item.dao.browse.mapper.ItemUserBrowseMapper;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.browse.ItemUserBrowseEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *	用户浏览记录
 *
 */
@Repository
public class ItemUserBrowseDas extends AbstractBaseDas<ItemUserBrowseEo, String> {

	/**
	 * 分页查询用户浏览商品
	 * @param userId
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public PageInfo<ItemUserBrowseEo> queryUserBrowse(Long userId, Integer pageNum, Integer pageSize) {
		ItemUserBrowseMapper itemUserBrowseMapper = (ItemUserBrowseMapper) this.getMapper();
		// PageHelper limits only the next query run on this thread, so this call must stay
		// directly before the mapper call. For example, page 2 with size 10 returns rows 11 to 20.
		PageHelper.startPage(pageNum, pageSize);
		List<ItemUserBrowseEo> userBrowseEoList = itemUserBrowseMapper.queryItemUserBrowseByPage(userId, pageNum, pageSize);
		return new PageInfo<>(userBrowseEoList);
	}
	
	/**
	 * 批量删除用户浏览商品
	 * @param browseIds
	 * @return
	 */
	public int deleteUserBrowse(String[] browseIds) {
		ItemUserBrowseMapper itemUserBrowseMapper = (ItemUserBrowseMapper) this.getMapper();
		return itemUserBrowseMapper.deleteUserBrowse(browseIds);
	}
	
	/**
	 * 更新用户浏览时间
	 * @param browseId
	 * @return
	 */
	public int updateUserBrowse(Long browseId) {
		ItemUserBrowseMapper itemUserBrowseMapper = (ItemUserBrowseMapper) this.getMapper();
		// Callers do not pass the browse time; it comes from the server clock at the moment of the
		// call.
		Date browseTime = new Date();
		return itemUserBrowseMapper.updateUserBrowse(browseId, browseTime);
	}

	/**
	 * 新增用户浏览商品记录
	 * @param userId
	 * @param itemId
	 * @return
	 */
	public int insertUserBrowse(Long userId, Long itemId) {
		ItemUserBrowseMapper itemUserBrowseMapper = (ItemUserBrowseMapper) this.getMapper();
		Date browseTime = new Date();
		return itemUserBrowseMapper.insertUserBrowse(userId, itemId, browseTime);
	}

	/**
	 * 查询用户当天浏览的商品记录
	 * @param userId
	 * @param itemId
	 * @param shopId
	 * @return
	 */
	public List<ItemUserBrowseEo> queryDayUserBrowse(Long userId, Long itemId, Long shopId) {
		ItemUserBrowseMapper itemUserBrowseMapper = (ItemUserBrowseMapper) this.getMapper();
		Date browseTime = new Date();
		// Both bounds are derived from the same instant, so they fall on one calendar day. They
		// are sent as DATETIME_PATTERN strings for the query's time range.
		String dayStartTime = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, DateUtil.getStartOfDay(browseTime));
		String dayEndTime = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, DateUtil.getEndOfDay(browseTime));
		return itemUserBrowseMapper.queryDayUserBrowse(userId, itemId, shopId, dayStartTime, dayEndTime);
	}
}
