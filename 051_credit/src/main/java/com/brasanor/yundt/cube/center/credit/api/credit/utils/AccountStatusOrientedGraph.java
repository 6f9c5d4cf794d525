package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountStatusEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Allowed status moves, keyed by status code. GOOD can move to BAD or NOT_EFFECT, BAD to GOOD or
 * NOT_EFFECT, and NOT_EFFECT only back to GOOD.
 */
public class AccountStatusOrientedGraph {
	
	 public Map<Integer,StatusNode> graph = new HashMap<>();
	 
	 public AccountStatusOrientedGraph(){
		 config();
	 }

	public Map<Integer,StatusNode> getGraph() {
		return graph;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void config(){
		StatusNode one = new StatusNode<CreditAccountStatusEnum>(CreditAccountStatusEnum.GOOD);
		StatusNode two = new StatusNode<CreditAccountStatusEnum>(CreditAccountStatusEnum.BAD);
		StatusNode third = new StatusNode<CreditAccountStatusEnum>(CreditAccountStatusEnum.NOT_EFFECT);
		
		one.addLinkNode(two);
		one.addLinkNode(third);
		
		two.addLinkNode(one);
		two.addLinkNode(third);
		
		third.addLinkNode(one);
		
		graph.put(CreditAccountStatusEnum.GOOD.getCode(), one);
		graph.put(CreditAccountStatusEnum.BAD.getCode(), two);
		graph.put(CreditAccountStatusEnum.NOT_EFFECT.getCode(), third);
	}
	
	
	 

}
