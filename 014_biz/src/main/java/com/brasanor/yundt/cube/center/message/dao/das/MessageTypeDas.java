/*
 * Spring service for MessageTypeEo rows that adds nothing to the operations inherited from
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.message.dao.das;

import com.brasanor.yundt.cube.center.message.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTypeEo;

import org.springframework.stereotype.Service;

@Service
public class MessageTypeDas extends AbstractBaseDas<MessageTypeEo, String> {
}
