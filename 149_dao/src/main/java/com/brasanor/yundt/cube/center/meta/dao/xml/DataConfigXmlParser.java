/*
 * Reads a data-configuration XML document into a tree of TableGroupVo nodes, one per table element
 * and nested as those elements are nested. Both parseDoc overloads build a DOM parser with
 * external entities switched off, then pass the root element to the recursive parse method. That
 * method appends top-level groups to tableGroupList and nested groups to their parent. Results
 * pile up in the public fields, so a second call on the same instance adds to the earlier results.
 */
package com.brasanor.yundt.cube.center.meta.dao.xml;

import com.brasanor.yundt.cube.center.meta.dao.vo2.TableGroupVo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 数据配置文件XML解析器，解析出层次化格式
 */
public class DataConfigXmlParser {

    /**
     * Holds top-level groups only, in document order; nothing here clears it.
     */
    public List<TableGroupVo> tableGroupList = new ArrayList<>();

    // 以表名为key的结果map
    public Map<String, TableGroupVo> tableGroupMap = new HashMap<>();

    /**
     * Returns the tableGroupList object itself, and this path does not fill tableGroupMap.
     */
    public List<TableGroupVo> parseDoc(String filePath) throws Exception {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        disableExternalEntities(dbFactory);
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(filePath);

        // optional, but recommended
        doc.getDocumentElement().normalize();
        Element rootElement = doc.getDocumentElement();
        parse(rootElement, null);
        return tableGroupList;
    }

    /**
     * Unlike the file-path overload, this one returns tableGroupMap, which holds only top-level
     * groups.
     */
    public Map<String, TableGroupVo> parseDoc(InputStream in) throws Exception {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        disableExternalEntities(dbFactory);
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(in);

        // optional, but recommended
        doc.getDocumentElement().normalize();
        Element rootElement = doc.getDocumentElement();
        parse(rootElement, null);

        // Each group's name is its key; when two groups share a name, the later one overwrites the
        // earlier, and a null name becomes a null key.
        tableGroupList.stream().forEach(t -> tableGroupMap.put(t.name, t));
        return tableGroupMap;
    }

    // 禁止解析外部实体
    private static void disableExternalEntities(DocumentBuilderFactory dbFactory) throws Exception {
        // setFeature throws if the parser implementation lacks the feature, and that exception
        // reaches the parseDoc caller.
        dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbFactory.setXIncludeAware(false);
        dbFactory.setExpandEntityReferences(false);
    }

    /**
     * Walks only the direct children of rootElement. A table child becomes a group attached to
     * tableGroupParent, or to the top-level list when that is null, and recursion then handles
     * that child's own children.
     */
    private void parse(Element rootElement, TableGroupVo tableGroupParent) {
        NodeList nodeList = rootElement.getChildNodes();

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);

            switch (node.getNodeType()) {
                case Node.ELEMENT_NODE: {
                    Element element = (Element) node;
                    if (element.getTagName().equals("table")) {
                        TableGroupVo tableGroup = new TableGroupVo();
                        if (tableGroupParent == null) {
                            tableGroupList.add(tableGroup);
                        } else {
                            tableGroupParent.listTableGroup.add(tableGroup);
                        }

                        // 解析table属性
                        ParseUtil.parseAttributes(element.getAttributes(), tableGroup);

                        // 继续处理子元素
                        parse(element, tableGroup);
                    } else {
                        // A non-table element is only reported, and its children are never
                        // visited.
                        System.out.println("Unregnized element: " + element.getNodeName());
                    }
                }

                break;

                case Node.TEXT_NODE: {
                    String value = ParseUtil.emptyToNull(node.getNodeValue());

                    if (value != null) {
                        System.out.println("Unprocessed text: " + value);
                    }

                }
                break;

                // Other node types, such as comments, are printed and then skipped.
                default:
                    System.out.println("Unregnized node type: " + node);
                    break;
            }

        }
    }

}
