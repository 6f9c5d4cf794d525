/*
 * Empty Spring service bean with no fields or methods.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.bind;

import org.springframework.stereotype.Service;

@Service
public class BaseFlowBind {

}
