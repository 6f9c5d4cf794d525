/*
 * Process-wide static holder for the flow loading code: a name-to-bean map of original beans, the
 * flow XML name defaulting to "flow.xml", and the flag LoadFlowBean checks before loading any
 * flows.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.load;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlowOrgBeanFactory {

    private static boolean isLoadFlow = false;

    //原始beanMap
    private static Map<String,Object> orgBeanMap = new ConcurrentHashMap<>();

    //xml的属性
    private static String loadXml = "flow.xml";

    /**
     * Backed by ConcurrentHashMap, so a null name or bean throws NullPointerException; a repeated
     * name replaces the earlier bean.
     */
    public static void addOrgBean(String beanName,Object bean){
        orgBeanMap.put(beanName,bean);
    }

    public static Object getOrgBean(String beanName){
        return orgBeanMap.get(beanName);
    }

    public static void setLoadXml(String loadXml) {
        FlowOrgBeanFactory.loadXml = loadXml;
    }

    public static String getLoadXml() {
        return loadXml;
    }

    public static boolean isLoadFlow() {
        return isLoadFlow;
    }

    /**
     * Returns its argument so the call can be used as an expression.
     */
    public static boolean setLoadFlow(boolean isLoad) {
        FlowOrgBeanFactory.isLoadFlow = isLoad;
        return isLoad;
    }
}
