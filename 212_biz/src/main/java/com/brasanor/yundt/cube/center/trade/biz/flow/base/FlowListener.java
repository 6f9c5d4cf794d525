/*
 * Callbacks for a flow instance being broken off, stopped, about to change status, or failing with
 * an exception.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;

public interface FlowListener {
   public void flowBreak(FlowInstance flowInstance);
   public void flowStop(FlowInstance flowInstance);
   public void flowStatusBeforeChange(FlowInstance flowInstance);

   /**
    * Gets the caught exception together with the instance it came from.
    */
   public void flowException(FlowInstance flowInstance,Exception e);
}
