/*
 * Collects the flow images of one scheme and renders them as a single XML document. Images are
 * stored by flow code, so adding a flow again replaces the earlier image. createXml wraps each
 * image in a SingleFlowImage, lets it append its elements under a shared "flows" element tagged
 * with the scheme id, writes the document to disk and returns it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.FlowSchemeData;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.Edge;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageNode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GroupFlowImage {
    protected static Logger logger = LoggerFactory.getLogger(GroupFlowImage.class);


    private static String tempPath = System.getProperty("java.io.tmpdir") +File.separator;

    /**
     * A HashMap, so flows appear in the XML in hash order.
     */
    private Map<String, ImageFlow> imageFlowMap = new HashMap<>();

    FlowSchemeData flowSchemeData;

    public FlowSchemeData getFlowSchemeData() {
        return flowSchemeData;
    }

    public GroupFlowImage(FlowSchemeData flowSchemeData) {
        this.flowSchemeData = flowSchemeData;
    }

    public void addImageFlow(ImageFlow imageFlow) {
        imageFlowMap.put(imageFlow.fetchFlowCode(),imageFlow);
    }


    /**
     * Returns null if building the document throws, for example when the scheme id is null. A
     * failure while writing the file is only printed, and the document is still returned.
     */
    public Document createXml(){
        List<SingleFlowImage> singleFlowImages = new ArrayList<>();
        for(ImageFlow imageFlow:imageFlowMap.values()) {
            SingleFlowImage singleFlowImage = new SingleFlowImage(flowSchemeData);
            for(ImageNode imageNode:imageFlow.getNodes()) {
                singleFlowImage.addNode(imageNode);
            }
            for(Edge edge:imageFlow.getEdges()) {
                singleFlowImage.addEdge(edge);
            }
            singleFlowImage.setFlowStatusAdapter(imageFlow.getFlowStatusAdapter());
            singleFlowImage.setFlowName(imageFlow.getFlowName());
            // Uses the image's start link node as the start of the rendered flow.
            singleFlowImage.setStartNode(imageFlow.fetchStartLinkNode());
            singleFlowImages.add(singleFlowImage);
        }
        // 创建文档对象
        try {
            Document document = DocumentHelper.createDocument();

            // 添加根元素
            Element root = document.addElement("file");

            Element flows = root.addElement("flows");
            flows.addAttribute("flowId",flowSchemeData.getFlowSchemeId().toString());

            for(SingleFlowImage singleFlowImage:singleFlowImages) {
                singleFlowImage.parseFlowElement(flows);
            }
            // 输出格式化的XML
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("UTF-8");

            try {
                // A relative path, so it resolves against the process working directory; scheme id
                // 12 gives "12.xml". Each call overwrites the previous file for that scheme.
                File file = new File(flowSchemeData.getFlowSchemeId().toString()+".xml");
                // try-with-resources closes the stream even when the XML writer throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    XMLWriter write = new XMLWriter(out,format);
                    write.write(document);
                    write.flush();
                    write.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            logger.info("转换的xml为={}",document.asXML());
            return document;
        }catch (Exception ex){
            ex.printStackTrace();
            System.out.println("生成book1.xml失败");
        }
        return null;
    }
}
