/*
 * Diagram node carrying layout, label and code fields that are serialized to JSON, plus three type
 * constants that other classes compare against getType. Besides the accessors, it keeps an index
 * counter that never reports a value that is 1 mod 4, converts its code into a field->value status
 * string, and flags sub-flow nodes by their code.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.util.Strings;

public class ImageNode {
    private List<List<Double>> anchorPoints = new ArrayList<>();

    private String clazz;

    private String code;

    private List<EdgesOutLine> edgesOutLine = new ArrayList<>();

    private String group;

    private String groupName;

    private String id;

    private String inputCode;

    private String label;



    private int max;

    private String outputCode;

    private List<Integer> size = new ArrayList<>();

    private Style style;

    private String type;


    private String statusType;

    private List<StatusTypeList> statusTypeList = new ArrayList<>();

    private Double x;

    private Double y;

    /**
     * These three type values are the only ones compared in the shown code; ImageFlow uses START
     * to find the entry node.
     */
    public static final String STATUS = "ellipse-node";

    public static final String ACTION = "task-node";

    public static final String START = "start-node";

    private String shape;

    private String color;

    /**
     * Starts as false, so an unset flag reads as false rather than null.
     */
    private Boolean ifInit = false;

    /**
     * Counter read through fetchIndex and advanced by addIndex; it starts at 0.
     */
    private Integer index = 0;

    /**
     * Skips values that are 1 mod 4 by storing the bump: index 1 is returned and kept as 2, and 5
     * becomes 6, while 0, 2, 3 and 4 are returned unchanged.
     */
    public Integer fetchIndex(){
        if(this.index % 4 == 1){
            this.index ++;
        }
        return this.index;
    }
    public void addIndex(){
        this.index++;
    }

    /**
     * Pairs field names with the values in code by position. For example, a statusType of "a;b"
     * and a code of "1;2" give "a->1;b->2". When statusType is empty, the first status-type label
     * with the fixed substring removed is used instead, so an empty statusTypeList then throws.
     */
    public String parseToBizStatus(){
        String valueList[] = this.code.split(";");
        String label = this.statusType;
        if(Strings.isEmpty(label)){
            label =  this.statusTypeList.get(0).getLabel().replace("状态", "");
        }
        // The set counts distinct names, while indexing uses the raw array, so repeated names
        // shorten the loop.
        String fieldList[] = label.split(";");
        Set<String> fieldSet = Arrays.stream(fieldList).collect(Collectors.toSet());
        if(fieldList.length==0){
            System.out.println(fieldList.length);
        }
        String bizStatus = "";
        try{
            // Having more field names than values in code throws ArrayIndexOutOfBoundsException,
            // and that exception is rethrown as is.
            for(int i=0;i<fieldSet.size();i++){
                if(i==0){
                    bizStatus =  fieldList[i] + "->"+valueList[i];
                }else{
                    bizStatus = bizStatus +";" +fieldList[i] + "->"+valueList[i];
                }
            }

            return bizStatus;
        }catch (Exception ex){
            throw ex;
        }
    }
    public Boolean getIfInit() {
        return ifInit;
    }

    public void setIfInit(Boolean ifInit) {
        this.ifInit = ifInit;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }


    public void setAnchorPoints(List<List<Double>> anchorPoints) {
        this.anchorPoints = anchorPoints;
    }

    public List<List<Double>> getAnchorPoints() {
        return this.anchorPoints;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getClazz() {
        return this.clazz;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * True when "sub_" appears anywhere in code; a null code throws NullPointerException.
     */
    public Boolean isSubFlowNode(){
        return this.code.contains("sub_");
    }
    public void setEdgesOutLine(List<EdgesOutLine> edgesOutLine) {
        this.edgesOutLine = edgesOutLine;
    }

    public List<EdgesOutLine> getEdgesOutLine() {
        return this.edgesOutLine;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroup() {
        return this.group;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public String getInputCode() {
        return this.inputCode;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMax() {
        return this.max;
    }

    public void setOutputCode(String outputCode) {
        this.outputCode = outputCode;
    }

    public String getOutputCode() {
        return this.outputCode;
    }


    public void setSize(List<Integer> size) {
        this.size = size;
    }

    public List<Integer> getSize() {
        return this.size;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public Style getStyle() {
        return this.style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public List<StatusTypeList> getStatusTypeList() {
        return statusTypeList;
    }

    /**
     * Every element's code is read before the field is replaced, so a null list, a null element or
     * a null code throws and leaves the old list in place.
     */
    public void setStatusTypeList(List<StatusTypeList> statusTypeList) {
        for (StatusTypeList statusType : statusTypeList) {
            if(statusType.getCode().contains("支付单")){
                System.out.println("支付单");
            }
        }
        this.statusTypeList = statusTypeList;
    }

    public Double getX() {
        return this.x;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Double getY() {
        return this.y;
    }

}
