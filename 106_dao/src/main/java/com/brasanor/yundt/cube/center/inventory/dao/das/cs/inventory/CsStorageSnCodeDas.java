package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageSnCodeEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * CS_出入库子表
 * <p>
 * Service
 * </p>
 */
@Service
public class CsStorageSnCodeDas extends AbstractDas<CsStorageSnCodeEo, String> {


}
