/*
 * Empty abstract flow base that only inherits the injected services.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;

public abstract class AbstractFlowImpl extends AbstractBaseActionImpl implements IFlow {

}
