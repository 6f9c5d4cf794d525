/*
 * Checks that a document exists before a node runs. After the node runs, it moves the document to
 * the next status along the active links of its flow. setFlowStatus records the result, resolves
 * the flow id and picks the link by action code and result. It then writes the status value either
 * through IFlowEntity or through the bean property named after the status field.
 */
package com.brasanor.yundt.cube.center.trade.engine;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.flow.IFlowEntity;
import com.brasanor.cube.enhance.flow.INodeLinkEo;
import com.brasanor.cube.enhance.flow.StatusNodeInfo;
import com.brasanor.util.SpringBeanUtil;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.jdbc.support.JdbcUtils;

/**
 * 交易流程引擎入口:节点(类名#方法名)执行前校验单据,执行后按流程方案的连线把单据推进到下一状态
 */
public class TradeEngine {

    /** 流程中心的状态节点类型 */
    private static final int STATUS_NODE_TYPE = 3;

    /**
     * 节点 actionCode 只能作用于存在的单据
     */
    public static void validate(Object entity, String actionCode) {
        if (entity == null) {
            throw new BizException("单据不存在,不能执行节点[" + actionCode + "]");
        }
    }

    /**
     * 登记节点 actionCode 的执行结果 result;单据所在流程(单据的 flowDefId,否则当前线程的流程定义)中,
     * 该节点以此结果连向状态节点时,把状态节点的状态值写到单据的状态字段上(由调用方保存),返回该单据。
     * 流程中没有该节点此结果的连线时报错;单据不在流程中时状态不变
     */
    public static <T> T setFlowStatus(T entity, String result, String actionCode) {
        // The result is recorded even for a null document, since this happens before the null
        // check.
        TradeEngineUtil.setFlowCurrentActionResult(result);
        if (entity == null) {
            return null;
        }
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(entity);
        // A readable flowDefId property on the document takes precedence over the thread's flow
        // definition.
        Long flowDefId = wrapper.isReadableProperty("flowDefId") ? (Long) wrapper.getPropertyValue("flowDefId") : null;
        if (flowDefId == null) {
            flowDefId = TradeEngineUtil.getFLowDefId();
        }
        if (flowDefId == null) {
            // 不在流程中的单据:没有可推进的状态
            return entity;
        }
        List<INodeLinkEo> links = SpringBeanUtil.getBean(NodeLinkService.class).getActiveFLows().get(flowDefId);
        // The first link whose previous code equals actionCode and whose previous result matches
        // result, ignoring case, wins; a null result never matches.
        INodeLinkEo link = links == null ? null : links.stream()
                .filter(l -> Objects.equals(actionCode, l.getPrevCode()) && result != null && result.equalsIgnoreCase(l.getPrevResult()))
                .findFirst().orElse(null);
        if (link == null) {
            throw new BizException("流程[" + flowDefId + "]中节点[" + actionCode + "]没有结果[" + result + "]的流转");
        }
        if (link.getNextType() == null || link.getNextType() != STATUS_NODE_TYPE) {
            // 连向下一个动作:状态不变
            return entity;
        }
        StatusNodeInfo status = SpringBeanUtil.getBean(StatusNodeService.class).findByPrimaryKey(link.getNextCode());
        if (entity instanceof IFlowEntity) {
            ((IFlowEntity) entity).setStatus(status.getStatusField(), status.getStatusValue());
        } else {
            String field = status.getStatusField();
            // A column-style field is turned into its property name, so order_status becomes
            // orderStatus; a field without underscores is used as it is.
            String property = field.contains("_") ? JdbcUtils.convertUnderscoreNameToPropertyName(field) : field;
            if (!wrapper.isWritableProperty(property)) {
                throw new BizException("单据没有状态字段[" + field + "],不能执行节点[" + actionCode + "]");
            }
            wrapper.setPropertyValue(property, status.getStatusValue());
        }
        return entity;
    }
}
