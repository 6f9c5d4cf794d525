/*
 * Holds names for flow-solution refresh messaging and the flow group.
 */
package com.brasanor.yundt.cube.center.data.constants;

public class FlowConstants {

    /**
     * 刷新方案完成事件
     */
    public static final String FLOW_SOLUTION_MQ_TOPIC = "${flow.solution.refresh.topic:FLOW_PUBLISH_TOPIC}";
    /**
     * Topic and tag are placeholder expressions with defaults, resolved only where Spring
     * evaluates them.
     */
    public static final String FLOW_SOLUTION_MQ_TAG = "${flow.solution.refresh.tag:FLOW_SOLUTION_MQ_TAG}";

    /**
     * 流程组
     */
    public static final String FLOW_GROUP = "trade";
}
