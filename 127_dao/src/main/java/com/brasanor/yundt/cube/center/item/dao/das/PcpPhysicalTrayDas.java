package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpPhysicalTrayEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 实物托信息表 服务实现类
 * </p>
 *
 */
@Service
public class PcpPhysicalTrayDas extends AbstractBaseDas<PcpPhysicalTrayEo, String> {

}
