package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityTemplateEo;

import org.springframework.stereotype.Service;

/**
 * @desc 模版数据请求处理类
 */
@Service
public class ActivityTemplateDas extends AbstractBaseDas<ActivityTemplateEo, String> {


}
