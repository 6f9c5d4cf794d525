/*
 * Plain data holder for one diagram connection between two nodes, serialized to JSON inside an
 * ImageFlow. It has no logic of its own: ImageFlow reads source and target to find the connection
 * leaving the start node.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

public class Edge {
    private String clazz;

    private EndPoint endPoint;

    private String id;

    /**
     * Holds the id of the node the edge leaves; ImageFlow.getStartEdge matches it with contains,
     * so it may hold more text than the bare id.
     */
    private String source;

    /**
     * A primitive int, so it reads as 0 when never set, both here and in the serialized JSON.
     */
    private int sourceAnchor;

    private StartPoint startPoint;

    private Style style;

    /**
     * Holds the id of the node the edge enters; ImageFlow.fetchStartLinkNode also matches this
     * with contains rather than equality.
     */
    private String target;

    /**
     * Like sourceAnchor, this defaults to 0 when never set.
     */
    private int targetAnchor;

    private String type;

    private String code;

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getClazz() {
        return this.clazz;
    }

    public void setEndPoint(EndPoint endPoint) {
        this.endPoint = endPoint;
    }

    public EndPoint getEndPoint() {
        return this.endPoint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return this.source;
    }

    public void setSourceAnchor(int sourceAnchor) {
        this.sourceAnchor = sourceAnchor;
    }

    public int getSourceAnchor() {
        return this.sourceAnchor;
    }

    public void setStartPoint(StartPoint startPoint) {
        this.startPoint = startPoint;
    }

    public StartPoint getStartPoint() {
        return this.startPoint;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public Style getStyle() {
        return this.style;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget() {
        return this.target;
    }

    public void setTargetAnchor(int targetAnchor) {
        this.targetAnchor = targetAnchor;
    }

    public int getTargetAnchor() {
        return this.targetAnchor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

}
