/*
 * Queries the flow service for enabled flow solutions and parses each one's style JSON into an
 * ImageFlow named after the solution. The resulting list goes to ILoadFlow.reLoad. refresh returns
 * false only when the query keeps throwing for more than 10 seconds. An exception from reLoad
 * reaches the caller, and an empty result leaves the loaded flows untouched.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.refresh;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionRespDto;
import com.brasanor.yundt.cube.center.flow.api.query.IFlowQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.FlowSchemeFactory;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.load.ILoadFlow;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlowRefreshService {

    @Autowired
    private IFlowQueryApi flowQueryApi;


    @Autowired
    private ILoadFlow loadFlow;

    @Autowired
    private IFlowEngine flowEngine;

    @Autowired
    private FlowSchemeFactory flowSchemeFactory;


    /**
     * The logger is keyed to FlowRefreshProcess, so these lines appear under that class's log
     * category.
     */
    private Logger logger = LoggerFactory.getLogger(FlowRefreshProcess.class);

    public boolean refresh(){

        logger.info("流程方案刷新开始");
        FlwSolutionQueryReqDto flwSolutionQueryReqDto = new FlwSolutionQueryReqDto();
        flwSolutionQueryReqDto.setStatus(1);

        new SpringBeanUtil();
        boolean ifGetBean = false;
        long time = System.currentTimeMillis();
        RestResponse<PageInfo<FlwSolutionRespDto>> pageInfoRestResponse = null;
        // Retries right away with no pause. After a failure, it gives up only if more than 10000
        // ms have passed since start. A failure at 9000 ms retries, and one at 10001 ms returns
        // false.
        while (!ifGetBean){
            try{
                // Only the first page of at most 1000 solutions is read. Solutions beyond that are
                // not loaded.
                pageInfoRestResponse = flowQueryApi.queryFlwSolutionByPage(flwSolutionQueryReqDto, 1, 1000);
                ifGetBean = true;
            }catch (Exception e){
                if(System.currentTimeMillis() - time >10000){
                    return false;
                }
                logger.error("获取bean失败重新获取",e);
            }
        }



        PageInfo<FlwSolutionRespDto> page = pageInfoRestResponse.getData();

        // A null page or an empty list skips reLoad but still returns true.
        if(page != null && CollectionUtils.isNotEmpty(page.getList())){

            List<ImageFlow> imageFlowsList = page.getList().stream().map(flwSolutionRespDto -> {
                // The solution's name overrides any name parsed from the style JSON.
                ImageFlow imageFlow = JSON.parseObject(flwSolutionRespDto.getStyle(), ImageFlow.class);
                imageFlow.setFlowName(flwSolutionRespDto.getName());
                return imageFlow;
            }).collect(Collectors.toList());
            try{

                loadFlow.reLoad(imageFlowsList);
            }catch (Exception e){
                // Rethrown so that FlowRefreshProcess resets the engine to LOADED and answers
                // ERROR.
                throw e;
            }

        }
        logger.info("流程方案刷新完毕，流程个数"+flowEngine.flowSize());

        return true;
    }

}
