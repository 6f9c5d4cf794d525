/*
 * Adds no members; it is an ActionNode under its own type.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

public class RollBackActionNode extends ActionNode {


}
