/*
 * Keeps a copy of the area tree in a public static list that other code reads directly. A
 * scheduled task refreshes the list from the area query API at a fixed rate. A refresh replaces
 * the list only when the API returns a non-empty tree, so the list stays null until the first
 * successful load and keeps its last good value after that.
 */
package com.brasanor.yundt.cube.center.shop.biz.bo.cache;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 地址缓存
 */
@Component
@EnableScheduling
public class AreaCache implements ApplicationListener<ApplicationStartedEvent>{

	/**
	 * Logs the start and end of each scheduled refresh.
	 */
	private static Logger logger = LoggerFactory.getLogger(AreaCache.class);

	//区域信息保存在缓存中
	public static List<AreaTreeRespDto> AREA_TREE_CACHE = null;

	//顶层区域层级
	private static final int TOP_LEVEL = 0;

	/**
	 * Remote area query API that supplies the tree.
	 */
	@Autowired
	private IAreaQueryApi areaQueryApi;

	@Override
	public void onApplicationEvent(ApplicationStartedEvent event) {
	}

	/**
	 * 定时任务，每10分钟重新加载区域信息
	 */
	@Scheduled(fixedRate = 600000)
	public void getCache(){
		logger.info("定时更新区域信息");
		// TOP_LEVEL asks for the tree starting from level 0.
		RestResponse<List<AreaTreeRespDto>> restResponse = areaQueryApi.queryForTree(TOP_LEVEL);
		// A null or empty result leaves the existing cache untouched, so readers keep the previous
		// tree rather than losing it.
		if(restResponse.getData() != null && !restResponse.getData().isEmpty()){
			AREA_TREE_CACHE = restResponse.getData();
		}
		logger.info("定时更新区域信息完成");
	}
}
