package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PcpOrderChannelEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description PcpOrderChannelDas
 *
 **/
@Service
public class PcpOrderChannelDas extends AbstractBaseDas<PcpOrderChannelEo, String> {
}
