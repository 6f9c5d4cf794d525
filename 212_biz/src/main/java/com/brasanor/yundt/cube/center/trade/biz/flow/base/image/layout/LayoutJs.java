/*
 * Loads the d3 and dagre-d3 scripts used by the flow layout page from webjar resources on the
 * classpath and returns them as UTF-8 text. Each call reads the resource again, with no caching.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.layout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 流程图布局页面所用的脚本(d3 v5、dagre-d3),从类路径上的 webjar 读取
 */
public class LayoutJs {

    private static final String D3 = "META-INF/resources/webjars/d3js/5.16.0/d3.min.js";

    private static final String DAGRE_D3 = "META-INF/resources/webjars/dagre-d3/0.6.4/dist/dagre-d3.min.js";

    public static String getD3() {
        return read(D3);
    }

    /**
     * Returns the dagre-d3 script, not d3.
     */
    public static String getDa() {
        return read(DAGRE_D3);
    }

    private static String read(String path) {
        try (InputStream in = LayoutJs.class.getClassLoader().getResourceAsStream(path)) {
            // getResourceAsStream gives null when the resource is absent, so a missing webjar
            // surfaces as an IllegalStateException naming the path.
            if (in == null) {
                throw new IllegalStateException("类路径上找不到 " + path);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The IOException is wrapped unchecked so the public getters declare no checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
