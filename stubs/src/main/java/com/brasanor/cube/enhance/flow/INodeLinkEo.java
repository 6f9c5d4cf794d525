// Stand-in for the platform class INodeLinkEo: a link from one flow node result to the next node.
package com.brasanor.cube.enhance.flow;

public interface INodeLinkEo {
    Long getFlowDefId();

    INodeLinkEo setFlowDefId(Long flowDefId);

    String getPrevCode();

    INodeLinkEo setPrevCode(String prevCode);

    Integer getPrevType();

    INodeLinkEo setPrevType(Integer prevType);

    String getPrevResult();

    INodeLinkEo setPrevResult(String prevResult);

    String getNextCode();

    INodeLinkEo setNextCode(String nextCode);

    Integer getNextType();

    INodeLinkEo setNextType(Integer nextType);
}
