package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.eo.MergeNoticeTransferEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 合并单据，通知单转出来的单据的关系 Service
 * </p>
 */
@Service
public class MergeNoticeTransferDas extends AbstractDas<MergeNoticeTransferEo, String> {


}
