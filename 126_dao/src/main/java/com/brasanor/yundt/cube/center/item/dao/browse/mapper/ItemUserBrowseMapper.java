package com.brasanor.yundt.cube.center.item.dao.browse.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.browse.ItemUserBrowseEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户浏览记录
 * </p>
 *
 */
public interface ItemUserBrowseMapper extends BaseMapper<ItemUserBrowseEo> {
	
	/**
	 * 分页查询用户浏览商品
	 * @param userId
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	List<ItemUserBrowseEo> queryItemUserBrowseByPage(@Param("userId")Long userId, @Param("pageNum")Integer pageNum, @Param("pageSize")Integer pageSize);
	
	/**
	 * 批量删除用户浏览商品
	 * @param browseIds
	 */
	int deleteUserBrowse(@Param("browseIds")String[] browseIds);
	
	/**
	 * 更新用户浏览时间
	 * @param browseId
	 * @param browseTime
	 * @return
	 */
	int updateUserBrowse(@Param("browseId")Long browseId, @Param("browseTime")Date browseTime);

	/**
	 * 新增用户浏览商品记录
	 * @param userId
	 * @param itemId
	 * @param browseTime
	 * @return
	 */
	int insertUserBrowse(@Param("userId")Long userId, @Param("itemId")Long itemId, @Param("browseTime")Date browseTime);
	
	/**
	 * 查询用户当天浏览的商品记录
	 * @param userId
	 * @param itemId
	 * @param shopId
	 * @param dayStartTime
	 * @param dayEndTime
	 * @return
	 */
	List<ItemUserBrowseEo> queryDayUserBrowse(@Param("userId")Long userId, @Param("itemId")Long itemId, @Param("shopId")Long shopId, @Param("dayStartTime")String dayStartTime, @Param("dayEndTime")String dayEndTime);
}
