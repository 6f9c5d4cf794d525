/*
 * Loads a flow XML file from the classpath and passes its root element to the parse engine, which
 * recurses through the whole tree. It can also build the tree from image flows: these are
 * refreshed into the flow scheme factory, and each generated group document is parsed. The flows
 * from all groups are merged into one FlowsNode. The file name is fixed per instance, so a
 * different file is parsed through a new instance that shares the same engine.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.FlowSchemeFactory;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.GroupFlowImage;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.load.FlowOrgBeanFactory;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;

import java.net.URL;
import java.util.List;

import javax.annotation.Resource;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

/**
 * 解析xml流程文件
 * 
 * 
 */
@Service
public class XmlParseNote implements IParseNote {

	/**
	 * 配置文件名称
	 */
	private String xmlName;

	/**
	 * 解析器
	 */
	@Resource
	private IParseEngine parseEngine;


	@Autowired
	private FlowSchemeFactory flowSchemeFactory;

	/**
	 * Built directly, for example by ImportParse, so flowSchemeFactory stays unset and only
	 * pareNote() and loadXml are usable on such an instance.
	 */
	public XmlParseNote(String xmlName, IParseEngine parseEngine) {
		super();
		this.xmlName = xmlName;
		this.parseEngine = parseEngine;
	}

	/**
	 * Takes the file name from FlowOrgBeanFactory.getLoadXml() at construction time.
	 */
	public XmlParseNote(IParseEngine parseEngine) {
		super();
		this.xmlName = FlowOrgBeanFactory.getLoadXml();
		this.parseEngine = parseEngine;
	}

	/**
	 * Used by Spring; parseEngine and flowSchemeFactory are injected after this runs.
	 */
	public XmlParseNote() {
		super();
		this.xmlName = FlowOrgBeanFactory.getLoadXml();
	}

	public String getXmlName() {
		return xmlName;
	}

	@Override
	public Node pareNote() {
		Document doc = loadXml();
		Element root = doc.getRootElement();
		// The root has no parent, and the file name becomes the resource path stored on every node
		// in the tree.
		return parseEngine.parse(root, null, getXmlName());
	}

	@Override
	public Node pareNote(String fileName) {
		// Creates a new instance because xmlName is final in practice; this instance's own file
		// name is left unchanged.
		return new XmlParseNote(fileName, parseEngine).pareNote();
	}

	@Override
	public Node pareNote(List<ImageFlow> imageFlows) {
		// Each refresh must succeed before any group is parsed; the first failure returns null and
		// stops the loop.
		for (ImageFlow imageFlow:imageFlows){
			boolean flag=flowSchemeFactory.refresh(imageFlow);
			if (!flag){
				return null;
			}
		}
		FlowsNode flowsNode = new FlowsNode();
        List<GroupFlowImage> groupImageList = flowSchemeFactory.getGroupImageList();
        for (GroupFlowImage gf : groupImageList) {
			Document document = gf.createXml();
			FlowsNode flow = null;
			try {
				// Each group document's root must parse into a FlowsNode, and the flow scheme id
				// is used as its resource path. Flows with the same name from later groups are
				// passed to addFlow again.
				flow = (FlowsNode) parseEngine.parse(document.getRootElement(),null ,gf.getFlowSchemeData().getFlowSchemeId().toString());
				for(FlowNode flowNode:flow.getFlowNodes()){
					flowsNode.addFlow(flowNode.getName(),flowNode);
				}
			} catch (Exception e) {
				throw e;
			}

		}
		return flowsNode;
	}

	/**
	 * 加载xml文件
	 * 
	 * @return
	 */
	public Document loadXml() {
		Document doc = null;
		SAXReader reader = new SAXReader();
		// Turning off external entities and external DTD loading keeps parsing limited to the
		// file's own content.
		try {
			// 禁止加载外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// If the parser rejects a feature, the error is only printed and reading continues
			// with the reader's default settings.
			e.printStackTrace();
		}
		try {
			// The name is resolved against the classpath through the class loader, so it is a
			// resource path rather than a file system path.
			URL xmlpath = this.getClass().getClassLoader().getResource(getXmlName());
			if (xmlpath == null) {
				throw new IllegalStateException("Flow configuration not found: " + getXmlName());
			}
			doc = reader.read(xmlpath);
		} catch (DocumentException e) {
			throw new IllegalStateException("Flow configuration could not be read: " + getXmlName(), e);
		}
		return doc;
	}

}
