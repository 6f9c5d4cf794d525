package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionNotReleaseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * @Description: 检验结果非发布表-同质同价作业数据
 */
@Service
public class InspectionNotReleaseDas extends AbstractDas<InspectionNotReleaseEo, String> {
}
