package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpItemEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品信息表 服务实现类
 * </p>
 *
 */
@Service
public class PcpItemDas extends AbstractBaseDas<PcpItemEo, String> {

}
