package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.AttachmentEo;

import org.springframework.stereotype.Repository;

/**
 * 附件存储
 *
 */
@Repository
public class AttachmentDas extends AbstractBaseDas<AttachmentEo, Long> {
}
