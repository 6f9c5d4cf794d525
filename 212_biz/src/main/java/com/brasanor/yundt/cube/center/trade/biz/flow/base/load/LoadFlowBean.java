/*
 * Startup runner that loads flow definitions once the Spring context is ready, ordered among other
 * runners by @Order(12345). It sets the live engine to LOAD, and only when FlowOrgBeanFactory's
 * load flag is on does it go further. It optionally reports the flows, then loads them either
 * through a refresh or from the local XML, and finally sets LOADED. Reporting works on separate
 * engines built from the XML, not on the live engine.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.load;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.IReport;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.parse.CreateImageFlowForMpc;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.refresh.FlowRefreshService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 解析配置文件获取信息，并生成FlowBean,这里增加配置项，用于上报流程节点到mpc
 */
@Component
@Order(12345)
public class LoadFlowBean implements CommandLineRunner {


    private Logger logger = LoggerFactory.getLogger(LoadFlowBean.class);

    @Autowired
    private ILoadFlow loadFlow;

    @Autowired
    private CreateImageFlowForMpc createImageFlowForMpc;

    @Autowired
    private IReport report;

    @Resource
    private FlowRefreshService flowRefreshService;

    /**
     * Injected from yundt.cube.flow.report, replacing the initializer; 1 reports nodes, 2 reports
     * nodes and then the flow image, and any other value reports nothing.
     */
    @Value("${yundt.cube.flow.report}")
    //设置流程上报
    private Integer reportFlag = 0;//0 不上报，1 流程上报节点，2 流程上报节点和连线

    /**
     * Injected from yundt.cube.flow.read; only 1 takes the refresh path, and any other value loads
     * the local XML.
     */
    @Value("${yundt.cube.flow.read}")
    //需要从库里去读取流程方案
    private Integer readFlag = 0;


    /**
     * Compared with Integer.equals, so a null flag matches none of these constants.
     */
    public final Integer NEED_REPORT = 1;
    public final Integer NEED_REPORT_FLOW = 2;

    public final Integer READ_FROM_DATA = 1;

    @Resource
    public IFlowEngine flowEngine;

    @Override
    public void run(String... args) throws Exception {
        flowEngine.modifyStatus(IFlowEngine.LOAD);
        // With the flag off the engine is left in LOAD status and no flows are loaded.
        if (FlowOrgBeanFactory.isLoadFlow()) {
            if (NEED_REPORT.equals(reportFlag) || NEED_REPORT_FLOW.equals(reportFlag)) {
                logger.info("正在上报流程的节点");
                IFlowEngine iFlowEngine = loadFlow.fetchFlowEngineFromXml();
                report.reportFlowToMpc((FlowsNode) iFlowEngine.getRootNode(), iFlowEngine);
                logger.info("正在上报流程的节点");
            }
            // Value 2 also entered the node report above, so both reports run, each on its own
            // freshly built engine.
            if (NEED_REPORT_FLOW.equals(reportFlag)) {
                logger.info("正在上报流程的图");
                IFlowEngine iFlowEngine = loadFlow.bindFlowDefFromXml();
                createImageFlowForMpc.buildAndUpload(iFlowEngine);
                logger.info("正在上报流程的图");
            }
            try {
                if (READ_FROM_DATA.equals(readFlag)) {
                    // Builds a detached engine only so each flow's scheme is bound before the
                    // refresh runs; the returned engine is discarded.
                    loadFlow.bindFlowDefFromXml();
                    logger.info("加载进程正在从mpc刷新流程方案");
                    flowRefreshService.refresh();
                    logger.info("加载进程正在从mpc刷新流程完毕");
                } else {
                    logger.info("直接从本地加载流程xml");
                    loadFlow.load();
                    logger.info("直接从本地加载流程xml");
                }
                // Reached only when loading throws nothing; an exception propagates out of run and
                // leaves the status at LOAD.
                flowEngine.modifyStatus(IFlowEngine.LOADED);
            } catch (Exception e) {
                throw e;
            }


        }

    }


}
