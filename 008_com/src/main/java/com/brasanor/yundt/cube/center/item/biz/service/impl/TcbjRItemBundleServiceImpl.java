/*
 * Registers the inherited item-bundle behaviour under the bean name tcbjRItemBundleService, adding
 * only a logger.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbjRItemBundleService")
public class TcbjRItemBundleServiceImpl extends AbstractRItemBundleServiceImpl {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

}
