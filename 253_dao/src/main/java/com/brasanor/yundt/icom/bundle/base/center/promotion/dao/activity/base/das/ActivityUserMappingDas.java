package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityUserMappingEo;

import org.springframework.stereotype.Service;

/**
 * 活动用户映射
 */
@Service
public class ActivityUserMappingDas extends AbstractBaseDas<ActivityUserMappingEo,String> {
}
