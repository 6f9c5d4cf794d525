package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.eo.NoticeWmsStatusEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 通知单单转WMS,更换状态,重新通知wms  Service
 * </p>
 */
@Service
public class NoticeWmsStatusDas extends AbstractDas<NoticeWmsStatusEo, String> {


}
