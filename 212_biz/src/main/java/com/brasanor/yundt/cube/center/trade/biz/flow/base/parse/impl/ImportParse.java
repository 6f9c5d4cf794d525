/*
 * Handles an import element by parsing the referenced file into a full flow tree and copying its
 * flows onto the ImportNode. The enclosing file parser can then merge them. This runs in
 * afterParse, after the import's own children have been processed.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ImportNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.IParseEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.XmlParseNote;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 解析import节点
 * 
 * 
 */
@Service
public class ImportParse extends AbstractParse {
    
    private Logger logger = LoggerFactory.getLogger(ImportParse.class);
    
    /**
     * A separate injected engine is needed here because the parent class keeps its engine private.
     */
    @Resource
    private IParseEngine parseEngine;

	@Override
	public Node parse(Node ele, Node parentElement, String path) {
		ImportNode root = BeanUtil.tranferBean(ele, ImportNode.class);
		root.setFileName(ele.getAttr("resource"));
		return root;
	}
	
	@Override
	public void afterParse(Node node) {
	    ImportNode root = (ImportNode) node;
	    logger.info("文件"+root.getResource()+"解析<import resource="+root.getFileName()+">");
	      // Only a file that imports itself directly is rejected: the import's own resource path
	      // is compared with the target name.
	      if(root.getResource().equals(root.getFileName())){
	          throw new BizException("自己不能导入自己"+root.getFileName());
	      }
	      // The imported file is loaded from the classpath and parsed recursively with the same
	      // engine, and its root must produce a FlowsNode.
	      XmlParseNote parseNote = new XmlParseNote(root.getFileName(), parseEngine);
	      FlowsNode flowsNode = (FlowsNode) parseNote.pareNote();
	      for(FlowNode flowNode : flowsNode.getFlowNodes()){
	    	  root.addFlow(flowNode.getName(), flowNode);
	      }
	}
	
	@Override
	public void checkNode(Node node) {
		super.checkNode(node);
		
	}

	@Override
	public String getParseName() {
		return "import";
	}
}
