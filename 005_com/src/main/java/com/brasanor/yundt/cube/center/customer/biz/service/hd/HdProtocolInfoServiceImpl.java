package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolInfoServiceImpl;

import org.springframework.stereotype.Service;

/**
 * The hd_ prefix selects this bean when the project property is hd. All behaviour comes from the
 * base class.
 */
@Service("hd_IProtocolInfoService")
public class HdProtocolInfoServiceImpl extends AbstractProtocolInfoServiceImpl {
}
