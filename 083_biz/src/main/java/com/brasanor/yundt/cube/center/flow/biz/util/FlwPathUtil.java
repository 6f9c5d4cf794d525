/*
 * Collects into a caller-owned set the node codes on routes from a start code to an end code,
 * walking FlwNode edges (pre code to next code) depth first. Each route that reaches the end is
 * deduplicated before being added, and a code already on the path stops that branch.
 */
package com.brasanor.yundt.cube.center.flow.biz.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FlwPathUtil {
    
    public static void findStart2EndPath(List<FlwNode> nodeList, String startNode, String endNode, List<String> path, Set<String> processedNodeCodes) {
        // 防止死循环
        if (path.contains(startNode)) {
            return;
        }
        // 清掉path中重复的
        path = cleanDuplicatePath(path); 
        
        for (int i = 0; i < nodeList.size(); i++) {
            FlwNode node = nodeList.get(i);
            if (node.getPreNodeCode().equals(startNode)) { 
                // This is String.equals, so only a next code exactly matching endNode
                // ends the search.
                if (node.getNextNodeCode().equals(endNode)) {
                    // For edges A to B and B to C with end C, the inner call holds [A] and adds B
                    // and C, giving [A, B, C].
                    path.add(node.getPreNodeCode());
                    path.add(node.getNextNodeCode());  
                    List<String> resultPath = cleanDuplicatePath(path);
                    System.out.println("留意一下路径："+resultPath.toString());
                    processedNodeCodes.addAll(resultPath);
                    path.clear();
                    return;
                }
                path.add(node.getPreNodeCode()); 
                findStart2EndPath(nodeList, node.getNextNodeCode(), endNode, path, processedNodeCodes); // 向前找
            }
        }
                
    }
    
    
    
    
    public static List<String> cleanDuplicatePath(List<String> path) {
        List<String> afterCleanDuplicate = new ArrayList<>();
        for (String nodeCode : path) {
            if (!afterCleanDuplicate.contains(nodeCode)) {
                afterCleanDuplicate.add(nodeCode);
            }
        }
        return afterCleanDuplicate;
    }
}
