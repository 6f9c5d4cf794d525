/*
 * Holds one flow diagram as typed nodes and directed edges and renders it as a dom4j "flow"
 * element with status and action children. Callers add nodes, edges, the start node, name and
 * status adapter, then call parseFlowElement. Edges are resolved through the id map and their
 * targets are classified by label through the action, status and sub-flow maps. Because of this,
 * every edge target must already be added before rendering. An action edge into a sub-flow node
 * becomes a cross-flow "next" whose flow name is looked up in FlowSchemeData.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.FlowSchemeData;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.Edge;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.EdgesOutLine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleFlowImage {
	protected static Logger logger = LoggerFactory
			.getLogger(SingleFlowImage.class);

	private String flowName;

	private String flowStatusAdapter;

	/**
	 * List order is the order in which the status and action XML elements are emitted.
	 */
	private List<ImageNode> actionNodeList = new ArrayList<>();

	private List<ImageNode> statusNodeList = new ArrayList<>();

	/**
	 * Holds every added node whatever its type, so edges into any node can be resolved.
	 */
	private Map<String, ImageNode> idMap = new HashMap<>();

	/**
	 * Keyed by label; a duplicate label replaces the map entry while the list keeps both nodes.
	 */
	private Map<String, ImageNode> actionNodeMap = new HashMap<>();

	private Map<String, ImageNode> statusNodeMap = new HashMap<>();

	/**
	 * Filled only by preHandle from the action list.
	 */
	private Map<String, ImageNode> subFlowNodeMap = new HashMap<>();

	private List<Edge> edgeList = new ArrayList<>();

	private ImageNode startNode;

	private FlowSchemeData flowSchemeData;

	public SingleFlowImage(FlowSchemeData flowSchemeData) {
		this.flowSchemeData = flowSchemeData;
	}

	public String getFlowName() {
		return flowName;
	}

	public String getFlowStatusAdapter() {
		return flowStatusAdapter;
	}

	public void setFlowStatusAdapter(String flowStatusAdapter) {
		this.flowStatusAdapter = flowStatusAdapter;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public List<ImageNode> getActionNodeList() {
		return actionNodeList;
	}

	public List<ImageNode> getStatusNodeList() {
		return statusNodeList;
	}

	public void addNode(ImageNode imageNode) {
		// Only "task-node" and "ellipse-node" go into the typed lists; any other type is reachable
		// only through idMap.
		if (imageNode.getType().equals("task-node")) {
			actionNodeList.add(imageNode);
			actionNodeMap.put(imageNode.getLabel(), imageNode);
		}

		if (imageNode.getType().equals("ellipse-node")) {
			statusNodeList.add(imageNode);
			statusNodeMap.put(imageNode.getLabel(), imageNode);
		}
		idMap.put(imageNode.getId(), imageNode);
	}

	public void addEdge(Edge edge) {
		edgeList.add(edge);
	}

	/**
	 * Scans all edges on every call. A target id with no added node makes getLabel throw
	 * NullPointerException.
	 */
	public List<EdgesOutLine> getEdgeOutList(String id) {
		List<Edge> edges = this.edgeList.stream()
				.filter(edge -> edge.getSource().equals(id))
				.collect(Collectors.toList());
		List<EdgesOutLine> edgesOutLines = edges.stream().map(edge -> {
			EdgesOutLine edgesOutLine = new EdgesOutLine();
			ImageNode imageNode = this.idMap.get(edge.getTarget());
			edgesOutLine.setLabel(edge.getLabel());
			edgesOutLine.setCode(edge.getCode());
			// The target's label is what parseFlowElement looks up in the label-keyed maps.
			edgesOutLine.setNoteName(imageNode.getLabel());
			return edgesOutLine;
		}).collect(Collectors.toList());
		return edgesOutLines;
	}

	public void setStartNode(ImageNode imageNode) {
		startNode = imageNode;
	}

	public ImageNode getStartNode() {
		return this.startNode;
	}

	/**
	 * Entries are never cleared, so calling this again re-puts the same labels.
	 */
	public void preHandle() {
		for (ImageNode imageNode : actionNodeList) {
			if (imageNode.isSubFlowNode()) {
				subFlowNodeMap.put(imageNode.getLabel(), imageNode);
			}
		}
	}

	public Element parseFlowElement(Element flowsElement) {
		this.preHandle();
		try {
			// The flow element is attached before the start-node check, so on that failure it
			// stays in the parent without attributes.
			Element flowElement = flowsElement.addElement("flow");
			flowElement.addAttribute("name", flowName);
			if (null == startNode) {
				throw new BizException("开始节点不能为空");
			}
			flowElement.addAttribute("start", startNode.getLabel());
			flowElement.addAttribute("flowStatusAdapter", flowStatusAdapter);
			for (ImageNode statusNode : statusNodeList) {
				Element status = flowElement.addElement("status");
				status.addAttribute("name", statusNode.getLabel());
				// Each outgoing edge of a status becomes a "next" action, whatever the target's
				// type.
				status.addAttribute("bizStatus",statusNode.parseToBizStatus());
				List<EdgesOutLine> edgeOutList = this.getEdgeOutList(statusNode
						.getId());
				for (EdgesOutLine edgesOL : edgeOutList) {
					Element next = status.addElement("next");
					next.addAttribute("action", edgesOL.getNoteName());
				}
			}

			for (ImageNode imageNode : actionNodeList) {
				// Sub-flow nodes are not emitted as actions; they only appear as edge targets.
				if (!imageNode.isSubFlowNode()) {
					Element action = flowElement.addElement("action");
					action.addAttribute("name", imageNode.getLabel());
					action.addAttribute("beanMethod", imageNode.getCode());
					List<EdgesOutLine> edgeOutList = this.getEdgeOutList(imageNode
							.getId());
					for (EdgesOutLine edgesOL : edgeOutList) {
						// Only the part before the first "=" is kept; for example, label
						// "payType=1" gives nextForProperty "payType".
						if (edgesOL.getLabel().contains("=")) {
							String[] split = edgesOL.getLabel().split("=");
							action.addAttribute("nextForProperty", split[0]);
						}

						if (actionNodeMap.get(edgesOL.getNoteName()) != null) {
							ImageNode subFlowNode = subFlowNodeMap.get(edgesOL
									.getNoteName());
							if (subFlowNode == null) {
								Element next = action.addElement("next");
								next.addAttribute("action",
										edgesOL.getNoteName());
								next.addAttribute("for", edgesOL.getCode());
							} else {
								// 如果action是关联子流程，则该node的元素变为
								// <next for="code" flowName="" flowAction="" />
								// for为action为子流程的值，flowName为子流程名，flowAction为子流程开始节点
								String[] subFlowList = subFlowNode.getCode()
										.split("_");
								String[] entityNameList = subFlowNode.getLabel()
										.split(":");
								Element next = action.addElement("next");
								next.addAttribute("for", edgesOL.getCode());
								next.addAttribute("flowName", flowSchemeData
										.getByEntityName(entityNameList[0])
										.getFlowName());
								next.addAttribute("flowAction",
										entityNameList[1]);
								if (subFlowList.length >= 3
										&& StringUtils
												.isNotEmpty(subFlowList[1])) {
									next.addAttribute("flowNoField",
											subFlowList[1]);
								}
							}
						}
						// A status target produces a to_status element carrying the edge code;
						// this check is separate from the action check above.
						if (statusNodeMap.get(edgesOL.getNoteName()) != null) {
							Element next = action.addElement("to_status");
							next.addAttribute("status", edgesOL.getNoteName());
							next.addAttribute("for", edgesOL.getCode());
						}
					}
				}
			}
			return flowElement;
		} catch (Exception e) {
			logger.error("解析{}流程出錯",flowName);
			// Rethrows the same exception after logging; because the method declares no checked
			// exceptions, only unchecked ones can reach here.
			throw e;
		}
	}
}
