/*
 * Diagram model of one flow: its node and edge lists, identifying fields and two display colours.
 * fetchStartLinkNode walks from the node typed ImageNode.START, through the first edge whose
 * source contains that node's id, to the first node whose id that edge's target contains.
 * fetchFlowCode prefers a nonzero numeric flow id over the name. The status and action colours are
 * chosen randomly on first read and then kept.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

import com.brasanor.cube.commons.exceptions.BizException;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ImageFlow {
    private Long flowId;

    private Long flowDefId;

    private String docType;
    private String flowName;
    private String entityName;
    private String flowStatusAdapter;
    /**
     * Both lists start empty, so the getters return null only after a setter has been given null.
     */
    private List<Edge> edges = new ArrayList<>();
    private List<ImageNode> nodes = new ArrayList<>();
    private String statusColor;
    private String actionColor;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /**
     * Takes the first node whose type equals START; a node with a null type throws
     * NullPointerException.
     */
    private ImageNode getStartNode(){
        for (ImageNode imageNode : this.nodes) {
            if(imageNode.getType().equals(ImageNode.START)){
                return imageNode;
            }
        }
        return null;
    }

    /**
     * Uses a substring test, so an edge whose source merely contains the start id also matches;
     * returns null when no edge qualifies.
     */
    private Edge getStartEdge(ImageNode startNode){
        for (Edge edge : this.edges) {
            if(edge.getSource().contains(startNode.getId())){
                return edge;
            }
        }
        return null;
    }

    /**
     * A null startEdge (start node with no outgoing edge) throws inside the try, so it surfaces as
     * the same BizException as a missing start node; no matching node returns null.
     */
    private ImageNode fetchStartLinkNode(Edge startEdge){
        try{
            for (ImageNode imageNode : this.nodes) {
                if(startEdge.getTarget().contains(imageNode.getId())){
                    return imageNode;
                }
            }
        }catch (Exception ex){
            throw new BizException("无法查询开始节点");
        }
        return null;

    }
    /**
     * Throws when no start node exists, but may return null when the edge's target matches no node
     * id.
     */
    public ImageNode fetchStartLinkNode(){
        ImageNode startNode = this.getStartNode();
        if(startNode == null){
            throw new BizException("无法查询开始节点");
        }
        Edge startEdge = this.getStartEdge(startNode);
        return this.fetchStartLinkNode(startEdge);
    }
    public Long getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public String getFlowStatusAdapter() {
        return flowStatusAdapter;
    }

    public void setFlowStatusAdapter(String flowStatusAdapter) {
        this.flowStatusAdapter = flowStatusAdapter;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }


    /**
     * For example, a flowId of 42 gives "42", while a flowId of null or 0 falls back to flowName.
     */
    public String fetchFlowCode(){
        if(this.flowId== null || this.flowId.equals(0L)){
            return this.flowName;
        }else{
            return this.flowId.toString();
        }
    }

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    /**
     * Returns the first node whose label equals name exactly, or null; a node with a null label
     * throws NullPointerException, which is rethrown unchanged.
     */
    public ImageNode queryByName(String name){
        try{

            for (ImageNode imageNode : this.nodes) {
                if(imageNode.getLabel().equals(name)){
                    return imageNode;
                }
            }

        }catch (Exception ex){
            throw ex;
        }
        return null;
    }

    /**
     * Each channel is drawn from [0.5, 1.0), so every component lands between 128 and 255 and the
     * colour is always light; for example, 0.75 becomes 191, which is "BF". A new Random is
     * created on each call.
     */
    public static String randomHexStr(){
        Random rand = new Random();
        Float r = (float)(rand.nextFloat()/2f+0.5);
        Float g = (float)(rand.nextFloat()/2f+0.5);
        Float b = (float)(rand.nextFloat()/2f+0.5);
        Color randomColor = new Color(r, g, b);
        return "#" + toHexFromColor(randomColor);
    }

    /**
     * Pads each component to two upper-case hex digits, so red 10 becomes "0A" and the result is
     * always six characters.
     */
    private static String toHexFromColor(Color color) {
        StringBuilder su = new StringBuilder();
        String r, g, b;
        r = Integer.toHexString(color.getRed());
        g = Integer.toHexString(color.getGreen());
        b = Integer.toHexString(color.getBlue());
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        r = r.toUpperCase();
        g = g.toUpperCase();
        b = b.toUpperCase();
        su.append(r).append(g).append(b);
        return su.toString();
    }

    /**
     * Assigns a colour on the first read, including a read by a getter-based JSON serializer, and
     * returns that same value on every later read until a setter replaces it.
     */
    public String getStatusColor(){
        if(this.statusColor == null){
            this.statusColor = randomHexStr();
        }
        return this.statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getActionColor(){
        if(this.actionColor == null){
            this.actionColor = randomHexStr();
        }
        return this.actionColor;
    }

    public void setActionColor(String actionColor) {
        this.actionColor = actionColor;
    }
    public List<ImageNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<ImageNode> nodes) {
        this.nodes = nodes;
    }
    public List<Edge> getEdges() {
        return edges;
    }
    public void setEdges(List<Edge> edges) {
        this.edges = edges;
    }
}
