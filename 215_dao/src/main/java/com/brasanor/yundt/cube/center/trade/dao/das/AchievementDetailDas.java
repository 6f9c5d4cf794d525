package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.AchievementDetailEo;

import org.springframework.stereotype.Service;

/**
 * 业绩明细数据访问层
 */
@Service
public class AchievementDetailDas extends AbstractBaseDas<AchievementDetailEo, String> {

}
