/*
 * Base for every node parsed from a flow definition. It keeps the parsed XML element, its
 * attributes, its children and the source resource name. It also keeps shared settings: the bean
 * method, version, a reference to another node, and the enable, drive, stop and cancel flags.
 * Subclasses override init to build their own structures after these fields are set, and override
 * clear to release them.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

import com.brasanor.yundt.cube.center.trade.api.flow.BaseAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

public class Node {
    /**
     * node数据库id
     */
    private Long id;

    private String nodeType;

    /**
     * node 对应的实体
     */
    private String entityClass;

    /**
     * ActionNode and FlowNode key their maps by this name, so two nodes with the same name
     * overwrite each other there.
     */
    private String name;

    /**
     * FlowsNode builds its storage key from this value.
     */
    private String version;

    /**
     * 引用node版本
     */
    private String refVersion;

    /**
     * 是否驱动变更
     */
    private Boolean isDrive = false;

    /**
     * 是否停止
     */
    private Boolean isStop = false;

    /**
     * 异常处理方式,默认throw
     */
    String exception = "throw";


    /**
     * node 实例化对象的spring bean名称
     */
    private String nodeBeanName;

    /**
     * 执行方法,格式 beanName#methodName
     */
    private String beanMethod;

    /**
     * 引用xml中已定义node的名称
     */
    private String refName;

    /**
     * 引用的node
     */
    private Node refNode;

    /**
     * These Boolean flags are boxed and default to false, but their setters accept null, so the
     * getters can return null.
     */
    private Boolean isCancel = false;

    /**
     * Package-private so that subclasses in this package, such as ActionNode and FlowsNode, read
     * and reset it directly.
     */
    BaseAction baseAction;

    /**
     * 解析文件
     */
    private String resource;
    /**
     * 是否可用
     */

    private Boolean isEnable = false;

    /**
     * 本身元素
     */
    private Element element;
    /**
     * 属性
     */
    private Map<String, String> attrMap = new HashMap<>();
    /**
     * 孩子节点
     */
    private List<Node> childrenNoteList = new ArrayList<>();

    /**
     * 是否已清除
     */
    private boolean ifClear = false;

    /**
     * 初始化
     */
    public void init() {

    }

    public String getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(String entityClass) {
        this.entityClass = entityClass;
    }

    public String getBeanMethod() {
        return beanMethod;
    }

    public void setBeanMethod(String beanMethod) {
        this.beanMethod = beanMethod;
    }

    public Long getId() {
        return id;
    }

    /**
     * A repeated attribute name overwrites the earlier value.
     */
    public void addAttr(String attName, String attrValue) {
        attrMap.put(attName, attrValue);
    }

    public void addChildrenNote(Node node) {
        childrenNoteList.add(node);
    }

    public List<Node> getChildrenNoteList() {
        return childrenNoteList;
    }

    public String getException() {
        return exception;
    }

    public Element getElement() {
        return element;
    }

    public void setElement(Element element) {
        this.element = element;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    /**
     * Returns null for an attribute that was never added.
     */
    public String getAttr(String attName) {
        return attrMap.get(attName);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getEnable() {
        return isEnable;
    }

    public void setEnable(Boolean enable) {
        isEnable = enable;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRefVersion() {
        return refVersion;
    }

    public void setRefVersion(String refVersion) {
        this.refVersion = refVersion;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getNodeBeanName() {
        return nodeBeanName;
    }

    public void setNodeBeanName(String nodeBeanName) {
        this.nodeBeanName = nodeBeanName;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public Node getRefNode() {
        return refNode;
    }

    public void setRefNode(Node refNode) {
        this.refNode = refNode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * ActionNode overrides this pair with identical bodies over the same field.
     */
    public BaseAction getBaseAction() {
        return baseAction;
    }

    public void setBaseAction(BaseAction baseAction) {
        this.baseAction = baseAction;
    }

    public Boolean getCancel() {
        return isCancel;
    }

    public void setCancel(Boolean cancel) {
        isCancel = cancel;
    }

    public Boolean getDrive() {
        return isDrive;
    }

    public void setDrive(Boolean drive) {
        isDrive = drive;
    }

    public Boolean getStop() {
        return isStop;
    }

    public void setStop(Boolean stop) {
        isStop = stop;
    }

    /**
     * The ifClear flag makes repeat calls return at once and stops recursion if a node is reached
     * twice among the children. Children are cleared depth-first, then the list is emptied and set
     * to null, so getChildrenNoteList returns null afterwards.
     */
    public void clear() {
        if (ifClear)
            return;
        ifClear = true;
        for (Node node : childrenNoteList) {
            node.clear();
        }
        childrenNoteList.clear();
        childrenNoteList = null;
    }


}
