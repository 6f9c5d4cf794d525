/*
 * Groups ImageFlows by flow name, creating each one the first time its name is asked for, and can
 * merge all of them into one combined diagram. The list keeps creation order, and the map gives
 * lookup by name.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;

public class MargeImageFlow {
    private Map<String, ImageFlow> imageFlowMap = new HashedMap();
    private List<ImageFlow> imageFlows = new ArrayList<>();

    /**
     * Creates, registers and returns an empty ImageFlow on first use of a name; the new instance's
     * own flowName stays unset.
     */
    public ImageFlow getByName(String flowName){
        ImageFlow imageFlow = this.imageFlowMap.get(flowName);
        if(imageFlow == null){
            imageFlow = new ImageFlow();
            this.imageFlowMap.put(flowName, imageFlow);
            this.imageFlows.add(imageFlow);
        }
        return imageFlow;
    }


    /**
     * Looks up a name without creating anything, so an unknown name returns null.
     */
    public ImageFlow checkByName(String flowName){
        return this.imageFlowMap.get(flowName);
    }

    /**
     * The merged flow holds the same node and edge objects, in creation order, but none of the
     * name, id or colour fields.
     */
    public ImageFlow margeImageFlow(){
        ImageFlow marge = new ImageFlow();
        for (ImageFlow imageFlow : this.imageFlows) {
            for (ImageNode imageNode : imageFlow.getNodes()) {
                marge.getNodes().add(imageNode);
            }
            for (Edge edge : imageFlow.getEdges()) {
                marge.getEdges().add(edge);
            }
        }
        return marge;
    }
}
