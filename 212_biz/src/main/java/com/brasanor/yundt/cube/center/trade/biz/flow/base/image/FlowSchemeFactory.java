/*
 * In-memory registry that connects flow names to schemes and collects each scheme's flow images.
 * bind has to run for a flow name before refresh is given an ImageFlow with that code. refresh
 * then puts the flow into the GroupFlowImage for its scheme, creating that group on first use.
 * getGroupImageList exposes those groups for rendering, and getByFlowName returns the stored
 * binding.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.FlowBindData;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.FlowSchemeData;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FlowSchemeFactory {
    protected static Logger logger = LoggerFactory.getLogger(FlowSchemeFactory.class);

    /**
     * Keyed by scheme id and filled only by refresh.
     */
    private Map<Long, GroupFlowImage> groupFlowImageMap = new ConcurrentHashMap<>();
    private Map<Long, FlowSchemeData> flowSchemeMap = new ConcurrentHashMap<>();
    private Map<String, FlowSchemeData> flowNameSchemeMap = new ConcurrentHashMap<>();
    private Map<String, FlowBindData> flowNameMap = new ConcurrentHashMap<>();

    /**
     * Binding the same flow name again replaces its entries in both name-keyed maps. The
     * FlowSchemeData for a scheme id is created the first time that id is bound and reused after
     * that.
     */
    public void bind(Long flowSchemeId,String flowName,String flowAdapter,String entityClass,String entityName){
        FlowBindData addFlowBindData = new FlowBindData();
        addFlowBindData.setFlowName(flowName);
        addFlowBindData.setFlowSchemeId(flowSchemeId);
        addFlowBindData.setAdapterName(flowAdapter);
        addFlowBindData.setEntityClass(entityClass);
        addFlowBindData.setEntityName(entityName);
        flowNameMap.put(flowName,addFlowBindData);

        FlowSchemeData flowSchemeData = flowSchemeMap.get(flowSchemeId);
        if(flowSchemeData==null){
            flowSchemeData = new FlowSchemeData(flowSchemeId);
            flowSchemeMap.put(flowSchemeId,flowSchemeData);
        }
        flowSchemeData.addFlowBindData(addFlowBindData);
        flowNameSchemeMap.put(flowName,flowSchemeData);
    }

    public boolean refresh(ImageFlow imageFlow){
        logger.info("正在刷新流程{},JSON={}",imageFlow.getFlowId(), JSON.toJSONString(imageFlow));
        // Both lookups use fetchFlowCode, which has to equal the flowName that was passed to bind.
        FlowSchemeData flowSchemeData = flowNameSchemeMap.get(imageFlow.fetchFlowCode());
        FlowBindData flowBindData = flowNameMap.get(imageFlow.fetchFlowCode());
        // Only the scheme lookup is checked. bind always fills both name maps under the same key,
        // so a found scheme means the binding is present too.
        if(flowSchemeData==null){
            logger.error("无法刷新流程id="+imageFlow.fetchFlowCode()+"，找不到绑定信息");
            return false;
        }
        GroupFlowImage groupFlowImage = groupFlowImageMap.get(flowSchemeData.getFlowSchemeId());
        // The adapter name from the binding is copied onto the image before it is stored, so it is
        // available when the XML is built later.
        imageFlow.setFlowStatusAdapter(flowBindData.getAdapterName());
        if(groupFlowImage==null){
            groupFlowImage = new GroupFlowImage(flowSchemeData);
            groupFlowImageMap.put(flowSchemeData.getFlowSchemeId(),groupFlowImage);
        }
        groupFlowImage.addImageFlow(imageFlow);
        return true;
    }



    /**
     * Returns a new list each time; adding to or removing from it does not change the registry.
     */
    public List<GroupFlowImage> getGroupImageList(){
        return groupFlowImageMap.values().stream().collect(Collectors.toList());
    }

    public FlowBindData getByFlowName(String flowName){
        return flowNameMap.get(flowName);
    }


}
