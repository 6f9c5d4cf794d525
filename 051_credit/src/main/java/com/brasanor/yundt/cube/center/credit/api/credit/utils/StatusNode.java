/*
 * A graph node that wraps one value of type T and keeps a list of outgoing links to other nodes;
 * the status graph uses it to record allowed moves.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.google.common.collect.Lists;

import java.util.List;

public class StatusNode<T> {
	
	@SuppressWarnings("rawtypes")
	private List<StatusNode> link = Lists.newArrayList();
	private T node;
	
	@SuppressWarnings("rawtypes")
	public StatusNode(T node){
		this.node=node;
	}

	@SuppressWarnings("rawtypes")
	public List<StatusNode> getLink() {
		return link;
	}

	@SuppressWarnings("rawtypes")
	public void setLink(List<StatusNode> link) {
		this.link = link;
	}

	public T getNode() {
		return node;
	}

	public void setNode(T node) {
		this.node = node;
	}
	
	@SuppressWarnings("rawtypes")
	public void addLinkNode(StatusNode node){
		// Appends without checking, so adding the same node twice stores it twice.
		link.add(node);
	}
	

}
