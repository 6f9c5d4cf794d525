/*
 * Checks whether a credit account may move from one status to another. It looks up the earlier
 * status in a shared directed status graph and tests whether the new status is among that node's
 * outgoing links.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.untils;

import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.AccountStatusOrientedGraph;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.StatusNode;

import java.util.List;
import java.util.Map;

/**
 * FileName: Helmsman
 */
public class Helmsman {

    private static AccountStatusOrientedGraph orientedGraph = new AccountStatusOrientedGraph();

    public Boolean validChangeStatus(CreditAccountStatusEnum lastOperation, CreditAccountStatusEnum thisOperation){
        Map<Integer, StatusNode> graph = orientedGraph.getGraph();
        StatusNode statusNode = graph.get(lastOperation.getCode());
        List<StatusNode> link = statusNode.getLink();
        // Returns true at the first link whose node equals the new status, and false when no link
        // matches.
        for (StatusNode node : link){
            if (node.getNode().equals(thisOperation)){
                return true;
            }
        }
        return false;
    }

}
