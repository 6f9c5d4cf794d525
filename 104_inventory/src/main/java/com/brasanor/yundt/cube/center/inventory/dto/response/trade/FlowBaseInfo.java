/*
 * Keeps the flow state a request carries: the current flow instance, whose number decides whether
 * a flow is in use, plus a pending start request and a pending drive request. setStartFlowParam
 * and setDriveFlowParam reject nulls, store their values and set exeFlag. useAndClearStartInfo and
 * useAndClearDriveInfo then hand each request back once as an inner object and null its fields, so
 * a second call returns null until the setter runs again. The bean name follows the same read-once
 * pattern, and the current instance fields are replaced or cleared as a group.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.trade;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.dto.RequestDto;

import org.springframework.util.StringUtils;

/**
 * <p>
 * 该类主要是描述流程的基本信息，是关于流程的公共基础信息对象
 * </p>
 */
public class FlowBaseInfo extends RequestDto {
    /**
     * Boolean values written into exeFlag; it starts as NO_USE and either param setter switches it
     * to use.
     */
    public static final Boolean use = true;
    public static final Boolean NO_USE = false;
    /**
     * 流程名称和流程编号
     */
    private String currentFlowName;
    private String currentFlowNo;
    private Long currentFlowDefId;
    /**
     * 创建者的流程名称和id
     */
    private String createFlowName;
    private String createFlowNo;
    private Long createFlowId;
    private Boolean exeFlag = NO_USE;
    /**
     * 驱动流程的流程id,流程名称和流程编号
     */
    private Long driveFlowId;
    private String driveFlowName;
    private String driveFlowNo;
    private String currentBeanName;
    /**
     * Read-once: returns the stored name and nulls the field, so a second call gives null until
     * setCurrentBeanName is called again.
     */
    public String useCurrentBeanName() {
        String beanName = currentBeanName;
        currentBeanName = null;
        return beanName;
    }
    public void setCurrentBeanName(String currentBeanName) {
        this.currentBeanName = currentBeanName;
    }

    /**
     * All three values are checked before any write, so when BizException is thrown neither the
     * drive fields nor exeFlag have changed.
     */
    public void setDriveFlowParam(Long flowId,String flowName,String flowNo){
        if(flowId == null || flowName == null || flowNo==null){
            throw new BizException("流程id和name和flowNo不能设置为空");
        }
        this.driveFlowId = flowId;
        this.driveFlowName = flowName;
        this.driveFlowNo = flowNo;
        this.exeFlag = use;
    }


    /**
     * Leaves createFlowNo untouched, so the FlowStartInfo built later carries no flow number.
     */
    public void setStartFlowParam(Long flowId,String flowName){
        if(flowId ==null || flowName==null){
            throw new BizException("流程id和name不能设置为空");
        }
        this.createFlowId = flowId;
        this.createFlowName = flowName;
        this.exeFlag = use;
    }



    /**
     * 如果没有流程编号表示不使用流程
     * @return
     */
    public boolean ifUseFlow() {
        // StringUtils.isEmpty is true for null and for "", so a flow counts as used only when
        // currentFlowNo has at least one character; ifNoUseFlow returns the exact opposite.
        return !StringUtils.isEmpty(currentFlowNo);
    }

    /**
     * 是否不需要流程
     * @return
     */
    public boolean ifNoUseFlow(){
        return StringUtils.isEmpty(currentFlowNo);
    }

    /**
     * 如果有流程此处会有值
     * @return
     */
    public String getCurrentFlowName() {
        return currentFlowName;
    }

    public String getCurrentFlowNo() {
        return currentFlowNo;
    }

    public Long getCurrentFlowDefId() {
        return currentFlowDefId;
    }

    /**
     * Sets all three together with no null check; passing a null or empty number makes ifUseFlow
     * return false.
     */
    public void resetFlowInstanceInfo(final String currentFlowName, String currentFlowNo, Long currentFlowDefId) {
        this.currentFlowName = currentFlowName;
        this.currentFlowNo = currentFlowNo;
        this.currentFlowDefId = currentFlowDefId;
    }

    /**
     * Only the current instance fields are cleared; pending start, drive and bean name values
     * remain.
     */
    public void clearInstanceInfo(){
        currentFlowName = null;
        currentFlowNo = null;
        currentFlowDefId = null;
    }

    /**
     * 使用了就清除了
     * @return
     */
    public FlowDriveInfo useAndClearDriveInfo(){
        // If any of the three is null, nothing is cleared and null is returned. For example, after
        // setDriveFlowParam(1L, "a", "x") the first call returns those values and the second
        // returns null.
        if(driveFlowId ==null || driveFlowName==null || driveFlowNo==null){
            return null;
        }
        FlowDriveInfo flowDriveInfo = new FlowDriveInfo();
        flowDriveInfo.setDriveFlowId(driveFlowId);
        flowDriveInfo.setDriveFlowName(driveFlowName);
        flowDriveInfo.setDriveFlowNo(driveFlowNo);
        driveFlowId = null;
        driveFlowName = null;
        driveFlowNo = null;
        return flowDriveInfo;
    }


    /**
     * 使用了就清除了
     * @return
     */
    public FlowStartInfo useAndClearStartInfo(){
        // createFlowNo is neither checked nor copied, so startFlowNo in the result stays null.
        if(createFlowId== null  ||createFlowName==null){
            return null;
        }
        FlowStartInfo flowStartInfo = new FlowStartInfo();
        flowStartInfo.setStartFlowId(createFlowId);
        flowStartInfo.setStartFlowName(createFlowName);
        createFlowId = null;
        createFlowName= null;
        return flowStartInfo;
    }






    /**
     * Non-static inner class, so each instance needs an enclosing FlowBaseInfo;
     * useAndClearDriveInfo builds one from the drive fields.
     */
    public class FlowDriveInfo{
        private Long driveFlowId;
        private String driveFlowName;
        private String driveFlowNo;

        public Long getDriveFlowId() {
            return driveFlowId;
        }

        public void setDriveFlowId(Long driveFlowId) {
            this.driveFlowId = driveFlowId;
        }

        public String getDriveFlowName() {
            return driveFlowName;
        }

        public void setDriveFlowName(String driveFlowName) {
            this.driveFlowName = driveFlowName;
        }

        public String getDriveFlowNo() {
            return driveFlowNo;
        }

        public void setDriveFlowNo(String driveFlowNo) {
            this.driveFlowNo = driveFlowNo;
        }
    }

    public class FlowStartInfo{
        private Long startFlowId;
        private String startFlowName;
        private String startFlowNo;

        public Long getStartFlowId() {
            return startFlowId;
        }

        public void setStartFlowId(Long startFlowId) {
            this.startFlowId = startFlowId;
        }

        public String getStartFlowName() {
            return startFlowName;
        }

        public void setStartFlowName(String startFlowName) {
            this.startFlowName = startFlowName;
        }

        public String getStartFlowNo() {
            return startFlowNo;
        }

        public void setStartFlowNo(String startFlowNo) {
            this.startFlowNo = startFlowNo;
        }
    }



}
