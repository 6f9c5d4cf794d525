/*
 * Builds a directed graph of which credit account status may change to which, keyed by each
 * status's code. A caller looks up the current status's node and checks its links for the target.
 * GOOD and BAD each lead to the other and to NOT_EFFECT, while NOT_EFFECT leads back only to GOOD.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountStatusEnum;

import java.util.HashMap;
import java.util.Map;

public class AccountStatusOrientedGraph {
	
	 public Map<Integer,StatusNode> graph = new HashMap<>();
	 
	 public AccountStatusOrientedGraph(){
		 // Each instance builds its own nodes, so graphs from two instances share no node objects.
		 config();
	 }

	public Map<Integer,StatusNode> getGraph() {
		return graph;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void config(){
		StatusNode goodNode = new StatusNode<CreditAccountStatusEnum>(CreditAccountStatusEnum.GOOD);
		StatusNode badNode = new StatusNode<CreditAccountStatusEnum>(CreditAccountStatusEnum.BAD);
		StatusNode notEffectNode = new StatusNode<CreditAccountStatusEnum>(CreditAccountStatusEnum.NOT_EFFECT);
		
		goodNode.addLinkNode(badNode);
		goodNode.addLinkNode(notEffectNode);
		
		badNode.addLinkNode(goodNode);
		badNode.addLinkNode(notEffectNode);
		
		notEffectNode.addLinkNode(goodNode);
		
		graph.put(CreditAccountStatusEnum.GOOD.getCode(), goodNode);
		graph.put(CreditAccountStatusEnum.BAD.getCode(), badNode);
		graph.put(CreditAccountStatusEnum.NOT_EFFECT.getCode(), notEffectNode);
	}
	
	
	 

}
