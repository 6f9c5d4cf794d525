package com.brasanor.yundt.module.shop.api;

import com.brasanor.yundt.module.shop.api.dto.request.PageDefineReqDto;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.PageEditQueryReqDto;
import com.brasanor.yundt.module.shop.bo.dto.response.PageEditRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Map;

public interface IPageEditService {
	/**
	 * 修改生效状态 
	 * @param id
	 * @param status
	 */
	void modifyPageEditStatus(Long id, Integer status);

	/**
	 * Paged list of page-edit records that match the query. PageHelper counts pageNum from 1.
	 */
	PageInfo<PageEditRespDto> queryPageEditPage(PageEditQueryReqDto pageEditQueryReqDto, Integer pageNum,
			Integer pageSize);
	
	/**
	 * 查询正在使用的导航编辑页面
	 * @param shopType
	 * @param shopId
	 */
	PageEditRespDto queryPageEditInUse(String shopType, Long shopId);
	
	/**
	 * 根据商户or商铺经纬度查询店铺占比
	 * @param lng
	 * @param lat
	 */
	Map<String, String> queryShopIdByGeo(String lng, String lat);
	/**
	 * 查询导航编辑页面详情
	 * 
	 * @param id 页面主键
	 * @param isBucket 是否需要面桶桶数据
	 */
	PageEditRespDto queryPageEditById(Long id, Boolean isBucket);
	
	/**
	 * 存组件数据
	 * @param reqDto
	 */
	void saveTemplate(PageDefineReqDto reqDto);

    /**
     * Home page settings as a flat string-to-string map.
     */
    Map<String, String> queryHomePageConfig();

    /**
     * Servicer settings, in the same map shape as queryHomePageConfig.
     */
    Map<String, String> queryServicerConfig();
 
}
