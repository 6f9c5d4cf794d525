package com.brasanor.yundt.module.shop.api;

import com.brasanor.yundt.cube.center.lcd.api.dto.response.PageRespDto;
import com.brasanor.yundt.module.shop.api.dto.request.PageDefineReqDto;
import com.brasanor.yundt.module.shop.bo.dto.response.ShopTemplateResDto;
import com.github.pagehelper.PageInfo;

/**
 * Page definitions looked up by id. addDefaultPage creates a shop's main page from the shop's id
 * and name.
 */
public interface IPageService {

	/**
	 * 新增页面
	 * 
	 * @param reqDto
	 */
	Long addPage(PageDefineReqDto reqDto);

	/**
	 * 修改页面
	 * 
	 * @param reqDto
	 */
	void modifyPage(PageDefineReqDto reqDto);

	/**
	 * 删除页面
	 * 
	 * @param id
	 */
	void removePage(Long id);

	/**
	 * 通过id查询页面
	 * 
	 * @param id
	 */
	PageRespDto queryById(Long id);

	/**
	 * 给店铺默认添加一个主页面
	 * 
	 * @param shopId
	 * @param shopName
	 */
	Long addDefaultPage(Long shopId, String shopName);

	/**
	 * Paged listing of shop templates, filtered by status and isRecommen.
	 */
	PageInfo<ShopTemplateResDto> queryShopByPage(Integer number, Integer page, Integer status, Integer isRecommen);
}
