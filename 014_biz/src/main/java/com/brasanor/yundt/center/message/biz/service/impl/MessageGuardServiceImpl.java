/*
 * Spring service bean implementing IMessageGuardService; it declares no members of its own.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.yundt.center.message.biz.service.IMessageGuardService;

import org.springframework.stereotype.Service;

@Service
public class MessageGuardServiceImpl implements IMessageGuardService {
}
