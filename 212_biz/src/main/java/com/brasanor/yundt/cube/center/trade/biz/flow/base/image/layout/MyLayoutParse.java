/*
 * Works out where each node of a flow chart lands by laying the chart out in a headless browser
 * and reading the positions back from the rendered SVG. A flow, either as a JSON string or as an
 * ImageFlow that is serialized first, is spliced into an HTML template that draws the chart with
 * d3 and dagre-d3. The page and both libraries are written to the system temp directory and loaded
 * by HtmlUnit with JavaScript on. Each rendered node group's translate transform then becomes a
 * StartPoint, keyed by the node's label text. The template placeholder, the library file names and
 * the temp directory must stay in step across loadXml, getPointMap and the template.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.layout;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.FileUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.StartPoint;
import com.gargoylesoftware.htmlunit.BrowserVersion;
import com.gargoylesoftware.htmlunit.NicelyResynchronizingAjaxController;
import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.DomElement;
import com.gargoylesoftware.htmlunit.html.DomNodeList;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyLayoutParse {

    private static Logger logger = LoggerFactory.getLogger(MyLayoutParse.class);

    /**
     * Shared directory for the generated page, the two script libraries and the DOM dump. The page
     * loads its scripts by relative src, so it must sit in the same directory as the libraries.
     */
    private static String tempPath = System.getProperty("java.io.tmpdir") + File.separator;

    /**
     * Page template whose script builds a left-to-right dagre graph from dataset.nodes (id, label,
     * shape) and dataset.edges (source, target, label). It renders the graph into the svg and then
     * recentres the outer group. The text "let replaceStr" only becomes a working declaration once
     * loadXml swaps the placeholder for the data.
     */
    private static String html = "<!DOCTYPE html>\n" +
            "<html lang=\"en\">\n" +
            "\n" +
            "<head>\n" +
            "    <meta charset=\"UTF-8\">\n" +
            "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "    <title>D3绘制流程图</title>\n" +
            "    <style>\n" +
            "        .tooltip {\n" +
            "            position: absolute;\n" +
            "            font-size: 12px;\n" +
            "            text-align: center;\n" +
            "            background-color: white;\n" +
            "            border-radius: 3px;\n" +
            "            box-shadow: rgb(174, 174, 174) 0px 0px 10px;\n" +
            "            cursor: pointer;\n" +
            "            display: inline-block;\n" +
            "            padding:10px;\n" +
            "        }\n" +
            "\n" +
            "        .tooltip>div {\n" +
            "            padding: 10px;\n" +
            "        }\n" +
            "    </style>\n" +
            "    <svg width=\"960\" height=\"600\"></svg>\n" +
            "    <script src=\"d3.v5.min.js\"></script>\n" +
            "    <script src=\"dagre-d3.min.js\"></script>\n" +
            "    <script>\n" +
            "        let replaceStr\n" +
            "        // 创建 graph 对象\n" +
            "        let g = new dagreD3.graphlib.Graph();\n" +
            "        g.setGraph({\n" +
            "            rankdir: 'LR',\n" +
            "            align: 'DL',\n" +
            "            nodesep: 100,\n" +
            "            edgesep: 100,\n" +
            "            ranksep: 150,\n" +
            "            marginx: 100,\n" +
            "            marginy: 200,\n" +
            "        });\n" +
            "        dataset.nodes.forEach(item => {\n" +
            "            g.setNode(item.id, {\n" +
            "            //节点标签\n" +
            "            label: item.label,\n" +
            "            //节点形状\n" +
            "            shape: item.shape,\n" +
            "            //节点样式\n" +
            "            style: \"fill:#faf;stroke:#faf\",\n" +
            "            //节点标签样式\n" +
            "            labelStyle: \"fill:#afa\"\n" +
            "        })\n" +
            "        })\n" +
            "        dataset.edges.forEach(item => {\n" +
            "            g.setEdge(item.source, item.target, {\n" +
            "            //边标签\n" +
            "            label: item.label,\n" +
            "            //边样式\n" +
            "            style: \"fill:#fff;stroke:#afa;stroke-width:2px\",\n" +
            "            labelStyle: \"fill:#1890ff\",\n" +
            "            arrowhead: \"vee\",\n" +
            "            arrowheadStyle: \"fill:#f66\"\n" +
            "        })\n" +
            "        })\n" +
            "        // 创建渲染器\n" +
            "        let render = new dagreD3.render();\n" +
            "\n" +
            "        // 选择 svg 并添加一个g元素作为绘图容器.\n" +
            "        let svg = d3.select('svg')\n" +
            "        let svgGroup = svg.append('g');\n" +
            "\n" +
            "        // 在绘图容器上运行渲染器生成流程图.\n" +
            "        render(svgGroup, g);\n" +
            "\n" +
            "        // 建立拖拽缩放\n" +
            "        let zoom = d3.zoom()\n" +
            "            .on(\"zoom\", function () {\n" +
            "                svgGroup.attr(\"transform\", d3.event.transform);\n" +
            "            });\n" +
            "        svg.call(zoom);\n" +
            "\n" +
            "        var styleTooltip = function (name) {\n" +
            "            return \"<p class='name'>\" + name + \"</p>\";\n" +
            "        };\n" +
            "\n" +
            "        //创建提示框\n" +
            "        function createTooltip() {\n" +
            "            return d3.select('body')\n" +
            "                .append('div')\n" +
            "                .classed('tooltip', true)\n" +
            "                .style('opacity', 0)\n" +
            "                .style('display', 'none');\n" +
            "        };\n" +
            "        let tooltip = createTooltip();\n" +
            "        //tooltip显示\n" +
            "        function tipVisible(textContent) {\n" +
            "            tooltip.transition()\n" +
            "                .duration(400)\n" +
            "                .style('opacity', 0.9)\n" +
            "                .style('display', 'block');\n" +
            "            tooltip.html(textContent)\n" +
            "                .style('left', (d3.event.pageX + 15) + 'px')\n" +
            "                .style('top', (d3.event.pageY + 15) + 'px');\n" +
            "        }\n" +
            "        //tooltip隐藏\n" +
            "        function tipHidden() {\n" +
            "            tooltip.transition()\n" +
            "                .duration(400)\n" +
            "                .style('opacity', 0)\n" +
            "                .style('display', 'none');\n" +
            "        }\n" +
            "\n" +
            "        //鼠标悬停显示隐藏tooltip\n" +
            "        svgGroup.selectAll(\"g.node\")\n" +
            "            .on(\"mouseover\", function (v) {\n" +
            "                tipVisible(g.node(v).label);\n" +
            "            })\n" +
            "            .on(\"mouseout\", function (v) {\n" +
            "                tipHidden();\n" +
            "            })\n" +
            "\n" +
            "        // Center the graph\n" +
            "        var xCenterOffset = (svg.attr('width') - g.graph().width) / 2;\n" +
            "        svgGroup.attr('transform', 'translate(' + xCenterOffset + ', 20)');\n" +
            "        svg.attr('height', g.graph().height + 40);\n" +
            "    </script>\n" +
            "</head>\n" +
            "\n" +
            "<body>\n" +
            "\n" +
            "</body>\n" +
            "\n" +
            "</html>";

    /**
     * @param json 流程图json字符串格式
     * @return html文件存储路径
     */
    public static String loadXml(String json) {
        String read = html;
        // The JSON is pasted raw into script source, so it only has to be a valid JavaScript
        // expression, not strict JSON. For example "{nodes:[],edges:[]}" turns the template line
        // into "let dataset={nodes:[],edges:[]}".
        String datasetFlag="dataset="+json;
        // String.replace swaps every occurrence of the placeholder, and the template holds it
        // exactly once, in the let declaration.
        String replace = read.replace("replaceStr", datasetFlag);

        // Every call writes its own file name, so concurrent calls do not replace each other's page.
        String savePath= tempPath + "myflow" + UUID.randomUUID() + ".html";
        // The returned path is the file getPointMap loads and then deletes in its finally block.
        FileUtil.write(savePath, replace);
        return savePath;
    }

    /**
     * Changes the caller's flow in place by forcing every node's shape to "rect" before
     * serialization. The serialized form must expose the nodes and edges fields the template
     * script reads.
     */
    public static Map<String, StartPoint> getPointMap(ImageFlow imageFlow) {
        for (ImageNode imageNode : imageFlow.getNodes()) {
            imageNode.setShape("rect");
        }
        return getPointMap(JSON.toJSONString(imageFlow));
    }

    /**
     * 解析页面生成节点的坐标
     *
     * @param json 流程图json字符串格式
     * @return 节点坐标Map集合
     */
    public static Map<String, StartPoint> getPointMap(String json) {
        // A commons-collections HashedMap accepts a null key, which getByChildrenTagText yields
        // when a node has no tspan.
        Map<String, StartPoint> map = new HashedMap();

        String path = loadXml(json);
        // The libraries are rewritten on every call, to the fixed names the template's script tags
        // expect, so the relative src attributes resolve next to the page.
        FileUtil.write(tempPath+ "d3.v5.min.js", LayoutJs.getD3());
        FileUtil.write(tempPath + "dagre-d3.min.js", LayoutJs.getDa());
        // HtmlUnit runs the page's scripts itself, emulating Chrome, so no real browser is needed
        // to get the dagre layout.
        WebClient webClient = new WebClient(BrowserVersion.CHROME);

        try {
            webClient.getOptions().setCssEnabled(true);
            webClient.getOptions().setJavaScriptEnabled(true);
            // Script errors do not stop the load. If the chart script fails, the page simply has
            // no node groups and the map comes back empty.
            webClient.getOptions().setThrowExceptionOnScriptError(false);
            webClient.setAjaxController(new NicelyResynchronizingAjaxController());
            // Loading through a file URI makes the relative script paths resolve against the temp
            // directory.
            final HtmlPage page = webClient.getPage(new File(path).toURI().toString());
            // Waits up to 10000 ms for pending background JavaScript before the DOM is read.
            webClient.waitForBackgroundJavaScript(10000);

            String pageAsText = page.asXml();
            // Snapshot of the rendered DOM, always written to the same result.html in the temp
            // directory.
            FileUtil.write(tempPath + "result.html", pageAsText);

            DomNodeList<DomElement> list = page.getElementsByTagName("g");
            for (DomElement domElement : list) {
                // Only groups whose class attribute is exactly "node" count. The outer container
                // group appended by the script has no class and is skipped, so its centring offset
                // never enters the coordinates.
                if (domElement.getAttribute("class").equals("node")) {
                    StartPoint startPoint = new StartPoint();
                    String transform = domElement.getAttribute("transform");
                    if (StringUtils.isNotEmpty(transform)) {
                        // Takes the text inside the last parenthesis pair. For "translate(150,60)"
                        // the substring is "150,60", which splits into x = 150.0 and y = 60.0.
                        // These are the node's position relative to the container group. A
                        // transform without a comma would make split[1] fail.
                        int start = transform.lastIndexOf("(");
                        int end = transform.lastIndexOf(")");
                        String substring = transform.substring(start + 1, end);
                        String[] split = substring.split(",");
                        startPoint.setX(Double.valueOf(split[0]));
                        startPoint.setY(Double.valueOf(split[1]));
                        System.out.println(substring);
                    }
                    // The label text of the first tspan found depth-first becomes the key. Two
                    // nodes with the same label collapse into one entry, and the later one in
                    // document order wins.
                    String tspan = getByChildrenTagText(domElement, "tspan");
                    map.put(tspan, startPoint);
                }
            }
        } catch (IOException e) {
            // An I/O failure is only printed, and the method still returns whatever entries were
            // collected before it, possibly none.
            e.printStackTrace();
        } finally {
            // Closing the client releases the browser emulation. Only the generated page is
            // deleted; the libraries and result.html stay in the temp directory.
            webClient.close();
            new File(path).delete();
        }
        return map;
    }

    /**
     * Depth-first, pre-order search. Each child is tested and then fully searched before its next
     * sibling, so the first match in document order wins. The tag name is compared exactly, and
     * null comes back when no descendant matches.
     */
    public static String getByChildrenTagText(DomElement domElement, String tag) {
        Iterable<DomElement> childElements = domElement.getChildElements();
        for (DomElement next : childElements) {
            if (next.getNodeName().equals(tag)) {
                return next.getTextContent();
            }
            String str = getByChildrenTagText(next, tag);
            if(str!=null){
                return str;
            }
        }
        return null;
    }

    /**
     * Sample flow with six nodes and six edges, written as a JavaScript object literal with
     * unquoted keys. This works only because loadXml splices it into script source instead of
     * parsing it as JSON.
     */
    static final String json = "{\n" +
            "            nodes: [{\n" +
            "                    id: 0,\n" +
            "                    label: \"流动人员\",\n" +
            "                    shape: \"rect\"\n" +
            "                },\n" +
            "                {\n" +
            "                    id: 1,\n" +
            "                    label: \"安全筛查\",\n" +
            "                    shape: \"rect\"\n" +
            "                },\n" +
            "                {\n" +
            "                    id: 2,\n" +
            "                    label: \"热像仪人体测温筛查\",\n" +
            "                    shape: \"diamond\"\n" +
            "                },\n" +
            "                {\n" +
            "                    id: 3,\n" +
            "                    label: \"人工复测\",\n" +
            "                    shape: \"diamond\"\n" +
            "                },\n" +
            "                {\n" +
            "                    id: 4,\n" +
            "                    label: \"快速通过\",\n" +
            "                    shape: \"rect\"\n" +
            "                },\n" +
            "                {\n" +
            "                    id: 5,\n" +
            "                    label: \"紧急处理\",\n" +
            "                    shape: \"rect\"\n" +
            "                }\n" +
            "            ],\n" +
            "            edges: [{\n" +
            "                    source: 0,\n" +
            "                    target: 1,\n" +
            "                    label: \"\"\n" +
            "                },\n" +
            "                {\n" +
            "                    source: 1,\n" +
            "                    target: 2,\n" +
            "                    label: \"\"\n" +
            "                },\n" +
            "                {\n" +
            "                    source: 2,\n" +
            "                    target: 4,\n" +
            "                    label: \"正常\"\n" +
            "                },\n" +
            "                {\n" +
            "                    source: 2,\n" +
            "                    target: 3,\n" +
            "                    label: \"不正常\"\n" +
            "                },\n" +
            "                {\n" +
            "                    source: 3,\n" +
            "                    target: 5,\n" +
            "                    label: \"不正常\"\n" +
            "                },\n" +
            "                {\n" +
            "                    source: 3,\n" +
            "                    target: 4,\n" +
            "                    label: \"正常\"\n" +
            "                }\n" +
            "            ]\n" +
            "        }";

    /**
     * Lays out the sample flow and discards the resulting map. The library files and result.html
     * are left behind in the temp directory.
     */
    public static void main(String[] args) {
        getPointMap(json);
    }
}
