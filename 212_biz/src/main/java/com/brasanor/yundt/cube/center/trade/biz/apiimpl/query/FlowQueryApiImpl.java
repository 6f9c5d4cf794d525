/*
 * Returns the XML text of each flow definition whose name equals the requested name. Each call
 * parses the flow configuration again through the injected parser, walks the parsed flow nodes and
 * turns the dom4j element of every match into a string.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.yundt.cube.center.trade.api.query.IFlowQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.IParseNote;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("flowQueryApiImpl")
public class FlowQueryApiImpl implements IFlowQueryApi {
    /**
     * 解析配置文件类
     */
    @Autowired
    IParseNote parseNote;

    /**
     * 根据流程名称查看流程定义
     *
     * @param flowName 流程名称
     */
    @Override
    public List<String> getOrderDetail(String flowName) {
        // The parser result is cast to the FlowsNode root type, so a different result type fails
        // here with a ClassCastException.
        FlowsNode flowsNode = (FlowsNode) parseNote.pareNote();

        List<String> flowDetailList = new ArrayList<>();

        for (FlowNode flowNode : flowsNode.getFlowNodes()) {
            // Each node with a matching name adds its own entry, so duplicate names give several
            // definitions and no match gives an empty list.
            if (flowNode.getName().equals(flowName)) {
                Element element = flowNode.getElement();
                // asXML serialises the element together with all its children, so the caller gets
                // the full definition as one string.
                String detail = element.asXML();
                flowDetailList.add(detail);
            }
        }
        return flowDetailList;
    }
}
