package com.brasanor.yundt.cube.center.trade.dao.das.tob;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;

import org.springframework.stereotype.Repository;

/**
 * 附件服务实现类
 */
@Repository
public class AttachementDas extends AbstractBaseDas<AttachementEo, String> {

}
