/*
 * Pages ActivityListVo results from ActivityExtMapper, starting a PageHelper page right before the
 * mapper query.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ActivityExtMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ActivityListVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityExtDas")
public class ActivityExtDas extends AbstractBaseDas<ActivityEo, String> {

    @Resource
    private ActivityExtMapper activityExtMapper;

    /**
     * A null page number or size falls back to the inherited defaults. startPage stores the page
     * on the current thread and applies it to the next query, so nothing may run between it and
     * queryFatPage.
     */
    public PageInfo<ActivityListVo> queryFatList(ActivityListVo vo, Integer pageNum, Integer pageSize) {
        pageNum = null == pageNum ? DEFAULT_PAGE_NUMBER : pageNum;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo(activityExtMapper.queryFatPage(vo));
    }
}
