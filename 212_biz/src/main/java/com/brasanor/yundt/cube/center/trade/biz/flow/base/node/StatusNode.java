/*
 * Represents a flow state given as one or more field-and-value pairs in bizStatus. init parses
 * that text into StatusValue entries sorted by field name. From these entries the class builds a
 * joined code, a joined field list and a key, and setFieldValue writes every value onto an entity
 * by reflection. It also tracks which actions the state allows: canDoMap holds the raw links by
 * action name, canDoActionMap holds the resolved ones by node name, and valid checks against
 * canDoMap.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 状态点为状态列表
 * 如 bizStatus="orderStatus->1;payStatus->2"
 *
 */
public class StatusNode extends ActionNode {
    private static final Logger logger = LoggerFactory.getLogger(StatusNode.class);

    /**
     * 状态判断
     */
    private String bizStatus;

    private List<StatusValue> statusValues = new ArrayList<>();

    private Map<String, ForActionNode> canDoMap = new HashMap<>();

    private Map<String, ActionNode> canDoActionMap = new HashMap<>();

    /**
     * Uses each entry's Field handle, which init does not fill in. The first
     * IllegalAccessException is logged and stops the loop with a BizException, leaving earlier
     * fields already written.
     */
    public void setFieldValue(Object entity) {
        for (StatusValue statusValue : statusValues) {
            try {
                statusValue.getField().set(entity, statusValue.getValue());
            } catch (IllegalAccessException e) {
                logger.error("设置状态值发生错误", e);
                throw new BizException("流程设置状态值发生错误");
            }
        }
    }

    /**
     * With values sorted as orderStatus=1 and payStatus=2 this gives "1;2"; with no values it
     * gives "".
     */
    public String getCode() {
        String code = "";
        int i = 0;
        for (StatusValue statusValue : statusValues) {
            if (i == 0) {
                code = statusValue.getValue();
            } else {
                code = code + ";" + statusValue.getValue();
            }
            i++;
        }
        return code;
    }

    public String getStatusType() {
        String type = "";
        int i = 0;
        for (StatusValue statusValue : statusValues) {
            if (i == 0) {
                type = statusValue.getFieldName();
            } else {
                type = type + ";" + statusValue.getFieldName();
            }
            i++;
        }
        return type;
    }

    public List<StatusValue> getStatusValues() {
        return statusValues;
    }

    /**
     * Only links registered through addNextForAction count; their actionName is matched against
     * the next node's name.
     */
    public boolean valid(ActionNode nextAction) {
        ForActionNode forActionNode = canDoMap.get(nextAction.getName());
        if (forActionNode == null) {
            return false;
        }
        return true;
    }

    @Override
    public void addNextAction(String forName, ActionNode actionNode) {
        // Keyed by node name, so getNextActionNoteList lists each distinct target once, whatever
        // its forName.
        canDoActionMap.put(actionNode.getName(), actionNode);
        super.addNextAction(forName, actionNode);
    }

    @Override
    public List<ForActionNode> getForActionNoteList() {
        return canDoMap.values().stream().collect(Collectors.toList());

    }

    @Override
    public List<ActionNode> getNextActionNoteList() {
        return canDoActionMap.values().stream().collect(Collectors.toList());

    }


    @Override
    public void addNextForAction(String forName, ForActionNode forActionNode) {

        // Entries are recorded here before the base class splits status and action links, so
        // getForActionNoteList returns both kinds.
        canDoMap.put(forActionNode.getActionName(), forActionNode);
        super.addNextForAction(forName, forActionNode);
    }

    @Override
    public void init() {

        // Empty text leaves the list empty and skips super.init.
        if (StringUtils.isEmpty(bizStatus)) {
            return;
        }

        String[] statusList = bizStatus.split(";");
        for (String status : statusList) {
            String[] keyValue = status.split("->");
            StatusValue statusValue = new StatusValue();
            // "a->b->c" passes with field "a" and value "b"; an entry without "->" throws.
            if (keyValue.length > 1) {
                statusValue.setFieldName(keyValue[0]);
                statusValue.setValue(keyValue[1]);
                statusValues.add(statusValue);
            } else {

                throw new BizException("当前状态节点" + getName() + "bizStatus格式不正确");
            }
        }

        // Sorting by field name makes the code and key independent of the written order:
        // "pay->2;order->1" and its reverse give the same key.
        statusValues.sort(Comparator.comparing(StatusValue::getFieldName));

        super.init();
    }

    /**
     * For the sorted example above this builds "_field_order_1_field_pay_2"; with no values it
     * gives "".
     */
    public static String getSortKey(List<StatusValue> statusValues) {
        String statusKey = "";
        for (StatusValue statusValue : statusValues) {
            statusKey = statusKey + "_field_" + statusValue.getFieldName() + "_" + statusValue.getValue();
        }
        return statusKey;
    }

    public List<StatusValue> getStatusValueList() {
        return statusValues;
    }


    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getStatusKey() {
        return getSortKey(statusValues);
    }


}
