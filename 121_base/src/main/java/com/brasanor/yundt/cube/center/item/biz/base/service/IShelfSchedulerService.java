package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;

/**
 * 货架定时任务
 */
public interface IShelfSchedulerService {

    /**
     * 创建任务
     *
     * @param shelfTaskEo
     * @param bizName
     * @param bizCode
     * @param params
     * @return
     */
    Long createShelfTask(ShelfTaskEo shelfTaskEo, String bizName, String bizCode, JSONObject params);

}
