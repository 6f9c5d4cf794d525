/*
 * Data access for ChannelEo with a String key type. All its methods come from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.message.dao.das;

import com.brasanor.yundt.cube.center.message.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;

import org.springframework.stereotype.Service;

@Service
public class ChannelDas extends AbstractBaseDas<ChannelEo, String> {
}
