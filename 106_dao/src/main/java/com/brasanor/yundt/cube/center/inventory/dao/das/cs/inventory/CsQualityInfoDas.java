package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 质量信息表 Service
 * </p>
 */
@Service
public class CsQualityInfoDas extends AbstractDas<CsQualityInfoEo, String> {


}
